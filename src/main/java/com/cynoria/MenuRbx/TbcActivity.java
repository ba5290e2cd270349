/*
 * Takes a number from etNumber, multiplies it by thirty-five, and shows the product in a result
 * dialog, with interstitial ads on slot 1 around that flow. onCreate loads slot 1 into
 * interstitialAd4 and then wires the calculate button. That button rejects blank or unparsable
 * input, fills reward through calculateReward and calls showResultDialog. The dialog's close
 * button calls showInterstitial(1, true) on alternate closes, using clickCount. The ad methods
 * share prefsManager, configLoaded and the network check inherited from AdsActivity, and showing
 * needs interstitialAd4 to have been set by loadInterstitial.
 */
package com.cynoria.MenuRbx;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.v;

import com.robuxmast.freerobuxcount.R;

import app.core.AdsActivity;
import app.ads.AdPreferences;
import d.c.b.a.a.b;
import d.c.b.a.a.d_2;
import d.c.b.a.a.i;

public class TbcActivity extends AdsActivity {
    public Button calculateButton;
    public EditText inputNumber;
    public String inputText;
    /**
     * Result of the last calculation, read by showResultDialog; it has to be assigned before the
     * dialog is shown.
     */
    public double reward;
    public Double amount;
    /**
     * Alternate-close counter for this activity instance; it restarts at 0 on recreation.
     */
    public int clickCount = 0;
    public TextView titleText, rewardText;
    public final Context context = this;
    /**
     * Remains null until loadInterstitial takes a Google branch or the unconfigured branch; each
     * show path checks for null.
     */
    public i interstitialAd4;

    // Shows the interstitial for the given slot; its listener loads a new one when next is set.
    public void showInterstitial(int type, final boolean next) {
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                // A Google branch runs only when its preference is on and the type matches; with
                // type 1 but the inter preference off, the chain ends in the Facebook test.
                if (prefsManager.isGoogleInterShown() && type == 1) {
                    if (interstitialAd4 == null) return;
                    if (!interstitialAd4.a()) return;
                    interstitialAd4.a.c();
                    // Registered after c(); when next is true the a() callback requests a new ad
                    // so a later close can show again.
                    interstitialAd4.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd4.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleNativeShown() && type == 2) {
                    if (interstitialAd4 == null) return;
                    if (!interstitialAd4.a()) return;
                    interstitialAd4.a.c();
                    interstitialAd4.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd4.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleRewardedShown() && type == 3) {
                    if (interstitialAd4 == null) return;
                    if (!interstitialAd4.a()) return;
                    interstitialAd4.a.c();
                    interstitialAd4.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd4.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isFacebookInterShown()) {
                    // Used when no Google slot matched; the inherited Facebook interstitialAd
                    // shows only if it has already loaded.
                    if (interstitialAd.isAdLoaded())
                        interstitialAd.show();
                }
            } else {
                // Before configuration loads, the type is ignored and interstitialAd4 is used
                // whenever it exists and a() returns true.
                if (interstitialAd4 == null) return;
                if (!interstitialAd4.a()) return;
                interstitialAd4.a.c();
                interstitialAd4.a(new b() {
                    @Override
                    public void a() {
                        if (next) interstitialAd4.a.a(new d_2.a().a().a);
                    }
                });
            }
        }
    }

    // Creates and loads the interstitial for the given slot (1 to 3).
    public void loadInterstitial(int type) {
        // Each call installs a new AdPreferences in prefsManager, the same field showInterstitial
        // reads later.
        prefsManager = new AdPreferences(this);
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                if (type == 1 && prefsManager.isGoogleInterShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd4 = new i(this);
                    // Static ids choose the inter string resource; otherwise the unit id comes
                    // from preferences.
                    interstitialAd4.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id) : prefsManager.getGoogleInterAdUnit());
                    interstitialAd4.a.a(new d_2.a().a().a);
                    // Returning skips setupInterstitial, which runs only in the Facebook
                    // fall-through or the unconfigured branch.
                    return;
                } else if (type == 2 && prefsManager.isGoogleNativeShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd4 = new i(this);
                    interstitialAd4.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id2) : prefsManager.getGoogleNativeAdUnit());
                    interstitialAd4.a.a(new d_2.a().a().a);
                    return;
                } else if (type == 3 && prefsManager.isGoogleRewardedShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd4 = new i(this);
                    interstitialAd4.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id3) : prefsManager.getGoogleRewardedAdUnit());
                    interstitialAd4.a.a(new d_2.a().a().a);
                    return;
                } else if (!prefsManager.isFacebookInterShown()) {
                    return;
                }
            } else {
                // Without configuration, type 1, 2 or 3 selects a built-in resource id, and
                // setupInterstitial still follows.
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                interstitialAd4 = new i(this);
                if (type == 1)
                    interstitialAd4.a(getString(R.string.admob_inter_id));
                if (type == 2)
                    interstitialAd4.a(getString(R.string.admob_inter_id2));
                if (type == 3)
                    interstitialAd4.a(getString(R.string.admob_inter_id3));
                interstitialAd4.a.a(new d_2.a().a().a);
            }
            setupInterstitial();
        }
    }

    public void showResultDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog);

        TextView closeButton = dialog.findViewById(R.id.button1);
        rewardText = dialog.findViewById(R.id.tv_myresult);
        titleText = dialog.findViewById(R.id.textDialog);

        titleText.setText("Daily TBC Robux");
        // A double is printed in Java form, so an input of 4 displays "140.0 Robux".
        String myreward = "If you are a Turbo Builder Club Member you will get : " + reward + " Robux";
        rewardText.setText(myreward);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check runs before the increment, so closes 0, 2, 4 and so on show an ad and
                // the odd ones do not.
                if (clickCount % 2 == 0) showInterstitial(1, true);
                clickCount++;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public Double calculateReward(double number) {
        // Linear with no range check: 4 gives 140.0, 2.5 gives 87.5 and -2 gives -70.0.
        return number * 35.00;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbc);

        // Loads slot 1, the slot the dialog's close button later shows.
        loadInterstitial(1);

        calculateButton = findViewById(R.id.btnCalculate);
        inputNumber = findViewById(R.id.etNumber);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText = inputNumber.getText().toString();

                // Blank or whitespace-only input ends here with a toast before parsing is tried.
                if (inputText.trim().equals("") || inputText.trim() == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }
                // parseDouble trims surrounding whitespace and accepts "1e2". Non-numeric text
                // gets the same toast.
                try {
                    amount = Double.parseDouble(inputNumber.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The Double result is unboxed into the primitive reward that showResultDialog
                // formats.
                reward = calculateReward(amount);
                showResultDialog();
            }
        });
    }
}
