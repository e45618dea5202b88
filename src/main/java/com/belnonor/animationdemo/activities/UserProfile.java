/*
 * Shows the profile-demo menu. onCreate inflates the layout, and initviews then finds the views,
 * sets the header icons and title, and attaches one shared listener that starts a screen chosen by
 * view id. The two demo screens open with the right-hand animation pair. Going back, by the header
 * or by the system back key, uses the left-hand pair. The contact screen opens with the default
 * transition.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

/**
 * Menu of profile demos. The two buttons, the back header and the contact icon share one click
 * listener that picks its target by view id.
 */
public class UserProfile extends AppCompatActivity {

    private Button profiledemo1, profiledemo2;
    private ImageView back1, contact;
    private TextView title;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile);
        // Must run after setContentView, because findViewById searches only the layout that is
        // already inflated; before that every lookup returns null and the setImageResource calls
        // would fail.
        initviews();
    }

    private void initviews() {
        profiledemo1 = (Button)findViewById(R.id.profiledemo1);
        profiledemo2 = (Button)findViewById(R.id.profiledemo2);
        back = (LinearLayout) findViewById(R.id.back);
        back1 = (ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        contact = (ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        title = (TextView)findViewById(R.id.title);
        title.setText("Profile Demo");

        profiledemo1.setOnClickListener(onClickListener);
        profiledemo2.setOnClickListener(onClickListener);
        back.setOnClickListener(onClickListener);
        contact.setOnClickListener(onClickListener);
    }

    /**
     * A field initializer runs when the activity is constructed, before onCreate, so the listener
     * already exists when initviews attaches it to the four views.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.profiledemo1:
                    startActivity(new Intent(UserProfile.this, ProfileDemo1.class));
                    // overridePendingTransition has to come right after startActivity to replace
                    // the animation of that transition.
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.profiledemo2:
                    startActivity(new Intent(UserProfile.this, ProfileDemo2.class));
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                // The header back starts Home as a new screen and uses the same left-hand pair as
                // the system back key below.
                case R.id.back:
                    startActivity(new Intent(UserProfile.this, Home.class));
                    overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                    break;
                case R.id.contact:
                    startActivity(new Intent(UserProfile.this, Contactus.class));
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed finishes this screen, so the closing transition uses
        // the left-hand pair instead of the default.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
