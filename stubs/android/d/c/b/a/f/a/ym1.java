package d.c.b.a.f.a;

/**
 * Stand-in for the AdMob SDK's parameter value, which the app only stores in maps.
 */
public class ym1 {
}
