package c.b.k;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's entry point (MobileAds): the ad SDK is not served here, so
 * initialising it does nothing.
 */
public class v {

    public static void b(Context context, String appId) {
    }
}
