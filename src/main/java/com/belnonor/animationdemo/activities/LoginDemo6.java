/*
 * Login screen whose messages appear in small custom pop-up dialogs that close themselves after a
 * delay. Sign-in hides the soft keyboard and then checks email presence, email format, password
 * presence and the password rule in that order, showing the first failure or "Success". The
 * forgot-password link opens a dialog with its own email field. A valid address there closes that
 * dialog and shows a confirmation pop-up for one second. Focus listeners check each field's format
 * when it loses focus, and back navigation uses a left-slide transition.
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
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

import java.util.Timer;
import java.util.TimerTask;

public class LoginDemo6 extends AppCompatActivity implements View.OnClickListener {
    private ImageView back;
    private EditText email,password;
    private TextView signin;
    private TextView forgotpasswrd,needanacnt;
    private ImageView facebook,twitter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logindemo6);
        initviews();
        // Both fields are also click targets, but onClick has no case for their ids, so a tap on
        // either falls through the switch with no effect.
        email.setOnClickListener(this);
        password.setOnClickListener(this);
        signin.setOnClickListener(this);
        back.setOnClickListener(this);
        forgotpasswrd.setOnClickListener(this);
        needanacnt.setOnClickListener(this);
        facebook.setOnClickListener(this);
        twitter.setOnClickListener(this);
        email.setOnFocusChangeListener(emailonfocuschangelistener);
        password.setOnFocusChangeListener(passwordonfocuschangelistener);
    }

    private void initviews() {
        email = (EditText) findViewById(R.id.email);
        password= (EditText) findViewById(R.id.password);
        signin= (TextView) findViewById(R.id.signin);
        back= (ImageView) findViewById(R.id.back);
        forgotpasswrd= (TextView) findViewById(R.id.forgotpasswrd);
        needanacnt= (TextView) findViewById(R.id.anaccount);
        facebook= (ImageView) findViewById(R.id.facebook);
        twitter= (ImageView) findViewById(R.id.twitter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back: onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                break;
            case R.id.forgotpasswrd:
                // The dialog and its views are local to this case, so they are built fresh each
                // time the link is tapped.
                final Dialog dialog = new Dialog(LoginDemo6.this);
                dialog.setContentView(R.layout.login6forgotpwd);
                // This local shadows the email field for the rest of the switch block, so inside
                // the send listener email means the dialog's field, not the login form's.
                EditText email = (EditText) dialog.findViewById(R.id.email);
                Button send = (Button) dialog.findViewById(R.id.send);
                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Utility utility=new Utility();
                        // Presence is checked before format, so an empty box gets "Enter Email Id"
                        // rather than "Incorrect Email". On either failure the dialog stays open
                        // for another try.
                        if(!utility.hasvalue(email.getText().toString())) {
                           alertdialog("Enter Email Id");
                        }else if(!utility.isValidEmail(email.getText().toString())) {
                            alertdialog("Incorrect Email");
                        }else {
                            // The input dialog is dismissed before the confirmation is shown.
                            dialog.dismiss();
                            View lay = View.inflate(LoginDemo6.this, R.layout.alertdialog, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginDemo6.this);
                            builder.setView(lay);
                            TextView msgs = (TextView) lay.findViewById(R.id.mailsent);
                            builder.setCancelable(true);
                            final AlertDialog dlg = builder.create();
                            dlg.show();
                            // The confirmation closes itself after 1000 ms, and a new Timer is
                            // made for each successful send.
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    dlg.dismiss(); // when the task runs, close the dialog
                                    t.cancel(); // also stop the timer thread
                                }
                            }, 1000);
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
                break;
            case R.id.signin:
                Utility utility=new Utility();
                // Hides the soft keyboard, using the focused view's window token, before any
                // pop-up is shown.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // this.email is required here because the local email declared in the
                // forgot-password case is still in scope in this case of the same switch block.
                // The email is fully checked before the password is read, so an email rejected by
                // isValidEmail together with an empty password gives "Incorrect Email".
                if(!utility.hasvalue(this.email.getText().toString())) {
                    alertdialog("Enter Email id");
                }
                else if(!utility.isValidEmail(this.email.getText().toString()) ){
                    alertdialog("Incorrect Email");
                }
                else if(!utility.hasvalue(password.getText().toString())){
                    alertdialog("Enter Password");
                }
                else if(!utility.isPwdCorrect(password.getText().toString())){
                    alertdialog("Incorrect Password");
                }

                else{
                    alertdialog("Success");
                }
                break;
            case R.id.anaccount:
                Toast.makeText(LoginDemo6.this, "Successfully Created", Toast.LENGTH_SHORT).show();
                break;
            case R.id.facebook:Toast.makeText(LoginDemo6.this, "Success", Toast.LENGTH_SHORT).show();
                break;
            case R.id.twitter:Toast.makeText(LoginDemo6.this, "Success", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Only the format check runs on focus loss, with no separate empty check, and each failure
     * opens a new pop-up.
     */
    private View.OnFocusChangeListener emailonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (!hasFocus) {
                Utility utility= new Utility();
                if(!utility.isValidEmail(email.getText().toString()) ){
                    alertdialog("Incorrect Email");
                }
            }
        }
    };

    /**
     * Mirrors the email listener, using isPwdCorrect.
     */
    private View.OnFocusChangeListener passwordonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                Utility utility=new Utility();
                if(!utility.isPwdCorrect(password.getText().toString())) {
                    alertdialog("Incorrect Password");
                }
            }
        }
    };

    /**
     * Shows message in the custom pop-up layout and closes it after 1500 ms. Each call builds its
     * own dialog and Timer, so calls in quick succession stack pop-ups that each close on their
     * own schedule.
     */
    public void alertdialog(String message) {
        View lay= View.inflate(this, R.layout.logindemo6alertdialog,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setView(lay);


        TextView msgs= (TextView) lay.findViewById(R.id.mailsent);
        msgs.setText(message);
        builder.setCancelable(true);
        final AlertDialog dlg = builder.create();
        dlg.show();
        // Copying the window's current attributes keeps everything except the four values set
        // here. Width and height are in pixels, and x and y shift the window from the position its
        // gravity gives. The change is applied after show, to the window the dialog is already
        // using.
        android.view.WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        params.copyFrom(dlg.getWindow().getAttributes());
        params.width=720;
        params.height=300;
        params.x=-100;
        params.y=50;
        dlg.getWindow().setAttributes(params);


        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                dlg.dismiss(); // when the task runs, close the dialog
                t.cancel(); // also stop the timer thread
            }
        }, 1500);

    }
}
