/*
 * Runs a plain login screen. The login button checks the email and password fields in order and
 * reports the first problem in a toast. The forgot link opens a dialog that checks an address and
 * shows a notice that closes itself, and the sign-up button only shows a toast. All views are
 * looked up and all listeners attached in onCreate, and each check creates its own Utility
 * instance.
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
import com.belnonor.animationdemo.utility.Utility;

import java.util.Timer;
import java.util.TimerTask;

public class Login3 extends AppCompatActivity {
    /**
     * b1 is the login button and b2 the sign-up button; E1 holds the email, E2 the password, and
     * TV1 is the forgot link.
     */
    Button b1, b2;
    EditText E1, E2;
    TextView TV1, TV3, title;
    ImageView IV1, back1;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login3);
        // Each lookup must run after setContentView, since the ids belong to the login3 layout,
        // and before the listeners below that use these fields.
        b1 = (Button) findViewById(R.id.Login_BT1);
        E1 = (EditText) findViewById(R.id.Login_Email_ET1);
        E2 = (EditText) findViewById(R.id.Login_Passwrd_ET2);
        b2 = (Button) findViewById(R.id.Login_Signup_BT2);
        TV1 = (TextView) findViewById(R.id.Login_FP_TV1);

        back = (LinearLayout)findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.logindemo3);
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        TV3 = (TextView) findViewById(R.id.Login_Skip_TV3);
        // The header's back area acts like the back key and uses the same left slide animations.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });

        // Hides the keyboard, then checks in order and stops at the first failure: empty email,
        // malformed email, empty password, password failing isPwdCorrect. Example: a valid email
        // with an empty password gives only the "Please Enter Password" toast. Reaching the last
        // branch means all four checks passed.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility utility = new Utility();

                InputMethodManager imm = (InputMethodManager)getSystemService(
                        INPUT_METHOD_SERVICE);
                // The keyboard is hidden unless it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!utility.hasvalue(E1.getText().toString())) {
                    Toast.makeText(Login3.this, "Please Enter E-mail Id", Toast.LENGTH_SHORT).show();
                } else if (!utility.isValidEmail(E1.getText().toString())) {
                    Toast.makeText(Login3.this, "Please Enter valid E-mail address", Toast.LENGTH_SHORT).show();
                } else if (!utility.hasvalue(E2.getText().toString())) {
                    Toast.makeText(Login3.this, "Please Enter Password", Toast.LENGTH_SHORT).show();
                } else if (!utility.isPwdCorrect(E2.getText().toString())) {
                    Toast.makeText(Login3.this, "Please Enter valid Password", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Login3.this, "Login Successful", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Builds a fresh dialog from custome_dialog on each click, so no input carries over from
        // an earlier one.
        TV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // custom dialog
                final Dialog dialog = new Dialog(Login3.this);
                dialog.setContentView(R.layout.custome_dialog);
                TextView reset = (TextView) dialog.findViewById(R.id.reset2);
                TextView recover = (TextView) dialog.findViewById(R.id.recover2);
                final EditText email1 = (EditText) dialog.findViewById(R.id.email1);

                Button B1 = (Button) dialog.findViewById(R.id.send1);
                B1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility utility = new Utility();
                        // An empty address shows the email string and a malformed one the error
                        // string, and the dialog stays open; a valid address closes it and shows
                        // the notice instead.
                        if (!utility.hasvalue(email1.getText().toString())) {
                            Toast.makeText(Login3.this, R.string.email, Toast.LENGTH_SHORT).show();
                        } else if (!utility.isValidEmail(email1.getText().toString())) {
                            Toast.makeText(Login3.this, R.string.error_email, Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            View view = View.inflate(Login3.this, R.layout.alertdialog, null);

                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                            builder.setView(view);
                            TextView mailSent = (TextView) view.findViewById(R.id.mailsent);
                            builder.setCancelable(true);
                            final AlertDialog dlg = builder.create();
                            dlg.show();
                            // Keeps the notice window's current attributes but sizes it to 720 by
                            // 400 pixels and shifts it 100 pixels left and 50 down; this is
                            // applied after show.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dlg.getWindow().getAttributes());
                            layoutParams.width = 720;
                            layoutParams.height = 400;
                            layoutParams.x = -100; //  int x:  the x position for the dialog in pixels
                            layoutParams.y = 50; // int y:  the y position for the dialog in pixels
                            dlg.getWindow().setAttributes(layoutParams);

                            // Closes the notice after 3000 ms and cancels the timer, so its
                            // background thread ends after this single task.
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
                // if button is clicked, close the custom dialog
                Button B2 = (Button) dialog.findViewById(R.id.cancel1);
                // Closing the dialog discards the typed address.
                B2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });
        // Sign-up changes nothing else on the screen; it only shows the toast.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Login3.this, "Registered Successfully", Toast.LENGTH_SHORT).show();


            }
        });
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
