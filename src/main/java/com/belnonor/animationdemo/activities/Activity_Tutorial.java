/*
 * Tutorial menu screen whose single button opens TutorialDemo1 with a right-slide transition,
 * alongside the header's back-to-Home link, the contact icon and the external web link. Unlike the
 * sibling menu screens, the button listener is attached inside initviews right after the button is
 * found. So onCreate only inflates the layout and calls initviews.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

public class Activity_Tutorial extends AppCompatActivity implements View.OnClickListener {
    private Button tutorial;
    private TextView belnonor;
    private ImageView back1,contact;
    private TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        initviews();
    }

    /**
     * The layout must be set before this runs, since every findViewById here reads from the
     * inflated activity_tutorial view tree.
     */
    private void initviews() {
        tutorial=(Button)findViewById(R.id.tutorial);
        belnonor=(TextView)findViewById(R.id.belnonor);
        back1=(ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("Tutorial Demo");
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        contact=(ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        tutorial.setOnClickListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Tutorial.this,Home.class);
                startActivity(intent);
                // Applies the left-slide pair to the transition into Home, matching the back
                // gesture.
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Tutorial.this,Contactus.class);
                startActivity(intent);
            }
        });
        // The brand text opens a web page through whatever app handles ACTION_VIEW for http links.
        belnonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
                startActivity(intent);
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Only the tutorial id is handled; any other view passed in does nothing.
        switch (view.getId())
        {
            case R.id.tutorial:
                startActivity(new Intent(this,TutorialDemo1.class));
                overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the finish triggered by super.onBackPressed and replaces the default
        // animation.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
}
