/*
 * Hosts one of three list fragments chosen by the bottom bar, sets up the banner and privacy
 * button through AdmobAds, and opens Details for a tapped word. Fragments reach the shared
 * DataViewModel through the static DataVm that onCreate fills, and their rows call back into
 * openWord.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.Word;
import com.evrerel.diccionario.espanol.sinonimos.ads.AdmobAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the word list, favourites and history tabs, the banner and the privacy button.
 */
public class Home extends AppCompatActivity {
    /** Static so Details can reach it; its data is static as well and was loaded by Splash. */
    public static DataViewModel DataVm;
    AdmobAds admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        admobAds = new AdmobAds(this, findViewById(R.id.adView));
        admobAds.CheckEea(true);
        View setting = findViewById(R.id.SettingBtn);
        setting.setOnClickListener(v -> admobAds.showgdrp(this));
        setting.setVisibility(admobAds.isPrivacyOptionsRequired() ? View.VISIBLE : View.GONE);
        BottomNavigationView bar = findViewById(R.id.bottmBar);
        bar.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // After a recreation the fragment manager brings back the shown fragment itself, so a tab
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(R.id.home);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AdmobAds observes the process lifecycle, so removing it here keeps the observer count
        // steady across recreations, as HomeTest checks.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(admobAds);
    }

    void showTab(int tab) {
        Fragment screen = tab == R.id.fav ? new FavFragment()
                : tab == R.id.history ? new HistoryFragment() : new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, screen).commit();
    }

    /** A word tapped on any of the three lists. */
    public void openWord(Word word) {
        // The word joins the history before Details starts, so the history tab already lists it on
        // return; showornot 1 makes Details show its banner.
        DataVm.SetHis(word.id);
        admobAds.ShowInterstitial();
        admobAds.requestNewInterstitial();
        startActivity(new Intent(this, Details.class)
                .putExtra("id_for_detail", word.id)
                .putExtra("showornot", 1));
    }
}
