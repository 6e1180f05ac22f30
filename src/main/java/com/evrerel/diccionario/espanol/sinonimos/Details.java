/*
 * Shows one word, loaded from the database by the id passed in the intent, with buttons to share
 * it, toggle it as a favourite and hear it spoken. onCreate reads the extras, fills the views
 * through showDetail, starts the text-to-speech engine, then wires the buttons and the banner.
 * Favourite taps update this screen's own Word for the icon and pass the change to the shared view
 * model, which writes the database. The speech engine is created in UniTTs, used by Play and
 * released in onDestroy.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.Word;
import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDataBase;
import com.evrerel.diccionario.espanol.sinonimos.ads.AdmobAds;
import com.evrerel.diccionario.espanol.sinonimos.databinding.DetailBinding;

import java.util.HashMap;
import java.util.Locale;

public class Details extends AppCompatActivity {
    /**
     * Static and flipped on every favourite tap, so an even number of taps leaves it false.
     */
    public static boolean changed;
    DetailBinding Dbinding;
    int id, show;
    TextToSpeech tts;
    static HashMap<String, String> Param;
    AdmobAds admobAds;
    WordDataBase db;
    Word word;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dbinding = DetailBinding.inflate(getLayoutInflater());
        setContentView(Dbinding.getRoot());
        settbcolor("#F44336");
        Intent intent = getIntent();
        // An id of 0 is used when the extra is absent.
        id = intent.getIntExtra("id_for_detail", 0);
        show = intent.getIntExtra("showornot", 0);
        changed = false;
        // Must run before any button is tapped, because the listeners read word.
        showDetail();

        UniTTs(this);

        setSupportActionBar(Dbinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Dbinding.ShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject =
                        getResources().getString(R.string.app_name) + " : " + word.word;
                // The body reuses the displayed text, which is the rendered HTML when the entry
                // contained tags.
                String body = word.word + " : " + Dbinding.txt.getText();
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });

        Dbinding.FavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changed = !changed;
                if (word.isfav == null) {
                    word.isfav = 1;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
                } else {
                    word.isfav = null;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
                }
                // The local flag only switches the icon; SetFav sets the stored value and updates
                // the shared lists.
                Home.DataVm.SetFav(word.id);
            }
        });

        admobAds = new AdmobAds(this, Dbinding.adView);

        // Only 1 shows the banner; any other value hides the ad view.
        if (show == 1) {
            admobAds.ShowBanner();
        } else {
            Dbinding.adView.setVisibility(View.GONE);
        }

    }

    public void showDetail() {
        db = WordDataBase.getInstance(getApplicationContext());
        word = db.WordDao().GetText(id);
        if (word.isfav == null) {
            Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
        } else {
            Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
        }
        Dbinding.title.setText(word.word);
        // An empty text leaves the text view and the progress indicator as the layout defines
        // them.
        if (!word.text.equals("")) {
            Dbinding.txt.setVisibility(View.VISIBLE);
            Dbinding.prgLoading.setVisibility(View.GONE);
            // Any '<' is taken as a sign of HTML markup.
            if (word.text.contains("<")) {
                Dbinding.txt.setText(Html.fromHtml(word.text));
            } else {
                Dbinding.txt.setText(word.text);
            }
        }

    }


    public void UniTTs(Context ctx) {

        tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Initialisation is asynchronous; the Spanish locale is set only if the engine
                // started without error.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("es", "ES"));
                }
            }
        });

        Param = new HashMap<>();
        // Playback goes to the alarm stream, and every utterance carries the same id, which the
        // progress listener receives.
        Param.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        Param.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "KEYID");

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in UniTTs.
        tts.shutdown();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    public void Play(View view) {

        // The button dims to alpha 80 when speech starts and returns to 200 when it ends; errors
        // leave it dimmed.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
                Dbinding.PlayButton.setAlpha(200);
            }

            @Override
            public void onError(String utteranceId) {
            }

            @Override
            public void onStart(String utteranceId) {
                Dbinding.PlayButton.setAlpha(80);
            }
        });

        // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word.
        tts.speak(Dbinding.title.getText().toString(), TextToSpeech.QUEUE_FLUSH, Param);
    }

    public void settbcolor(String color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops speech that would otherwise continue after leaving.
        if (tts.isSpeaking()) {
            tts.stop();
        }
    }
}
