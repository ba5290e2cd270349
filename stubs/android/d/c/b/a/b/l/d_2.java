package d.c.b.a.b.l;

import android.util.Log;

/**
 * Stand-in for the AdMob SDK's checks and logging: a() insists on a value, c() logs an error.
 */
public class d_2 {

    public static <T> T a(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void c(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
