/*
 * Robolectric tests that drive login demos 1 to 6 through their views and check each message the
 * screens report. Every test first calls open, which clicks a button on a freshly built LoginDemo
 * menu, checks the started intent and builds the target screen from it; open stores that screen in
 * field a, which all the view helpers read, so it must run before any of them. Messages are read
 * back from the latest toast, popup window or dialog through the Robolectric shadows, and tap and
 * touchUp idle the main looper first so posted work has run. The forgot helper runs one
 * forgot-password flow for demos 1 to 4, whose forms differ only in view ids, and closeDialogs
 * dismisses leftover dialogs after each test.
 */
package com.belnonor.animationdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnonor.animationdemo.activities.Login2;
import com.belnonor.animationdemo.activities.Login3;
import com.belnonor.animationdemo.activities.Login4;
import com.belnonor.animationdemo.activities.LoginActivity;
import com.belnonor.animationdemo.activities.LoginDemo;
import com.belnonor.animationdemo.activities.LoginDemo5;
import com.belnonor.animationdemo.activities.LoginDemo6;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login demos 1 to 6, each reached from the LoginDemo menu. */
@RunWith(RobolectricTestRunner.class)
public class LoginDemosTest {
    /**
     * Confirmation expected in the mailsent line after a valid forgot-password address; shared by
     * forgot and demo6ForgotPassword.
     */
    private static final String SENT = "A password reset link has been sent to your email";
    /**
     * Screen under test, set by open; every view lookup goes through it, so a helper called before
     * open throws NullPointerException.
     */
    private Activity a;

    /** Taps the menu button and builds the started screen from that very intent. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        // setup runs the menu through create, start and resume, so its click listeners are
        // attached before the click.
        LoginDemo menu = Robolectric.buildActivity(LoginDemo.class).setup().get();
        menu.findViewById(button).performClick();
        // Null when the click started nothing, in which case the next line fails with
        // NullPointerException rather than a mismatch.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands the screen whatever extras the menu put in it.
        T t = Robolectric.buildActivity(screen, next).setup().get();
        // The shadow does not follow real focus: hand it the field focused by the layout.
        shadowOf(t).setCurrentFocus(t.getWindow().getDecorView().findFocus());
        a = t;
        return t;
    }

    /** Closes what is still showing, so a timer firing later finds nothing left to close. */
    @After
    public void closeDialogs() {
        // Only dialogs still listed as shown are dismissed; ones already closed by a test are left
        // alone.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private void fill(int emailId, String email, int passwordId, String password) {
        ((EditText) v(emailId)).setText(email);
        ((EditText) v(passwordId)).setText(password);
    }

    /**
     * Clicking and then idling lets messages posted to the main looper appear before the caller
     * asserts.
     */
    private void tap(int id) {
        v(id).performClick();
        idle();
    }

    private void touchUp(int id) {
        // A lone ACTION_UP with zero times and coordinates, no ACTION_DOWN first; used for demos 1
        // and 2, whose sign-in views are driven by touch, which performClick would not deliver.
        v(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Null when no toast has been shown in the current test, which demo1FirstFailingCheckWins
        // relies on.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails the test if the newest popup was already closed, so a stale message is not read.
        assertTrue(p.isShowing());
        return ((TextView) p.getContentView().findViewById(R.id.message)).getText().toString();
    }

    /** Text of the latest dialog's mailsent line, checking that the dialog shows. */
    private static String shown() {
        // With no new dialog this returns the previous one, so the isShowing check guards against
        // reading an old message.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(R.id.mailsent)).getText().toString();
    }

    private static int res(Drawable d) {
        // Resource id the drawable was loaded from, so tests can compare it with R.drawable or
        // R.mipmap ids.
        return shadowOf(d).getCreatedFromResId();
    }

    private int right(int id) {
        // getCompoundDrawables orders left, top, right, bottom, so index 2 is the icon on the
        // right.
        return res(((TextView) v(id)).getCompoundDrawables()[2]);
    }

    /**
     * Forgot link: cancel closes the form; then empty and invalid addresses toast and keep it
     * open, and a valid one closes it and shows the alertdialog confirmation.
     */
    private void forgot(int link, int field, int send, int cancel) {
        tap(link);
        Dialog form = ShadowDialog.getLatestDialog();
        // The first opening is closed with cancel before any validation is tried.
        form.findViewById(cancel).performClick();
        assertFalse(form.isShowing());
        tap(link);
        // Reopening builds a new dialog, so the reference must be fetched again.
        form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        EditText email = (EditText) form.findViewById(field);
        // Sending with the field untouched gives the empty-field toast.
        form.findViewById(send).performClick();
        assertEquals("Please Enter Email", toast());
        // "abc" has no @ and fails the format check while the form stays open.
        email.setText("abc");
        form.findViewById(send).performClick();
        assertEquals("Please Enter Valid Email", toast());
        assertTrue(form.isShowing());
        email.setText("a@b.com");
        // After a valid address the latest dialog is the confirmation, not the form, which is why
        // shown reads the mailsent line.
        form.findViewById(send).performClick();
        assertFalse(form.isShowing());
        assertEquals(SENT, shown());
    }

    @Test
    public void demo1LogsInAfterPopupChecks() {
        open(R.id.demo1, LoginActivity.class);
        assertEquals("Login Demo 1", ((TextView) v(R.id.title)).getText().toString());
        // With both fields empty the first check reports in a popup and puts the alert icon at the
        // email field's left (index 0).
        touchUp(R.id.imageView);
        assertEquals("Please Enter Email Id", popup());
        assertEquals(R.drawable.ic_alert, res(((TextView) v(R.id.email)).getCompoundDrawables()[0]));
        fill(R.id.email, "a@b.com", R.id.editText, "password1");
        touchUp(R.id.imageView);
        assertEquals("Successfully LoggedIn..", toast());
    }

    @Test
    public void demo1FirstFailingCheckWins() {
        open(R.id.demo1, LoginActivity.class);
        fill(R.id.email, "abc", R.id.editText, "");
        touchUp(R.id.imageView);
        assertEquals("Please Enter Valid Email", popup());
        fill(R.id.email, "a@b.com", R.id.editText, "");
        touchUp(R.id.imageView);
        assertEquals("Please Enter Password", popup());
        fill(R.id.email, "a@b.com", R.id.editText, "short");
        touchUp(R.id.imageView);
        assertEquals("Password should be 8 characters long", popup());
        // None of the failing checks toasted, so the toast text is still null.
        assertNull(toast());
        // Leaving the email field with a bad address pops the format error too.
        fill(R.id.email, "abc", R.id.editText, "");
        // Focusing email then moving focus to the password field makes email lose focus, which
        // triggers the format check without a touch.
        v(R.id.email).requestFocus();
        v(R.id.editText).requestFocus();
        idle();
        assertEquals("Please Enter Valid Email", popup());
    }

    @Test
    public void demo1ForgotPassword() {
        open(R.id.demo1, LoginActivity.class);
        forgot(R.id.forgot, R.id.emailid, R.id.send, R.id.cancel);
    }

    @Test
    public void demo2ToastsEachCheckAndFloatsLabels() {
        open(R.id.demo2, Login2.class);
        // Demo 2 reports each check as a toast instead of a popup.
        touchUp(R.id.proceed);
        assertEquals("Enter Email", toast());
        fill(R.id.email, "abc", R.id.password, "");
        touchUp(R.id.proceed);
        assertEquals("Invalid EmailID", toast());
        fill(R.id.email, "a@b.com", R.id.password, "");
        touchUp(R.id.proceed);
        assertEquals("Enter Password", toast());
        fill(R.id.email, "a@b.com", R.id.password, "short");
        touchUp(R.id.proceed);
        assertEquals("Password too short", toast());
        // A too-short password also puts the alert icon at the password field's left.
        assertEquals(R.mipmap.ic_alert, res(((TextView) v(R.id.password)).getCompoundDrawables()[0]));
        // The enteremail view's hint holds the floating label text.
        assertEquals("Please Enter Email", ((TextView) v(R.id.enteremail)).getHint().toString());
        fill(R.id.email, "a@b.com", R.id.password, "password1");
        touchUp(R.id.proceed);
        assertEquals("Successfully LoggedIn..", toast());
    }

    @Test
    public void demo2ForgotPassword() {
        open(R.id.demo2, Login2.class);
        // Demo 2 uses its own doubled-letter ids for the same forgot-password flow.
        forgot(R.id.forgott, R.id.emailidd, R.id.sendd, R.id.cancell);
    }

    @Test
    public void demo3ToastsInCheckOrder() {
        open(R.id.demo3, Login3.class);
        // Demo 3 reacts to a plain click, so tap is used rather than touchUp.
        tap(R.id.Login_BT1);
        assertEquals("Please Enter E-mail Id", toast());
        fill(R.id.Login_Email_ET1, "abc", R.id.Login_Passwrd_ET2, "");
        tap(R.id.Login_BT1);
        assertEquals("Please Enter valid E-mail address", toast());
        fill(R.id.Login_Email_ET1, "a@b.com", R.id.Login_Passwrd_ET2, "");
        tap(R.id.Login_BT1);
        assertEquals("Please Enter Password", toast());
        fill(R.id.Login_Email_ET1, "a@b.com", R.id.Login_Passwrd_ET2, "short");
        tap(R.id.Login_BT1);
        assertEquals("Please Enter valid Password", toast());
        fill(R.id.Login_Email_ET1, "a@b.com", R.id.Login_Passwrd_ET2, "password1");
        tap(R.id.Login_BT1);
        assertEquals("Login Successful", toast());
    }

    @Test
    public void demo3ForgotPassword() {
        open(R.id.demo3, Login3.class);
        forgot(R.id.Login_FP_TV1, R.id.email1, R.id.send1, R.id.cancel1);
    }

    @Test
    public void demo4SetsErrorOnFailingField() {
        open(R.id.demo4, Login4.class);
        EditText email = (EditText) v(R.id.input_email);
        EditText password = (EditText) v(R.id.input_password);
        fill(R.id.input_email, "", R.id.input_password, "short");
        tap(R.id.btn_login);
        assertEquals("Enter Email", email.getError().toString());
        // The password is also invalid here, yet only the email gets an error: checks stop at the
        // first failure.
        assertNull(password.getError());
        fill(R.id.input_email, "abc", R.id.input_password, "");
        tap(R.id.btn_login);
        assertEquals("Enter Valid Emailid", email.getError().toString());
        assertNull(password.getError());
        fill(R.id.input_email, "a@b.com", R.id.input_password, "");
        tap(R.id.btn_login);
        assertEquals("Enter Password", password.getError().toString());
        fill(R.id.input_email, "a@b.com", R.id.input_password, "short");
        tap(R.id.btn_login);
        // A password that is present but short gets a different error from an empty one.
        assertEquals("Enter Valid Password", password.getError().toString());
        fill(R.id.input_email, "a@b.com", R.id.input_password, "password1");
        tap(R.id.btn_login);
        assertEquals("Successfully Logged in", toast());
    }

    @Test
    public void demo4ForgotPassword() {
        open(R.id.demo4, Login4.class);
        // Demo 4 has its own link id but reuses demo 2's form ids.
        forgot(R.id.forgottt, R.id.emailidd, R.id.sendd, R.id.cancell);
    }

    @Test
    public void demo5TicksAndToasts() {
        open(R.id.demo5, LoginDemo5.class);
        fill(R.id.email, "a@b.com", R.id.password, "password1");
        // The ticks appear on setting the text alone, before any click.
        assertEquals(R.mipmap.ic_tick, right(R.id.email));
        assertEquals(R.mipmap.ic_tick, right(R.id.password));
        tap(R.id.signin);
        assertEquals("Signed in Successfully", toast());
        tap(R.id.facebook);
        assertEquals("Success", toast());
        // Both social buttons toast "Success", so clearing here keeps the twitter check from
        // passing on the facebook toast.
        ShadowToast.reset();
        tap(R.id.twitter);
        assertEquals("Success", toast());
        tap(R.id.signup);
        assertEquals("Registered Successfully", toast());
    }

    @Test
    public void demo5EmptyFieldsComeBeforeFormat() {
        open(R.id.demo5, LoginDemo5.class);
        tap(R.id.signin);
        assertEquals("Please Enter Email id", toast());
        // The failing field gets a cross icon on its right.
        assertEquals(R.mipmap.ic_cross, right(R.id.email));
        // A bad address with no password reports the missing password first.
        fill(R.id.email, "abc", R.id.password, "");
        tap(R.id.signin);
        assertEquals("Please Enter Password", toast());
        assertEquals(R.mipmap.ic_cross, right(R.id.password));
        fill(R.id.email, "abc", R.id.password, "short");
        tap(R.id.signin);
        // With both fields filled, a bad address is reported with the same message as an empty
        // one.
        assertEquals("Please Enter Email id", toast());
        fill(R.id.email, "a@b.com", R.id.password, "short");
        tap(R.id.signin);
        // Only a valid address reaches the length check.
        assertEquals("Please Enter 8 Characters", toast());
    }

    @Test
    public void demo6SuccessDialogClosesItself() throws InterruptedException {
        open(R.id.demo6, LoginDemo6.class);
        fill(R.id.email, "a@b.com", R.id.password, "password1");
        tap(R.id.signin);
        // Demo 6 reports results in a dialog's mailsent line rather than a toast.
        assertEquals("Success", shown());
        Dialog d = ShadowDialog.getLatestDialog();
        // Waits 1700 ms of real time and then idles; the dialog must be closed by then, so its
        // dismissal has to run within that span.
        Thread.sleep(1700);
        idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void demo6FirstFailingCheckWins() {
        open(R.id.demo6, LoginDemo6.class);
        fill(R.id.email, "", R.id.password, "short");
        tap(R.id.signin);
        // An empty email is reported first even though the password is also short.
        assertEquals("Enter Email id", shown());
        fill(R.id.email, "abc", R.id.password, "");
        tap(R.id.signin);
        assertEquals("Incorrect Email", shown());
        fill(R.id.email, "a@b.com", R.id.password, "");
        tap(R.id.signin);
        assertEquals("Enter Password", shown());
        fill(R.id.email, "a@b.com", R.id.password, "short");
        tap(R.id.signin);
        assertEquals("Incorrect Password", shown());
        // The create-account link only toasts.
        tap(R.id.anaccount);
        assertEquals("Successfully Created", toast());
    }

    @Test
    public void demo6ForgotPassword() {
        open(R.id.demo6, LoginDemo6.class);
        // Demo 6's forgot form has no cancel step and reports errors in dialogs, not toasts.
        tap(R.id.forgotpasswrd);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText email = (EditText) form.findViewById(R.id.email);
        form.findViewById(R.id.send).performClick();
        // shown reads the newest dialog, the error, while form still refers to the open form.
        assertEquals("Enter Email Id", shown());
        email.setText("abc");
        form.findViewById(R.id.send).performClick();
        assertEquals("Incorrect Email", shown());
        assertTrue(form.isShowing());
        email.setText("a@b.com");
        form.findViewById(R.id.send).performClick();
        assertFalse(form.isShowing());
        assertEquals(SENT, shown());
    }
}
