package d.c.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the AdMob SDK's ad request, made by its builder {@code a}; {@code a} on a request
 * is what an ad's loader takes.
 */
public class d_2 {

    public final Bundle a = new Bundle();

    public static class a {

        public d_2 a() {
            return new d_2();
        }
    }
}
