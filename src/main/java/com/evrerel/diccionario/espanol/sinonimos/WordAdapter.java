/*
 * Binds a list of words to a RecyclerView, one row per word with its name and a favourite icon,
 * and sends a tap to Home.openWord. Callers swap the data through show, which also toggles an
 * optional alert view.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.Word;

import java.util.List;

/**
 * The rows (layout row) of the three word lists. Given an alert view, an empty list shows that
 * view in place of the list.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.Row> {
    private final Home home;
    private final RecyclerView list;
    private final View alert;
    private List<Word> words;

    public WordAdapter(Home home, RecyclerView list, View alert, List<Word> words) {
        this.home = home;
        this.list = list;
        this.alert = alert;
        // The adapter wires itself into the list before calling show, so the first data is
        // displayed at once.
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(this);
        show(words);
    }

    public void show(List<Word> words) {
        this.words = words;
        notifyDataSetChanged();
        // Without an alert the list stays visible even when empty; with one, an empty list hides
        // the list and shows the alert, and any word reverses that.
        if (alert != null) {
            alert.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
            list.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        Word word = words.get(position);
        row.name.setText(word.word);
        // A null isfav gives ic_favorite, and any stored count gives ic_fav_on.
        row.fav.setImageResource(word.isfav == null ? R.drawable.ic_favorite : R.drawable.ic_fav_on);
        // Rows are recycled, so the listener is set again on every bind to capture the word now at
        // this position.
        row.itemView.setOnClickListener(v -> home.openWord(word));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView fav;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.txtRecipeName);
            fav = view.findViewById(R.id.imgFav);
        }
    }
}
