/*
 * Slide-completion callback on the member menu. It opens BcActivity, then calls
 * MenuMemberActivity.showInterstitial with 1 and true, then calls a() on the stored slider, in
 * that order.
 */
package app.core;

import com.cynoria.MenuMemberActivity;
import com.cynoria.MenuRbx.BcActivity;
import com.ncorti.slidetoact.SlideToActView;

public class MenuToBcSlideListener implements SlideToActView.a {

    public final MenuMemberActivity activity;

    public final SlideToActView slideView;

    public MenuToBcSlideListener(MenuMemberActivity a, SlideToActView s) {
        activity = a;
        slideView = s;
    }

    @Override
    public void a(SlideToActView slideToActView) {
        activity.openActivity(BcActivity.class);
        activity.showInterstitial(1, true);
        slideView.a();
    }
}
