/*
 * A sign-up form screen that checks name, email, password and country entries and reports problems
 * through toasts and alert icons. onCreate inflates the layout, binds views through initviews,
 * fills the country spinner and attaches focus and click listeners; initviews must run before any
 * listener is set, because every listener uses the fields it assigns. Focus listeners move an
 * arrow icon to the row that has focus and check email and password when they lose focus. The
 * create-account click runs the checks in order and stops at the first failure, and
 * dispatchTouchEvent clears focus from an EditText when a touch lands outside it.
 */
package com.belnonor.animationdemo.activities;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.customViews.EdtViewRobotoRegular;
import com.belnonor.animationdemo.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SignUpDemo2 extends AppCompatActivity {
    private EdtViewRobotoRegular editname,editemail,editpassword;
    private LinearLayout back;
    private TextView title,createaccount;
    /**
     * errorimage to errorimage3 hold the arrow shown beside the focused row, while alert to alert3
     * mark errors on the name, email, password and country rows.
     */
    private ImageView errorimage,errorimage1,errorimage2,back1,blackeye,errorimage3,errorimage5,alert,alert1,alert2,alert3;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private boolean isdisabled;
    private Spinner editcountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signupdemo2);
        initviews();
        // In touch mode a spinner normally does not take focus, so without these calls its focus
        // listener would not run when tapped.
        editcountry.setFocusable(true);
        editcountry.setFocusableInTouchMode(true);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // Runs after onBackPressed has started finishing the screen, so the left-slide
                // animations replace the default exit transition.
                overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
            }
        });

        List<String> list = new ArrayList<String>();
        // Position 0 is a placeholder that is selected by default, and the create-account check
        // rejects it by comparing the selected text to "Country", ignoring case; renaming it means
        // changing that check too.
        list.add("Country");
        list.add("INDIA");
        list.add("USA");
        list.add("CANADA");
        list.add("AUSTRALIA");
        // The closed spinner uses the app's spinnertextview layout, while the open list uses the
        // platform dropdown layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinnertextview, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        editcountry.setAdapter(dataAdapter);

        blackeye.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips between masked and plain text: false → TYPE_CLASS_TEXT (visible)
                // and flag true; the next tap restores the password variation and sets the flag
                // back to false.
                if (isdisabled) {
                    editpassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isdisabled=false;

                } else {
                    editpassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    isdisabled=true;

                }
            }
        });
        editname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Both branches hide alert, so leaving the name field never flags it; the name is
                // only checked when the create-account button is clicked.
                if (!hasFocus) {
                    errorimage.setImageResource(0);
                    alert.setVisibility(View.INVISIBLE);
                } else {
                    errorimage.setImageResource(R.mipmap.ic_arrow);
                    alert.setVisibility(View.INVISIBLE);
                }
            }
        });
        editemail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Utility utility=new Utility();
                if (!hasFocus) {
                    // On losing focus, an empty email clears the arrows without any message; only
                    // non-empty text that fails isValidEmail gets a toast and the alert1 marker.
                    if(!utility.hasvalue(editemail.getText().toString())){
                        errorimage1.setImageResource(0);
                        errorimage2.setImageResource(0);
                    }else if(!utility.isValidEmail(editemail.getText().toString())){
                        Toast.makeText(SignUpDemo2.this,R.string.error_email,Toast.LENGTH_SHORT).show();
                        errorimage1.setImageResource(0);
                        errorimage2.setImageResource(0);
                        alert1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Gaining focus puts the arrow on this row, clears the password arrow and
                    // hides alert1, so an earlier error marker disappears while the user edits.
                    errorimage1.setImageResource(R.mipmap.ic_arrow);
                    errorimage2.setImageResource(0);
                    alert1.setVisibility(View.INVISIBLE);
                }
            }
        });
        editpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Utility utility=new Utility();
                if (!hasFocus) {
                    // Mirrors the email check: empty input is silent, while non-empty text
                    // rejected by isPwdCorrect shows error_pass and alert2.
                    if(!utility.hasvalue(editpassword.getText().toString())){
                        errorimage2.setImageResource(0);
                        errorimage1.setImageResource(0);
                    }else if(!utility.isPwdCorrect(editpassword.getText().toString())){
                        Toast.makeText(SignUpDemo2.this,R.string.error_pass,Toast.LENGTH_SHORT).show();
                        errorimage2.setImageResource(0);
                        errorimage1.setImageResource(0);
                        alert2.setVisibility(View.VISIBLE);
                    }

                } else {
                    errorimage2.setImageResource(R.mipmap.ic_arrow);
                    errorimage1.setImageResource(0);
                    alert2.setVisibility(View.INVISIBLE);
                }
            }
        });

        editcountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    errorimage3.setImageResource(0);
                    // Also clears the password row's arrow, since focus usually moves here from
                    // the password field.
                    errorimage2.setImageResource(0);
                } else {
                    errorimage3.setImageResource(R.mipmap.ic_arrow);
                    errorimage2.setImageResource(0);
                }
            }
        });
        createaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility utility=new Utility();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null when no view has focus, so the guard avoids
                // calling getWindowToken on null before hiding the keyboard.
                inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null : getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Checks run in order (name, email presence, email format, password presence,
                // password rule, country), and only the first failure is reported; for example, an
                // empty name with a bad email shows only "Enter Name" and the alert marker.
                if (!utility.hasvalue(editname.getText().toString())) {
                    Toast.makeText(SignUpDemo2.this,"Enter Name",Toast.LENGTH_SHORT).show();
                    alert.setVisibility(View.VISIBLE);
                }
                else if(!utility.hasvalue(editemail.getText().toString())){
                    Toast.makeText(SignUpDemo2.this,R.string.email,Toast.LENGTH_SHORT).show();
                    editname.setError(null);
                    alert1.setVisibility(View.VISIBLE);
                }
                else if(!utility.isValidEmail(editemail.getText().toString())){
                    Toast.makeText(SignUpDemo2.this,R.string.error_email,Toast.LENGTH_SHORT).show();
                    editname.setError(null);
                    alert1.setVisibility(View.VISIBLE);
                }
                else if(!utility.hasvalue(editpassword.getText().toString())){
                    Toast.makeText(SignUpDemo2.this,R.string.passowrd,Toast.LENGTH_SHORT).show();
                    alert2.setVisibility(View.VISIBLE);
                }
                else if(!utility.isPwdCorrect(editpassword.getText().toString())){
                    Toast.makeText(SignUpDemo2.this,R.string.error_pass,Toast.LENGTH_SHORT).show();
                    alert2.setVisibility(View.VISIBLE);
                }
                else if(editcountry.getSelectedItem().toString().equalsIgnoreCase("Country")){
                    Toast.makeText(SignUpDemo2.this,"Select your country",Toast.LENGTH_SHORT).show();
                    alert3.setVisibility(View.VISIBLE);
                }
                else {
                    // On success only the markers and arrows are reset; nothing in this handler
                    // saves or sends the entered data.
                    Toast.makeText(SignUpDemo2.this,"Sucessfully Registered",Toast.LENGTH_SHORT).show();
                    alert.setVisibility(View.INVISIBLE);
                    alert1.setVisibility(View.INVISIBLE);
                    alert2.setVisibility(View.INVISIBLE);
                    alert3.setVisibility(View.INVISIBLE);
                    errorimage.setImageResource(0);
                    errorimage1.setImageResource(0);
                    errorimage2.setImageResource(0);
                    errorimage3.setImageResource(0);
                    // errorimage5 is never bound in initviews()
                    if (errorimage5 != null) {
                        errorimage5.setImageResource(0);
                    }
                }
            }
        });
    }
    /**
     * Overrides the activity's back handling so that hardware back and the toolbar back row both
     * end with the left-slide transition.
     */
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
    }

    /**
     * Binds each view by id with casts that throw ClassCastException if the layout declares a
     * different view type; it also sets the back icon and the screen title.
     */
    private void initviews() {
        editname=(EdtViewRobotoRegular) findViewById(R.id.editname);
        editemail=(EdtViewRobotoRegular)findViewById(R.id.editemail);
        editpassword=(EdtViewRobotoRegular)findViewById(R.id.editpassword);
        editcountry=(Spinner) findViewById(R.id.spinner1);
        errorimage=(ImageView) findViewById(R.id.errorimage);
        errorimage1=(ImageView) findViewById(R.id.errorimage1);
        errorimage2=(ImageView) findViewById(R.id.errorimage2);
        blackeye=(ImageView) findViewById(R.id.blackeye);
        back1=(ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        back=(LinearLayout) findViewById(R.id.back);
        title=(TextView) findViewById(R.id.title);
        title.setText(R.string.signupdemo2);
        errorimage3=(ImageView) findViewById(R.id.errorimage3);
        createaccount=(TextView) findViewById(R.id.createaccount);
        alert=(ImageView)findViewById(R.id.alert);
        alert1=(ImageView)findViewById(R.id.alert1);
        alert2=(ImageView)findViewById(R.id.alert2);
        alert3=(ImageView)findViewById(R.id.alert3);

    }

    // Clears focus and hides the keyboard when touching outside the focused text field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a gesture is checked, so moves and the lift of the finger pass
        // straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // A touch outside the focused field's visible rectangle clears its focus, which
                // triggers that field's focus listener, such as the email or password check, and
                // hides the keyboard.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives the tap after focus is
        // cleared.
        return super.dispatchTouchEvent( event );
    }



}
