/*
 * A sign-up form with five fields, a profile picture and a register button. Each field has a
 * TextWatcher that sets its check icon to a tick, a cross or blank as the user types. A focus
 * listener highlights the row of the field being edited. Register runs one ordered chain of checks
 * and stops at the first one that fails. Tapping the picture opens a dialog that starts the camera
 * or the gallery, and the image comes back through onActivityResult, keyed by request code. All
 * fields share one error TextView and one tinted `back` layout, so whichever handler runs last
 * decides what they show.
 */
package com.belnonor.animationdemo.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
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

public class SignUpDemo3 extends AppCompatActivity {
    /**
     * The five edit fields map in order to checkimage to checkimage4 and to the row layouts linear
     * to linear4: full name, email, username, password, confirm.
     */
    private EditText editfullname, editemail, edituser, editpassword, editconfirm;
    /**
     * back1 is the back arrow that closes the screen; profilepic shows the chosen image and opens
     * the picker dialog.
     */
    private ImageView checkimage, checkimage1, checkimage2, checkimage3, checkimage4, profilepic, back1;
    private TextView fullname, email, user, password, confirm, title, errormessage;
    private TextView register, uploadpic;
    /**
     * back is the layout that gets the error tint, which is separate from the back1 arrow.
     */
    private LinearLayout linear, linear1, linear2, linear3, linear4, back;

    /**
     * These request codes route results in onActivityResult, so the two values must differ from
     * each other.
     */
    private static final int RESULT_GALLERY = 1234;
    private static final int CAMERA_PIC_REQUEST = 1337;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signupdemo3);
        // initViews must run before any listener is attached, because every statement below
        // dereferences the fields it assigns.
        initViews();
        // The error text starts hidden. Only a failing check makes it visible.
        errormessage.setVisibility(View.INVISIBLE);
        editfullname.addTextChangedListener(fullnameTextwatcher);
        editemail.addTextChangedListener(emailTextwatcher);
        edituser.addTextChangedListener(userTextwatcher);
        editpassword.addTextChangedListener(passwordTextwatcher);
        editconfirm.addTextChangedListener(confirmTextwatcher);

        register.setOnClickListener(onClickListener);
        profilepic.setOnClickListener(onClickListener);

        // Each focus listener gives its field's row the side border while the field has focus.
        // Resource id 0 clears the background when focus leaves.
        editfullname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linear.setBackgroundResource(R.drawable.linearsideborder);
                } else {
                    linear.setBackgroundResource(0);
                }
            }
        });
        editemail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linear1.setBackgroundResource(R.drawable.linearsideborder);
                } else {
                    linear1.setBackgroundResource(0);
                }
            }
        });
        edituser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linear2.setBackgroundResource(R.drawable.linearsideborder);
                } else {
                    linear2.setBackgroundResource(0);
                }
            }
        });
        editpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linear3.setBackgroundResource(R.drawable.linearsideborder);
                } else {
                    linear3.setBackgroundResource(0);
                }
            }
        });
        editconfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linear4.setBackgroundResource(R.drawable.linearsideborder);
                } else {
                    linear4.setBackgroundResource(0);
                }
            }
        });

        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling overridePendingTransition right after finish sets the animation for this
                // exit, the same pair used by onBackPressed.
                finish();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity. The transition call after it makes the system
        // back key animate like the arrow.
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }


    /**
     * Each cast must match the view type declared in signupdemo3. If the layout type changes, the
     * cast throws when the screen opens.
     */
    private void initViews() {
        editfullname = (EditText) findViewById(R.id.editfullname);
        editemail = (EditText) findViewById(R.id.editemail);
        edituser = (EditText) findViewById(R.id.edituser);
        editpassword = (EditText) findViewById(R.id.editpassword);
        editconfirm = (EditText) findViewById(R.id.editconfirm);
        checkimage = (ImageView) findViewById(R.id.checkimage);
        checkimage1 = (ImageView) findViewById(R.id.checkimage1);
        checkimage2 = (ImageView) findViewById(R.id.checkimage2);
        checkimage3 = (ImageView) findViewById(R.id.checkimage3);
        checkimage4 = (ImageView) findViewById(R.id.checkimage4);
        profilepic = (ImageView) findViewById(R.id.profilepic);
        back = (LinearLayout) findViewById(R.id.back);
        back1 = (ImageView) findViewById(R.id.back1);
        fullname = (TextView) findViewById(R.id.fullname);
        email = (TextView) findViewById(R.id.email);
        user = (TextView) findViewById(R.id.user);
        password = (TextView) findViewById(R.id.password);
        confirm = (TextView) findViewById(R.id.confirm);
        errormessage = (TextView) findViewById(R.id.errormessage);
        register = (TextView) findViewById(R.id.register);
        uploadpic = (TextView) findViewById(R.id.uploadpic);

        linear = (LinearLayout) findViewById(R.id.linear);
        linear1 = (LinearLayout) findViewById(R.id.linear1);
        linear2 = (LinearLayout) findViewById(R.id.linear2);
        linear3 = (LinearLayout) findViewById(R.id.linear3);
        linear4 = (LinearLayout) findViewById(R.id.linear4);
    }


    /*Text Change Listener*/
    private TextWatcher fullnameTextwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The field text is read instead of `s`, which holds the same text. A non-empty name
            // clears the shared tint and error even if another field's error was showing, and an
            // empty name only blanks the icon.
            if (new Utility().hasvalue(editfullname.getText().toString())) {
                checkimage.setImageResource(R.mipmap.ic_tick);
                back.setBackgroundColor(Color.TRANSPARENT);
                errormessage.setVisibility(View.INVISIBLE);
            } else {
                checkimage.setImageResource(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher emailTextwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // There are three outcomes: a valid address gives a tick and clears the shared error,
            // non-empty invalid text gives a cross and the email error, and empty text only blanks
            // the icon.
            if (new Utility().isValidEmail(editemail.getText().toString())) {
                checkimage1.setImageResource(R.mipmap.ic_tick);
                back.setBackgroundColor(Color.TRANSPARENT);
                errormessage.setVisibility(View.INVISIBLE);
            } else {
                if (editemail.getText().toString().length() > 0) {
                    checkimage1.setImageResource(R.mipmap.ic_cross);
                    back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                    errormessage.setVisibility(View.VISIBLE);
                    errormessage.setText(R.string.error_email);
                } else {
                    // Clearing the email leaves any error message that is already visible on
                    // screen.
                    checkimage1.setImageResource(0);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher userTextwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This works like the full-name watcher. Having a value is enough for a tick, and this
            // watcher never shows a cross.
            if (new Utility().hasvalue(edituser.getText().toString())) {
                checkimage2.setImageResource(R.mipmap.ic_tick);
                back.setBackgroundColor(Color.TRANSPARENT);
                errormessage.setVisibility(View.INVISIBLE);
            } else {
                checkimage2.setImageResource(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher passwordTextwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The password length rule is not checked here. Only having a value matters, and
            // isPwdCorrect runs only on register.
            if (new Utility().hasvalue(editpassword.getText().toString())) {
                checkimage3.setImageResource(R.mipmap.ic_tick);
                back.setBackgroundColor(Color.TRANSPARENT);
                errormessage.setVisibility(View.INVISIBLE);
            } else {
                checkimage3.setImageResource(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher confirmTextwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The confirm text is compared with the password text as it is at this keystroke. Only
            // edits to the confirm field trigger this comparison.
            if (editconfirm.getText().toString().equals(editpassword.getText().toString())) {
                checkimage4.setImageResource(R.mipmap.ic_tick);
                back.setBackgroundColor(Color.TRANSPARENT);
                errormessage.setVisibility(View.INVISIBLE);
            } else {
                // A mismatch with some confirm text shows a cross and the error. Empty confirm
                // text blanks the icon, hides the error and sends focus to register.
                if (editconfirm.getText().toString().length() > 0) {
                    checkimage4.setImageResource(R.mipmap.ic_cross);
                    back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                    errormessage.setVisibility(View.VISIBLE);
                    errormessage.setText("Re-Enter Password");
                } else {
                    checkimage4.setImageResource(0);
                    errormessage.setVisibility(View.INVISIBLE);
                    // Moving focus to register takes focus off the now-empty confirm field.
                    register.requestFocus();
                    register.setFocusable(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only profilepic and register are given this listener, so these two cases cover every
            // click it receives.
            switch (v.getId()) {
                case R.id.profilepic:

                    // A new dialog is built on each tap. The cross calls dismiss, while the camera
                    // and gallery buttons start their activity and leave the dialog showing.
                    final Dialog dialog = new Dialog(SignUpDemo3.this);
                    dialog.setContentView(R.layout.camerasigndemo3);
                    final TextView choosepic = (TextView) dialog.findViewById(R.id.choosepic);
                    TextView camera = (TextView) dialog.findViewById(R.id.camera);
                    TextView gallery = (TextView) dialog.findViewById(R.id.gallery);
                    ImageView cross = (ImageView) dialog.findViewById(R.id.cross);

                    camera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The result comes back to onActivityResult under CAMERA_PIC_REQUEST
                            // and is set as a bitmap.
                            startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
                        }
                    });
                    gallery.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_PICK on the external images uri returns the picked item's uri
                            // in the result data, which onActivityResult gives to the image view.
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(galleryIntent, RESULT_GALLERY);
                        }
                    });
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                    break;


                case R.id.register:

                    // The checks run in a fixed order, and only the first failure marks its field
                    // and sets the message. For example, with a name entered and email empty, the
                    // email gets a cross and the R.string.email text, and the username is not
                    // checked at all.
                    Utility utility = new Utility();

                    if (!utility.hasvalue(editfullname.getText().toString())) {
                        checkimage.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText("Enter Full Name");
                    } else if (!utility.hasvalue(editemail.getText().toString())) {
                        checkimage1.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText(R.string.email);
                    } else if (!utility.isValidEmail(editemail.getText().toString())) {
                        checkimage1.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText(R.string.error_email);
                    } else if (!utility.hasvalue(edituser.getText().toString())) {
                        checkimage2.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText("Enter Username");
                    } else if (!utility.hasvalue(editpassword.getText().toString())) {
                        checkimage3.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText(R.string.passowrd);
                    } else if (!utility.isPwdCorrect(editpassword.getText().toString())) {
                        checkimage3.setImageResource(R.mipmap.ic_cross);
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText("Password should be 8 characters long");
                    } else if (!utility.hasvalue(editconfirm.getText().toString())) {
                        checkimage4.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText("Please Re-Enter Password");
                    } else if (!editconfirm.getText().toString().equals(editpassword.getText().toString())) {
                        checkimage4.setImageResource(R.mipmap.ic_cross);
                        back.setBackgroundColor(getResources().getColor(R.color.textviewcolor));
                        errormessage.setVisibility(View.VISIBLE);
                        errormessage.setText("Password Must match");
                    } else {
                        // A toast is the only result of passing every check. Nothing is stored or
                        // sent.
                        Toast.makeText(SignUpDemo3.this, "Registered Sucessfully", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };



    // A capture without EXTRA_OUTPUT returns its thumbnail under "data"; a gallery pick returns
    // the image's uri. Either becomes the profile picture.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or a result with no data, leaves the current picture
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CAMERA_PIC_REQUEST) {
                profilepic.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
            } else if (requestCode == RESULT_GALLERY) {
                profilepic.setImageURI(data.getData());
            }
        }
    }

    /*Hides the keyboard when touching outside the focused field*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so the keyboard decision is made once at the start of each
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            // Focus outside an EditText, or no focus at all, leaves the keyboard alone.
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The touch point is tested against the focused field's visible rectangle. A touch
                // inside the field keeps focus and the keyboard.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so a tap outside still reaches its target, such as the
        // register button, after focus is cleared.
        return super.dispatchTouchEvent(event);
    }


}
