package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK's entry point: the SDK is not served here, so
 * initialising it does nothing.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
