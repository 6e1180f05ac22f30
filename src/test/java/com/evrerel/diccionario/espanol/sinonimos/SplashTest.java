/*
 * Checks that a first start on Splash loads every shipped word into a new database and moves to
 * Home after seven seconds, not six.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void startLoadsEveryShippedWordAndOpensHomeSevenSecondsLater() throws Exception {
        // Forgetting the database makes Splash build it anew, so Room's create callback reads the
        // whole asset.
        Fixture.forgetDatabase();
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Running the held background work completes the load before the clock is advanced.
        background.runAll();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        try (BufferedReader shipped = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("palabras.txt")))) {
            // Every line not starting with '#' counts as one word, and a fresh DataViewModel must
            // list that many.
            long words = shipped.lines().filter(line -> !line.startsWith("#")).count();
            assertEquals(words, new DataViewModel().GetAllData().size());
        }
    }
}
