/*
 * Runs the app under Robolectric from its launcher activity, follows each activity the current
 * screen starts until none is left, then prints the visible view tree of the last one and can save
 * it as a PNG. The main method runs the single test through JUnit and turns its result into the
 * process exit code.
 */
package com.evrerel.diccionario.espanol.sinonimos;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone would, with Robolectric as its host, and prints the screen it lands
 * on: mvn -q test-compile exec:java [-Dscreenshot=home.png]. Not named like a test, so surefire
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the androidx startup provider under its authority so its initializers run
        // before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTask work is held on this executor until runAll, so the background load finishes at
        // a known point.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        background.runAll();
        // Seven seconds of main-thread time lets the splash delay pass, which SplashTest pins at
        // seven seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next;
        // Each started activity becomes the new screen, so a chain such as Splash to Home ends on
        // Home.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root, "");
        String file = System.getProperty("screenshot");
        if (file != null) {
            // GraphicsMode NATIVE on the class makes this drawing render real pixels; PNG is
            // lossless, so the quality 100 has no effect.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        }
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Only ids whose top byte is 0x7f, the app's own resources, get a name, so framework ids
        // stay bare; a line then reads like 'TextView #title "alegre"'.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
