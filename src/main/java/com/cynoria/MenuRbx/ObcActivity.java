/*
 * Multiplies a number entered in etNumber by sixty and reports the product in a dialog, while
 * loading and showing interstitial ads on slot 3. onCreate first loads slot 3 into
 * interstitialAd3, then the calculate button checks for blank input, parses it, stores the product
 * in reward and opens showResultDialog. Every other close of that dialog calls showInterstitial(3,
 * true), tracked by clickCount. configLoaded, prefsManager, interstitialAd and setupInterstitial
 * come from AdsActivity. showInterstitial can only show interstitialAd3 once loadInterstitial has
 * assigned it.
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

public class ObcActivity extends AdsActivity {
    public final Context context = this;
    public Button calculateButton;
    public EditText inputNumber;
    public String inputText;
    /**
     * Primitive result of the last calculation; showResultDialog formats it, so it must be
     * assigned before the dialog opens.
     */
    public double reward;
    public Double amount;
    public TextView titleText, rewardText;
    /**
     * Null until loadInterstitial reaches a Google branch or the unconfigured branch; the show
     * paths return early while it is null.
     */
    public i interstitialAd3;
    /**
     * Close counter kept per activity instance; it begins at 0 again if the activity is recreated.
     */
    public int clickCount = 0;

    // Shows the interstitial for the given slot; its listener loads a new one when next is set.
    public void showInterstitial(int type, final boolean next) {
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                // Both the preference and the type must match for a Google branch; with type 3 but
                // the rewarded preference off, control reaches the Facebook test instead.
                if (prefsManager.isGoogleInterShown() && type == 1) {
                    if (interstitialAd3 == null) return;
                    if (!interstitialAd3.a()) return;
                    interstitialAd3.a.c();
                    // The listener is set after c() has been called; its a() callback requests a
                    // new ad only when next is true, so a later close can show one again.
                    interstitialAd3.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd3.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleNativeShown() && type == 2) {
                    if (interstitialAd3 == null) return;
                    if (!interstitialAd3.a()) return;
                    interstitialAd3.a.c();
                    interstitialAd3.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd3.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isGoogleRewardedShown() && type == 3) {
                    if (interstitialAd3 == null) return;
                    if (!interstitialAd3.a()) return;
                    interstitialAd3.a.c();
                    interstitialAd3.a(new b() {
                        @Override
                        public void a() {
                            if (next) interstitialAd3.a.a(new d_2.a().a().a);
                        }
                    });
                } else if (prefsManager.isFacebookInterShown()) {
                    // The inherited Facebook interstitialAd is shown only if already loaded; this
                    // branch never requests a new one.
                    if (interstitialAd.isAdLoaded())
                        interstitialAd.show();
                }
            } else {
                // When configuration has not loaded, the type plays no part and interstitialAd3 is
                // used whenever it is non-null and a() is true.
                if (interstitialAd3 == null) return;
                if (!interstitialAd3.a()) return;
                interstitialAd3.a.c();
                interstitialAd3.a(new b() {
                    @Override
                    public void a() {
                        if (next) interstitialAd3.a.a(new d_2.a().a().a);
                    }
                });
            }
        }
    }

    // Creates and loads the interstitial for the given slot (1 to 3).
    public void loadInterstitial(int type) {
        // prefsManager is rebuilt on each call, and showInterstitial reads whatever was assigned
        // last.
        prefsManager = new AdPreferences(this);
        if (isNetworkAvailable(this)) {
            if (configLoaded) {
                if (type == 1 && prefsManager.isGoogleInterShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd3 = new i(this);
                    interstitialAd3.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id) : prefsManager.getGoogleInterAdUnit());
                    interstitialAd3.a.a(new d_2.a().a().a);
                    return;
                } else if (type == 2 && prefsManager.isGoogleNativeShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd3 = new i(this);
                    interstitialAd3.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id2) : prefsManager.getGoogleNativeAdUnit());
                    interstitialAd3.a.a(new d_2.a().a().a);
                    return;
                } else if (type == 3 && prefsManager.isGoogleRewardedShown()) {
                    v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                    interstitialAd3 = new i(this);
                    // Static ids select the string resource; otherwise the rewarded unit id comes
                    // from the preferences.
                    interstitialAd3.a(prefsManager.isUsingStaticIds() ? getString(R.string.admob_inter_id3) : prefsManager.getGoogleRewardedAdUnit());
                    interstitialAd3.a.a(new d_2.a().a().a);
                    // This early return means setupInterstitial is not called when a Google slot
                    // was loaded.
                    return;
                } else if (!prefsManager.isFacebookInterShown()) {
                    return;
                }
            } else {
                // The unconfigured branch maps type 1, 2 or 3 to a built-in resource id and then
                // also calls setupInterstitial.
                v.b(getApplicationContext(), getResources().getString(R.string.admob_app_id));
                interstitialAd3 = new i(this);
                if (type == 1)
                    interstitialAd3.a(getString(R.string.admob_inter_id));
                if (type == 2)
                    interstitialAd3.a(getString(R.string.admob_inter_id2));
                if (type == 3)
                    interstitialAd3.a(getString(R.string.admob_inter_id3));
                interstitialAd3.a.a(new d_2.a().a().a);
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

        titleText.setText("Daily OBC Robux");
        // The double is printed in Java form, so an input of 4 reads "240.0 Robux".
        String myreward = "If you are a Outrageous Builder Club Member you will get : " + reward + " Robux";
        rewardText.setText(myreward);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The counter is tested before it is incremented: the 1st, 3rd and 5th closes show
                // an ad, the others only dismiss.
                if (clickCount % 2 == 0) showInterstitial(3, true);
                clickCount++;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public Double calculateReward(double number) {
        // No bounds are applied: 4 gives 240.0, 2.5 gives 150.0 and -2 gives -120.0.
        return number * 60.00;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obc);

        // Slot 3 is loaded here, the same slot that closing the dialog later shows.
        loadInterstitial(3);

        calculateButton = findViewById(R.id.btnCalculate);
        inputNumber = findViewById(R.id.etNumber);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText = inputNumber.getText().toString();

                // Empty or whitespace-only text is rejected with a toast before any parsing.
                if (inputText.trim().equals("") || inputText.trim() == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }
                // parseDouble tolerates surrounding whitespace and accepts "2e1". Text that isn't
                // a number gets the same toast.
                try {
                    amount = Double.parseDouble(inputNumber.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                    return;
                }

                // calculateReward's Double is unboxed into reward, the field showResultDialog
                // reads.
                reward = calculateReward(amount);
                showResultDialog();
            }
        });
    }
}
