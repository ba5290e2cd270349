/*
 * Holds one set of ad settings as Gson parses it from JSON, each field bound to the key named in
 * its SerializedName. Every value, flags included, is a String, so a flag arrives as text such as
 * "1" and not as a boolean. The getters only return the fields. Several keys here (g_inter,
 * g_native, g_rewarded, show_g_inter, showAdStatus, useStaticIds) match the preference keys that
 * AdPreferences reads, where "1" means on.
 */
package app.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsConfig {

    /**
     * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation; then
     * fields without it are skipped. Every field here carries it, so all are read either way.
     */
    @Expose
    @SerializedName("ads_id")
    public String adsId;
    @Expose
    @SerializedName("app_name")
    public String appName;
    /**
     * Master switch for all formats; AdPreferences reads the same key and treats only "1" as on.
     */
    @Expose
    @SerializedName("showAdStatus")
    public String showAdStatus;
    /**
     * Same key as AdPreferences.isUsingStaticIds, where an absent value defaults to "1".
     */
    @Expose
    @SerializedName("useStaticIds")
    public String useStaticIds;
    @Expose
    @SerializedName("isGoogle")
    public String isGoogle;
    /**
     * Each format comes as a pair of an ID field and a show_ flag field; a key absent from the
     * JSON leaves its field null, and the getter then returns null.
     */
    @Expose
    @SerializedName("g_banner")
    public String googleBanner;
    @Expose
    @SerializedName("show_g_banner")
    public String showGoogleBanner;
    @Expose
    @SerializedName("g_inter")
    public String googleInter;
    @Expose
    @SerializedName("show_g_inter")
    public String showGoogleInter;
    @Expose
    @SerializedName("g_rewarded")
    public String googleRewarded;
    @Expose
    @SerializedName("show_g_rewarded")
    public String showGoogleRewarded;
    @Expose
    @SerializedName("g_native")
    public String googleNative;
    @Expose
    @SerializedName("show_g_native")
    public String showGoogleNative;
    /**
     * The Facebook entries follow the same ID-and-flag pairing; of these, only show_fb_inter has a
     * matching read in AdPreferences.
     */
    @Expose
    @SerializedName("fb_banner")
    public String facebookBanner;
    @Expose
    @SerializedName("show_fb_banner")
    public String showFacebookBanner;
    @Expose
    @SerializedName("fb_inter")
    public String facebookInter;
    @Expose
    @SerializedName("show_fb_inter")
    public String showFacebookInter;
    @Expose
    @SerializedName("fb_rewarded")
    public String facebookRewarded;
    @Expose
    @SerializedName("show_fb_rewarded")
    public String showFacebookRewarded;
    @Expose
    @SerializedName("fb_native")
    public String facebookNative;
    @Expose
    @SerializedName("show_fb_native")
    public String showFacebookNative;
    @Expose
    @SerializedName("fb_native_banner")
    public String facebookNativeBanner;
    @Expose
    @SerializedName("show_fb_native_banner")
    public String showFacebookNativeBanner;
    @Expose
    @SerializedName("fb_med_rectangle")
    public String facebookMediumRectangle;
    @Expose
    @SerializedName("show_fb_med_rectangle")
    public String showFacebookMediumRectangle;

    /**
     * Getters return the raw field, so null or an empty string reaches the caller unchanged and
     * must be checked there.
     */
    public String getFacebookBanner() {
        return facebookBanner;
    }

    public String getFacebookInter() {
        return facebookInter;
    }

    public String getFacebookMediumRectangle() {
        return facebookMediumRectangle;
    }

    public String getFacebookNative() {
        return facebookNative;
    }

    public String getFacebookNativeBanner() {
        return facebookNativeBanner;
    }

    public String getFacebookRewarded() {
        return facebookRewarded;
    }

    public String getGoogleBanner() {
        return googleBanner;
    }

    public String getGoogleInter() {
        return googleInter;
    }

    public String getGoogleNative() {
        return googleNative;
    }

    public String getGoogleRewarded() {
        return googleRewarded;
    }

    public String getShowAdStatus() {
        return showAdStatus;
    }

    public String getShowFacebookBanner() {
        return showFacebookBanner;
    }

    public String getShowFacebookInter() {
        return showFacebookInter;
    }

    public String getShowFacebookMediumRectangle() {
        return showFacebookMediumRectangle;
    }

    public String getShowFacebookNative() {
        return showFacebookNative;
    }

    public String getShowFacebookNativeBanner() {
        return showFacebookNativeBanner;
    }

    public String getShowFacebookRewarded() {
        return showFacebookRewarded;
    }

    public String getShowGoogleBanner() {
        return showGoogleBanner;
    }

    public String getShowGoogleInter() {
        return showGoogleInter;
    }

    public String getShowGoogleNative() {
        return showGoogleNative;
    }

    public String getShowGoogleRewarded() {
        return showGoogleRewarded;
    }

    public String getUseStaticIds() {
        return useStaticIds;
    }



}
