/*
 * Shows the splash screen while the word data loads, then opens an ad that leads on to Home.
 * onCreate builds the view model, the Home intent and the ad helper, calls CheckEea(false), and
 * starts getDataTask. The task fills the view model off the main thread and, once done, waits
 * seven seconds before ShowOpenAds is handed the intent.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrerel.diccionario.espanol.sinonimos.ads.AdmobAds;

public class Splash extends AppCompatActivity {
    private DataViewModel DataVm;
    Intent i;
    AdmobAds admobAds;
    AsyncTask<Void, Void, Void> task;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        settbcolor();
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        i = new Intent(this, Home.class);
        admobAds = new AdmobAds(this, null);
        admobAds.CheckEea(false);
        task = new getDataTask().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        task.cancel(false);
        // Cancels the load without interrupting it and drops the delayed ad call, so nothing runs
        // after this screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void settbcolor() {
        // Lets the layout draw behind a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back on this screen ends the whole process instead of returning.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CloseApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void CloseApp() {
        moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }


    public class getDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            DataVm.Unit(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // A 7000 ms delay before the ad, posted on the handler that onDestroy clears.
            handler.postDelayed(() -> admobAds.ShowOpenAds(i), 7000);
        }

    }

}
