package d.c.b.a.a;

/**
 * Stand-in for the AdMob SDK's ad listener: a() when an ad is closed, d() when one is opened.
 */
public class b {

    public void a() {
    }

    public void d() {
    }
}
