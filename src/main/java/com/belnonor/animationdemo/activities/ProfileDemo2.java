/*
 * Second profile screen: fields start disabled and one edit icon toggles between editing and
 * saving, with the icon itself recording the mode. Saving checks each field in order through
 * Utility, stops at the first failure, and otherwise locks the form again. Tapping the picture
 * opens a dialog that starts the camera or the gallery, and onActivityResult places whichever
 * image comes back, matched by request code.
 */
package com.belnonor.animationdemo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

public class ProfileDemo2 extends AppCompatActivity implements View.OnClickListener {
    private EditText editfrstname,editsecndname,editphonenumber,editpassword,editnewpassword,userinfo;
    /**
     * Last saved values, set only after every check passes.
     */
    private String name, secndname,phonenumber,password,newpwd;
    private ImageView profilepicture,edit,back1;
    /**
     * Request codes for gallery and camera replies, matched in onActivityResult.
     */
    private static final int RESULT_GALLERY = 1234;
    private static final int CAMERA_PIC_REQUEST = 1337;
    private TextView title;
    private LinearLayout back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profiledemo2);
        initviews();
        // All inputs start disabled; the edit icon is the only way to unlock them.
        editfrstname.setEnabled(false);
        editphonenumber.setEnabled(false);
        editsecndname.setEnabled(false);
        editpassword.setEnabled(false);
        editnewpassword.setEnabled(false);
        // userinfo is locked and unlocked with the rest but is neither checked nor stored on save.
        userinfo.setEnabled(false);
        edit.setOnClickListener(this);
        // Tapping the picture itself opens the photo chooser.
        profilepicture.setOnClickListener(this);
        back.setOnClickListener(this);
        back1.setImageResource(R.mipmap.back);
        title.setText(R.string.profiledemo2);
    }
    private void initviews() {
        editfrstname = (EditText)findViewById(R.id.editfrstname);
        editsecndname = (EditText)findViewById(R.id.editsecndname);
        editphonenumber = (EditText)findViewById(R.id.editphonenumber);
        editpassword = (EditText)findViewById(R.id.editpassword);
        editnewpassword = (EditText)findViewById(R.id.editnewpassword);
        profilepicture = (ImageView)findViewById(R.id.profilepicture);
        edit = (ImageView)findViewById(R.id.edit);
        userinfo = (EditText)findViewById(R.id.userinfo);
        back = (LinearLayout)findViewById(R.id.back);
        back1 = (ImageView)findViewById(R.id.back1);
        title = (TextView)findViewById(R.id.title);
    }

    @Override
    public void onClick(View view) {
        // Handles the edit icon, the picture and the back row.
        switch (view.getId()) {
            case R.id.edit:
                // The mode is read from the icon: drawables loaded from the same resource share a
                // ConstantState, so comparing it with a freshly loaded ic_edit tells whether the
                // form is locked. If the icon matches neither resource, the click does nothing.
                if(edit.getDrawable().getConstantState() == getResources().getDrawable(R.mipmap.ic_edit).getConstantState()) {
                    // The check icon now marks the form as editable, and the next click takes the
                    // save branch.
                    edit.setImageResource(R.mipmap.ic_check);
                    editfrstname.setEnabled(true);
                    editphonenumber.setEnabled(true);
                    editsecndname.setEnabled(true);
                    editpassword.setEnabled(true);
                    editnewpassword.setEnabled(true);
                    userinfo.setEnabled(true);
                }
                else if(edit.getDrawable().getConstantState() == getResources().getDrawable(R.mipmap.ic_check).getConstantState()) {
                    // Order is first name, second name, phone, old password present and accepted
                    // by isPwdCorrect, then new password likewise; only the first failure is
                    // flagged.
                    Utility utility = new Utility();
                    if(!utility.hasvalue(editfrstname.getText().toString())) {
                        editfrstname.setError("Enter Name");
                    }
                    else if(!utility.hasvalue(editsecndname.getText().toString())) {
                        editsecndname.setError("Enter Designation");
                    }
                    else if(!utility.hasvalue(editphonenumber.getText().toString())) {
                        editphonenumber.setError("Enter Phone Number");
                    }
                    else if(!utility.hasvalue(editpassword.getText().toString())) {
                        editpassword.setError("Enter Old Password");
                    }
                    else if(!utility.isPwdCorrect(editpassword.getText().toString())) {
                        editpassword.setError("Enter Old Password");
                    }
                    else if(!utility.hasvalue(editnewpassword.getText().toString())) {
                        editnewpassword.setError("Enter New Password");
                    }
                    else if(!utility.isPwdCorrect(editnewpassword.getText().toString())) {
                        editnewpassword.setError("Enter New Password");
                    }
                    else {
                        // Swapping the icon back is what makes the next click unlock the form
                        // again.
                        edit.setImageResource(R.mipmap.ic_edit);
                        name = editfrstname.getText().toString();
                        secndname = editsecndname.getText().toString();
                        password = editpassword.getText().toString();
                        phonenumber = editphonenumber.getText().toString();
                        newpwd = editnewpassword.getText().toString();
                        // The stored strings are written back into the same fields before they are
                        // locked.
                        editfrstname.setText(name);
                        editsecndname.setText(secndname);
                        editpassword.setText(password);
                        editphonenumber.setText(phonenumber);
                        editnewpassword.setText(newpwd);
                        editfrstname.setEnabled(false);
                        editphonenumber.setEnabled(false);
                        editsecndname.setEnabled(false);
                        editpassword.setEnabled(false);
                        editnewpassword.setEnabled(false);
                        userinfo.setEnabled(false);
                    }
                }
                break;
            case R.id.profilepicture:
                // The chooser dialog is rebuilt on each tap; camera and gallery leave it open, and
                // only the cross closes it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.changepicprofile2);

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
                        // Gallery picker over external images; its reply carries the chosen
                        // image's content uri.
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
                break;
            case R.id.back:
                onBackPressed();
                overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
                break;
        }
    }

    // A capture without EXTRA_OUTPUT returns its thumbnail under "data"; a gallery pick returns
    // the image's uri. Either becomes the profile picture.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty replies leave the current picture unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CAMERA_PIC_REQUEST) {
                profilepicture.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
            } else if (requestCode == RESULT_GALLERY) {
                // setImageURI decodes from the content uri on the main thread.
                profilepicture.setImageURI(data.getData());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super finishes the activity, so this slide replaces the default exit
        // transition.
        overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
    }
}
