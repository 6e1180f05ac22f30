package com.evrerel.diccionario.espanol.sinonimos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrerel.diccionario.espanol.sinonimos.databinding.HistoryFragmentBinding;

/**
 * The words opened so far, most recent first; the alert when there are none.
 */
public class HistoryFragment extends Fragment {
    private WordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HistoryFragmentBinding binding = HistoryFragmentBinding.inflate(inflater, container, false);
        // The data is already in memory, so there is nothing to wait for.
        binding.prgLoading.setVisibility(View.GONE);
        adapter = new WordAdapter((Home) requireActivity(), binding.list, binding.Alert,
                Home.DataVm.GetHis());
        // Clears the history, then reloads so the alert replaces the now empty list.
        binding.reset.setOnClickListener(v -> {
            Home.DataVm.ResetHis();
            adapter.show(Home.DataVm.GetHis());
        });
        return binding.getRoot();
    }

    /** Opening a word from any list changes the history. */
    @Override
    public void onResume() {
        super.onResume();
        // No flag is checked here, because every opened word sets his; the list is reloaded on
        // each resume.
        adapter.show(Home.DataVm.GetHis());
    }
}
