/*
 * Runs screens against a local HTTP stub fed from a temporary folder or the shipped data, then
 * checks what the app makes of each reply. The first record of the ads config array is stored for
 * AdPreferences. A failed, empty or unreadable config leaves the static configLoaded flag false,
 * so the next screen asks again. An update record shows no dialog for version 1.1 or for a link
 * that is not the store's. Because the app's HTTP callbacks land on the main looper, tests idle it
 * until a flag, the dialog field or TestSupport's answer count changes.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.ads.AdPreferences;
import app.core.AdsActivity;
import com.robuxmast.freerobuxcount.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerRepliesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Data for the stub server: the given file, at data/KIND/APP.json, holding the given text. */
    public Path data(String kind, String app, String json) throws Exception {
        // Every call writes under the same root and returns it. Later calls overwrite the same
        // file, and a server started on that root serves the new text.
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve(kind));
        Files.writeString(data.resolve(kind).resolve(app + ".json"), json);
        return data;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void configFetchStoresTheFirstRecordForAdPreferences() throws Exception {
        // Two records; only the first one's values may be stored, so the second's g_inter and
        // showAdStatus "0" must not appear.
        server = TestSupport.startServer(data("ads", "NG_ROBUX2", "["
                + "{\"showAdStatus\":\"1\",\"useStaticIds\":\"0\",\"g_inter\":\"first-g-inter\","
                + "\"show_g_rewarded\":\"0\",\"show_fb_banner\":\"0\"},"
                + "{\"showAdStatus\":\"0\",\"g_inter\":\"second-g-inter\"}]"));
        AdsActivity.configLoaded = false;
        QuizActivity activity = Robolectric.setupActivity(QuizActivity.class);
        // Waits up to 20 s of real time for the fetch to set the flag.
        TestSupport.idleUntil(() -> AdsActivity.configLoaded);

        assertTrue(AdsActivity.configLoaded);
        AdPreferences prefs = new AdPreferences(activity);
        assertEquals("1", prefs.preferences.getString("showAdStatus", null));
        assertEquals("first-g-inter", prefs.getGoogleInterAdUnit());
        // Values are kept as the raw strings from the record.
        assertEquals("0", prefs.preferences.getString("show_fb_banner", null));
        assertTrue(prefs.isAdsShown());
        assertFalse(prefs.isUsingStaticIds());
        assertFalse(prefs.isGoogleRewardedShown());
    }

    @Test
    public void failedFetchLeavesConfigUnloadedSoTheNextActivityAsksAgain() throws Exception {
        // The hosts resolve to this machine but no server is listening yet, so the fetch fails.
        TestSupport.routeToThisMachine();
        AdsActivity.configLoaded = false;
        Robolectric.setupActivity(QuizActivity.class);
        // Two seconds of idling give the failed request time to complete.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertFalse(AdsActivity.configLoaded);

        // A second screen fetches again because the flag stayed false.
        server = TestSupport.startServer(TestSupport.SHIPPED_DATA);
        Robolectric.setupActivity(QuizActivity.class);
        TestSupport.idleUntil(() -> AdsActivity.configLoaded);
        assertTrue(AdsActivity.configLoaded);
    }

    @Test
    public void updateDialogShowsTheRecordAndOpensItsUrl() throws Exception {
        server = TestSupport.startServer(TestSupport.SHIPPED_DATA);
        AdsActivity.configLoaded = true;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // updateDialog stays null until the update reply has been handled.
        TestSupport.idleUntil(() -> main.updateDialog != null);

        Dialog dialog = main.updateDialog;
        assertTrue(dialog.isShowing());
        assertEquals("A new version with more calculators is ready.", text(dialog, R.id.tv_updatemessage));
        assertEquals("1.2", text(dialog, R.id.tv_versionName));
        // The shipped record leaves the cancel button hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_canclebutton).getVisibility());

        dialog.findViewById(R.id.tv_updatebutton).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.robuxmast.freerobuxcount"),
                opened.getData());
    }

    /** Starts MainActivity, or QuizActivity for the ads config, and waits for the stub's answer. */
    public static <T extends AdsActivity> T startAndAwaitAnswer(Class<T> screen) throws Exception {
        // answered is a static counter shared across tests, so progress is measured against its
        // value before setup.
        int before = TestSupport.answered.get();
        T activity = Robolectric.setupActivity(screen);
        TestSupport.idleUntil(() -> TestSupport.answered.get() > before);
        // A further half second lets the app handle the reply after the stub has counted it.
        long end = System.currentTimeMillis() + 500;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertTrue(TestSupport.answered.get() > before);
        return activity;
    }

    @Test
    public void unreadableOrEmptyConfigLeavesConfigUnloaded() throws Exception {
        // Served from the still-empty root; each loop writes the ads file before the screen
        // starts.
        server = TestSupport.startServer(folder.getRoot().toPath());
        // An empty array, text that is not JSON, and JSON null must each leave configLoaded false.
        for (String records : new String[]{"[]", "oops", "null"}) {
            data("ads", "NG_ROBUX2", records);
            AdsActivity.configLoaded = false;
            startAndAwaitAnswer(QuizActivity.class);
            assertFalse(records, AdsActivity.configLoaded);
        }
    }

    @Test
    public void currentVersionOrNonStoreLinkShowsNoUpdateDialog() throws Exception {
        String store = "https://play.google.com/store/apps/details?id=com.robuxmast.freerobuxcount";
        // Version 1.1 with the store URL, then 1.2 with a non-store URL; neither may open the
        // dialog.
        String[][] records = {{"1.1", store}, {"1.2", "https://example.com/app.apk"}};
        server = TestSupport.startServer(folder.getRoot().toPath());
        AdsActivity.configLoaded = true;
        for (String[] record : records) {
            data("updates", "sansrobux2", "{\"app_message\":\"m\",\"app_url\":\"" + record[1]
                    + "\",\"app_cancel\":\"1\",\"app_version\":\"" + record[0] + "\",\"updateAvailable\":1}");
            assertNull(record[1], startAndAwaitAnswer(MainActivity.class).updateDialog);
        }
    }
}
