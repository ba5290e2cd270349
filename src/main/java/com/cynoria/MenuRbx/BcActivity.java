/*
 * Turns a number typed into the etNumber field into a reward figure fifteen times larger and shows
 * it in a dialog, with interstitial ads loaded and shown around that flow. onCreate loads slot 2
 * into interstitialAd2 and wires the calculate button. That button validates and parses the input,
 * calculateReward scales it, and showResultDialog displays the result. Closing the dialog calls
 * showInterstitial for slot 2 on every other close, counted by clickCount. Both ad methods rely on
 * configLoaded, prefsManager and isNetworkAvailable inherited from AdsActivity.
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

public class BcActivity extends AdsActivity {
    public final Context context = this;
    public Button calculateButton;
    public EditText inputNumber;
    public String inputText;
    /**
     * Holds the last computed result, which showResultDialog reads when building its text, so it
     * must be set before the dialog is built.
     */
    public double reward;
    public Double amount;
    public TextView titleText, rewardText;
    /**
     * Stays null until loadInterstitial takes a Google branch or the unconfigured branch; every
     * show path checks it for null first.
     */
    public i interstitialAd2;
    /**
     * Counts dialog closes for the life of this activity instance, so a recreated activity starts
     * again at 0.
     */
    public int clickCount = 0;

    // Shows the interstitial for the given slot; its listener loads a new one when next is set.
    public void showInterstitial(int type, final boolean next) {
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                // Each Google branch needs both its preference and a matching type; a mismatch
                // falls through to the next test, so a type-2 call with only the inter preference
                // on ends in the Facebook branch or does nothing.
                if (prefsManager.isGoogleInterShown() && type == 1) {
                    if (interstitialAd2 == null) return;
                    if (!interstitialAd2.a()) return;
                    interstitialAd2.a.c();
                    // The listener is registered after c() is called; when next is true its a()
                    // callback issues a fresh request so a later close has an ad to show.
                    interstitialAd2.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd2.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleNativeShown() && type == 2) {
                    if (interstitialAd2 == null) return;
                    if (!interstitialAd2.a()) return;
                    interstitialAd2.a.c();
                    interstitialAd2.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd2.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleRewardedShown() && type == 3) {
                    if (interstitialAd2 == null) return;
                    if (!interstitialAd2.a()) return;
                    interstitialAd2.a.c();
                    interstitialAd2.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd2.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isFacebookInterShown()) {
                    // Reached when no Google slot matched the type; the inherited Facebook
                    // interstitialAd is shown only if it has already loaded, and nothing new is
                    // loaded here.
                    if (interstitialAd.isAdLoaded())
                        interstitialAd.show();
                }
            } else {
                // Without a loaded configuration the type is ignored, and interstitialAd2 is used
                // whenever it exists and a() returns true.
                if (interstitialAd2 == null) return;
                if (!interstitialAd2.a()) return;
                interstitialAd2.a.c();
                interstitialAd2.a(new b() {
                    @Override
                    public void a() {
                        if (next) interstitialAd2.a.a(new d_2.a().a().a);
                    }
                });
            }
        }
    }

    // Creates and loads the interstitial for the given slot (1 to 3).
    public void loadInterstitial(int type) {
        // A fresh AdPreferences replaces prefsManager on every call, and showInterstitial later
        // reads the same field.
        prefsManager = new AdPreferences(this);
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                if (type == 1 && prefsManager.isGoogleInterShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd2 = new i(this);
                    // With static ids enabled the string resource wins; otherwise the unit id
                    // comes from the loaded preferences.
                    interstitialAd2.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id) : prefsManager.getGoogleInterAdUnit());
                    interstitialAd2.a.a(new d_2.a().a().a);
                    // Returning here skips setupInterstitial, which runs only when Facebook is on
                    // or in the unconfigured branch.
                    return;
                } else if (type == 2 && prefsManager.isGoogleNativeShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd2 = new i(this);
                    interstitialAd2.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id2) : prefsManager.getGoogleNativeAdUnit());
                    interstitialAd2.a.a(new d_2.a().a().a);
                    return;
                } else if (type == 3 && prefsManager.isGoogleRewardedShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd2 = new i(this);
                    interstitialAd2.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id3) : prefsManager.getGoogleRewardedAdUnit());
                    interstitialAd2.a.a(new d_2.a().a().a);
                    return;
                } else if (!prefsManager.isFacebookInterShown()) {
                    return;
                }
            } else {
                // Without configuration the type picks a built-in resource id directly, and
                // setupInterstitial still runs afterwards.
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                interstitialAd2 = new i(this);
                if (type == 1)
                    interstitialAd2.a(getString(R.string.admob_inter_id));
                if (type == 2)
                    interstitialAd2.a(getString(R.string.admob_inter_id2));
                if (type == 3)
                    interstitialAd2.a(getString(R.string.admob_inter_id3));
                interstitialAd2.a.a(new d_2.a().a().a);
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

        titleText.setText("Daily BC Robux");
        // Concatenating a double prints its Java form, so an input of 4 shows "60.0 Robux".
        String myreward = "If you are a Builder Club Member you will get : " + reward + " Robux";
        rewardText.setText(myreward);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickCount is read before it is incremented, so closes 0, 2, 4 and so on show an
                // ad and the odd ones do not.
                if (clickCount % 2 == 0) showInterstitial(2, true);
                clickCount++;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public Double calculateReward(double number) {
        // Scales linearly with no range check: 4 gives 60.0, 2.5 gives 37.5 and -2 gives -30.0.
        return number * 15.00;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bc);

        // Loads slot 2, the same slot the dialog's close button later shows, before the button is
        // wired.
        loadInterstitial(2);

        calculateButton = findViewById(R.id.btnCalculate);
        inputNumber = findViewById(R.id.etNumber);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText = inputNumber.getText().toString();
                // Blank or whitespace-only input stops here with a toast, before parsing is tried.
                if (inputText.trim().equals("") || inputText.trim() == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }

                // parseDouble ignores surrounding whitespace and accepts forms like "1e3".
                // Other non-numeric text gets the same toast.
                try {
                    amount = Double.parseDouble(inputNumber.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The Double returned by calculateReward is unboxed into the primitive reward
                // field that showResultDialog reads.
                reward = calculateReward(amount);
                showResultDialog();
            }
        });
    }
}
