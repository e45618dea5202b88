/*
 * Login form that checks an email and a password field and reports each check through the field's
 * right-hand icon and short toasts. As the user types, text watchers put a tick on a field whose
 * text Utility accepts and clear it otherwise. When a field loses focus, its focus listener puts a
 * cross and a toast on empty or rejected text. The sign-in button runs the same checks in a fixed
 * order and toasts success only when all of them pass. The social buttons and the sign-up link
 * only toast, and both the back icon and system back close the screen with a left-slide
 * transition.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

public class LoginDemo5 extends AppCompatActivity implements View.OnClickListener {
    private EditText email, password;
    private Button signin, facebook, twitter;
    private TextView signup;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logindemo5);
        // Views must be looked up before any listener is attached below, or each setter call would
        // hit a null field. The focus listeners passed in a few lines down already exist because
        // they are field initialisers, which ran when the activity object was built, and they read
        // the email and password fields only when a callback fires.
        intitviews();
        signin.setOnClickListener(this);
        signup.setOnClickListener(this);
        back.setOnClickListener(this);
        facebook.setOnClickListener(this);
        twitter.setOnClickListener(this);
        email.setOnFocusChangeListener(emailonfocuschangelistener);
        password.setOnFocusChangeListener(passwordonfocuschangelistener);
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which hold the same text here. The tick shows
                // only while isValidEmail accepts the text.
                Utility utility=new Utility();
                if(utility.isValidEmail(email.getText().toString()) ){
                    // Arguments are the left, top, right and bottom drawables. The user or lock
                    // icon stays on the left, only the right slot changes, and 0 means no drawable
                    // there.
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user,0,R.mipmap.ic_tick,0);
                } else {
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user,0,0,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the email watcher: the tick shows only while isPwdCorrect
                // accepts the current text.
                Utility utility=new Utility();
                if(utility.isPwdCorrect(password.getText().toString()) ){
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock,0,R.mipmap.ic_tick,0);
                } else {
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock,0,0,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void intitviews() {
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        signin = (Button) findViewById(R.id.signin);
        signup = (TextView) findViewById(R.id.signup);
        back = (ImageView) findViewById(R.id.back);
        facebook = (Button) findViewById(R.id.facebook);
        twitter = (Button) findViewById(R.id.twitter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.signin:
                Utility utility = new Utility();
                // Checks run in this order and stop at the first failure: empty email, empty
                // password, email format, then the password rule. With an email that isValidEmail
                // rejects and an empty password, the password message shows and only the password
                // field gets a cross.
                if (!utility.hasvalue(email.getText().toString())) {
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user,0,R.mipmap.ic_cross,0);
                    Toast.makeText(this, "Please Enter Email id", Toast.LENGTH_SHORT).show();
                } else if (!utility.hasvalue(password.getText().toString())) {
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock,0,R.mipmap.ic_cross,0);
                    Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show();
                } else if (!utility.isValidEmail(email.getText().toString()) ){
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user,0,R.mipmap.ic_cross,0);
                    Toast.makeText(this, "Please Enter Email id", Toast.LENGTH_SHORT).show();
                }else if (!utility.isPwdCorrect(password.getText().toString())) {
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock,0,R.mipmap.ic_cross,0);
                    Toast.makeText(this, "Please Enter 8 Characters", Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(this, "Signed in Successfully", Toast.LENGTH_SHORT).show();
                }
                break;

            // The Facebook and Twitter buttons only toast; no sign-in check runs for them.
            case R.id.facebook:
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
                break;

            case R.id.twitter:
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
                break;
            case R.id.back:
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                break;

            case R.id.signup:
                Toast.makeText(this, "Registered Successfully", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Super runs first so the activity finishes normally, and the left-slide animation then
        // replaces the default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    /**
     * Runs only when the email field loses focus, and reads the field at that moment. The empty
     * check comes before the format check, and both failures give the same toast. An accepted
     * email sets no icon here, so the field keeps whatever the text watcher last set.
     */
    private View.OnFocusChangeListener emailonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (!hasFocus) {
                Utility utility=new Utility();
                if(!utility.hasvalue(email.getText().toString())) {
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user, 0, R.mipmap.ic_cross, 0);
                    Toast.makeText(LoginDemo5.this, "Please Enter Email id", Toast.LENGTH_SHORT).show();
                }
                else if(!utility.isValidEmail(email.getText().toString()) ){
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user,0,R.mipmap.ic_cross,0);
                    Toast.makeText(LoginDemo5.this, "Please Enter Email id", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * Same focus-loss pattern for the password: the empty check runs first, then isPwdCorrect. An
     * accepted password leaves the icon unchanged.
     */
    private View.OnFocusChangeListener passwordonfocuschangelistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                Utility utility=new Utility();
                if(!utility.hasvalue(password.getText().toString())) {
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock, 0, R.mipmap.ic_cross, 0);
                    Toast.makeText(LoginDemo5.this, "Please Enter Password", Toast.LENGTH_SHORT).show();
                }
               else if(!utility.isPwdCorrect(password.getText().toString())){
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock,0,R.mipmap.ic_cross,0);
                    Toast.makeText(LoginDemo5.this, "Please Enter 8 Characters", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
