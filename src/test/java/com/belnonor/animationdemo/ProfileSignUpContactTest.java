/*
 * Robolectric tests for the profile, sign-up and contact screens. Each test reaches its screen the
 * way a user would: it clicks a button on a menu activity and starts the intent that click
 * produced. It then types into fields, clicks and focuses views, and reads back errors, toasts,
 * dialogs, backgrounds, images and started intents. The helpers reduce views to plain values, such
 * as error strings and the resource id a drawable came from. The validation tests walk a table of
 * steps: click submit, expect the message for the first failing field, fix that field, and repeat,
 * which pins down the order in which the screen checks its fields.
 */
package com.belnonor.animationdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnonor.animationdemo.activities.Contactus;
import com.belnonor.animationdemo.activities.ProfileDemo1;
import com.belnonor.animationdemo.activities.ProfileDemo2;
import com.belnonor.animationdemo.activities.Register;
import com.belnonor.animationdemo.activities.SignUpDemo1;
import com.belnonor.animationdemo.activities.SignUpDemo2;
import com.belnonor.animationdemo.activities.SignUpDemo3;
import com.belnonor.animationdemo.activities.TextViewShowError;
import com.belnonor.animationdemo.activities.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Profile demos, sign-up demos and Contact us. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSignUpContactTest {

    /**
     * Sets up the menu activity, clicks the button with the given id and checks that the captured
     * intent targets the expected class. The target is then built with that same intent, so it
     * sees the extras the menu put there. If the click starts nothing, next is null and the test
     * fails on the component lookup.
     */
    private static <T extends Activity> T open(Class<? extends Activity> menu, int id, Class<T> type) {
        Activity from = Robolectric.buildActivity(menu).setup().get();
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * performClick runs the view's click listener synchronously, so the outcome can be asserted on
     * the next line.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * setText fires any attached TextWatcher at once, which is how the live checks in SignUpDemo3
     * update their icons straight after typing.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Robolectric keeps only the latest toast, so an assertion sees the last message shown and not
     * how many were shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Converts the error to a String so that assertEquals against string literals compares text
     * rather than CharSequence types. A field with no error gives null.
     */
    private static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Robolectric records the resource id a drawable was inflated from. A null drawable maps to 0,
     * so tests can assert 0 for an image that has been cleared.
     */
    private static int res(Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /**
     * Resource id of the view's background, compared against drawable ids such as the red field
     * background.
     */
    private static int bg(Activity a, int id) {
        return res(a.findViewById(id).getBackground());
    }

    /**
     * Resource id of the image currently shown by an ImageView.
     */
    private static int img(Activity a, int id) {
        return res(((ImageView) a.findViewById(id)).getDrawable());
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE views both report false.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The photo chooser: camera and gallery hand their intents over, only the cross closes it. */
    private static void chooser(Activity a, int trigger) {
        // The trigger must open a dialog. getLatestDialog then returns that dialog, which must
        // contain the picture chooser layout.
        click(a, trigger);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.choosepic));
        d.findViewById(R.id.camera).performClick();
        // Each read removes the intent from the shadow's queue, so the second read below gets the
        // gallery intent and not the camera one again.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
        // The camera asks for a result with request code 1337. The gallery below uses 1234, so the
        // activity can tell the two results apart.
        assertEquals(1337, r.requestCode);
        d.findViewById(R.id.gallery).performClick();
        r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, r.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, r.intent.getData());
        assertEquals(1234, r.requestCode);
        // Starting either intent leaves the dialog open. Only the cross dismisses it.
        assertTrue(d.isShowing());
        d.findViewById(R.id.cross).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * A camera thumbnail, then a picked image, each becomes the shown picture. The pick is a
     * resource uri: Robolectric's image decoder reads no file descriptor on SDK 35.
     */
    private static void photoResult(Activity a, int picture) {
        ImageView view = (ImageView) a.findViewById(picture);
        // A 20 by 10 bitmap is passed back under the "data" extra, the key the camera thumbnail is
        // expected to arrive under. assertSame then demands that the very same instance is
        // displayed.
        Bitmap shot = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // receiveResult finds the request code by matching this intent against one started
        // earlier, so chooser must run first and this action must match the camera intent.
        shadowOf(a).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", shot));
        assertSame(shot, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // Points at the lion mipmap by resource id, so the check below passes only if the drawable
        // the activity shows was created from that resource.
        Uri picked = Uri.parse("android.resource://" + a.getPackageName() + "/" + R.mipmap.lion);
        // Action and data mirror the gallery intent from chooser, so the result is routed to the
        // gallery request code.
        shadowOf(a).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(R.mipmap.lion, res(view.getDrawable()));
    }

    /**
     * Covers edit mode, gender buttons, the role spinner, and the same photo chooser opened from
     * three different triggers.
     */
    @Test
    public void profileDemo1EditGenderSpinnerAndPhoto() {
        ProfileDemo1 p = open(UserProfile.class, R.id.profiledemo1, ProfileDemo1.class);
        TextView edit = (TextView) p.findViewById(R.id.edit);
        assertFalse(p.findViewById(R.id.editname).isEnabled());
        assertEquals(R.drawable.genderdrawable, bg(p, R.id.male));
        // Entering edit mode relabels the button "Save" and enables the name, role and email
        // fields, which start disabled.
        click(p, R.id.edit);
        assertEquals("Save", edit.getText().toString());
        assertTrue(p.findViewById(R.id.editname).isEnabled());
        assertTrue(p.findViewById(R.id.editprofile).isEnabled());
        assertTrue(p.findViewById(R.id.editemail).isEnabled());
        // Selecting a gender moves the gender background to that button, gives the other the
        // bordered background and sets black text on the selected one.
        click(p, R.id.female);
        assertEquals(R.drawable.genderdrawable, bg(p, R.id.female));
        assertEquals(R.drawable.editextdrawablewithborder, bg(p, R.id.male));
        assertEquals(Color.BLACK, ((TextView) p.findViewById(R.id.female)).getCurrentTextColor());
        click(p, R.id.male);
        assertEquals(R.drawable.editextdrawablewithborder, bg(p, R.id.female));
        // The role spinner holds exactly two entries, User then Admin.
        Spinner role = (Spinner) p.findViewById(R.id.editprofile);
        assertEquals(Arrays.asList("User", "Admin"),
                Arrays.asList(role.getItemAtPosition(0), role.getItemAtPosition(1)));
        assertEquals(2, role.getCount());
        for (int id : new int[] {R.id.photo, R.id.camera, R.id.changepic}) {
            chooser(p, id);
        }
        photoResult(p, R.id.photo);
    }

    /**
     * Saving runs the checks in a fixed order: name, city, empty email, email format, then
     * username. Each failing check stops the save with an error on its field.
     */
    @Test
    public void profileDemo1SaveChecksInOrderThenLocks() {
        ProfileDemo1 p = open(UserProfile.class, R.id.profiledemo1, ProfileDemo1.class);
        // The first click enters edit mode, and every later click tries to save.
        click(p, R.id.edit);
        click(p, R.id.edit);
        assertEquals("Enter Name", error(p, R.id.editname));
        type(p, R.id.editname, "Ann");
        click(p, R.id.edit);
        assertEquals("Enter City", error(p, R.id.editcity));
        type(p, R.id.editcity, "Pune");
        // Email is set to empty explicitly, so its empty check is reached whatever text the field
        // started with.
        type(p, R.id.editemail, "");
        click(p, R.id.edit);
        assertEquals("Enter Email", error(p, R.id.editemail));
        // "ann@" passes the emptiness check but fails the format check, giving "Invalid Email".
        type(p, R.id.editemail, "ann@");
        click(p, R.id.edit);
        assertEquals("Invalid Email", error(p, R.id.editemail));
        type(p, R.id.editemail, "ann@example.com");
        click(p, R.id.edit);
        assertEquals("Enter Username", error(p, R.id.editusername));
        type(p, R.id.editusername, "ann1");
        // Once every check passes, the save relabels the button "Edit", disables the fields again
        // and keeps the typed text.
        click(p, R.id.edit);
        assertEquals("Edit", ((TextView) p.findViewById(R.id.edit)).getText().toString());
        assertFalse(p.findViewById(R.id.editname).isEnabled());
        assertFalse(p.findViewById(R.id.editemail).isEnabled());
        assertFalse(p.findViewById(R.id.editprofile).isEnabled());
        assertEquals("Ann", ((TextView) p.findViewById(R.id.editname)).getText().toString());
    }

    @Test
    public void profileDemo1ChangeAndForgotPasswordDialogs() throws Exception {
        ProfileDemo1 p = open(UserProfile.class, R.id.profiledemo1, ProfileDemo1.class);
        // Each save in the change-password dialog toasts the first problem in this order: old
        // password, new password, confirmation, mismatch.
        click(p, R.id.changepassword);
        Dialog d = ShadowDialog.getLatestDialog();
        View save = d.findViewById(R.id.changepass_send_b1);
        save.performClick();
        assertEquals("Please enter your old Password", toast());
        ((EditText) d.findViewById(R.id.oldpwd)).setText("oldpass1");
        save.performClick();
        assertEquals("Please enter New Password", toast());
        ((EditText) d.findViewById(R.id.newpwd)).setText("Newpass1");
        save.performClick();
        assertEquals("Please Re-enter Password", toast());
        ((EditText) d.findViewById(R.id.confrpass)).setText("other");
        save.performClick();
        assertEquals("Your password doesnot match", toast());
        ((EditText) d.findViewById(R.id.confrpass)).setText("NEWPASS1");
        save.performClick();
        assertEquals("Your password doesnot match", toast());
        ((EditText) d.findViewById(R.id.confrpass)).setText("Newpass1");
        save.performClick();
        assertEquals("Password Changed Sucessfully", toast());
        // A successful change closes the dialog.
        assertFalse(d.isShowing());

        click(p, R.id.changepassword);
        d = ShadowDialog.getLatestDialog();
        // The forgot-password link is inside the same dialog. Its send button checks for an empty
        // email first and then the email format.
        d.findViewById(R.id.forgot_pass_TV).performClick();
        EditText mail = (EditText) d.findViewById(R.id.EV1);
        d.findViewById(R.id.BT11).performClick();
        assertEquals(p.getString(R.string.email), toast());
        mail.setText("ann@");
        d.findViewById(R.id.BT11).performClick();
        assertEquals(p.getString(R.string.error_email), toast());
        mail.setText("ann@example.com");
        d.findViewById(R.id.BT11).performClick();
        // A valid address closes this dialog and shows a separate mail-sent dialog.
        assertFalse(d.isShowing());
        Dialog sent = ShadowDialog.getLatestDialog();
        assertTrue(sent.isShowing());
        assertNotNull(sent.findViewById(R.id.mailsent));
        // Waits 3.3 seconds of wall time and then runs the main looper's pending work. The
        // mail-sent dialog must have dismissed itself within that window.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sent.isShowing());
    }

    /**
     * The edit icon toggles between a check mark while editing and a pencil otherwise, and enables
     * or disables the user info group along with it.
     */
    @Test
    public void profileDemo2IconTogglesEditModeAndPhoto() {
        ProfileDemo2 p = open(UserProfile.class, R.id.profiledemo2, ProfileDemo2.class);
        assertEquals(p.getString(R.string.profiledemo2), ((TextView) p.findViewById(R.id.title)).getText().toString());
        assertFalse(p.findViewById(R.id.userinfo).isEnabled());
        click(p, R.id.edit);
        assertEquals(R.mipmap.ic_check, img(p, R.id.edit));
        assertTrue(p.findViewById(R.id.userinfo).isEnabled());
        type(p, R.id.editfrstname, "Ann");
        type(p, R.id.editsecndname, "Tester");
        type(p, R.id.editphonenumber, "9876543210");
        type(p, R.id.editpassword, "oldpass1");
        type(p, R.id.editnewpassword, "newpass1");
        // With every field filled, the second click saves: the icon reverts and the fields lock.
        click(p, R.id.edit);
        assertEquals(R.mipmap.ic_edit, img(p, R.id.edit));
        assertFalse(p.findViewById(R.id.editfrstname).isEnabled());
        assertFalse(p.findViewById(R.id.userinfo).isEnabled());
        // A third click re-enters edit mode, which shows the toggle works more than once.
        click(p, R.id.edit);
        assertEquals(R.mipmap.ic_check, img(p, R.id.edit));
        chooser(p, R.id.profilepicture);
        photoResult(p, R.id.profilepicture);
    }

    @Test
    public void profileDemo2SaveChecksInOrder() {
        // Each pass clicks save, expects the error on the next empty field in the order first
        // name, second name, phone, old password, and then fills that field.
        ProfileDemo2 p = open(UserProfile.class, R.id.profiledemo2, ProfileDemo2.class);
        click(p, R.id.edit);
        int[] ids = {R.id.editfrstname, R.id.editsecndname, R.id.editphonenumber, R.id.editpassword};
        String[] errors = {"Enter Name", "Enter Designation", "Enter Phone Number", "Enter Old Password"};
        // The old password gets "short", which is rejected below with the same message, so a
        // five-character entry does not pass.
        String[] values = {"Ann", "Tester", "9876543210", "short"};
        for (int i = 0; i < ids.length; i++) {
            click(p, R.id.edit);
            assertEquals(errors[i], error(p, ids[i]));
            type(p, ids[i], values[i]);
        }
        click(p, R.id.edit);
        assertEquals("Enter Old Password", error(p, R.id.editpassword));
        type(p, R.id.editpassword, "oldpass1");
        click(p, R.id.edit);
        assertEquals("Enter New Password", error(p, R.id.editnewpassword));
        type(p, R.id.editnewpassword, "short");
        ((TextView) p.findViewById(R.id.editnewpassword)).setError(null);
        click(p, R.id.edit);
        assertEquals("Enter New Password", error(p, R.id.editnewpassword));
        // The icon stays a check mark, which shows the failed save left edit mode on.
        assertEquals(R.mipmap.ic_check, img(p, R.id.edit));
    }

    @Test
    public void signUpDemo1RegistersAndOffersPhoto() {
        // With valid input, one click registers and toasts success. The upload button then opens
        // the shared photo chooser.
        SignUpDemo1 s = open(Register.class, R.id.signupdemo1, SignUpDemo1.class);
        assertEquals(s.getString(R.string.signupdemo1), ((TextView) s.findViewById(R.id.title)).getText().toString());
        type(s, R.id.fullname, "Ann");
        type(s, R.id.emailaddress, "ann@example.com");
        type(s, R.id.phone, "9876543210");
        type(s, R.id.password, "secret12");
        type(s, R.id.confirm, "secret12");
        click(s, R.id.login);
        assertEquals("Sucessfully Registered", toast());
        chooser(s, R.id.uploadpicc);
    }

    @Test
    public void signUpDemo1ChecksInOrderWithRedFields() {
        SignUpDemo1 s = open(Register.class, R.id.signupdemo1, SignUpDemo1.class);
        // Each step gives the field that should fail, the toast expected on login and the value
        // typed next. For example, "98765" then fails the ten-digit phone check and "SECRET12"
        // fails the case-sensitive confirm match.
        int red = R.drawable.redbackgrndedittext;
        Object[][] steps = {
            {R.id.fullname, "Please Enter name", "Ann"},
            {R.id.emailaddress, s.getString(R.string.email), "ann@"},
            {R.id.emailaddress, s.getString(R.string.error_email), "ann@example.com"},
            {R.id.phone, "Enter Phone Number", "98765"},
            {R.id.phone, "Enter 10 digits number", "9876543210"},
            {R.id.password, s.getString(R.string.passowrd), "short"},
            {R.id.password, s.getString(R.string.error_pass), "secret12"},
            {R.id.confirm, s.getString(R.string.confirm), "SECRET12"},
            {R.id.confirm, "Password must match", null},
        };
        // Each login click toasts the first failing check and paints that field with the red
        // background.
        for (Object[] step : steps) {
            int id = (Integer) step[0];
            click(s, R.id.login);
            assertEquals(step[1], toast());
            assertEquals(red, bg(s, id));
            // The last step has no fix, so the loop ends with the confirm field still mismatched
            // and red.
            if (step[2] != null) {
                type(s, id, (String) step[2]);
            }
        }
        // Refocusing a red field restores the normal background.
        s.findViewById(R.id.confirm).requestFocus();
        assertEquals(R.drawable.rectange_profile1, bg(s, R.id.confirm));
        // Leaving a field checks it: a tap outside the focused password clears its focus.
        type(s, R.id.password, "short");
        // The activity's touch handling asks for the current focus, which the shadow does not
        // track on its own, so it is set here.
        s.findViewById(R.id.password).requestFocus();
        // Robolectric's Activity.getCurrentFocus() only reports what it is told.
        shadowOf(s).setCurrentFocus(s.findViewById(R.id.password));
        // A touch-down at (1, 1) outside the field clears the password's focus. Losing focus
        // validates the field, so "short" toasts the password error and turns red.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(s.findViewById(R.id.password).hasFocus());
        assertEquals(s.getString(R.string.error_pass), toast());
        assertEquals(red, bg(s, R.id.password));
    }

    @Test
    public void signUpDemo2ArrowsEyeCountryAndAccount() {
        // Focusing each field moves an arrow image to that field's indicator and clears the
        // previous one.
        SignUpDemo2 s = open(Register.class, R.id.signupdemo2, SignUpDemo2.class);
        assertEquals(s.getString(R.string.signupdemo2), ((TextView) s.findViewById(R.id.title)).getText().toString());
        s.findViewById(R.id.editname).requestFocus();
        assertEquals(R.mipmap.ic_arrow, img(s, R.id.errorimage));
        type(s, R.id.editemail, "ann@");
        s.findViewById(R.id.editemail).requestFocus();
        assertEquals(0, img(s, R.id.errorimage));
        assertEquals(R.mipmap.ic_arrow, img(s, R.id.errorimage1));
        // Leaving the email field with "ann@" validates it: it toasts the format error and shows
        // that field's alert view.
        s.findViewById(R.id.editpassword).requestFocus();
        assertEquals(s.getString(R.string.error_email), toast());
        assertTrue(shown(s, R.id.alert1));
        assertEquals(R.mipmap.ic_arrow, img(s, R.id.errorimage2));
        assertEquals(0, img(s, R.id.errorimage1));
        s.findViewById(R.id.spinner1).requestFocus();
        assertEquals(R.mipmap.ic_arrow, img(s, R.id.errorimage3));

        EditText pwd = (EditText) s.findViewById(R.id.editpassword);
        // The eye button toggles the password between plain text and a masked password input type.
        click(s, R.id.blackeye);
        assertEquals(InputType.TYPE_CLASS_TEXT, pwd.getInputType());
        click(s, R.id.blackeye);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());

        // The country spinner has five entries, and the "Country" prompt is selected at first.
        Spinner country = (Spinner) s.findViewById(R.id.spinner1);
        assertEquals(5, country.getCount());
        assertEquals("Country", country.getSelectedItem());
        country.setSelection(2);
        type(s, R.id.editname, "Ann");
        type(s, R.id.editemail, "ann@example.com");
        pwd.setText("secret12");
        // A valid submission toasts success, hides the email alert and clears the country arrow.
        click(s, R.id.createaccount);
        assertEquals("Sucessfully Registered", toast());
        assertFalse(shown(s, R.id.alert1));
        assertEquals(0, img(s, R.id.errorimage3));
    }

    @Test
    public void signUpDemo2CreateAccountChecksInOrder() {
        SignUpDemo2 s = open(Register.class, R.id.signupdemo2, SignUpDemo2.class);
        // Each step gives the field, the alert view that must appear, the toast, and the fix typed
        // afterwards. Email and password each fail twice: first empty, then badly formed.
        Object[][] steps = {
            {R.id.editname, R.id.alert, "Enter Name", "Ann"},
            {R.id.editemail, R.id.alert1, s.getString(R.string.email), "ann@"},
            {R.id.editemail, R.id.alert1, s.getString(R.string.error_email), "ann@example.com"},
            {R.id.editpassword, R.id.alert2, s.getString(R.string.passowrd), "short"},
            {R.id.editpassword, R.id.alert2, s.getString(R.string.error_pass), "secret12"},
        };
        for (Object[] step : steps) {
            click(s, R.id.createaccount);
            assertEquals(step[2], toast());
            assertTrue(shown(s, (Integer) step[1]));
            type(s, (Integer) step[0], (String) step[3]);
        }
        // After the text fields pass, position 0 of the country spinner still fails with "Select
        // your country". Position 1 is accepted.
        click(s, R.id.createaccount);
        assertEquals("Select your country", toast());
        assertTrue(shown(s, R.id.alert3));
        ((Spinner) s.findViewById(R.id.spinner1)).setSelection(1);
        click(s, R.id.createaccount);
        assertEquals("Sucessfully Registered", toast());
        // Success hides every one of the four alert views.
        assertFalse(shown(s, R.id.alert) || shown(s, R.id.alert1) || shown(s, R.id.alert2) || shown(s, R.id.alert3));
    }

    @Test
    public void signUpDemo3LiveMarksSharedErrorLineAndPhoto() {
        // Fields are checked as they are typed: a tick or cross appears beside each one, and a
        // single shared error line shows the latest message.
        SignUpDemo3 s = open(Register.class, R.id.signupdemo3, SignUpDemo3.class);
        TextView line = (TextView) s.findViewById(R.id.errormessage);
        assertTrue(line instanceof TextViewShowError);
        assertFalse(shown(s, R.id.errormessage));
        type(s, R.id.editfullname, "Ann");
        assertEquals(R.mipmap.ic_tick, img(s, R.id.checkimage));
        // An invalid email shows a cross, reveals the error line with the format message and tints
        // the back view with the text view color. A valid email resets the tint to transparent.
        type(s, R.id.editemail, "ann@");
        assertEquals(R.mipmap.ic_cross, img(s, R.id.checkimage1));
        assertTrue(shown(s, R.id.errormessage));
        assertEquals(s.getString(R.string.error_email), line.getText().toString());
        assertEquals(s.getColor(R.color.textviewcolor),
                ((ColorDrawable) s.findViewById(R.id.back).getBackground()).getColor());
        type(s, R.id.editemail, "ann@example.com");
        assertEquals(R.mipmap.ic_tick, img(s, R.id.checkimage1));
        assertFalse(shown(s, R.id.errormessage));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) s.findViewById(R.id.back).getBackground()).getColor());
        type(s, R.id.editpassword, "secret12");
        // The confirmation gets a cross for a shorter value and for a case-only difference. It
        // gets a tick only on an exact match with the password.
        type(s, R.id.editconfirm, "secret1");
        assertEquals(R.mipmap.ic_cross, img(s, R.id.checkimage4));
        assertEquals("Re-Enter Password", line.getText().toString());
        type(s, R.id.editconfirm, "SECRET12");
        assertEquals(R.mipmap.ic_cross, img(s, R.id.checkimage4));
        type(s, R.id.editconfirm, "secret12");
        assertEquals(R.mipmap.ic_tick, img(s, R.id.checkimage4));
        // Focusing the username field gives its row the side border background.
        s.findViewById(R.id.edituser).requestFocus();
        assertEquals(R.drawable.linearsideborder, bg(s, R.id.linear2));
        chooser(s, R.id.profilepic);
        photoResult(s, R.id.profilepic);
        // The back button finishes the activity.
        click(s, R.id.back1);
        assertTrue(s.isFinishing());
    }

    @Test
    public void signUpDemo3RegisterChecksInOrder() {
        SignUpDemo3 s = open(Register.class, R.id.signupdemo3, SignUpDemo3.class);
        TextView line = (TextView) s.findViewById(R.id.errormessage);
        // Each step gives the field, its icon, the message shown on register, and the value typed
        // next. For example, an empty confirmation gives "Please Re-Enter Password", and
        // "Secret12" then gives "Password Must match".
        Object[][] steps = {
            {R.id.editfullname, R.id.checkimage, "Enter Full Name", "Ann"},
            {R.id.editemail, R.id.checkimage1, s.getString(R.string.email), "ann@"},
            {R.id.editemail, R.id.checkimage1, s.getString(R.string.error_email), "ann@example.com"},
            {R.id.edituser, R.id.checkimage2, "Enter Username", "ann1"},
            {R.id.editpassword, R.id.checkimage3, s.getString(R.string.passowrd), "short"},
            {R.id.editpassword, R.id.checkimage3, "Password should be 8 characters long", "secret12"},
            {R.id.editconfirm, R.id.checkimage4, "Please Re-Enter Password", "Secret12"},
            {R.id.editconfirm, R.id.checkimage4, "Password Must match", "secret12"},
        };
        for (Object[] step : steps) {
            click(s, R.id.register);
            assertTrue(shown(s, R.id.errormessage));
            assertEquals(step[2], line.getText().toString());
            assertEquals(R.mipmap.ic_cross, img(s, (Integer) step[1]));
            type(s, (Integer) step[0], (String) step[3]);
        }
        // When all fields pass, register toasts success and hides the error line.
        click(s, R.id.register);
        assertEquals("Registered Sucessfully", toast());
        assertFalse(shown(s, R.id.errormessage));
    }

    @Test
    public void contactUsChecksThenMailsAndAsksForMissingPermissions() {
        // INTERNET is granted and CALL_PHONE is denied before the activity starts, so its start-up
        // asks only for CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.INTERNET);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission.CALL_PHONE);
        Contactus c = open(Register.class, R.id.contact, Contactus.class);
        assertEquals(c.getString(R.string.contact), ((TextView) c.findViewById(R.id.title)).getText().toString());
        ShadowActivity.PermissionsRequest asked = shadowOf(c).getLastRequestedPermission();
        assertEquals(Arrays.asList(permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));
        // The permission request also shows up as a started activity and is drained here, so later
        // null checks see only what the send and call buttons start.
        shadowOf(c).getNextStartedActivity(); // the permission dialog
        Object[][] steps = {
            {R.id.editname, "Please Enter your name", "Ann"},
            {R.id.editphone, "Please Enter Phone Number", "98765"},
            {R.id.editphone, "Please Enter 10 digits Number", "9876543210"},
            {R.id.editmessage, "Please Enter some Text", "Hello"},
        };
        // Each failed send toasts the first problem, in the order name, phone presence, ten-digit
        // phone, message, and starts no activity.
        for (Object[] step : steps) {
            click(c, R.id.sendemail);
            assertEquals(step[1], toast());
            assertNull(shadowOf(c).getNextStartedActivity());
            type(c, (Integer) step[0], (String) step[2]);
        }
        click(c, R.id.sendemail);
        // A valid send opens a chooser that wraps a SENDTO mailto intent. The subject is the name,
        // and the body is the phone number, a space, then the message.
        Intent chooser = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", "contact@studio.example", null), mail.getData());
        assertEquals("Ann", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("9876543210 Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Without CALL_PHONE a number tap starts nothing.
        click(c, R.id.landlineno);
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void contactUsCallsEachNumberWhenCallPhoneIsGranted() {
        // With CALL_PHONE already granted, the activity makes no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.INTERNET, permission.CALL_PHONE);
        Contactus c = open(Register.class, R.id.contact, Contactus.class);
        assertNull(shadowOf(c).getLastRequestedPermission());
        // Each number view starts ACTION_CALL to "tel:+" followed by its own trimmed text, so the
        // dialled number comes from what the view displays.
        for (int id : new int[] {R.id.landlineno, R.id.cellno, R.id.mobileno}) {
            click(c, id);
            Intent call = shadowOf(c).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            String number = ((TextView) c.findViewById(id)).getText().toString().trim();
            assertEquals(Uri.parse("tel:+" + number), call.getData());
        }
    }
}
