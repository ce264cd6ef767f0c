/*
 * Drives the app under Robolectric, covering the Application's start-up analytics calls, the
 * splash screen mmm routing on the country that AppServer answers, the splash screen's delayed
 * analytics events, and the web screen sss. Each routing case restarts the local server through
 * serve. It then reads whichever screen Device.follow launches once the splash starts the next
 * activity. The server is stopped after every test. The media info and the event list are reset
 * before every test because both are static.
 */
package com.syrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import appserver.AppServer;

import com.sun.net.httpserver.HttpServer;

import com.syrerex.example.myapplication.MainActivity;
import com.yandex.metrica.YandexMetrica;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, the splash route and the web screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Holds the server that is running, or null; tearDown stops it only when it is set.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // YandexMetrica.events is a static list, so it is emptied here; otherwise one test's
        // events would count in the next.
        Device.playMedia();
        YandexMetrica.events.clear();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        if (server != null) server.stop(0);
    }

    private void serve(String country) throws Exception {
        // Stops any earlier server, so that only the new one answers and the proxy properties
        // point at its port.
        tearDown();
        server = AppServer.start(country);
    }

    private static Activity splash() throws Exception {
        // setup runs the splash through create, start and resume; follow then waits until it
        // starts the routed screen and launches that screen.
        Robolectric.buildActivity(mmm.class).setup();
        return Device.follow();
    }

    private static void dropNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device looks offline to code that asks the
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void startActivatesAnalyticsWithActivityTracking() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application is created before the test body runs, so these fields were already
        // filled during start-up.
        assertNotNull(YandexMetrica.config);
        assertSame(app, YandexMetrica.context);
        assertSame(app, YandexMetrica.autoTrackedApplication);
    }

    @Test
    public void splashRoutesCountry2ToTheWebScreen() throws Exception {
        serve("2");
        assertTrue(splash() instanceof sss);
    }

    @Test
    public void splashRoutesAnyOtherAnswerAnUnreachableServerOrNoNetworkToTheGame() throws Exception {
        serve("1");
        assertTrue(splash() instanceof MainActivity);
        // With no country, the server answers {}, which must also lead to the game.
        serve(null);
        assertTrue(splash() instanceof MainActivity);
        serve("2");
        server.stop(0);
        // The field is cleared so that tearDown does not stop this server a second time; the proxy
        // properties still name its closed port, so the request fails.
        server = null;
        assertTrue(splash() instanceof MainActivity);
        serve("2");
        dropNetwork();
        assertTrue(splash() instanceof MainActivity);
    }

    @Test
    public void splashReportsTheDelayedEventsOnTheFirstLaunchOnly() {
        dropNetwork();
        Robolectric.buildActivity(mmm.class).setup();
        // Advances the main looper's clock by 300 seconds, which runs every delayed post up to and
        // including the 300-second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals(Arrays.asList("Event after 10 seconds", "Event after 30 seconds", "Event after 60 seconds",
                "Event after 120 seconds", "Event after 300 seconds"), YandexMetrica.events);
        // A second launch in the same test sees the first launch already recorded, so the count
        // stays at 5.
        Robolectric.buildActivity(mmm.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals(5, YandexMetrica.events.size());
    }

    @Test
    public void webScreenLoadsTheGameWithScriptsAndGoesBackBeforeClosing() {
        sss web = Robolectric.buildActivity(sss.class).setup().get();
        assertEquals("https://app-server.example/game1", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertTrue(web.webView.getSettings().getDomStorageEnabled());
        shadowOf(web.webView).pushEntryToHistory("http://app-server.example/game1");
        shadowOf(web.webView).pushEntryToHistory("http://app-server.example/game2");
        // Two history entries let the first back press go back in the WebView instead of closing
        // the screen.
        web.onBackPressed();
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // After one goBack, no earlier entry is left, so this back press finishes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
