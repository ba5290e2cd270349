package d.c.b.a.a.t;

/**
 * Stand-in for the AdMob SDK's ad-metadata listener: a() is called when an ad's metadata changes.
 */
public abstract class a {

    public abstract void a();
}
