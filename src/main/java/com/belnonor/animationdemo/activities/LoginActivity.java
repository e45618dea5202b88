/*
 * Runs a login form whose email and password fields show error popups, and whose proceed image
 * spins and fills a progress bar before it validates the form. onCreate binds the views, builds
 * one rotation animation and attaches the click, touch, text and focus listeners held in fields.
 * Focus listeners check a field when it loses focus, text watchers clear error icons and popups
 * while the user types, and the touch listener runs the full check when the finger lifts. The
 * forgot link opens a dialog that checks an address and then shows a confirmation that closes
 * itself. A successful check only shows a toast.
 */
package com.belnonor.animationdemo.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.customViews.EdtViewRobotoRegular;
import com.belnonor.animationdemo.utility.Utility;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The listener fields are field initializers, so they already exist when onCreate registers them.
 */
public class LoginActivity extends AppCompatActivity{
    private EdtViewRobotoRegular email, password;
    private ImageView proceed, back1;
    private TextView signin, title, forgot;
    /**
     * Built from the fully qualified class name and used when the progress thread's sleep is
     * interrupted.
     */
    private String TAG = LoginActivity.class.getName();
    private ProgressBar simpleProgressBar;
    /**
     * Built once in onCreate and reused by every press of the proceed image; the text watchers
     * stop it with clearAnimation.
     */
    private Animation animation;
    private LinearLayout back;
    PopupWindow popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login1);
        // Must run before the listener registrations below, because they use the views it assigns.
        initViews();

        // Pivots of 0.5 relative to self put the centre of rotation in the middle of the proceed
        // image; 0 to 360 degrees over 800 ms with repeat count 0 gives one full turn per press.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(0);
        animation.setDuration(800);
        signin.setOnClickListener(onClickListener);
        forgot.setOnClickListener(onClickListener);
        proceed.setOnTouchListener(onTouchListener);
        email.addTextChangedListener(emailIDTextWatcher);
        password.addTextChangedListener(passwordTextWatcher);
        email.setOnFocusChangeListener(emailonfocuschangelistener);
        password.setOnFocusChangeListener(passwordonfocuschangelistener);
    }

    /**
     * Binds the layout views, sets the toolbar back icon and title, and makes the back strip leave
     * the screen through the same path as the system back key.
     */
    private void initViews(){
        email = (EdtViewRobotoRegular)findViewById(R.id.email);
        password = (EdtViewRobotoRegular)findViewById(R.id.editText);
        proceed = (ImageView)findViewById(R.id.imageView);
        signin = (TextView)findViewById(R.id.signin);
        forgot = (TextView)findViewById(R.id.forgot);
        simpleProgressBar=(ProgressBar) findViewById(R.id.simpleProgressBar);
        back = (LinearLayout)findViewById(R.id.back);
        title = (TextView)findViewById(R.id.title);

        back1 = (ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title.setText(R.string.logindemo);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    }

    /**
     * The superclass finishes the activity, then the left slide replaces the default exit
     * animation, mirroring the right slide LoginDemo uses to open this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    /**
     * When focus leaves the email field, empty text passes silently and is only rejected on
     * submit, while non-empty text that fails isValidEmail gets the user and alert icons and an
     * error popup. Every focus change first closes the password popup, so its error does not stay
     * up next to this field.
     */
    private View.OnFocusChangeListener emailonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            final Utility utility = new Utility();
            password.onDismiss();
            email.setFocusable(true);
            email.setFocusableInTouchMode(true);
            email.setClickable(true);
            if (!hasFocus){
                if (utility.hasvalue(email.getText().toString())) {
                    if (!utility.isValidEmail(email.getText().toString())) {
                        String erroEmail = getString(R.string.error_email);
                        final Drawable normalDrawable = getResources().getDrawable(
                                R.drawable.ic_user);
                        final Drawable errorDrawable = getResources().getDrawable(
                                R.drawable.ic_alert);
                        email.setNormalDrawable(normalDrawable);
                        email.setErrorDrawable(errorDrawable);
                        email.showPopup(erroEmail, LoginActivity.this);
                    }
                }
            }else{
                    password.onDismiss();
            }
        }
    };

    /**
     * Same pattern for the password field: non-empty text that fails isPwdCorrect on blur shows
     * R.string.error_pass with the password and alert icons, and every focus change closes the
     * email popup.
     */
    private View.OnFocusChangeListener passwordonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Utility utility = new Utility();
            email.onDismiss();
            password.setFocusable(true);
            password.setFocusableInTouchMode(true);
            password.setClickable(true);
            if (!hasFocus){
                if (utility.hasvalue(password.getText().toString())) {
                    if (!utility.isPwdCorrect(password.getText().toString())) {
                        String errorPass = getString(R.string.error_pass);
                        final Drawable normalDrawable = getResources().getDrawable(
                                R.drawable.ic_password);
                        final Drawable errorDrawable = getResources().getDrawable(
                                R.drawable.ic_alert);
                        password.setNormalDrawable(normalDrawable);
                        password.setErrorDrawable(errorDrawable);
                        password.showPopup(errorPass,LoginActivity.this);
                    }
                }
            }else {
                    email.onDismiss();
            }
        }
    };

    /**
     * A new dialog is built on each call, so no text or state carries over from an earlier
     * attempt.
     */
    private void forgotPasswordDialogue() {
       //forgot dialog
        final Dialog dialog = new Dialog(LoginActivity.this);
        dialog.setContentView(R.layout.dialog_login1);

        final EditText emailid  = (EditText)dialog.findViewById(R.id.emailid);
        Button send = (Button)dialog.findViewById(R.id.send);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility utility = new Utility();
                // Checks run in order: empty text shows the R.string.email toast, a malformed
                // address shows the R.string.error_email toast, and only a valid address closes
                // the input dialog.
                if (!utility.hasvalue(emailid.getText().toString())) {
                    Toast.makeText(LoginActivity.this,R.string.email, Toast.LENGTH_SHORT).show();
                }
                else if (!utility.isValidEmail(emailid.getText().toString()))
                    Toast.makeText(LoginActivity.this,R.string.error_email, Toast.LENGTH_SHORT).show();
                else {
                    dialog.dismiss();
                    final View alertView = View.inflate(LoginActivity.this, R.layout.alertdialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setView(alertView);
                    TextView mailSent = (TextView)alertView.findViewById(R.id.mailsent);
                    builder.setCancelable(true);
                    final AlertDialog dlg = builder.create();
                    dlg.show();
                    // The attributes are copied from the window after show and then overwritten,
                    // giving a fixed 720 by 400 pixel window shifted 100 left and 50 down from its
                    // gravity position.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dlg.getWindow().getAttributes());
                    layoutParams.width = 720;
                    layoutParams.height = 400;
                    layoutParams.x = -100;
                    layoutParams.y = 50;
                    dlg.getWindow().setAttributes(layoutParams);
                    // A one-shot timer closes the confirmation after 3000 ms; cancelling it inside
                    // the task ends the timer's thread once the dismiss has run.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        public void run() {
                            dlg.dismiss();
                            t.cancel();
                        }
                    }, 3000);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Any edit to the email puts both fields back to their normal icons, stops the proceed spin,
     * restores ic_proceed and closes the password popup, so the next attempt starts with no error
     * showing.
     */
    private TextWatcher emailIDTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            email.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user, 0, 0, 0);
            password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, 0, 0);
            proceed.clearAnimation();
            proceed.setImageResource(R.drawable.ic_proceed);
            password.onDismiss();

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Mirror of the email watcher; here it is the email popup that gets closed.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password, 0, 0, 0);
            email.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user, 0, 0, 0);
            proceed.clearAnimation();
            proceed.setImageResource(R.drawable.ic_proceed);
            email.onDismiss();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Acts only on ACTION_UP. It hides the keyboard, swaps in the loading icon, starts one spin
     * and the progress steps, then checks in a fixed order: empty email, malformed email, empty
     * password, failing isPwdCorrect. It stops at the first failure and shows a popup on that
     * field. For example, a valid email with an empty password shows R.string.pwd on the password
     * field; only when all four checks pass is the success toast shown.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                Log.i("TAG", "touched up");
                Utility utility = new Utility();
                // The keyboard is hidden using the window token of the view that currently has
                // focus.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                proceed.setImageResource(R.drawable.ic_load);
                proceed.startAnimation(animation);

                setProgressValue();
                if (!utility.hasvalue(email.getText().toString())) {
                    String erroremailid = getString(R.string.emailid);
                    final Drawable normalDrawable = getResources().getDrawable(
                            R.drawable.ic_user);
                    final Drawable errorDrawable = getResources().getDrawable(
                            R.drawable.ic_alert);
                    email.setNormalDrawable(normalDrawable);
                    email.setErrorDrawable(errorDrawable);
                    email.showPopup(erroremailid, LoginActivity.this);
                } else if (!utility.isValidEmail(email.getText().toString())) {
                    String erroEmail = getString(R.string.error_email);
                    final Drawable normalDrawable = getResources().getDrawable(
                            R.drawable.ic_user);
                    final Drawable errorDrawable = getResources().getDrawable(
                            R.drawable.ic_alert);
                    email.setNormalDrawable(normalDrawable);
                    email.setErrorDrawable(errorDrawable);
                    email.showPopup(erroEmail, LoginActivity.this);
                } else if (!utility.hasvalue(password.getText().toString())) {
                    String errorPwd = getString(R.string.pwd);
                    final Drawable normalDrawable = getResources().getDrawable(
                            R.drawable.ic_password);
                    final Drawable errorDrawable = getResources().getDrawable(
                            R.drawable.ic_alert);
                    password.setNormalDrawable(normalDrawable);
                    password.setErrorDrawable(errorDrawable);
                    password.showPopup(errorPwd, LoginActivity.this);
                }  else if (!utility.isPwdCorrect(password.getText().toString())) {
                    String errorPass = getString(R.string.error_pass);
                    final Drawable normalDrawable = getResources().getDrawable(
                            R.drawable.ic_password);
                    final Drawable errorDrawable = getResources().getDrawable(
                            R.drawable.ic_alert);
                    password.setNormalDrawable(normalDrawable);
                    password.setErrorDrawable(errorDrawable);
                    password.showPopup(errorPass, LoginActivity.this);
                }
                else {
                    Toast.makeText(LoginActivity.this, "Successfully LoggedIn..", Toast.LENGTH_LONG).show();
                }
            }
            // Returning true for every event, ACTION_DOWN included, consumes the gesture, so the
            // matching ACTION_UP reaches this listener.
            return true;
        }
    };

    /**
     * Shared by the sign-in and forgot links. Sign-in only shows a toast, forgot opens the dialog,
     * and any other id is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.signin:
                    Toast.makeText(LoginActivity.this, "Registered Successfully", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.forgot:
                    forgotPasswordDialogue();
                    break;
            }
        }
    };


    /**
     * Steps the progress bar from a background thread. jumpTime goes 0, 60, 120, so progress is 60
     * after 200 ms and 120 after 400 ms, and the loop ends once the value reaches 100 or more. If
     * a sleep is interrupted, that step's increment is skipped and the step is tried again.
     */
    private void setProgressValue() {

        // step the progress bar up in the background
        final Thread t = new Thread() {
            @Override
            public void run() {
                int jumpTime = 0;

                while (jumpTime < 100) {
                    try {
                        sleep(200);
                        jumpTime += 60;
                        // update the progress bar
                        simpleProgressBar.setProgress(jumpTime);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "setProgressValue >> "+ e.toString());
                    }
                }
            }
        };
        t.start();
    }
}
