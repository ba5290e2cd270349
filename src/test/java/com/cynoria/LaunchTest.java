/*
 * Launches the splash screen against the stub server with the config flag cleared. It checks that
 * the splash shows the app name, starts MainActivity exactly five seconds after creation and then
 * finishes. The MainActivity built from that intent must place a banner. The server started in the
 * test is stopped after it.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AdsActivity;
import com.sun.net.httpserver.HttpServer;
import com.robuxmast.freerobuxcount.R;
import d.c.b.a.a.f_2;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    public HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void splashOpensMainActivityAfterFiveSecondsAndFinishes() throws Exception {
        server = TestSupport.startServer(TestSupport.SHIPPED_DATA);
        AdsActivity.configLoaded = false;
        // Taken before setup, so the wait below is measured from a point no later than the
        // splash's creation.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        TextView shown = (TextView) content.getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());

        // Idles to 4999 ms after that point, so the delay is pinned to the millisecond: nothing
        // has started at 4999 and MainActivity starts at 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        LinearLayout banner = main.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof f_2);
    }
}
