/*
 * Lists all words and refilters them on every keystroke in the search view, reusing one
 * WordAdapter that has no alert view.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

/**
 * Every word, narrowed to those that start with the text typed in the search view.
 */
public class HomeFragment extends Fragment {
    private WordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment, container, false);
        adapter = new WordAdapter((Home) requireActivity(), root.findViewById(R.id.list), null,
                Home.DataVm.GetAllData());
        SearchView search = root.findViewById(R.id.SearchView);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves a submitted query to the search view's default handling;
                // the list already follows each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // An empty query goes back to the full list; otherwise FindData matches the start
                // of each word regardless of case, so 'cO' gives comenzar, contar and correr.
                adapter.show(text.isEmpty() ? Home.DataVm.GetAllData() : Home.DataVm.FindData(text));
                return true;
            }
        });
        return root;
    }

    /** Favourite icons may have changed in Details. */
    @Override
    public void onResume() {
        super.onResume();
        // Rebinding the rows redraws each favourite icon from its word while keeping the current
        // filter.
        adapter.notifyDataSetChanged();
    }
}
