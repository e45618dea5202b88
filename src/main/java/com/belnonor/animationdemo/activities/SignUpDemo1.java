/*
 * Collects sign-up details in five text fields, checks them, and offers a dialog for getting a
 * profile picture from the camera or the gallery. Checking happens at two points: each field's
 * focus listener checks it when the user leaves it, and a tap on the login field runs the full
 * ordered check. Both paths mark a bad field with the red background, and regaining focus restores
 * the normal one. dispatchTouchEvent ties these together: a tap outside the focused field clears
 * its focus, which runs that field's blur check. All checks delegate to Utility, and success only
 * shows a toast.
 */
package com.belnonor.animationdemo.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

public class SignUpDemo1 extends AppCompatActivity {
    private TextView uploadpicc,title;
    private EditText fullname,emailaddress,phone,password,confirm,login;
    /**
     * Request code passed with the camera capture intent; it differs from RESULT_GALLERY so the
     * two results can be told apart.
     */
    private static final int CAMERA_PIC_REQUEST = 1337;
    private static final int RESULT_GALLERY=1234;
    private LinearLayout back;
    private ImageView back1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signupdemo1);
        // initviews must run before the listener registrations below, because it assigns every
        // field they dereference.
        initviews();
        // Gaining focus resets a field's red background, and losing it re-runs that field's check,
        // except the name field, which never checks on blur.
        fullname.setOnFocusChangeListener(nameonfocuschangelistener);
        password.setOnFocusChangeListener(passwordonfocuschangelistener);
        emailaddress.setOnFocusChangeListener(emailfocuschangelistener);
        phone.setOnFocusChangeListener(phonefocuschangelistener);
        confirm.setOnFocusChangeListener(confirmfocuschangelistener);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed already finishes the activity and applies the left-slide pair, so
                // this second override repeats the same animations.
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utility utility=new Utility();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard before validating; HIDE_NOT_ALWAYS leaves it open if the
            // user forced it open explicitly.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The checks run in a fixed order and stop at the first failure, so each tap shows one
            // toast and reddens one field. Example: with an empty name and a malformed email, only
            // the name message appears; the email is flagged on a later tap once the name is
            // filled.
            if (!utility.hasvalue(fullname.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, "Please Enter name", Toast.LENGTH_SHORT).show();
                fullname.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.hasvalue(emailaddress.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, R.string.email, Toast.LENGTH_SHORT).show();
                emailaddress.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.isValidEmail(emailaddress.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, R.string.error_email, Toast.LENGTH_SHORT).show();
                emailaddress.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.hasvalue(phone.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, "Enter Phone Number", Toast.LENGTH_SHORT).show();
                phone.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.isvalidphonenumber(phone.getText().toString())){
                Toast.makeText(SignUpDemo1.this, "Enter 10 digits number", Toast.LENGTH_SHORT).show();
                phone.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.hasvalue(password.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, R.string.passowrd, Toast.LENGTH_SHORT).show();
                password.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if(!utility.isPwdCorrect(password.getText().toString()))
            {
                Toast.makeText(SignUpDemo1.this, R.string.error_pass, Toast.LENGTH_SHORT).show();
                password.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if (!utility.hasvalue(confirm.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, R.string.confirm, Toast.LENGTH_SHORT).show();
                confirm.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else if(!confirm.getText().toString().equals(password.getText().toString())) {
                Toast.makeText(SignUpDemo1.this, "Password must match", Toast.LENGTH_SHORT).show();
                confirm.setBackgroundResource(R.drawable.redbackgrndedittext);
            }
            else
            {
                // This branch only shows a toast; no data is stored or sent and no screen is
                // opened.
                Toast.makeText(SignUpDemo1.this,"Sucessfully Registered",Toast.LENGTH_SHORT).show();
            }
            }
    });
        uploadpicc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and the local reference is final so the cross
                // listener can dismiss this same instance.
                final Dialog dialog=new Dialog(SignUpDemo1.this);
                dialog.setContentView(R.layout.camerapopup);
                TextView choosepicc=(TextView)dialog.findViewById(R.id.choosepic);
                TextView camera=(TextView)dialog.findViewById(R.id.camera);
                TextView gallery=(TextView)dialog.findViewById(R.id.gallery);
                ImageView cross=(ImageView)dialog.findViewById(R.id.cross);
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Camera and gallery taps start the other app but leave the dialog
                        // showing; only the cross dismisses it.
                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
                    }
                });
                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_PICK on the external images URI asks for an existing photo from
                        // shared storage.
                        Intent galleryIntent=new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent,RESULT_GALLERY);
                    }
                });
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    private void initviews() {
        fullname = (EditText) findViewById(R.id.fullname);
        emailaddress = (EditText) findViewById(R.id.emailaddress);
        phone = (EditText) findViewById(R.id.phone);
        password = (EditText) findViewById(R.id.password);
        login = (EditText) findViewById(R.id.login);
        uploadpicc = (TextView) findViewById(R.id.uploadpicc);
        confirm = (EditText) findViewById(R.id.confirm);
        back = (LinearLayout) findViewById(R.id.back);
        title=(TextView) findViewById(R.id.title);
        back1=(ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title.setText(R.string.signupdemo1);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first press of a gesture is inspected, so moves and releases pass straight
        // through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // A press outside the focused field clears its focus, which fires that field's
                // focus listener with hasFocus false and runs its blur check, and then hides the
                // keyboard.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it as usual.
        return super.dispatchTouchEvent(event);
    }
    private View.OnFocusChangeListener nameonfocuschangelistener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus only clears any red background left by the login check; losing focus
            // does nothing here.
            if(hasFocus)
            {
                fullname.setBackgroundResource(R.drawable.rectange_profile1);
            }

        }
    };
    private View.OnFocusChangeListener passwordonfocuschangelistener=new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Empty input is skipped on blur, so an empty password is reported only by the login
            // tap.
            if(hasFocus ==false)
            {
                Utility utility=new Utility();
                if(utility.hasvalue(password.getText().toString())) {
                    if (!utility.isPwdCorrect(password.getText().toString())) {
                        Toast.makeText(SignUpDemo1.this, R.string.error_pass, Toast.LENGTH_SHORT).show();
                        password.setBackgroundResource(R.drawable.redbackgrndedittext);
                    }
                }
            }
            else
            {
                // Regaining focus restores the normal background whether or not the field was
                // flagged.
                password.setBackgroundResource(R.drawable.rectange_profile1);
            }

        }
    };
    private View.OnFocusChangeListener confirmfocuschangelistener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if(hasFocus==false)
          {
              Utility utility=new Utility();
              if(utility.hasvalue(confirm.getText().toString())){
              // The comparison uses the password text at this moment, so a later password edit is
              // not rechecked until confirm loses focus again or login is tapped.
              if(!confirm.getText().toString().equals(password.getText().toString()))
              {
                  Toast.makeText(SignUpDemo1.this,"Password must match",Toast.LENGTH_SHORT).show();
                  confirm.setBackgroundResource(R.drawable.redbackgrndedittext);
              }
              }
          }
        else
          {
              confirm.setBackgroundResource(R.drawable.rectange_profile1);
          }

        }
    };
    private View.OnFocusChangeListener emailfocuschangelistener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus==false)
            {
                Utility utility=new Utility();
                if(utility.hasvalue(emailaddress.getText().toString())){
                // A non-empty but malformed email gets the same toast and red background that the
                // login check uses.
                if(!utility.isValidEmail(emailaddress.getText().toString()))
                {Toast.makeText(SignUpDemo1.this,R.string.error_email,Toast.LENGTH_SHORT).show();
                    emailaddress.setBackgroundResource(R.drawable.redbackgrndedittext);
                }
            }}
        else
            {
                emailaddress.setBackgroundResource(R.drawable.rectange_profile1);
            }
        }
    };
    private View.OnFocusChangeListener phonefocuschangelistener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus==false)
            {
                Utility utility=new Utility();
                if(utility.hasvalue(phone.getText().toString())){
                // The toast text matches the login check's phone message, so either path reports
                // the same way.
                if(!utility.isvalidphonenumber(phone.getText().toString()))
                {Toast.makeText(SignUpDemo1.this,"Enter 10 digits number",Toast.LENGTH_SHORT).show();
                    phone.setBackgroundResource(R.drawable.redbackgrndedittext);
                }
            }}
            else
            {
                phone.setBackgroundResource(R.drawable.rectange_profile1);
            }
        }
    };

}
