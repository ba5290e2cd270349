package d.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the AdMob SDK's object wrapper, an interface passed through a binder; a_2.a turns a
 * binder back into it.
 */
public interface a extends IInterface {

    String DESCRIPTOR = "d.c.b.a.c.a";

    class a_2 {

        public static a a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
