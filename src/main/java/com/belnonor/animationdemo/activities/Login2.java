/*
 * Runs a login screen whose fields bring up floating labels and icons as the user types. While the
 * entered email and password are checked, the proceed image spins and a progress bar fills.
 * onCreate fills the view fields through initViews, builds the spin and fade animations, then
 * attaches the listeners. The text watchers and focus listeners all read and restyle the same two
 * fields and labels, so each reacts to what the others left behind. The forgot link opens a dialog
 * that checks an address and shows a short notice that closes itself after three seconds.
 */
package com.belnonor.animationdemo.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.customViews.EditViewRoboto;
import com.belnonor.animationdemo.utility.Utility;

import java.util.Timer;
import java.util.TimerTask;

public class Login2 extends AppCompatActivity {
    private EditViewRoboto email, password;
    /**
     * enteremail and enterpassword are the floating labels over the two fields; the text watchers
     * set their hints and fade them in or out, and the focus listeners hide them.
     */
    private TextView enteremail, enterpassword, sign, forgott, title;
    /**
     * animation spins the proceed image during a login check and is cleared again by the text
     * watchers; fadein and fadeout are loaded once in onCreate and reused for both labels.
     */
    private Animation animation, fadein, fadeout;
    /**
     * Filled in steps by the background thread that setProgressValue starts each time proceed is
     * released.
     */
    private ProgressBar simpleProgressBar;
    private ImageView proceed,back1;
    private String TAG = Login2.class.getName();
    private LinearLayout back;

    int progress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every lookup there finds views of this
        // layout; initViews must in turn run before any listener is attached, because the attach
        // calls use the fields it fills.
        setContentView(R.layout.login2);
        initViews();
        // Clearing both hints keeps the labels blank until a text watcher sets a hint when its
        // field first gets text.
        enteremail.setHint(null);
        enterpassword.setHint(null);
        // Rotates the image a full turn about its own center (pivot at 0.5 of its own width and
        // height), one pass of 800 ms with no repeat.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(0);
        animation.setDuration(800);
        fadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        // sign and forgott share one click listener, which tells them apart by view id.
        sign.setOnClickListener(onClickListener);
        forgott.setOnClickListener(onClickListener);
        // proceed takes a touch listener rather than a click listener, so the check runs when the
        // finger lifts; see onTouchListener.
        proceed.setOnTouchListener(onTouchListener);
        email.addTextChangedListener(emailIDTextWatcher);
        password.addTextChangedListener(passwordTextWatcher);
        email.setOnFocusChangeListener(emailonFocusListener);
        password.setOnFocusChangeListener(passwordonFocusListener);
        // The header's back area behaves like the system back key and slides the screen out with
        // the same left animations.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    }

    /**
     * Looks up every view the other methods use and sets the shared header's icon and title for
     * this screen; each cast must match the view type declared in the layout.
     */
    private void initViews() {
        email = (EditViewRoboto) findViewById(R.id.email);
        password = (EditViewRoboto) findViewById(R.id.password);
        enteremail = (TextView) findViewById(R.id.enteremail);
        enterpassword = (TextView) findViewById(R.id.enterpassword);
        simpleProgressBar = (ProgressBar) findViewById(R.id.progressBar2);
        proceed = (ImageView) findViewById(R.id.proceed);
        sign = (TextView) findViewById(R.id.sign);
        forgott = (TextView) findViewById(R.id.forgott);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title.setText(R.string.logindemo2);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    /**
     * On any focus change hides both floating labels. When the email field loses focus with text
     * that fails the email check, it shows a toast. An empty field gets no message here, so a
     * blank email is only reported when proceed is pressed.
     */
    private View.OnFocusChangeListener emailonFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Utility utility = new Utility();
            enteremail.setVisibility(View.INVISIBLE);
            enterpassword.setVisibility(View.INVISIBLE);
            if (hasFocus == false) {
                if (utility.hasvalue(email.getText().toString())) {
                    if (!utility.isValidEmail(email.getText().toString())) {
                        Toast.makeText(Login2.this, "Invalid EmailID", Toast.LENGTH_LONG).show();
                    }}
            }
        }
    };
    /**
     * Acts only when the password field loses focus: it hides both labels and, if the text is
     * non-empty but fails isPwdCorrect, shows a toast and swaps the field's left icon for the
     * alert icon. The password watcher restores the normal icon once the text changes again.
     */
    private View.OnFocusChangeListener passwordonFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                Utility utility = new Utility();
                enteremail.setVisibility(View.INVISIBLE);
                enterpassword.setVisibility(View.INVISIBLE);
                if (utility.hasvalue(password.getText().toString())) {
                    if (!utility.isPwdCorrect(password.getText().toString())) {
                    Toast.makeText(Login2.this, "Password too short", Toast.LENGTH_LONG).show();
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alert, 0, 0, 0);
                }}
            }
        }
    };
    /**
     * Only onTextChanged does work, and it reads the current text from the field itself.
     */
    private TextWatcher emailIDTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Utility utility = new Utility();
            // With text present, the watcher sets the label's hint and fades it in. It restores
            // the user icon, undoing an alert icon from a failed check. It also stops the proceed
            // spin and puts back the proceed image in place of the loading one.
            if (utility.hasvalue(email.getText().toString())) {
                enteremail.setHint(R.string.email);//Setting the Hint
                enteremail.startAnimation(fadein);
                email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_user, 0, 0, 0);
                proceed.clearAnimation();
                proceed.setImageResource(R.mipmap.ic_proceed);

            } else {
                // When the field is emptied, its label fades out; if the password is empty too,
                // that label is hidden and its animation stopped, so no label is left showing.
                enteremail.startAnimation(fadeout);

                if (password.getText().toString().length() == 0) {
                    enterpassword.setVisibility(View.INVISIBLE);
                    enterpassword.clearAnimation();
                }
            }
        }
    };
    /**
     * Mirrors the email watcher for the password field: text present sets and fades in the
     * password label, restores the password icon and resets the proceed image; an emptied field
     * fades its label out.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s){

        }

        public void beforeTextChanged(CharSequence s,int start,int count,int after){

        }

        public void onTextChanged(CharSequence s,int start,int before,int count){
            Utility utility = new Utility();
            if(utility.hasvalue(password.getText().toString())){
                enterpassword.setHint(R.string.passowrd);//hintText
                enterpassword.startAnimation(fadein);
                enterpassword.setVisibility(View.INVISIBLE);
                proceed.clearAnimation();
                password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password,0,0,0);
                proceed.setImageResource(R.mipmap.ic_proceed);
            }else{
                enterpassword.startAnimation(fadeout);
                // When both fields are empty the email label is hidden as well, so clearing the
                // last field leaves both labels off.
                if(email.getText().toString().length()==0){
                    enteremail.setVisibility(View.INVISIBLE);
                    enteremail.clearAnimation();
                }
            }
        }
    };

    // used for the progress bar(animation)
    private void setProgressValue() {

        // thread is used to change the progress value
        Thread thread=new Thread(){
            // Runs on its own thread so the sleeps between steps do not block the screen.
            public void run(){
                int i=0;
                // i goes 30, 60, 90, 120, so the bar gets four updates about 200 ms apart, roughly
                // 800 ms in all, the same length as one proceed spin; the last value passes 100
                // and ends the loop.
                while(i<100){
                    try{
                        sleep(200);
                        i+=30;
                        simpleProgressBar.setProgress(i);
                    }catch(InterruptedException e){
                        // An interrupt skips this step's increment, and the loop sleeps again
                        // until i reaches 100.
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Handles the proceed image. Returning true for every event keeps the touch stream coming to
     * this listener, so the ACTION_UP that follows ACTION_DOWN arrives here; only ACTION_UP starts
     * any work.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            // On lift the listener hides the keyboard, switches proceed to the loading image and
            // starts its spin. It then starts the progress bar and checks the fields.
            if (action == MotionEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        INPUT_METHOD_SERVICE);
                // The keyboard is hidden unless it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                Log.i("TAG","touched up");
                Utility utility = new Utility();
                proceed.setImageResource(R.mipmap.ic_load);
                proceed.startAnimation(animation);

                setProgressValue();
                // Checks run in order and stop at the first failure: empty email, bad email, empty
                // password, password failing isPwdCorrect. Only the field at fault gets the alert
                // icon, and the other is reset to its normal icon. Example: a valid email with an
                // empty password gives the "Enter Password" toast, the alert icon on the password
                // and the user icon on the email. The spin and progress start whatever the
                // outcome.
                if (!utility.hasvalue(email.getText().toString())) {
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alert,0,0,0);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password,0,0,0);
                    Toast.makeText(Login2.this, "Enter Email", Toast.LENGTH_LONG).show();
                } else if (!utility.isValidEmail(email.getText().toString())) {
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alert,0,0,0);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_password,0,0,0);
                    Toast.makeText(Login2.this, "Invalid EmailID", Toast.LENGTH_LONG).show();
                } else if (!utility.hasvalue(password.getText().toString())) {
                    Toast.makeText(Login2.this, "Enter Password", Toast.LENGTH_LONG).show();
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alert,0,0,0);
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_user,0,0,0);
                } else if (!utility.isPwdCorrect(password.getText().toString())) {
                    Toast.makeText(Login2.this, "Password too short", Toast.LENGTH_LONG).show();
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alert,0,0,0);
                    email.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_user, 0, 0, 0);
                } else {
                    Toast.makeText(Login2.this, "Successfully LoggedIn..", Toast.LENGTH_LONG).show();
                }
            }
            return true;
        }
    };

    private View.OnClickListener onClickListener=new View.OnClickListener(){

        @Override
        public void onClick(View v){

            // Dispatches the shared listener by the id of the clicked view; any other id falls
            // through with no action.
            switch(v.getId()){
                case R.id.sign:
                    Toast.makeText(Login2.this, "Registered Successfully", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.forgott:
                    forgotPasswordDialogue();
                    break;
            }
        }
    };

    /**
     * Builds a new dialog each time the forgot link is clicked; its send button checks the entered
     * address and its cancel button just closes it.
     */
    private void forgotPasswordDialogue() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_login2);
        final EditText emailidd = (EditText) dialog.findViewById(R.id.emailidd);
        Button send = (Button) dialog.findViewById(R.id.sendd);
        Button cancel = (Button) dialog.findViewById(R.id.cancell);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility utility = new Utility();
                // An empty address shows the email string as a prompt and a malformed one the
                // error string; in both cases the dialog stays open for another try.
                if (!utility.hasvalue(emailidd.getText().toString())) {
                    Toast.makeText(Login2.this, R.string.email, Toast.LENGTH_SHORT).show();
                } else if (!utility.isValidEmail(emailidd.getText().toString())) {
                    Toast.makeText(Login2.this, R.string.error_email, Toast.LENGTH_SHORT).show();
                } else {
                    // A valid address closes the input dialog and shows a notice built from the
                    // alertdialog layout in its place.
                    dialog.dismiss();
                    View view = View.inflate(Login2.this, R.layout.alertdialog, null);

                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setView(view);
                    TextView mailSent = (TextView) view.findViewById(R.id.mailsent);
                    builder.setCancelable(true);
                    final AlertDialog dlg = builder.create();
                    dlg.show();
                    // Copies the notice window's current attributes so only size and offset
                    // change: 720 by 400 pixels, moved 100 pixels left and 50 down from where its
                    // gravity places it. The new attributes are applied after show.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dlg.getWindow().getAttributes());
                    layoutParams.width = 720;
                    layoutParams.height = 400;
                    layoutParams.x = -100; //  int x:  the x position for the dialog in pixels
                    layoutParams.y = 50; // int y:  the y position for the dialog in pixels
                    dlg.getWindow().setAttributes(layoutParams);

                    // The notice closes itself after 3000 ms, and the task also cancels the timer
                    // so its thread does not outlive that single run.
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
        // Cancel only closes the dialog; the typed address is not kept.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
