package d.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's banner size: an adaptive banner as wide as asked.
 */
public class e_2 {

    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
