/*
 * Robolectric tests of the ad layer. They check which banner MainActivity places as the config
 * flag, stored switches and connectivity change, how AdPreferences reads its switches, which
 * interstitial slot loadAd fills, that every screen can load and show each slot, when metadata
 * reaches a listener, and the AppUtils helpers. The @Before hook marks the config loaded and keeps
 * an editor on the preferences AdPreferences reads, so each test steers the app by committing keys
 * before acting. configLoaded and interstitialAd are static, so tests set them explicitly instead
 * of relying on earlier runs.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdPreferences;
import app.core.AdsActivity;
import app.util.AppUtils;
import com.cynoria.MenuRbx.BcActivity;
import com.cynoria.MenuRbx.ObcActivity;
import com.cynoria.MenuRbx.TbcActivity;
import com.facebook.ads.AdView;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.robuxmast.freerobuxcount.R;
import d.c.b.a.a.f_2;
import d.c.b.a.f.a.ff;
import d.c.b.a.f.a.ym1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * An editor on the preferences AdPreferences reads; every batch ends in commit so
     * AdPreferences readers created afterwards see the values.
     */
    public SharedPreferences.Editor stored;

    @Before
    public void configLoaded() {
        // Static and shared by every screen, so it is set before each test rather than inherited
        // from the last one.
        AdsActivity.configLoaded = true;
        stored = new AdPreferences(RuntimeEnvironment.getApplication()).editor;
    }

    /** Runs setupBanner on an emptied banner; gives what it placed there, or null. */
    public static View placeBanner(MainActivity main) {
        LinearLayout banner = main.findViewById(R.id.banner);
        // Emptied first so that getChildAt(0) can only be what setupBanner added; null means it
        // added nothing.
        banner.removeAllViews();
        main.setupBanner();
        return banner.getChildAt(0);
    }

    @Test
    public void bannerFollowsNetworkConfigAndSwitches() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // With the config unloaded, the fixed banner id is used even though the stored master
        // switch reads "0".
        AdsActivity.configLoaded = false;
        stored.putString("showAdStatus", "0").commit();
        assertEquals("before the config, whatever is stored", "placeholder-admob-banner-id",
                ((f_2) placeBanner(main)).adUnitId);

        AdsActivity.configLoaded = true;
        // useStaticIds "0" makes the stored g_banner id replace the fixed one.
        stored.putString("showAdStatus", "1").putString("useStaticIds", "0").putString("g_banner", "stored-g").commit();
        assertEquals("stored-g", ((f_2) placeBanner(main)).adUnitId);

        // With the Google banner switched off, the stored Facebook placement id is used instead.
        stored.putString("show_g_banner", "0").putString("fb_banner", "stored-fb").commit();
        assertEquals("stored-fb", ((AdView) placeBanner(main)).placementId);

        // Both banner switches off leaves the banner empty.
        stored.putString("show_fb_banner", "0").commit();
        assertNull(placeBanner(main));

        // The master switch at "0" wins even though the Google switch is back at "1".
        stored.putString("show_g_banner", "1").putString("showAdStatus", "0").commit();
        assertNull("ads off", placeBanner(main));

        AdsActivity.configLoaded = false;
        // With no config and no active network, nothing is placed; the first step, with a network,
        // did place a banner.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull("offline", placeBanner(main));
    }

    @Test
    public void adPreferencesCountOnlyExactlyOneAsOnAndAMissingKeyAsOn() {
        // A fresh store has no keys, and every missing key reads as on, including static ids, so
        // the fixed interstitial id comes back.
        AdPreferences prefs = new AdPreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isAdsShown());
        assertTrue(prefs.isGoogleInterShown());
        assertTrue(prefs.isFacebookInterShown());
        assertTrue(prefs.isUsingStaticIds());
        assertEquals("placeholder-admob-inter-id", prefs.getGoogleInterAdUnit());

        // Only the exact string "1" counts as on, so "true" and " 1" with a leading space both
        // read as off.
        for (String notOne : new String[]{"0", "true", " 1"}) {
            stored.putString("show_g_native", notOne).commit();
            assertFalse(notOne, prefs.isGoogleNativeShown());
        }
        // A master switch of "true" is off, and it also turns off the native switch, which is
        // itself "1".
        stored.putString("show_g_native", "1").putString("showAdStatus", "true").commit();
        assertFalse("the master switch is off", prefs.isAdsShown());
        assertFalse(prefs.isGoogleNativeShown());
    }

    @Test
    public void interstitialsTakeTheGoogleSlotWhenOnElseFacebookOnEveryScreen() throws Exception {
        RbxDollarsActivity screen = Robolectric.setupActivity(RbxDollarsActivity.class);
        AdsActivity.interstitialAd = null;
        // With default preferences, slot 2 gets the Google interstitial with the fixed id ending
        // in 2, and the static Facebook slot stays empty.
        screen.loadAd(2);
        assertEquals("placeholder-admob-inter-id2", screen.interstitialAd5.a.adUnitId);
        assertNull("no Facebook interstitial", AdsActivity.interstitialAd);

        // Stored ids with show_g_native at "0": slot 2 falls to Facebook, whose ad holds the
        // stored id in the static field and has a listener attached.
        stored.putString("useStaticIds", "0").putString("show_g_native", "0").putString("fb_inter", "stored-fb").commit();
        screen.interstitialAd5 = null;
        screen.loadAd(2);
        assertNull(screen.interstitialAd5);
        assertEquals("stored-fb", AdsActivity.interstitialAd.placementId);
        assertNotNull(AdsActivity.interstitialAd.listener);

        // Every screen loads and shows each slot in each state without a crash on the stand-ins.
        Class<?>[] screens = {SplashActivity.class, MainActivity.class, MenuMemberActivity.class,
                BcActivity.class, ObcActivity.class, TbcActivity.class, RbxDollarsActivity.class};
        for (Class<?> type : screens) {
            Activity activity = Robolectric.setupActivity(type.asSubclass(Activity.class));
            // Screens name these methods either way, so method() accepts either name.
            Method load = method(type, "loadAd", "loadInterstitial", int.class);
            Method show = method(type, "showAd", "showInterstitial", int.class, boolean.class);
            // State 0 has no config; state 1 turns the Google switches on; state 2 turns on only
            // the Facebook interstitial; state 3 turns everything off.
            for (int state = 0; state < 4; state++) {
                AdsActivity.configLoaded = state > 0;
                stored.putString("show_g_inter", state == 1 ? "1" : "0")
                        .putString("show_g_native", state == 1 ? "1" : "0")
                        .putString("show_g_rewarded", state == 1 ? "1" : "0")
                        .putString("show_fb_inter", state == 2 ? "1" : "0").commit();
                for (int slot = 1; slot <= 3; slot++) {
                    load.invoke(activity, slot);
                    // Slot 2 is shown with false and slots 1 and 3 with true.
                    show.invoke(activity, slot, slot != 2);
                }
            }
        }
    }

    /**
     * Tries the first name, then the second, and fails the test naming both when neither exists;
     * getMethod also finds inherited public methods.
     */
    public static Method method(Class<?> type, String name, String otherName, Class<?>... parameters) {
        try {
            return type.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            try {
                return type.getMethod(otherName, parameters);
            } catch (NoSuchMethodException again) {
                throw new AssertionError(type + " has neither " + name + " nor " + otherName);
            }
        }
    }

    @Test
    public void metadataReachesTheAdaptersListenerOnlyWhenAdAndListenerAreThere() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        List<Bundle> heard = new ArrayList<>();
        ff listener = heard::add;
        d.c.a.d.i metadata = new d.c.a.d.i(adapter);
        // a() is called with neither field set and then with only the listener set, and nothing is
        // heard. After only the ad is set, the final call with both set delivers exactly one
        // Bundle, the same object the ad holds.
        metadata.a();

        adapter.interstitialListener = listener;
        metadata.a();
        assertTrue(heard.isEmpty());

        adapter.interstitialListener = null;
        adapter.interstitialAd = new d.c.b.a.a.i(RuntimeEnvironment.getApplication());
        metadata.a();

        adapter.interstitialListener = listener;
        metadata.a();
        assertEquals(1, heard.size());
        assertSame(adapter.interstitialAd.a.metadata, heard.get(0));
    }

    @Test
    public void appUtilsHelpersDoWhatTheirCommentsSay() {
        // A null string counts as 4, so null with 0 gives 4; "ab" with 3 gives 2 + 3 = 5.
        assertEquals(4, AppUtils.lengthPlus(null, 0));
        assertEquals(5, AppUtils.lengthPlus("ab", 3));
        assertEquals("id7", AppUtils.concatWithInt(1, "id", 7));

        LinkedHashMap<Object, Object> defaults = new LinkedHashMap<>();
        ym1 value = new ym1();
        ym1 kept = new ym1();
        try {
            // The item is checked before the value, and each null throws NullPointerException with
            // its own message. Only a call with both present stores kept under the key, so the map
            // is still empty after the two failures.
            AppUtils.validateAndPut(null, "no item", value, "no value", defaults, "key", kept);
            fail();
        } catch (NullPointerException e) {
            assertEquals("no item", e.getMessage());
        }
        try {
            AppUtils.validateAndPut("item", "no item", null, "no value", defaults, "key", kept);
            fail();
        } catch (NullPointerException e) {
            assertEquals("no value", e.getMessage());
        }
        assertTrue(defaults.isEmpty());
        AppUtils.validateAndPut("item", "no item", value, "no value", defaults, "key", kept);
        assertSame(kept, defaults.get("key"));
        assertEquals(1, defaults.size());
    }
}
