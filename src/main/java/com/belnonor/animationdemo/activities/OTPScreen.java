/*
 * Four-box one-time-code entry that moves focus forward as each box gets text and backward when
 * delete is pressed, and checks all boxes when the proceed button is tapped. The activity itself
 * is the TextWatcher for all four boxes, so a single onTextChanged picks the next box by which box
 * has focus. The mobile number passed in the "value" extra is shown at the top, and the back icon
 * slides in when the screen opens.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.BaseActivity;

public class OTPScreen extends BaseActivity implements View.OnClickListener, TextWatcher {
    private FloatingActionButton proceedFAB;
    private EditText firstnumberET;
    private EditText secondnumberET;
    private EditText thirdnumberET;
    private EditText forthnumberET;
    private TextView mobileTV;
    private ImageView backIV;
    private Animation leftenter;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otpscreen);
        initviews();
    }

    private void initviews() {
        mobileTV= (TextView) findViewById(R.id.mobileTV);
        backIV= (ImageView) findViewById(R.id.backIV);
        firstnumberET = (EditText) findViewById(R.id.firstnumberET);
        secondnumberET = (EditText) findViewById(R.id.secondnumberET);
        thirdnumberET = (EditText) findViewById(R.id.thirdnumberET);
        forthnumberET = (EditText) findViewById(R.id.forthnumberET);
        proceedFAB= (FloatingActionButton) findViewById(R.id.proceedFAB);
        backIV.setOnClickListener(this);
        proceedFAB.setOnClickListener(this);
        firstnumberET.addTextChangedListener(this);
        secondnumberET.addTextChangedListener(this);
        thirdnumberET.addTextChangedListener(this);
        forthnumberET.addTextChangedListener(this);
        // The back icon is made visible and slides in with the same left-enter animation used for
        // the screen transitions.
        leftenter = AnimationUtils.loadAnimation(this, R.anim.leftenter);
        backIV.setVisibility(View.VISIBLE);
        backIV.startAnimation(leftenter);
        mobile = getIntent().getStringExtra("value");
        mobileTV.setText(mobile);
        // Delete clears this field and moves focus to the one before it. Returning false leaves
        // the key to the field's own handling too. Only key down runs this, so one press clears
        // one field.
        forthnumberET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (forthnumberET.hasFocus() || forthnumberET.getText().length()>0) {
                        forthnumberET.setText("");
                        forthnumberET.clearFocus();
                        thirdnumberET.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same delete handling as the fourth box, one step further back. The second box's listener
        // below steps to the first box, which has no key listener, so delete there gets only the
        // box's default handling.
        thirdnumberET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(thirdnumberET.hasFocus() || thirdnumberET.getText().length()>0){
                        thirdnumberET.setText("");
                        thirdnumberET.clearFocus();
                        secondnumberET.requestFocus();
                    }
                }
                return false;
            }
        });
        secondnumberET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DEL) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (secondnumberET.hasFocus() || secondnumberET.getText().length()>0) {

                        secondnumberET.setText("");
                        secondnumberET.clearFocus();
                        firstnumberET.requestFocus();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backIV:
                onBackPressed();
                // An exit animation of 0 leaves this screen's exit without an animation.
                overridePendingTransition(R.anim.leftenter, 0);
                break;
            case R.id.proceedFAB:
                // All four boxes must pass BaseActivity's isNotBlank, so a single empty box gives
                // "Enter OTP".
                if(isNotBlank(firstnumberET.getText().toString()) && isNotBlank(secondnumberET.getText().toString())
                        && isNotBlank(thirdnumberET.getText().toString())&& isNotBlank(forthnumberET.getText().toString())){
                    displayToast("Done");
                }else {
                    displayToast("Enter OTP");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The changed text s is not used because one watcher serves four boxes, and focus tells which
     * box changed. Typing "5" in the first box moves focus to the second, and so on, and text in
     * the fourth box shows "done". When a key listener clears a box with setText(""), this also
     * runs, but that box is now empty so no branch matches.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Branches are tried in box order and only the first match acts, so one change moves focus
        // at most one box.
        if(firstnumberET.hasFocus()&& firstnumberET.getText().toString().length()>0){
            firstnumberET.clearFocus();
            secondnumberET.requestFocus();
        }
        else if(secondnumberET.hasFocus() && secondnumberET.getText().toString().length()>0){
            secondnumberET.clearFocus();
            thirdnumberET.requestFocus();
        }
        else if(thirdnumberET.hasFocus() && thirdnumberET.getText().toString().length()>0){
            thirdnumberET.clearFocus();
            forthnumberET.requestFocus();
        }
        else if (forthnumberET.hasFocus() && forthnumberET.getText().toString().length()>0){
            displayToast("done");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
