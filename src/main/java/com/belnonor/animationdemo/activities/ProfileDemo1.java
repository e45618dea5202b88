/*
 * Profile screen whose fields start locked and are unlocked and saved through one label whose
 * text, "Edit" or "Save", holds the mode. Saving runs the fields through Utility checks in a fixed
 * order and stops at the first failure. Separate dialogs change the password, swap in a
 * forgot-password form within the same dialog, and offer camera or gallery for a new photo. Both
 * photo sources return through onActivityResult, which tells them apart by request code and sets
 * the photo view.
 */
package com.belnonor.animationdemo.activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProfileDemo1 extends AppCompatActivity implements View.OnClickListener {
    private EditText editname, editemail, editusername,editcity;
    private Spinner editprofile;
    private TextView changepassword, changepic,edit,male,female;
    private ImageView back1,photo,camera;
    private LinearLayout back;
    /**
     * Copies of the last saved values; written only when a save passes every check.
     */
    private String email, name, city, username;
    /**
     * Request codes for the gallery and camera; they differ so onActivityResult can route each
     * reply.
     */
    private static final int RESULT_GALLERY = 1234;
    private static final int CAMERA_PIC_REQUEST = 1337;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profiledemo1);
        initviews();
        // male and female get this listener here, but the anonymous listeners set below replace
        // it, since a view keeps only one click listener.
        changepic.setOnClickListener(this);
        edit.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
        changepassword.setOnClickListener(this);
        camera.setOnClickListener(this);
        photo.setOnClickListener(this);

        // Start in read-only mode, with dark grey text marking locked fields.
        editname.setEnabled(false);
        // getColor with a theme argument is the API 23 form, matching the TargetApi annotation on
        // this method.
        editname.setTextColor(getResources().getColor(R.color.darkgrey,null));
        editemail.setEnabled(false);
        editusername.setEnabled(false);
        editusername.setTextColor(getResources().getColor(R.color.darkgrey,null));
        editcity.setEnabled(false);
        editcity.setTextColor(getResources().getColor(R.color.darkgrey,null));
        editprofile.setEnabled(false);
        male.setEnabled(false);
        female.setEnabled(false);
        editprofile.setEnabled(false);
        back.setOnClickListener(this);
        back1.setImageResource(R.mipmap.back);
        // Male starts with the highlighted background.
        male.setBackgroundResource(R.drawable.genderdrawable);
        // Each gender label highlights itself and resets the other to the bordered background with
        // grey text, so the last one tapped appears selected. Disabled views fire no clicks, so
        // this only works in edit mode.
        male.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                male.setBackgroundResource(R.drawable.genderdrawable);
                male.setTextColor(ContextCompat.getColor(ProfileDemo1.this,R.color.black));
                female.setTextColor(ContextCompat.getColor(ProfileDemo1.this,R.color.darkgrey));
                female.setBackgroundResource(R.drawable.editextdrawablewithborder);
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                female.setBackgroundResource(R.drawable.genderdrawable);
                female.setTextColor(ContextCompat.getColor(ProfileDemo1.this,R.color.black));
                male.setTextColor(ContextCompat.getColor(ProfileDemo1.this,R.color.darkgrey));
                male.setBackgroundResource(R.drawable.editextdrawablewithborder);
            }
        });
        // Role choices for the spinner; the closed spinner uses the app's text layout and the open
        // list the platform dropdown row.
        List<String> list = new ArrayList<String>();
        list.add("User");
        list.add("Admin");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinnertextviewprofiledemo1, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner stays disabled until edit mode, so the role cannot be changed while locked.
        editprofile.setAdapter(dataAdapter);
    }

    private void initviews() {
        editname = (EditText)findViewById(R.id.editname);
        editemail = (EditText)findViewById(R.id.editemail);
        editusername = (EditText)findViewById(R.id.editusername);
        editcity = (EditText)findViewById(R.id.editcity);
        editprofile = (Spinner) findViewById(R.id.editprofile);
        changepassword = (TextView)findViewById(R.id.changepassword);
        changepic = (TextView)findViewById(R.id.changepic);
        edit = (TextView)findViewById(R.id.edit);
        male = (TextView)findViewById(R.id.male);
        female = (TextView)findViewById(R.id.female);
        back1 = (ImageView)findViewById(R.id.back1);
        back = (LinearLayout)findViewById(R.id.back);
        camera = (ImageView)findViewById(R.id.camera);
        photo = (ImageView)findViewById(R.id.photo);
    }



    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        // One handler serves the back row, the edit label, the three photo triggers and the
        // password link.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
                break;
            case R.id.edit:
                // The label text is the mode flag; comparison ignores case, and any other text
                // makes the click do nothing.
                if(edit.getText().toString().equalsIgnoreCase("Edit")) {
                    // The underline marks the label as the save action.
                    edit.setPaintFlags(edit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    edit.setText("Save");
                    male.setEnabled(true);
                    female.setEnabled(true);
                    editname.setEnabled(true);
                    // Black text marks fields as editable; the save branch turns them grey again.
                    editname.setTextColor(getResources().getColor(R.color.black,null));
                    editemail.setEnabled(true);
                    editusername.setEnabled(true);
                    editusername.setTextColor(getResources().getColor(R.color.black,null));
                    editcity.setEnabled(true);
                    editcity.setTextColor(getResources().getColor(R.color.black,null));
                    editprofile.setEnabled(true);
                }
                else if(edit.getText().toString().equalsIgnoreCase("save")) {
                    // Checks run name, city, email present, email format, username; only the first
                    // failing field gets an error and nothing is stored until all pass.
                    Utility utility = new Utility();
                    if(!utility.hasvalue(editname.getText().toString())) {
                        editname.setError("Enter Name");
                    }
                    else if(!utility.hasvalue(editcity.getText().toString())) {
                        editcity.setError("Enter City");
                    }
                    else if(!utility.hasvalue(editemail.getText().toString())) {
                        editemail.setError("Enter Email");
                    }
                    else if(!utility.isValidEmail(editemail.getText().toString())) {
                        editemail.setError("Invalid Email");
                    }
                    else if(!utility.hasvalue(editusername.getText().toString())) {
                        editusername.setError("Enter Username");
                    }
                    else {
                        // All checks passed: the values are stored in the fields and the form
                        // returns to read-only.
                        name = editname.getText().toString();
                        city = editcity.getText().toString();
                        email = editemail.getText().toString();
                        username = editusername.getText().toString();
                        // Resetting the label to "Edit" is what sends the next click back into the
                        // unlock branch.
                        edit.setText("Edit");
                        editname.setText(name);
                        editcity.setText(city);
                        editemail.setText(email);
                        editusername.setText(username);
                        editname.setEnabled(false);
                        editname.setTextColor(getResources().getColor(R.color.darkgrey,null));
                        editemail.setEnabled(false);
                        editusername.setEnabled(false);
                        editusername.setTextColor(getResources().getColor(R.color.darkgrey,null));
                        editcity.setEnabled(false);
                        editcity.setTextColor(getResources().getColor(R.color.darkgrey,null));
                        editprofile.setEnabled(false);
                        male.setEnabled(false);
                        female.setEnabled(false);
                        editprofile.setEnabled(false);
                    }
                }
                break;
            case R.id.changepic:
                // Three views open the same photo dialog.
                uploadphotodialogue();
                break;
            case R.id.camera:
                uploadphotodialogue();
                break;
            case R.id.photo:
                uploadphotodialogue();
                break;
            case R.id.changepassword:
                // The dialog is built on each click, so its fields start empty every time.
                final Dialog d = new Dialog(ProfileDemo1.this);
                d.setContentView(R.layout.changepasswordprofile1);
                // These views belong to the password layout; the listeners below read them when
                // send is pressed.
                EditText oldpass_et = (EditText) d.findViewById(R.id.oldpwd);
                EditText newpass_et = (EditText) d.findViewById(R.id.newpwd);
                EditText confpass_et = (EditText) d.findViewById(R.id.confrpass);
                final TextView forgotPassTV = (TextView) d.findViewById(R.id.forgot_pass_TV);
                Button changepass_send_b1= (Button) d.findViewById(R.id.changepass_send_b1);
                Button changepass_cancel_b2= (Button) d.findViewById(R.id.changepass_cancel_b2);

                // Replacing the content view swaps the whole dialog to the forgot-password layout;
                // the password views found above are no longer shown, and the new buttons are
                // looked up on the new layout.
                forgotPassTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.setContentView(R.layout.forgotpassword);
                        TextView Tv1, Tv2;
                        final EditText E11;
                        Button BT11, BT12;

                        Tv1 = (TextView) d.findViewById(R.id.TV1);
                        Tv2 = (TextView) d.findViewById(R.id.TV2);
                        E11 = (EditText) d.findViewById(R.id.EV1);
                        BT11 = (Button) d.findViewById(R.id.BT11);
                        BT12 = (Button) d.findViewById(R.id.BT12);
                        // Sends only a non-empty, well-formed email, showing a toast for the first
                        // problem found.
                        BT11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utility utility = new Utility();
                                if(!utility.hasvalue(E11.getText().toString())) {
                                    Toast.makeText(ProfileDemo1.this, R.string.email, Toast.LENGTH_SHORT).show();
                                }
                                else if(!utility.isValidEmail(E11.getText().toString())) {
                                    Toast.makeText(ProfileDemo1.this, R.string.error_email, Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    // The form dialog closes before the confirmation alert opens
                                    // in its place.
                                    d.dismiss();
                                    View alertView = View.inflate(ProfileDemo1.this, R.layout.alertdialog, null);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                                    builder.setView(alertView);

                                    TextView mailSentTV = (TextView) alertView.findViewById(R.id.mailsent);

                                    // Cancelable, so a back press can close the alert before the
                                    // timer fires; dismiss on an already closed dialog does
                                    // nothing.
                                    builder.setCancelable(true);

                                    final AlertDialog dlg = builder.create();

                                    dlg.show();

                                    // copyFrom keeps the shown window's other attributes; width
                                    // 720 and height 400 are in pixels, and x -100, y 50 shift the
                                    // window from its gravity position.
                                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();

                                    params.copyFrom(dlg.getWindow().getAttributes());
                                    params.width = 720;
                                    params.height = 400;
                                    params.x =  -100;
                                    params.y = 50;
                                    dlg.getWindow().setAttributes(params);

                                    // The timer runs its task on its own background thread;
                                    // Dialog.dismiss may be called from any thread, and cancel
                                    // afterwards ends the timer thread so it does not linger.
                                    final Timer t = new Timer();
                                    t.schedule(new TimerTask() {
                                        public void run() {
                                            dlg.dismiss();
                                            t.cancel();
                                        }
                                    }, 3000); // dismiss after 3 seconds
                                }
                            }
                        });
                        BT12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the whole dialog; there is no way back to the
                                // password form from here.
                                d.dismiss();
                            }
                        });
                        d.show();
                    }
                });


                changepass_send_b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty fields are reported first, in the order old, new, confirm. The new
                        // and confirm values must match exactly, case included.
                        if(oldpass_et.getText().toString().length()==0) {
                            Toast.makeText(ProfileDemo1.this, "Please enter your old Password", Toast.LENGTH_SHORT).show();
                        }
                        else if(newpass_et.getText().toString().length()==0) {
                            Toast.makeText(ProfileDemo1.this, "Please enter New Password", Toast.LENGTH_SHORT).show();
                        }
                        else  if(confpass_et.getText().toString().length()==0) {
                            Toast.makeText(ProfileDemo1.this,"Please Re-enter Password", Toast.LENGTH_SHORT).show();
                        }
                        else  if(confpass_et.getText().toString().length() > 0 && !(newpass_et.getText().toString().equals(confpass_et.getText().toString()))) {
                            Toast.makeText(ProfileDemo1.this, "Your password doesnot match", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            String newpass=confpass_et.getText().toString();
                            Toast.makeText(ProfileDemo1.this, "Password Changed Sucessfully", Toast.LENGTH_SHORT).show();
                            d.dismiss();
                        }

                    }
                });

                changepass_cancel_b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.dismiss();
                    }
                });

                // Shows the password form; everything above only wires it up.
                d.show();
                break;
        }
    }

    private void uploadphotodialogue() {

        // A new dialog is built per request; picking camera or gallery leaves it open, and only
        // the cross closes it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.changepicprofile1);

        final TextView chooseTV = (TextView) dialog.findViewById(R.id.choosepic);
        final TextView cameraTV = (TextView) dialog.findViewById(R.id.camera);
        final TextView galleryTV = (TextView) dialog.findViewById(R.id.gallery);
        final ImageView crossIV = (ImageView) dialog.findViewById(R.id.cross);
        cameraTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
            }
        });
        galleryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gallery picker over external images; its reply carries the chosen image's
                // content uri.
                Intent imagePicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(imagePicker, RESULT_GALLERY);
            }
        });
        crossIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // A capture without EXTRA_OUTPUT returns its thumbnail under "data"; a gallery pick returns
    // the image's uri. Either becomes the profile photo.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or one with no data, leaves the current photo in place.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CAMERA_PIC_REQUEST) {
                photo.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
            } else if (requestCode == RESULT_GALLERY) {
                // setImageURI decodes the image from the content uri on the main thread.
                photo.setImageURI(data.getData());
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super finishes the activity, so this slide replaces the default exit
        // transition.
        overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
    }
}
