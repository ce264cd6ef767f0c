/*
 * Gives the tests three helpers. playMedia must run before any screen prepares its players; launch
 * builds an activity from an intent; follow waits on the main looper until the current screen
 * starts the next one. The start method chains them. It serves the country, launches the
 * manifest's launcher intent, follows to the routed screen, and only then stops the server, so the
 * server is still up while the splash routes.
 */
package com.syrerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: plays the device's part under Robolectric. With the server stand-in answering the
 * country code given as -Dcountry, it starts the app from its manifest (the Application, then the
 * launcher screen), lets the splash route and prints which screen it reached; on the game it taps
 * spin -Dspins times, printing the score after each, then it saves a PNG of the screen to
 * target/screen.png. Tests use its device parts too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    /**
     * The device's media part: Robolectric's MediaPlayer prepares only sources it has info for. Its
     * emulated looping slows down with every loop, so each sound lasts a minute.
     */
    public static void playMedia() {
        // Every source is given a 60000 ms duration and a preparation delay of 0, so prepare
        // completes without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component whose class is an Activity; any other class makes
        // asSubclass throw a ClassCastException. setup then runs create, start and resume.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper, 100 ms of its clock a step, until a screen starts another one, and launches that. */
    public static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives up after 500 steps, which is 50 seconds of looper clock. The 10 ms real sleep each
        // step lets background work, such as the server request, finish.
        for (int step = 0; step < 500 && shadowOf(app).peekNextStartedActivity() == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // If no screen was started within the 500 steps, this intent is null and launch fails on
        // it.
        return launch(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void start() throws Exception {
        playMedia();
        // Without -Dcountry the property is null and the server answers {}.
        HttpServer server = AppServer.start(System.getProperty("country"));
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = follow();
        server.stop(0);
        System.out.println("reached: " + screen.getClass().getName());
        // Integer.getInteger gives 0 when -Dspins is missing, so no spins are made. Spins only
        // work on the game screen, which has im_spin.
        for (int spin = 1; spin <= Integer.getInteger("spins", 0); spin++) {
            screen.findViewById(R.id.im_spin).performClick();
            // Ten seconds of looper clock per spin gives the reels time to stop before the score
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            System.out.println("spin " + spin + ": score " + ((TextView) screen.findViewById(R.id.tx_score_coins)).getText());
        }
        View view = screen.getWindow().getDecorView();
        // The NATIVE graphics mode is what makes draw produce real pixels in this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, or the FileOutputStream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
