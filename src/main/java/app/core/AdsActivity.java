/*
 * Fetches a remote ad configuration and uses it to place banner and interstitial ads in any
 * activity built on this class. onCreate calls fetchConfig unless the static configLoaded flag is
 * already set. fetchConfig builds the endpoint with buildUrl, posts the app name, parses the JSON
 * reply with ConfigManager's shared Gson, and copies the first config entry into AdPreferences
 * storage. setupBanner and setupInterstitial read those stored keys later; before a fetch has
 * succeeded, setupBanner uses the bundled resource ids instead. The static fields configLoaded,
 * remoteItems and interstitialAd are shared by every instance of every subclass.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import app.ads.AdPreferences;
import app.ads.AdsConfig;
import app.ads.AdsResponse;
import c.b.k.l;
import c.b.k.v;

import com.facebook.ads.AudienceNetworkAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.robuxmast.freerobuxcount.R;

import cz.msebera.android.httpclient.Header;

import d.c.b.a.a.d_2;
import d.c.b.a.a.e_2;
import d.c.b.a.a.f_2;

import java.util.ArrayList;

/**
 * setupBanner looks up the view with id banner, so subclasses must set a layout containing it
 * before calling that method; setupInterstitial needs no layout.
 */
public class AdsActivity extends l {

    /**
     * buildUrl reads these four arrays only by index, so reordering or shortening any of them
     * changes the address it produces or throws ArrayIndexOutOfBoundsException; the highest
     * indexes read are 9, 11, 9 and 8 respectively.
     */
    public String[] urlFragmentsA = new String[]{"a","b","c","d","e","f","g",
            "h","5",":"};

    public String[] urlFragmentsB = new String[]{"i","j",".","k",
            "l","m","n","o","p","q","r","s"};

    public String[] urlFragmentsC = new String[]{"t","u","v",
            "w","x","y","z","/","1","2","3","4"};

    public String[] urlFragmentsD = new String[]{"6","_","7",
            "8","9","0","A","P","I"};

    /**
     * Only onSuccess sets this to true, and only with a non-empty list; onFailure resets it to
     * false. Because it is static, once any activity stores a config, the others skip the fetch.
     */
    public static boolean configLoaded = false;

    /**
     * fetchConfig replaces this with a new empty list on every call, so it stays empty from the
     * call until a successful response arrives.
     */
    public static ArrayList<AdsConfig> remoteItems = null;

    /**
     * Set in fetchConfig before the request starts, because parseResponse later reads its Gson on
     * the response path.
     */
    public ConfigManager configManager;

    /**
     * Reassigned with a new AdPreferences by onCreate, onSuccess, setupBanner and
     * setupInterstitial, so each of them reads the values stored at that moment.
     */
    public AdPreferences prefsManager;

    /**
     * Static, so a later setupInterstitial call replaces the ad an earlier activity created; the
     * dismissal listener reloads whichever ad this field holds at that time.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Kept in fields so the views created by setupBanner stay reachable after the call; each call
     * overwrites them.
     */
    public com.facebook.ads.AdView fbBannerView;
    public f_2 adMobBannerView;

    /**
     * Rebuilt from scratch by each buildUrl call and read by fetchConfig immediately afterwards.
     */
    public StringBuilder urlBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsManager = new AdPreferences(this);
        // Skips the network request once a config is stored. A fetch still in flight does not set
        // the flag, so two activities created in quick succession can each start a request.
        if (!configLoaded) {
            fetchConfig("NG_ROBUX2");
        }
    }

    // Assembles the ad-config endpoint URL from the fragment arrays.
    public void buildUrl() {
        // A new builder on each call keeps a repeated buildUrl call from appending the address
        // twice.
        urlBuilder = new StringBuilder();
        urlBuilder.append(urlFragmentsA[7]);
        urlBuilder.append(urlFragmentsC[0]);
        urlBuilder.append(urlFragmentsC[0]);
        urlBuilder.append(urlFragmentsB[8]);
        urlBuilder.append(urlFragmentsA[9]);
        urlBuilder.append(urlFragmentsC[7]);
        urlBuilder.append(urlFragmentsC[7]);
        urlBuilder.append(urlFragmentsB[8]);
        urlBuilder.append(urlFragmentsB[11]);
        urlBuilder.append(urlFragmentsB[0]);
        urlBuilder.append(urlFragmentsC[0]);
        urlBuilder.append(urlFragmentsB[11]);
        urlBuilder.append(urlFragmentsB[7]);
        urlBuilder.append(urlFragmentsB[4]);
        urlBuilder.append(urlFragmentsC[1]);
        urlBuilder.append(urlFragmentsC[0]);
        urlBuilder.append(urlFragmentsB[0]);
        urlBuilder.append(urlFragmentsB[7]);
        urlBuilder.append(urlFragmentsB[6]);
        urlBuilder.append(urlFragmentsB[2]);
        urlBuilder.append(urlFragmentsB[0]);
        urlBuilder.append(urlFragmentsB[6]);
        urlBuilder.append(urlFragmentsC[7]);
        urlBuilder.append(urlFragmentsD[6]);
        urlBuilder.append(urlFragmentsD[7]);
        urlBuilder.append(urlFragmentsD[8]);
        urlBuilder.append(urlFragmentsC[7]);
        urlBuilder.append(urlFragmentsA[6]);
        urlBuilder.append(urlFragmentsA[4]);
        urlBuilder.append(urlFragmentsC[0]);
        urlBuilder.append(urlFragmentsD[1]);
        urlBuilder.append(urlFragmentsA[0]);
        urlBuilder.append(urlFragmentsA[3]);
        urlBuilder.append(urlFragmentsB[11]);
        urlBuilder.append(urlFragmentsC[9]);
        urlBuilder.append(urlFragmentsD[5]);
        urlBuilder.append(urlFragmentsC[9]);
        urlBuilder.append(urlFragmentsD[5]);
        urlBuilder.append(urlFragmentsD[1]);
        urlBuilder.append(urlFragmentsA[1]);
        urlBuilder.append(urlFragmentsC[5]);
        urlBuilder.append(urlFragmentsD[1]);
        urlBuilder.append(urlFragmentsA[0]);
        urlBuilder.append(urlFragmentsB[8]);
        urlBuilder.append(urlFragmentsB[8]);
        urlBuilder.append(urlFragmentsB[6]);
        urlBuilder.append(urlFragmentsA[0]);
        urlBuilder.append(urlFragmentsB[5]);
        urlBuilder.append(urlFragmentsA[4]);
        urlBuilder.append(urlFragmentsB[2]);
        urlBuilder.append(urlFragmentsB[8]);
        urlBuilder.append(urlFragmentsA[7]);
        urlBuilder.append(urlFragmentsB[8]);
    }

    /**
     * Returns false when there is no active network and true while one is connected or still
     * connecting; this only reflects the network state the system reports.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * The Intent is built with the application context but started from this activity, which is
     * not finished and stays below the new screen.
     */
    public void openActivity(Class activity) {
        Intent intent = new Intent(getApplicationContext(), activity);
        startActivity(intent);
    }

    /**
     * Opens the fixed store listing for this package through a generic view intent, leaving the
     * choice of handler to the system.
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.robuxmast.freerobuxcount");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Resets remoteItems, builds the endpoint, then posts app_name as a form field. The reply is
     * handled asynchronously, so this method returns before any config is stored.
     */
    public void fetchConfig(String appName) {
        remoteItems = new ArrayList<>();
        buildUrl();
        AsyncHttpClient client = new AsyncHttpClient();
        // Assigned before post so that parseResponse always finds it set.
        configManager = ConfigManager.getInstance();
        RequestParams rq = new RequestParams();
        rq.put("app_name", appName);
        // Any exception raised while starting the request is ignored and configLoaded keeps its
        // value, so a later onCreate tries again.
        try {
            client.setConnectTimeout(50000);
            client.post(urlBuilder.toString(), rq, new BaseJsonHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] h, String pj, Object o) {
                    // o is whatever parseResponse returned: an AdsResponse, or null when the body
                    // was empty or could not be parsed.
                    AdsResponse res = (AdsResponse) o;
                    // An unreadable body, a missing list or an empty one leaves configLoaded false,
                    // so the next onCreate asks again.
                    if (res == null || res.getAdIds() == null || res.getAdIds().isEmpty()) {
                        return;
                    }
                    // Both in-flight requests write into the same static list when they succeed,
                    // so clearing first keeps the entries from being added twice.
                    remoteItems.clear();
                    remoteItems.addAll(res.getAdIds());
                    configLoaded = true;
                    // Builds fresh preferences against this activity when the response arrives,
                    // replacing the instance made in onCreate.
                    prefsManager = new AdPreferences(AdsActivity.this);
                    AdPreferences prefs = prefsManager;
                    // Only entry 0 is read; any further entries stay in remoteItems and are not
                    // used here.
                    String showAdStatus = remoteItems.get(0).getShowAdStatus();
                    String useStaticIds = remoteItems.get(0).getUseStaticIds();
                    String googleBanner = remoteItems.get(0).getGoogleBanner();
                    String showGoogleBanner = remoteItems.get(0).getShowGoogleBanner();
                    String googleInter = remoteItems.get(0).getGoogleInter();
                    String showGoogleInter = remoteItems.get(0).getShowGoogleInter();
                    String googleRewarded = remoteItems.get(0).getGoogleRewarded();
                    String showGoogleRewarded = remoteItems.get(0).getShowGoogleRewarded();
                    String googleNative = remoteItems.get(0).getGoogleNative();
                    String showGoogleNative = remoteItems.get(0).getShowGoogleNative();
                    String facebookBanner = remoteItems.get(0).getFacebookBanner();
                    String showFacebookBanner = remoteItems.get(0).getShowFacebookBanner();
                    String facebookInter = remoteItems.get(0).getFacebookInter();
                    String showFacebookInter = remoteItems.get(0).getShowFacebookInter();
                    String facebookRewarded = remoteItems.get(0).getFacebookRewarded();
                    String showFacebookRewarded = remoteItems.get(0).getShowFacebookRewarded();
                    String facebookNative = remoteItems.get(0).getFacebookNative();
                    String showFacebookNative = remoteItems.get(0).getShowFacebookNative();
                    String facebookNativeBanner = remoteItems.get(0).getFacebookNativeBanner();
                    String showFacebookNativeBanner = remoteItems.get(0).getShowFacebookNativeBanner();
                    String facebookMediumRectangle = remoteItems.get(0).getFacebookMediumRectangle();
                    String showFacebookMediumRectangle = remoteItems.get(0).getShowFacebookMediumRectangle();
                    // The keys written below are the ones setupBanner and setupInterstitial read
                    // back, for example show_g_banner and fb_inter. Renaming a key on one side
                    // only makes those methods fall back to their defaults.
                    if (prefs.preferences != null) {
                        prefs.editor = prefs.preferences.edit();
                        prefs.editor.putString("showAdStatus", showAdStatus);
                        prefs.editor.putString("useStaticIds", useStaticIds);
                        prefs.editor.putString("g_banner", googleBanner);
                        prefs.editor.putString("show_g_banner", showGoogleBanner);
                        prefs.editor.putString("g_inter", googleInter);
                        prefs.editor.putString("show_g_inter", showGoogleInter);
                        prefs.editor.putString("g_rewarded", googleRewarded);
                        prefs.editor.putString("show_g_rewarded", showGoogleRewarded);
                        prefs.editor.putString("g_native", googleNative);
                        prefs.editor.putString("show_g_native", showGoogleNative);
                        prefs.editor.putString("fb_banner", facebookBanner);
                        prefs.editor.putString("show_fb_banner", showFacebookBanner);
                        prefs.editor.putString("fb_inter", facebookInter);
                        prefs.editor.putString("show_fb_inter", showFacebookInter);
                        prefs.editor.putString("fb_rewarded", facebookRewarded);
                        prefs.editor.putString("show_fb_rewarded", showFacebookRewarded);
                        prefs.editor.putString("fb_native", facebookNative);
                        prefs.editor.putString("show_fb_native", showFacebookNative);
                        prefs.editor.putString("fb_native_banner", facebookNativeBanner);
                        prefs.editor.putString("show_fb_native_banner", showFacebookNativeBanner);
                        prefs.editor.putString("fb_med_rectangle", facebookMediumRectangle);
                        prefs.editor.putString("show_fb_med_rectangle", showFacebookMediumRectangle);
                        // All twenty-two keys go out in one edit, so readers see either none or
                        // all of them from this response.
                        prefs.editor.apply();
                    }
                }

                @Override
                public Object parseResponse(String s, boolean b) {
                    AdsResponse res = null;
                    try {
                        // In this handler the flag b marks a failure response, so only successful,
                        // non-empty bodies are parsed. Malformed JSON, or a null body that throws
                        // at isEmpty, ends in the catch and returns null, which onSuccess treats
                        // as no config.
                        if (!b && !s.isEmpty()) {
                            res = configManager.gson.fromJson(s, AdsResponse.class);
                        }
                    } catch (Exception ignored) {

                    }
                    return res;
                }

                @Override
                public void onFailure(int i, Header[] h, Throwable throwable, String s, Object o) {
                    // Clearing the flag lets the next onCreate fetch again after a network error
                    // or an error status.
                    configLoaded = false;
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Converts the screen width from pixels to density-independent units and truncates it: 1080 px
     * at density 2.75 gives 392. The width and this activity are passed to e_2.a, and setupBanner
     * uses the result as the banner size.
     */
    public final e_2 getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        int adWidth = (int) (widthPixels / density);
        return e_2.a(this, adWidth);
    }

    public void setupBanner() {
        // Reloaded on each call so that values written by a recent onSuccess are picked up.
        prefsManager = new AdPreferences(this);
        // Nothing at all happens offline, not even the fallback banner.
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                // getString defaults to 1, so a stored config without show_g_banner still takes
                // this branch. The fb_ branch runs only when show_g_banner holds some other value
                // and its own flag, also defaulting to 1, reads 1.
                if (prefsManager.preferences != null && prefsManager.isAdsShown()
                        && prefsManager.preferences.getString("show_g_banner", "1").equals("1")) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    LinearLayout ll = findViewById(R.id.banner);
                    adMobBannerView = new f_2(this);
                    adMobBannerView.setPadding(0, 2, 0, 2);
                    // With static ids, the bundled resource id wins. Otherwise the stored g_banner
                    // id is used, falling back to the resource id when that key is absent.
                    if (prefsManager.isUsingStaticIds()) {
                        adMobBannerView.setAdUnitId(getString(R.string.admob_banner_id));
                    } else {
                        adMobBannerView.setAdUnitId(prefsManager.preferences != null
                                ? prefsManager.preferences.getString("g_banner",
                                prefsManager.context.getResources().getString(R.string.admob_banner_id))
                                : "");
                    }
                    // Each call adds a new view to the container rather than replacing an earlier
                    // one; the size is set and the request sent only after the view is attached.
                    ll.addView(adMobBannerView);
                    d_2 adRequest = new d_2.a().a();
                    // The size follows the current screen width, through getAdSize.
                    e_2 adSize = getAdSize();
                    adMobBannerView.setAdSize(adSize);
                    adMobBannerView.a(adRequest);
                } else if (prefsManager.preferences != null && prefsManager.isAdsShown()
                        && prefsManager.preferences.getString("show_fb_banner", "1").equals("1")) {
                    // The SDK is initialised here, just before the banner view is created.
                    AudienceNetworkAds.initialize(this);
                    if (prefsManager.isUsingStaticIds()) {
                        // This branch uses a fixed 50 dp-high banner, unlike the width-based size
                        // used on the other branch.
                        fbBannerView = new com.facebook.ads.AdView(this, getResources()
                                .getString(R.string.fb_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    } else {
                        String bannerId = prefsManager.preferences != null
                                ? prefsManager.preferences.getString("fb_banner",
                                prefsManager.context.getResources().getString(R.string.fb_banner_id))
                                : "";
                        fbBannerView = new com.facebook.ads.AdView(this, bannerId,
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    }
                    fbBannerView.setPadding(0, 2, 0, 2);
                    LinearLayout fbLayout = findViewById(R.id.banner);
                    fbLayout.addView(fbBannerView);
                    fbBannerView.loadAd();
                }
            } else {
                // Until a config is stored, the bundled banner unit id is used and the isAdsShown
                // check and the show flags are ignored.
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                LinearLayout adContainer = findViewById(R.id.banner);
                adMobBannerView = new f_2(this);
                adMobBannerView.setAdUnitId(getString(R.string.admob_banner_id));
                adContainer.addView(adMobBannerView);
                d_2 adRequest = new d_2.a().a();
                e_2 adSize = getAdSize();
                adMobBannerView.setAdSize(adSize);
                adMobBannerView.a(adRequest);
            }
        }
    }

    /**
     * Unlike setupBanner, this does not check network state, configLoaded or the show flags. It
     * takes the fb_inter id from storage, or the bundled id when static ids are set or the key is
     * absent.
     */
    public void setupInterstitial() {
        prefsManager = new AdPreferences(this);
        AudienceNetworkAds.initialize(this);
        if (prefsManager.isUsingStaticIds()) {
            interstitialAd = new com.facebook.ads.InterstitialAd(this,
                    getResources().getString(R.string.fb_inter_id));
        } else {
            String interAdId = prefsManager.preferences != null
                    ? prefsManager.preferences.getString("fb_inter",
                    prefsManager.context.getResources().getString(R.string.fb_inter_id))
                    : "";
            interstitialAd = new com.facebook.ads.InterstitialAd(this, interAdId);
        }

        // Only dismissal is acted on: it loads the next ad into the static field so one is ready
        // for the next show. Load errors are left unhandled and nothing retries them.
        com.facebook.ads.InterstitialAdListener listener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };
        // The listener is attached before loadAd, so the load result reaches it however quickly it
        // arrives.
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();
    }
}
