package c.b.k;

import android.app.Activity;

/**
 * Stand-in for the app-compat base activity, which is not served here: a plain Activity.
 */
public class l extends Activity {
}
