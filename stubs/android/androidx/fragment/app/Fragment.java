package androidx.fragment.app;

/**
 * Stand-in for androidx Fragment, which is not served here; the app only prints it.
 */
public class Fragment {
}
