/*
 * Drives MainActivity's controls under Robolectric. The three buttons start the quiz, a privacy
 * page and the store page; the sliders start their screens only when dragged the full width, then
 * reset; back opens an exit dialog whose rate, cancel and exit buttons act as named. Back must
 * also show that dialog for an activity created offline. Each test gets a fresh activity with the
 * config marked loaded, and started intents are read one at a time, so each check consumes what it
 * asserts.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.ads.AdPreferences;
import app.core.AdsActivity;
import com.ncorti.slidetoact.SlideToActView;
import com.robuxmast.freerobuxcount.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    public MainActivity main;

    @Before
    public void startMainActivity() {
        AdsActivity.configLoaded = true;
        main = Robolectric.setupActivity(MainActivity.class);
    }

    public Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null, so a second call
        // after a single start returns null.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenQuizPrivacyPageAndStorePage() {
        main.findViewById(R.id.btnGames).performClick();
        assertEquals(QuizActivity.class.getName(), nextStarted().getComponent().getClassName());

        main.findViewById(R.id.btnPrv).performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy.example/policy"), privacy.getData());

        main.findViewById(R.id.btnRate).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the query is pinned, leaving the store link's scheme and host open.
        assertEquals("id=com.robuxmast.freerobuxcount", store.getData().getQuery());
    }

    @Test
    public void tappedSlidersOpenTheirScreensOnlyWhenSlidAllTheWay() {
        int[] sliders = {R.id.daily_actview, R.id.rbx_dollar_actview, R.id.dollar_rbx_actview};
        Class<?>[] screens = {MenuMemberActivity.class, RbxDollarsActivity.class, DollarsRobuxActivity.class};
        for (int n = 0; n < sliders.length; n++) {
            SlideToActView slider = main.findViewById(sliders[n]);
            // The tap starts nothing by itself, as the null after the half drag shows.
            slider.performClick();
            TestSupport.drag(slider, 0.5f);
            assertNull("a drag that stops short", nextStarted());

            TestSupport.drag(slider, 1f);
            assertEquals(screens[n].getName(), nextStarted().getComponent().getClassName());
            // A full drag starts exactly one screen.
            assertNull(nextStarted());
            // The slider has reset, so it could open its screen again.
            assertFalse("reset after opening", slider.completed);
        }
    }

    @Test
    public void backShowsExitDialogWhoseButtonsRateExitAndCancel() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateus).performClick();
        // Rate starts the market link and dismisses the dialog.
        assertEquals(Uri.parse("market://details?id=com.robuxmast.freerobuxcount"), nextStarted().getData());
        assertFalse(dialog.isShowing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses: nothing is started and the activity stays open.
        assertNull(nextStarted());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        Intent home = nextStarted();
        // Exit sends the home intent and finishes the activity.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAfterAnOfflineStartShowsExitDialogOnceOnline() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The ConnectivityManager is taken before setup so the network can be absent during
        // onCreate and restored right after.
        ConnectivityManager network =
                (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity offlineStart = controller.setup().get();
        shadowOf(network).setActiveNetworkInfo(online);

        AdsActivity.interstitialAd = null;
        // Back must show the dialog for each combination of the native switch and the config flag,
        // with no Facebook interstitial held.
        for (String googleNative : new String[]{"1", "0"}) {
            new AdPreferences(offlineStart).editor.putString("show_g_native", googleNative).commit();
            for (boolean loaded : new boolean[]{true, false}) {
                AdsActivity.configLoaded = loaded;
                ShadowDialog.reset();
                offlineStart.onBackPressed();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
