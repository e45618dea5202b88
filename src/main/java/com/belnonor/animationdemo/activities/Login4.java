/*
 * Runs a login screen that reports problems on the fields themselves through setError instead of
 * toasts. The login button checks email, then password, and marks the first field that fails.
 * Focus listeners run the same format checks when a non-empty field is left, so mistakes can show
 * before the button is pressed. The forgot link opens a dialog that checks an address and shows a
 * notice that closes itself after three seconds. Sign-up only shows a toast, and all lookups and
 * listeners are set up in onCreate.
 */
package com.belnonor.animationdemo.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.customViews.EdtViewRobotoRegular;
import com.belnonor.animationdemo.utility.Utility;

import java.util.Timer;
import java.util.TimerTask;

public class Login4 extends AppCompatActivity {
    /**
     * The two input fields; their error markers are set both by the login button and by the focus
     * listeners.
     */
    private EdtViewRobotoRegular email, password;
    private Button btn_login;
    private TextView sign, forgot, title;
    private LinearLayout back;
    private ImageView back1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login4);
        // Lookups must follow setContentView, because the ids belong to the login4 layout, and
        // must come before the listeners that use these fields.
        email = (EdtViewRobotoRegular) findViewById(R.id.input_email);
        password = (EdtViewRobotoRegular) findViewById(R.id.input_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        sign = (TextView) findViewById(R.id.signup);
        forgot = (TextView) findViewById(R.id.forgottt);
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        back=(LinearLayout)findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.logindemo4);
        // The header's back area behaves like the back key and uses the same left slide
        // animations.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Login4.this, "Registered Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        // Builds a new dialog from dialog_login4 on each click; its send button checks the address
        // and its cancel button only closes it, dropping what was typed.
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Login4.this);
                dialog.setContentView(R.layout.dialog_login4);
                TextView reset = (TextView) dialog.findViewById(R.id.reset1);
                TextView recover = (TextView) dialog.findViewById(R.id.recover1);
                final EditText emailidd = (EditText) dialog.findViewById(R.id.emailidd);
                Button send = (Button) dialog.findViewById(R.id.sendd);
                Button cancel = (Button) dialog.findViewById(R.id.cancell);
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility utility = new Utility();
                        // Empty and malformed addresses get different toasts and keep the dialog
                        // open; a valid one replaces the dialog with the notice.
                        if (!utility.hasvalue(emailidd.getText().toString())) {
                            Toast.makeText(Login4.this, R.string.email, Toast.LENGTH_SHORT).show();
                        } else if (!utility.isValidEmail(emailidd.getText().toString())) {
                            Toast.makeText(Login4.this, R.string.error_email, Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            View view = View.inflate(Login4.this, R.layout.alertdialog, null);

                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                            builder.setView(view);
                            TextView mailSent = (TextView) view.findViewById(R.id.mailsent);
                            builder.setCancelable(true);
                            final AlertDialog dlg = builder.create();
                            dlg.show();
                            // The notice keeps its other window attributes but is sized 720 by 400
                            // pixels and shifted 100 pixels left and 50 down, applied after show.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dlg.getWindow().getAttributes());
                            layoutParams.width = 720;
                            layoutParams.height = 400;
                            layoutParams.x = -100; //  int x:  the x position for the dialog in pixels
                            layoutParams.y = 50; // int y:  the y position for the dialog in pixels
                            dlg.getWindow().setAttributes(layoutParams);

                            // A one-shot timer closes the notice after 3000 ms, then cancels
                            // itself so its thread ends.
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                public void run() {
                                    dlg.dismiss(); // when the task active then close the dialog
                                    t.cancel(); // also stop the timer
                                }
                            }, 3000);
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        });
        // Hides the keyboard, then checks in order and stops at the first failure, putting the
        // error on that field only: empty email, malformed email, empty password, password failing
        // isPwdCorrect. Example: a malformed email is reported on the email field even when the
        // password is also empty, because the password is only checked once the email passes.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility utility = new Utility();
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                // The keyboard is hidden unless it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!utility.hasvalue(email.getText().toString())) {
                    email.setError("Enter Email");
                } else if (!utility.isValidEmail(email.getText().toString())) {
                    email.setError("Enter Valid Emailid");
                } else if (!utility.hasvalue(password.getText().toString())) {
                    password.setError("Enter Password");
                } else if (!utility.isPwdCorrect(password.getText().toString())) {
                    password.setError("Enter Valid Password");
                } else {
                    Toast.makeText(Login4.this, "Successfully Logged in", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // When the email field loses focus with text that fails the email check, it gets the same
        // error the login button sets. Empty text is left alone here; the login button reports it.
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utility utility = new Utility();
                if (hasFocus == false) {
                    if (utility.hasvalue(email.getText().toString())) {
                        if (!utility.isValidEmail(email.getText().toString())) {
                            email.setError("Enter Valid Emailid");

                        }
                    }
                }
            }
        });
        // Same rule for the password field: it acts only on losing focus and only for non-empty
        // text that fails isPwdCorrect.
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utility utility = new Utility();
                if (!hasFocus) {

                    if (utility.hasvalue(password.getText().toString())) {
                        if (!utility.isPwdCorrect(password.getText().toString())) {
                            password.setError("Enter Valid Password");
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
