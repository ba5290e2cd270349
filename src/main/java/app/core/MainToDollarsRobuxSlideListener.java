/*
 * Slide-completion callback on the main screen. It opens DollarsRobuxActivity, then calls
 * MainActivity.showInterstitial with 2 and true, then calls a() on the stored slider, in that
 * order.
 */
package app.core;

import com.cynoria.DollarsRobuxActivity;
import com.cynoria.MainActivity;
import com.ncorti.slidetoact.SlideToActView;

public class MainToDollarsRobuxSlideListener implements SlideToActView.a {

    public final MainActivity activity;

    public final SlideToActView slideView;

    public MainToDollarsRobuxSlideListener(MainActivity a, SlideToActView s) {
        activity = a;
        slideView = s;
    }

    @Override
    public void a(SlideToActView slideToActView) {
       activity.openActivity(DollarsRobuxActivity.class);
       activity.showInterstitial(2, true);
       slideView.a();
    }
}
