/*
 * Shows the favourite words through a WordAdapter with an empty-list alert, clears them on the
 * reset button and reloads them on return when Details changed one.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrerel.diccionario.espanol.sinonimos.databinding.FavFragmentBinding;

/**
 * The favourites, newest first; the alert when there are none.
 */
public class FavFragment extends Fragment {
    private WordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavFragmentBinding binding = FavFragmentBinding.inflate(inflater, container, false);
        // The list comes from memory at once, so the loading indicator is hidden straight away.
        binding.prgLoading.setVisibility(View.GONE);
        adapter = new WordAdapter((Home) requireActivity(), binding.list, binding.Alert,
                Home.DataVm.GetFav());
        binding.reset.setOnClickListener(v -> {
            // The favourites are cleared first, so the list handed to the adapter is empty and the
            // alert appears.
            Home.DataVm.ResetFav();
            adapter.show(Home.DataVm.GetFav());
        });
        return binding.getRoot();
    }

    /** Details.changed tells that a favourite was toggled while this screen was hidden. */
    @Override
    public void onResume() {
        super.onResume();
        if (Details.changed) {
            adapter.show(Home.DataVm.GetFav());
        }
    }
}
