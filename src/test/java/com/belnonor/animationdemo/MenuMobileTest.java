/*
 * Robolectric tests for the menus reached from Home, the LoginDemo7 mobile number screen and
 * OTPScreen, two plain screens, and the Phone and SocialMedia fragments. Menu tests click each
 * button and check the class named in the intent that tap reads back from the shadow, and chained
 * screens are built from those captured intents with start. The mobile tests walk from the number
 * field into OTPScreen, which receives the number under the extra "value", and back through the
 * back icon, which swaps in NewInflateFragment; each stage writes a marker to default
 * SharedPreferences under "fragmenmtcheck". idleFor advances the main-looper clock so delayed view
 * changes can be checked.
 */
package com.belnonor.animationdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnonor.animationdemo.activities.Activity_Dashboard;
import com.belnonor.animationdemo.activities.Activity_Feed;
import com.belnonor.animationdemo.activities.Activity_Gallery;
import com.belnonor.animationdemo.activities.Activity_Tutorial;
import com.belnonor.animationdemo.activities.Contactus;
import com.belnonor.animationdemo.activities.Home;
import com.belnonor.animationdemo.activities.Login2;
import com.belnonor.animationdemo.activities.Login3;
import com.belnonor.animationdemo.activities.Login4;
import com.belnonor.animationdemo.activities.LoginActivity;
import com.belnonor.animationdemo.activities.LoginDemo;
import com.belnonor.animationdemo.activities.LoginDemo5;
import com.belnonor.animationdemo.activities.LoginDemo6;
import com.belnonor.animationdemo.activities.LoginDemo7;
import com.belnonor.animationdemo.activities.OTPScreen;
import com.belnonor.animationdemo.activities.Phone;
import com.belnonor.animationdemo.activities.PixelCalculationActivity;
import com.belnonor.animationdemo.activities.ProfileDemo1;
import com.belnonor.animationdemo.activities.ProfileDemo2;
import com.belnonor.animationdemo.activities.Register;
import com.belnonor.animationdemo.activities.Result;
import com.belnonor.animationdemo.activities.SignUpDemo1;
import com.belnonor.animationdemo.activities.SignUpDemo2;
import com.belnonor.animationdemo.activities.SignUpDemo3;
import com.belnonor.animationdemo.activities.SocialMedia;
import com.belnonor.animationdemo.activities.TestApp;
import com.belnonor.animationdemo.activities.UserProfile;
import com.belnonor.animationdemo.fragment.MobileNumberFragment;
import com.belnonor.animationdemo.fragment.NewInflateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The menus from Home, the mobile number and OTP screens, the plain screens and the two fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuMobileTest {

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs create, start and resume, so listeners are attached before any click.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Builds the screen from an intent captured from another screen, so its extras reach the
        // new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view and returns the intent it started (null when none). */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Reads the next started intent, null when the click started nothing;
        // mobileNumberChecksRunInOrderAndTypingClearsTheError relies on that null for rejected
        // input.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Activity activity, int id, Class<?> target) {
        Intent intent = tap(activity, id);
        // Throws NullPointerException if the click started nothing.
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String prefsCheck(Activity activity) {
        // Null when the key was never written; the key is used exactly as spelled here.
        return PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("fragmenmtcheck", null);
    }

    @Test
    public void homeMenuOpensEveryScreen() {
        Home home = start(Home.class);
        assertEquals(home.getString(R.string.app_name), text(home, R.id.title));
        assertOpens(home, R.id.login, LoginDemo.class);
        assertOpens(home, R.id.profile, UserProfile.class);
        assertOpens(home, R.id.register, Register.class);
        assertOpens(home, R.id.dashboard, Activity_Dashboard.class);
        assertOpens(home, R.id.activityfeed, Activity_Feed.class);
        assertOpens(home, R.id.listview, Activity_Gallery.class);
        assertOpens(home, R.id.tutorialscreen, Activity_Tutorial.class);
        assertOpens(home, R.id.calculatepixelBT, PixelCalculationActivity.class);
        assertOpens(home, R.id.contact, Contactus.class);
        // The external link starts an ACTION_VIEW intent; only its http scheme is checked.
        Intent web = tap(home, R.id.belnonor);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http", web.getData().getScheme());
    }

    @Test
    public void loginDemoMenuOpensEachDemoAndGoesBackHome() {
        Home home = start(Home.class);
        // The menu is built from the intent Home's login button started.
        LoginDemo menu = start(LoginDemo.class, tap(home, R.id.login));
        assertEquals(home.getString(R.string.login1), text(menu, R.id.title));
        assertOpens(menu, R.id.demo1, LoginActivity.class);
        assertOpens(menu, R.id.demo2, Login2.class);
        assertOpens(menu, R.id.demo3, Login3.class);
        assertOpens(menu, R.id.demo4, Login4.class);
        assertOpens(menu, R.id.demo5, LoginDemo5.class);
        assertOpens(menu, R.id.demo6, LoginDemo6.class);
        assertOpens(menu, R.id.demo7, LoginDemo7.class);
        // Back starts Home as a new activity rather than only finishing the menu.
        assertOpens(menu, R.id.back, Home.class);
    }

    @Test
    public void mobileNumberLeadsToOtpAndBackIconSwapsFragment() {
        LoginDemo menu = start(LoginDemo.class);
        LoginDemo7 login = start(LoginDemo7.class, tap(menu, R.id.demo7));
        // Clicking firstRL shows the number fragment; idle lets the fragment transaction run.
        login.findViewById(R.id.firstRL).performClick();
        idle();
        MobileNumberFragment mobile =
                (MobileNumberFragment) login.getFragmentManager().findFragmentByTag("abc");
        assertTrue(mobile.isVisible());
        assertEquals(View.VISIBLE, login.findViewById(R.id.content).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.relative).getVisibility());
        // Showing the number fragment writes "mobilefragment" to the preference key.
        assertEquals("mobilefragment", prefsCheck(login));

        ((EditText) login.findViewById(R.id.mobilenoET)).setText("9876543210");
        // A ten-character number makes the button start OTPScreen.
        Intent otpIntent = tap(login, R.id.proceedFAB);
        assertEquals(OTPScreen.class.getName(), otpIntent.getComponent().getClassName());
        OTPScreen otp = start(OTPScreen.class, otpIntent);
        // OTPScreen shows the number it received in the intent.
        assertEquals("9876543210", text(otp, R.id.mobileTV));
        EditText first = (EditText) otp.findViewById(R.id.firstnumberET);
        // Focus goes first so each typed digit moves focus on, as the OTP test below checks.
        first.requestFocus();
        first.setText("1");
        ((EditText) otp.findViewById(R.id.secondnumberET)).setText("2");
        ((EditText) otp.findViewById(R.id.thirdnumberET)).setText("3");
        ((EditText) otp.findViewById(R.id.forthnumberET)).setText("4");
        otp.findViewById(R.id.proceedFAB).performClick();
        // The button toasts "Done", unlike the "done" toast from filling the fourth field, so this
        // is the click's own toast.
        assertEquals("Done", ShadowToast.getTextOfLatestToast());

        // Advances the looper clock 700 ms so the delayed reveal of the back icon has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        View back = login.findViewById(R.id.backIV);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        idle();
        // The back icon replaces the number fragment with NewInflateFragment tagged "newfragment".
        assertTrue(login.getFragmentManager().findFragmentByTag("newfragment")
                instanceof NewInflateFragment);
        // The swap overwrites the preference marker with "fragment".
        assertEquals("fragment", prefsCheck(login));
        // After 820 ms more, content is gone and the relative layout and logo are shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(820));
        assertEquals(View.GONE, login.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.relative).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.logoIV).getVisibility());
    }

    @Test
    public void userProfileMenuOpensBothProfileDemos() {
        Home home = start(Home.class);
        UserProfile menu = start(UserProfile.class, tap(home, R.id.profile));
        assertEquals("Profile Demo", text(menu, R.id.title));
        assertOpens(menu, R.id.profiledemo1, ProfileDemo1.class);
        assertOpens(menu, R.id.profiledemo2, ProfileDemo2.class);
        assertOpens(menu, R.id.contact, Contactus.class);
        assertOpens(menu, R.id.back, Home.class);
    }

    @Test
    public void registerMenuOpensTheThreeSignUpDemos() {
        Home home = start(Home.class);
        Register menu = start(Register.class, tap(home, R.id.register));
        assertEquals(home.getString(R.string.registerscreen), text(menu, R.id.title));
        assertOpens(menu, R.id.signupdemo1, SignUpDemo1.class);
        assertOpens(menu, R.id.signupdemo2, SignUpDemo2.class);
        assertOpens(menu, R.id.signupdemo3, SignUpDemo3.class);
    }

    @Test
    public void resultAndTestAppOpenWithTheirLayouts() {
        Result result = start(Result.class);
        assertEquals(result.getString(R.string.result), text(result, R.id.title));
        TestApp test = start(TestApp.class);
        // TestApp's layout root is a TextView reading "Test".
        View content = ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Test", ((TextView) content).getText().toString());
    }

    @Test
    public void phoneAndSocialMediaFragmentsShowTheirLayouts() {
        assertEquals("Phone", hosted(new Phone()));
        assertEquals("Social Media", hosted(new SocialMedia()));
    }

    private static String hosted(Fragment fragment) {
        // A plain FragmentActivity is host; commitNow adds the fragment at once, so its view
        // exists for the check.
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.isVisible());
        // Both fragments' root view is a TextView, so the cast holds.
        return ((TextView) fragment.getView()).getText().toString();
    }

    @Test
    public void mobileNumberChecksRunInOrderAndTypingClearsTheError() {
        // Built directly, without an intent from the menu.
        LoginDemo7 login = start(LoginDemo7.class);
        login.findViewById(R.id.firstRL).performClick();
        idle();
        EditText number = (EditText) login.findViewById(R.id.mobilenoET);
        String empty = login.getString(R.string.enter_mobile_number);
        String ten = login.getString(R.string.ten_digit);

        // An empty field starts nothing and shows the enter_mobile_number message in errorTV.
        assertNull(tap(login, R.id.proceedFAB));
        assertEquals(empty, text(login, R.id.errorTV));
        number.setText("   ");
        // Changing the text clears the error at once, before any click.
        assertEquals("", text(login, R.id.errorTV));
        // Spaces only are trimmed to empty, giving the empty message again.
        assertNull(tap(login, R.id.proceedFAB));
        assertEquals(empty, text(login, R.id.errorTV));
        // Nine characters fail the length check.
        number.setText("123456789");
        assertNull(tap(login, R.id.proceedFAB));
        assertEquals(ten, text(login, R.id.errorTV));
        // Eleven characters fail it as well, so exactly ten are needed.
        number.setText("12345678901");
        assertNull(tap(login, R.id.proceedFAB));
        assertEquals(ten, text(login, R.id.errorTV));
        // Only the length is checked, after trimming: spaces around ten characters pass.
        number.setText(" 98765abcde ");
        Intent otp = tap(login, R.id.proceedFAB);
        assertEquals("", text(login, R.id.errorTV));
        // The extra carries the untrimmed text, spaces included.
        assertEquals(" 98765abcde ", otp.getStringExtra("value"));
    }

    @Test
    public void otpFieldsMoveFocusForwardAndDeleteMovesBack() {
        // Only the "value" extra is supplied; OTPScreen displays it.
        Intent intent = new Intent().putExtra("value", "9876543210");
        OTPScreen otp = start(OTPScreen.class, intent);
        EditText first = (EditText) otp.findViewById(R.id.firstnumberET);
        EditText second = (EditText) otp.findViewById(R.id.secondnumberET);
        EditText third = (EditText) otp.findViewById(R.id.thirdnumberET);
        EditText fourth = (EditText) otp.findViewById(R.id.forthnumberET);

        first.requestFocus();
        first.setText("1");
        // One typed character moves focus to the next field.
        assertTrue(second.hasFocus());
        second.setText("2");
        assertTrue(third.hasFocus());
        third.setText("3");
        assertTrue(fourth.hasFocus());
        fourth.setText("4");
        // Filling the fourth field toasts "done".
        assertEquals("done", ShadowToast.getTextOfLatestToast());

        // Delete in the filled fourth field clears it and moves focus back, leaving the third
        // field's "3".
        del(otp);
        assertEquals("", fourth.getText().toString());
        assertEquals("3", third.getText().toString());
        assertTrue(third.hasFocus());
        otp.findViewById(R.id.proceedFAB).performClick();
        // With one field now empty, the button toasts "Enter OTP".
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        // Delete in the third field clears its "3" and moves focus back to the second.
        del(otp);
        assertEquals("", third.getText().toString());
        assertTrue(second.hasFocus());
        del(otp);
        assertEquals("", second.getText().toString());
        assertTrue(first.hasFocus());
        // Focus reaching the first field does not clear it; delete clears only the field where it
        // was pressed.
        assertEquals("1", first.getText().toString());
    }

    /** Presses Delete as a keyboard does: key down, then key up, each to the focused field. */
    private static void del(Activity activity) {
        // Dispatched through the activity, so the key reaches the focused field and its key
        // listener.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
