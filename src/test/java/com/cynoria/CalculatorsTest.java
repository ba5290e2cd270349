/*
 * Robolectric tests of the calculator screens. Each input is typed and btnCalculate pressed; the
 * result either opens a dialog, checked for its title and figure and for button1 closing it, or is
 * refused with a toast and no dialog. calculate builds a fresh activity per call and returns the
 * newest dialog Robolectric recorded, so assertRefusedWithToast resets the dialog and toast
 * records first to make a null result meaningful. The member menu's three sliders are also checked
 * to start the club screens.
 */
package com.cynoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AdsActivity;
import com.cynoria.MenuRbx.BcActivity;
import com.cynoria.MenuRbx.ObcActivity;
import com.cynoria.MenuRbx.TbcActivity;
import com.ncorti.slidetoact.SlideToActView;
import com.robuxmast.freerobuxcount.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Before
    public void configLoaded() {
        AdsActivity.configLoaded = true;
    }

    /** Types the input on a new screen and presses btnCalculate; gives the dialog it opened. */
    public static Dialog calculate(Class<? extends Activity> screen, String input) {
        Activity activity = Robolectric.setupActivity(screen);
        ((EditText) activity.findViewById(R.id.etNumber)).setText(input);
        activity.findViewById(R.id.btnCalculate).performClick();
        // Null when no dialog has been created since the last reset.
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The result dialog shows the title and result, and its button closes it. */
    public static void assertResult(Dialog dialog, String title, String result) {
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog, R.id.textDialog));
        // contains rather than equals, so only the ": N ..." tail is pinned; the full text serves
        // as the failure message.
        assertTrue(text(dialog, R.id.tv_myresult), text(dialog, R.id.tv_myresult).contains(result));
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void memberMenuSlidersOpenTheClubScreens() {
        MenuMemberActivity menu = Robolectric.setupActivity(MenuMemberActivity.class);
        int[] sliders = {R.id.bc_actview, R.id.obc_actview, R.id.tbc_actview};
        Class<?>[] screens = {BcActivity.class, ObcActivity.class, TbcActivity.class};
        for (int n = 0; n < sliders.length; n++) {
            SlideToActView slider = menu.findViewById(sliders[n]);
            slider.performClick();
            // Dragged the full width; MainMenuTest shows a half-width drag starts nothing.
            TestSupport.drag(slider, 1f);
            assertEquals(screens[n].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void builderClubGivesFifteenADay() {
        // 4 days at 15 a day gives 60.0.
        assertResult(calculate(BcActivity.class, "4"), "Daily BC Robux", ": 60.0 Robux");
    }

    @Test
    public void outrageousBuilderClubGivesSixtyADay() {
        // 3 days at 60 a day gives 180.0.
        assertResult(calculate(ObcActivity.class, "3"), "Daily OBC Robux", ": 180.0 Robux");
    }

    @Test
    public void turboBuilderClubGivesThirtyFiveADay() {
        // 2 days at 35 a day gives 70.0.
        assertResult(calculate(TbcActivity.class, "2"), "Daily TBC Robux", ": 70.0 Robux");
    }

    @Test
    public void robuxToDollarsDividesByEighty() {
        // 800 / 80 gives 10.0.
        assertResult(calculate(RbxDollarsActivity.class, "800"), "Robux To Dollar Cost", ": 10.0 Dollars");
    }

    @Test
    public void dollarsToRobuxMultipliesByEightyAndBlankGivesToast() {
        // 10 × 80 gives 800.0.
        assertResult(calculate(DollarsRobuxActivity.class, "10"), "Dollar To Robux", ": 800.0 Robux");

        assertRefusedWithToast(DollarsRobuxActivity.class, "");
    }

    @Test
    public void blankOrNonNumberInputGivesToastAndNoDialog() {
        assertRefusedWithToast(BcActivity.class, "  ");
        assertRefusedWithToast(RbxDollarsActivity.class, "");
        Class<?>[] screens = {BcActivity.class, ObcActivity.class, TbcActivity.class,
                RbxDollarsActivity.class, DollarsRobuxActivity.class};
        for (Class<?> screen : screens) {
            // A lone dot is not blank but fails number parsing, so every screen must reach its
            // toast through the parse failure as well.
            assertRefusedWithToast(screen.asSubclass(Activity.class), ".");
        }
    }

    public static void assertRefusedWithToast(Class<? extends Activity> screen, String input) {
        // Without these resets, a dialog or toast from an earlier call would mask a refusal.
        ShadowDialog.reset();
        ShadowToast.reset();
        assertNull(calculate(screen, input));
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
    }
}
