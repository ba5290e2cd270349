package d.c.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view: a plain view that never fills, so it stays empty.
 */
public class f_2 extends View {

    public String adUnitId;
    public e_2 adSize;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void a(d_2 request) {
    }
}
