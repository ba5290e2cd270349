package com.google.ads.mediation;

import d.c.b.a.a.i;
import d.c.b.a.f.a.ff;

/**
 * Stand-in for the AdMob mediation adapter: it holds its interstitial ad and that ad's listener,
 * either of which may be missing.
 */
public class AbstractAdViewAdapter {

    public i interstitialAd;
    public ff interstitialListener;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.interstitialListener;
    }

    public static i zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitialAd;
    }
}
