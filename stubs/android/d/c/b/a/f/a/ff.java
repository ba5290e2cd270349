package d.c.b.a.f.a;

import android.os.Bundle;

/**
 * Stand-in for the AdMob SDK's mediation interstitial listener: a() takes the ad's metadata.
 */
public interface ff {

    void a(Bundle metadata);
}
