/*
 * Member menu screen that preloads the slot 1 ad on entry and attaches slide-completion listeners
 * to three slide views when each is clicked. Its ad code follows the home screen's. loadAd picks
 * the ad unit for a slot from the remote config or from resource ids and stores the result in
 * adManager. showInterstitial shows that object or the Facebook ad, requesting another afterwards
 * when asked to. showInterstitial is public and is not called within this class.
 */
package com.cynoria;

import android.os.Bundle;
import android.view.View;

import c.b.k.v;

import com.ncorti.slidetoact.SlideToActView;
import com.robuxmast.freerobuxcount.R;

import app.core.AdsActivity;
import app.core.MenuToBcSlideListener;
import app.core.MenuToObcSlideListener;
import app.core.MenuToTbcSlideListener;
import app.ads.AdPreferences;
import d.c.b.a.a.d_2;
import d.c.b.a.a.i;

public class MenuMemberActivity extends AdsActivity implements View.OnClickListener {

    public SlideToActView slideAction;
    /**
     * Null until loadAd builds it; the show paths return early while it is null.
     */
    public i adManager;
    // Shows the interstitial of the given slot, or the Facebook one when no slot matches
    public  void  showInterstitial(int ads,boolean loadnextad)
    {
        if(isNetworkAvailable(this)) {
            // Slots are matched in the order 1, 2, 3. A slot whose own switch is off falls to the
            // Facebook check.
            if (configLoaded) {
                if (prefsManager.isGoogleInterShown() && ads == 1) {
                    if(adManager==null)
                        return;
                    // The ad is shown only when adManager.a() returns true, and the new request
                    // goes out from the registered callback when loadnextad is set.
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
                    // Shown only if already loaded; nothing here requests a replacement.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }
            } else {
                // Without a config the slot is ignored and adManager is used as loadAd left it.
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
        // Unlike the home screen there is no loading toast; the new AdPreferences is stored in the
        // inherited field read by showInterstitial.
        prefsManager = new AdPreferences(MenuMemberActivity.this);
        if (isNetworkAvailable(MenuMemberActivity.this)) {
            // A slot whose switch is on returns before setupInterstitial, e.g. loadAd(1) with the
            // inter switch on prepares only adManager.
            if (configLoaded) {
                if (ads == 1 && prefsManager.isGoogleInterShown()) {

                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MenuMemberActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id) :
                            prefsManager.getGoogleInterAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                } else if (ads == 2 && prefsManager.isGoogleNativeShown()) {

                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MenuMemberActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id2) :
                            prefsManager.getGoogleNativeAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                }
                else if (ads == 3 && prefsManager.isGoogleRewardedShown()) {

                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    adManager = new i(MenuMemberActivity.this);
                    adManager.a(prefsManager.isUsingStaticIds() ?
                            getString(R.string.admob_inter_id3) :
                            prefsManager.getGoogleRewardedAdUnit());
                    adManager.a.a(new d_2.a().a().a);
                    return;
                } else if (!prefsManager.isFacebookInterShown())
                    return;
            } else {
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                adManager = new i(MenuMemberActivity.this);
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
    public void onClick(View v) {
        // Each click builds a new slide listener and replaces the previous one on that view.
        switch (v.getId()) {

            case R.id.bc_actview:
                SlideToActView slideAction = findViewById(R.id.bc_actview);
                slideAction.setOnSlideCompleteListener(new MenuToBcSlideListener(MenuMemberActivity.this, slideAction));
                break;

            case R.id.obc_actview:
                SlideToActView slideAction2 = findViewById(R.id.obc_actview);
                slideAction2.setOnSlideCompleteListener(new MenuToObcSlideListener(MenuMemberActivity.this, slideAction2));
                break;

            case R.id.tbc_actview:
                SlideToActView slideAction3 = findViewById(R.id.tbc_actview);
                slideAction3.setOnSlideCompleteListener(new MenuToTbcSlideListener(MenuMemberActivity.this, slideAction3));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);

        // Slot 1 is preloaded before the slide views are wired.
        loadAd(1);
        slideAction = findViewById(R.id.bc_actview);
        slideAction.setOnClickListener(MenuMemberActivity.this);
        slideAction = findViewById(R.id.tbc_actview);
        slideAction.setOnClickListener(MenuMemberActivity.this);
        slideAction = findViewById(R.id.obc_actview);
        slideAction.setOnClickListener(MenuMemberActivity.this);
    }

}
