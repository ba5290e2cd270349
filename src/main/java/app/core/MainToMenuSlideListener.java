/*
 * Slide-completion callback on the main screen. It opens MenuMemberActivity, then calls
 * showInterstitial with 2 and true, then calls a() on the slider it was given.
 */
package app.core;

import com.cynoria.MainActivity;
import com.cynoria.MenuMemberActivity;
import com.ncorti.slidetoact.SlideToActView;

public class MainToMenuSlideListener implements SlideToActView.a {

    public final MainActivity activity;

    public final SlideToActView slideView;

    public MainToMenuSlideListener(MainActivity a, SlideToActView s) {
        activity = a;
        slideView = s;
    }

    @Override
    public void a(SlideToActView slideToActView) {
        activity.openActivity(MenuMemberActivity.class);
        activity.showInterstitial(2, true);
        slideView.a();
    }
}
