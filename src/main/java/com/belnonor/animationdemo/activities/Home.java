/*
 * Main menu screen that locks the orientation to portrait, binds the buttons and images of the
 * home layout, and routes every tap through one shared listener that switches on the view id. Each
 * menu button opens its demo activity with a right-slide transition. The contact icon and the
 * company label open their targets without one. Back closes the whole task stack of this affinity.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

public class Home extends AppCompatActivity {
    private Button profile, login, dashboard, activityfeed, listview, tutorialscreen, register, calculatepixelBT;
    private TextView demoapp, belnonor, title;
    private Animation rightenter;
    ImageView contact;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Set in onCreate so the screen stays portrait regardless of device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rightenter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rightenter);
        login = (Button) findViewById(R.id.login);
        profile = (Button) findViewById(R.id.profile);
        demoapp = (TextView) findViewById(R.id.demoapp);
        belnonor = (TextView) findViewById(R.id.belnonor);
        contact = (ImageView) findViewById(R.id.contact);
        register = (Button) findViewById(R.id.register);
        dashboard = (Button) findViewById(R.id.dashboard);
        activityfeed = (Button) findViewById(R.id.activityfeed);
        listview = (Button) findViewById(R.id.listview);
        tutorialscreen = (Button) findViewById(R.id.tutorialscreen);
        title = (TextView) findViewById(R.id.title);
        calculatepixelBT = (Button) findViewById(R.id.calculatepixelBT);
        title.setText(R.string.app_name);

        // The contact icon's image is set in code, not taken from the layout.
        contact.setImageResource(R.mipmap.contact);

        // One listener instance serves all ten views; the id of the tapped view picks the target
        // in onClick.
        login.setOnClickListener(onClickListener);
        belnonor.setOnClickListener(onClickListener);
        contact.setOnClickListener(onClickListener);

        profile.setOnClickListener(onClickListener);
        register.setOnClickListener(onClickListener);
        dashboard.setOnClickListener(onClickListener);
        activityfeed.setOnClickListener(onClickListener);
        listview.setOnClickListener(onClickListener);
        tutorialscreen.setOnClickListener(onClickListener);

        calculatepixelBT.setOnClickListener(onClickListener);
    }


    /**
     * Declared as a field, so it exists as soon as the activity instance is built, before onCreate
     * registers it on the views.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            // A view whose id is not listed here does nothing, since there is no default case.
            switch (view.getId()) {
                case R.id.calculatepixelBT:
                    intent = new Intent(Home.this, PixelCalculationActivity.class);
                    startActivity(intent);
                    // Each menu case calls overridePendingTransition right after startActivity, so
                    // the new screen slides in with rightenter while this one leaves with
                    // rightexit.
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

                case R.id.register:
                    intent = new Intent(Home.this, Register.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.tutorialscreen:
                    intent = new Intent(Home.this, Activity_Tutorial.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.listview:
                    intent = new Intent(Home.this, Activity_Gallery.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;


                case R.id.activityfeed:
                    intent = new Intent(Home.this, Activity_Feed.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

                case R.id.dashboard:
                    intent = new Intent(Home.this, Activity_Dashboard.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

                case R.id.login:
                    intent = new Intent(Home.this, LoginDemo.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

                case R.id.profile:
                    intent = new Intent(Home.this, UserProfile.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

                case R.id.contact:
                    intent = new Intent(Home.this, Contactus.class);
                    // No transition override here, so the default animation applies.
                    startActivity(intent);
                    break;
                case R.id.belnonor:
                    // Opens an external web address with ACTION_VIEW; the system picks the app
                    // that handles it, and startActivity throws ActivityNotFoundException if none
                    // does.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/"));
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so back from home leaves the app instead of returning to earlier screens.
        finishAffinity();
    }

}
