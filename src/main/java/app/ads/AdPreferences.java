/*
 * Reads ad settings from a private preferences file and turns them into ad-unit IDs and on/off
 * switches. Each ID getter returns the value stored under its key, or a string resource when the
 * key is absent. Each flag counts as on only when its stored string equals "1", and an absent key
 * defaults to "1", so an empty file reads as every switch on. The four per-format switches also
 * require isAdsShown, so storing anything but "1" under showAdStatus turns all of them off.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.robuxmast.freerobuxcount.R;

public class AdPreferences {


    public SharedPreferences.Editor editor;
    public Context context;
    public SharedPreferences preferences;

    public AdPreferences(Context context) {
        this.context = context;
        // Renaming "MyAdsPrefrence" points at a new, empty file, so every getter falls back to its
        // default.
        preferences = context.getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns "" only when preferences is null; a stored empty string is returned as is and is not
     * replaced by the resource value.
     */
    public String getGoogleInterAdUnit() {
        return preferences != null ? preferences.getString("g_inter", context.getResources().getString(R.string.admob_inter_id)) : "";
    }

    public String getGoogleNativeAdUnit() {
        return preferences != null ? preferences.getString("g_native", context.getResources().getString(R.string.admob_inter_id2)) : "";
    }

    public String getGoogleRewardedAdUnit() {
        return preferences != null ?
                preferences.getString("g_rewarded", context.getResources().getString(R.string.admob_inter_id3)) : "";
    }


    public boolean isAdsShown() {
        // Any stored value other than exactly "1", such as "0" or "true", reads as false.
        return preferences != null ? preferences.getString("showAdStatus", "1").equals("1") : false;
    }


    public boolean isFacebookInterShown() {
        return preferences != null
                && isAdsShown()
                && preferences.getString("show_fb_inter", "1").equals("1");
    }

    public boolean isGoogleInterShown() {
        return preferences != null
                && isAdsShown()
                && preferences.getString("show_g_inter", "1").equals("1");
    }

    public boolean isGoogleNativeShown() {
        return preferences != null
                && isAdsShown()
                && preferences.getString("show_g_native", "1").equals("1");
    }

    public boolean isGoogleRewardedShown() {
        return preferences != null
                && isAdsShown()
                && preferences.getString("show_g_rewarded", "1").equals("1");
    }

    public boolean isUsingStaticIds() {
        return preferences != null ? preferences.getString("useStaticIds", "1").equals("1") : false;
    }
}
