package d.c.a.d;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.c.b.a.f.a.ff;

/**
 * Holds the adapter passed in. a() hands it a Bundle when zzb and zza are both present.
 */
public final class i extends d.c.b.a.a.t.a {
    public final AbstractAdViewAdapter a;

    public i(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public final void a() {
        // Passes the ad's metadata on once both the ad and its listener are set
        if (AbstractAdViewAdapter.zzb(this.a) != null && AbstractAdViewAdapter.zza(this.a) != null) {
            Bundle bundle = AbstractAdViewAdapter.zzb(this.a).a.a();
            ((ff) AbstractAdViewAdapter.zza(this.a)).a(bundle);
        }
    }


}
