package d.c.b.a.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the AdMob SDK's interstitial ad. Ads never fill here: a() answers false and the
 * loader's c() shows nothing.
 */
public class i {

    public final Loader a = new Loader();

    public i(Context context) {
    }

    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public void a(b listener) {
        a.listener = listener;
    }

    public boolean a() {
        return false;
    }

    /** Loads and shows the ad; its metadata is the Bundle a() gives. */
    public static class Loader {

        public String adUnitId;
        public b listener;
        public final Bundle metadata = new Bundle();

        public void a(Bundle request) {
        }

        public void c() {
        }

        public Bundle a() {
            return metadata;
        }
    }
}
