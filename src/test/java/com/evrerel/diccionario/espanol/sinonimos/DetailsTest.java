/*
 * Drives the Details screen as Home opens it, with the word id and the showornot flag in its
 * intent, and checks the shown text, banner, loading indicator, favourite toggle, sharing, speech
 * and the up button. Each test restarts the database and view model and puts the new view model in
 * Home.DataVm, which Details reads statically.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import static com.evrerel.diccionario.espanol.sinonimos.Fixture.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrerel.diccionario.espanol.sinonimos.DataRoom.WordDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private DataViewModel vm;

    @Before
    public void load() throws Exception {
        vm = Fixture.restart();
        // Set after the restart so Details and the test look at the same lists.
        Home.DataVm = vm;
    }

    /** Details as Home opens it. */
    private ActivityController<Details> screen(String word, int showornot) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class)
                .putExtra("id_for_detail", Fixture.id(vm, word))
                .putExtra("showornot", showornot);
        // setup runs create, start and resume, so the screen is fully shown when the controller
        // returns.
        return Robolectric.buildActivity(Details.class, intent).setup();
    }

    private Details open(String word, int showornot) {
        return screen(word, showornot).get();
    }

    private static String text(Details details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static int icon(Details details) {
        // The drawable cannot tell its source, so Robolectric's shadow reports the resource id it
        // was created from.
        return shadowOf(((ImageView) details.findViewById(R.id.FavButton)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheTextAsHtmlOrAsItIsAndTheBannerOnlyWhenAsked() {
        Details html = open("alegre", 1);
        assertEquals("alegre", text(html, R.id.title));
        // The stored text for alegre is HTML, and the shown text is its rendered form with a line
        // break.
        assertEquals("contento, feliz, dichoso, jovial\nanimado, risueño", text(html, R.id.txt));
        assertEquals(View.GONE, html.findViewById(R.id.prgLoading).getVisibility());
        // With showornot 1 the banner is shown; with 0, for abrir below, it is gone.
        assertEquals(View.VISIBLE, html.findViewById(R.id.adView).getVisibility());

        Details plain = open("abrir", 0);
        assertEquals("destapar, descubrir, desplegar, inaugurar, iniciar", text(plain, R.id.txt));
        assertEquals(View.GONE, plain.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void anEmptyTextKeepsTheLoadingIndicator() {
        // The write goes through the open helper straight to the table, so casa keeps its row and
        // only its text is empty.
        WordDataBase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE words SET text = '' WHERE word = ?", new Object[] {"casa"});
        Details details = open("casa", 1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.prgLoading).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.txt).getVisibility());
    }

    @Test
    public void favButtonTogglesTheIconTheDatabaseAndTheFavourites() {
        Details details = open("amigo", 1);
        int amigo = Fixture.id(vm, "amigo");
        assertEquals(R.drawable.ic_favorite, icon(details));

        // One tap turns the favourite on everywhere: the icon, the view model's list, the stored
        // flag and Details.changed, which FavFragment reads on resume.
        details.findViewById(R.id.FavButton).performClick();
        assertEquals(R.drawable.ic_fav_on, icon(details));
        assertEquals(List.of("amigo"), words(vm.GetFav()));
        assertNotNull(WordDataBase.getInstance(details).WordDao().GetText(amigo).isfav);
        assertTrue(Details.changed);

        // A second tap clears the icon, the list and the stored flag again.
        details.findViewById(R.id.FavButton).performClick();
        assertEquals(R.drawable.ic_favorite, icon(details));
        assertTrue(vm.GetFav().isEmpty());
        assertNull(WordDataBase.getInstance(details).WordDao().GetText(amigo).isfav);
    }

    @Test
    public void shareSendsTheWordAndItsText() {
        Details details = open("abrir", 1);
        details.findViewById(R.id.ShareButton).performClick();
        // Sharing starts a chooser wrapping a plain-text ACTION_SEND; for abrir the subject is the
        // app name, ' : ' and the word, and the body is the word, ' : ' and its synonyms.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(details.getString(R.string.app_name) + " : abrir", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("abrir : destapar, descubrir, desplegar, inaugurar, iniciar",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playSpeaksTheTitleInSpanishAndClosingShutsTheEngineDown() {
        ActivityController<Details> screen = screen("amigo", 1);
        Details details = screen.get();
        // The test fires the engine's init callback with SUCCESS itself, so the play button has a
        // ready engine to speak with.
        shadowOf(details.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        details.findViewById(R.id.PlayButton).performClick();
        assertEquals("amigo", shadowOf(details.tts).getLastSpokenText());
        assertEquals("es", shadowOf(details.tts).getCurrentLanguage().getLanguage());

        // Taking the screen through pause, stop and destroy must leave the engine shut down.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(details.tts).isShutdown());
    }

    @Test
    public void upClosesTheScreen() {
        Details details = open("amigo", 1);
        assertFalse(details.isFinishing());
        // The up arrow arrives as the android.R.id.home menu item.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }
}
