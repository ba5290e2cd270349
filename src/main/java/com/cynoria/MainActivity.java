/*
 * Runs the home screen. It wires three buttons and three slide views, preloads the slot 2 ad on
 * start, and asks a remote endpoint whether a newer build exists. Which ad is used depends on the
 * inherited configLoaded flag and the AdPreferences switches. loadAd builds the ad object for a
 * slot from configured or resource ad unit ids, and showInterstitial and onBackPressed later show
 * that object and request another from the callbacks they register. The back key goes through a
 * ready ad when there is one and otherwise straight to the exit dialog, whose exit button sends
 * the user to the launcher.
 */
package com.cynoria;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.v;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.ncorti.slidetoact.SlideToActView;
import com.robuxmast.freerobuxcount.R;

import cz.msebera.android.httpclient.Header;

import app.core.AdsActivity;
import app.core.ConfigManager;
import app.core.MainToDollarsRobuxSlideListener;
import app.core.MainToMenuSlideListener;
import app.core.MainToRbxDollarsSlideListener;
import app.ads.AdPreferences;
import d.c.b.a.a.d_2;
import d.c.b.a.a.i;

import org.json.JSONObject;

public class MainActivity extends AdsActivity implements View.OnClickListener {

    public ImageView gamesButton, privacyButton, rateButton;
    public SlideToActView slideAction;
    /**
     * Kept as a field so the cancel listener dismisses the same instance that showUpdateDialog
     * built; each showUpdateDialog call replaces it.
     */
    public Dialog updateDialog;

    /**
     * Set by loadAd and read by showInterstitial and onBackPressed. It stays null until loadAd
     * reaches a branch that builds it, which is why every show path checks for null first.
     */
    public i adManager;
    // Shows the interstitial of the given slot, or the Facebook one when no slot matches
    public  void  showInterstitial(int ads,boolean loadnextad)
    {
        // With no network nothing is shown and no new request is made.
        if(isNetworkAvailable(this)) {
            // With the config loaded, the slot number must match a slot whose switch is on. The
            // checks run in the order 1, 2, 3, so a slot whose own switch is off falls through to
            // the Facebook check.
            if (configLoaded) {
                if (prefsManager.isGoogleInterShown() && ads == 1) {
                    if(adManager==null)
                        return;
                    // Showing and re-requesting happen only when adManager.a() returns true;
                    // otherwise the call does nothing.
                    if(adManager.a()) {
                        adManager.a.c();
                        // The callback issues a new request on the same object only when
                        // loadnextad is set, so later show calls have a request behind them.
                        adManager.a(new d.c.b.a.a.b() {
                            @Override
                            public void a() {
                                if (loadnextad) {
                                    adManager.a.a(new d_2.a().a().a);
                                }
                            }
                        });
                    }
                } else if (prefsManager.isGoogleNativeShown() && ads == 2) {
                    if(adManager==null)
                        return;
                    if(adManager.a()) {
                        adManager.a.c();
                        adManager.a(new d.c.b.a.a.b() {
                            @Override
                            public void a() {
                                if (loadnextad) {
                                    adManager.a.a(new d_2.a().a().a);
                                }
                            }
                        });
                    }
                }
                else if (prefsManager.isGoogleRewardedShown() && ads == 3) {
                    if(adManager==null)
                        return;
                    if(adManager.a()) {
                        adManager.a.c();
                        adManager.a(new d.c.b.a.a.b() {
                            @Override
                            public void a() {
                                if (loadnextad) {
                                    adManager.a.a(new d_2.a().a().a);
                                }
                            }
                        });
                    }
                } else if (prefsManager.isFacebookInterShown()) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }
            } else {
                if(adManager==null)
                    return;
                if(adManager.a()) {
                    adManager.a.c();
                    adManager.a(new d.c.b.a.a.b() {
                        @Override
                        public void a() {
                            if (loadnextad) {
                                adManager.a.a(new d_2.a().a().a);
                            }
                        }
                    });
                }
            }
        }
    }
    public  void  loadAd(int ads)
    {
        // The toast appears even when there is no network and nothing is loaded.
        Toast.makeText(MainActivity.this,"Ad is Loading",Toast.LENGTH_SHORT).show();
        // Each call builds a new AdPreferences and stores it in the inherited field that
        // showInterstitial and onBackPressed read.
        prefsManager = new AdPreferences(this);
        if (isNetworkAvailable(MainActivity.this)) {
            // With the config loaded, a slot whose switch is on takes its id from prefs, or from
            // resources when static ids are forced, and returns before setupInterstitial. For
            // example, loadAd(2) with the native switch on never sets up the Facebook ad.
            if (configLoaded) {
                if (ads == 1 && prefsManager.isGoogleInterShown()) {

                    // Called before each new adManager is built, with the app id from resources.
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MainActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id) :
                            prefsManager.getGoogleInterAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                } else if (ads == 2 && prefsManager.isGoogleNativeShown()) {

                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MainActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id2) :
                            prefsManager.getGoogleNativeAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                }
                else if (ads == 3 && prefsManager.isGoogleRewardedShown()) {

                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MainActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id3) :
                            prefsManager.getGoogleRewardedAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                } else if (!prefsManager.isFacebookInterShown())
                    return;
            } else {
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                adManager = new i(MainActivity.this);
                if (ads == 1) {
                    adManager.a(getString(R.string.admob_inter_id));
                }
                if (ads == 2) {
                    adManager.a(getString(R.string.admob_inter_id2));
                }
                if (ads == 3) {
                    adManager.a(getString(R.string.admob_inter_id3));
                }

                adManager.a.a(new d_2.a().a().a);
            }
            setupInterstitial();
        }
    }
    @Override
    public void onBackPressed() {
        // Offline, the exit dialog opens at once.
        if (isNetworkAvailable(MainActivity.this))
        {
            prefsManager = new AdPreferences(MainActivity.this);

            if (configLoaded) {
                // Only the native-slot switch is checked here, whichever slot loadAd last built.
                if (prefsManager.isGoogleNativeShown()) {
                    if(adManager != null && adManager.a()) {
                        adManager.a.c();
                        adManager.a(new d.c.b.a.a.b() {
                            @Override
                            public void a() {
                                   // The exit dialog waits for this callback, and the next request
                                   // is issued from the same callback.
                                   showExitDialog();
                                adManager.a.a(new d_2.a().a().a);
                            }

                            @Override
                            public void d() {

                            }
                        });
                        // Returning here keeps the dialog from opening twice, because the callback
                        // opens it instead.
                        return;
                    }
                } else if (prefsManager.isFacebookInterShown()) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        // The listener is attached after show(). Only onInterstitialDismissed
                        // acts, and it opens the exit dialog.
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                               showExitDialog();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });


                        return;
                    }
                }
            }

            else{
                // Without a config, the ad is used whenever adManager.a() returns true, with no
                // switch check.
                if(adManager != null && adManager.a()) {
                    adManager.a.c();
                    adManager.a(new d.c.b.a.a.b() {
                        @Override
                        public void a() {
                               showExitDialog();
                            adManager.a.a(new d_2.a().a().a);
                        }

                        @Override
                        public void d() {

                        }
                    });
                    return;
                }
            }

        }
        // Reached when offline, or when no ad was ready or allowed, so the user always gets the
        // exit dialog.
        showExitDialog();
    }
    @Override
    public void onClick(View v) {
        // A slide view's completion listener is attached on a click rather than in onCreate. Each
        // further click replaces it with a new listener.
        switch (v.getId()) {
            case R.id.btnGames:
                // The quiz is started first, then the slot 2 ad is shown with a new request
                // afterwards.
                openActivity(QuizActivity.class);
                showInterstitial(2,true);
                break;

            case R.id.btnPrv:
                // Opens the policy page in whatever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                startActivity(intent);
                break;

            case R.id.daily_actview:
                SlideToActView slideAction = findViewById(R.id.daily_actview);
                slideAction.setOnSlideCompleteListener(new MainToMenuSlideListener(MainActivity.this, slideAction));
                break;

            case R.id.btnRate:
                openPlayStore();
                break;

            case R.id.dollar_rbx_actview:
                SlideToActView slideAction1 = findViewById(R.id.dollar_rbx_actview);
                slideAction1.setOnSlideCompleteListener(new MainToDollarsRobuxSlideListener(MainActivity.this, slideAction1));
                break;

            case R.id.rbx_dollar_actview:
                SlideToActView slideAction2 = findViewById(R.id.rbx_dollar_actview);
                slideAction2.setOnSlideCompleteListener(new MainToRbxDollarsSlideListener(MainActivity.this, slideAction2));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConfigManager.getInstance();
        // Slot 2 is preloaded on entry, which is the slot the games button shows.
        loadAd(2);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The update check runs only with an active or connecting network.
        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnectedOrConnecting()) {
            checkForUpdate();
        }

        setupBanner();

        gamesButton = findViewById(R.id.btnGames);
        privacyButton = findViewById(R.id.btnPrv);
        rateButton = findViewById(R.id.btnRate);
        // One field is reused for all three slide views, so after these lines it holds the
        // dollar_rbx view. onClick looks each view up by id anyway.
        slideAction = findViewById(R.id.daily_actview);
        slideAction.setOnClickListener(MainActivity.this);
        slideAction = findViewById(R.id.rbx_dollar_actview);
        slideAction.setOnClickListener(MainActivity.this);
        slideAction = findViewById(R.id.dollar_rbx_actview);
        slideAction.setOnClickListener(MainActivity.this);
        gamesButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

    }

    /**
     * Brings the launcher forward in a new task and finishes this activity.
     */
    public void goToHome() {
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
        finish();
    }

    public void showExitDialog() {

        final Dialog dialog = new Dialog(MainActivity.this);
        // Not cancelable, so back presses and outside taps leave it open; only its three buttons
        // act on it.
        dialog.setCancelable(false);

        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_exit, null);
        dialog.setContentView(dialogLayout);

        TextView cancle = dialogLayout.findViewById(R.id.cancle);
        TextView exit = dialogLayout.findViewById(R.id.exit);
        TextView rateus = dialogLayout.findViewById(R.id.rateus);

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(getPackageName()).toString());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and the other two flags
                // open it as a separate task or document.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // If no app handles the market scheme, the same details page is opened as a web
                // link instead.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }

                // Dismissed after either attempt.
                dialog.dismiss();

            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                goToHome();

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Posts the fixed app_name with a 50-second connect timeout, and the reply arrives on the
     * handler callbacks. Failures and thrown exceptions are dropped, so startup goes on without a
     * dialog.
     */
    public void checkForUpdate() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("app_name", "sansrobux2");
        try {
            client.setConnectTimeout(50000);
            client.post("http://updates.example/API/getappbyappurl.php", params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // Only a reply whose success field parses to 1 is examined further.
                    if (Integer.parseInt(response.optString("success")) == 1) {

                        String message = response.optString("app_message");
                        String url = response.optString("app_url");
                        String isCancelable = response.optString("app_cancel");
                        String app_vname = response.optString("app_version");

                        int updateAvailable = response.optInt("updateAvailable");
                        // The reply comes over plain HTTP, so only a Play Store link is offered.
                        Uri link = Uri.parse(url);
                        boolean storeLink = "market".equals(link.getScheme())
                                || ("https".equals(link.getScheme()) && "play.google.com".equals(link.getHost()));

                        // All three must hold: the server flags an update, its version name
                        // differs from the hard-coded 1.1, and the link passed the store check.
                        // For example, app_version 1.2 with a market link opens the dialog, while
                        // 1.1 never does.
                        if (updateAvailable == 1 && !"1.1".equals(app_vname) && storeLink) {
                            showUpdateDialog(url, message, app_vname, isCancelable);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                }

            });
        } catch (Exception e) {

        }
    }


    /**
     * Builds a titleless custom dialog on a transparent window and stores it in updateDialog.
     */
    public void showUpdateDialog(final String url, String message, String app_vname, String isCancelable) {
        updateDialog = new Dialog(MainActivity.this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setCancelable(false);
        updateDialog.setContentView(R.layout.dialog_update);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView updatemessage = updateDialog.findViewById(R.id.tv_updatemessage);
        TextView updateVersionName = updateDialog.findViewById(R.id.tv_versionName);
        TextView updateBtn = updateDialog.findViewById(R.id.tv_updatebutton);
        TextView cancelBtn = updateDialog.findViewById(R.id.tv_canclebutton);

        // An app_cancel of "0" hides the cancel button. Since the dialog is not cancelable, only
        // the update button is left. Any other value keeps cancel visible.
        if (isCancelable.equals("0"))
            cancelBtn.setVisibility(View.GONE);


        updatemessage.setText(message);
        updateVersionName.setText(app_vname);

        // The update button opens the url but leaves the dialog up.
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();

    }
}
