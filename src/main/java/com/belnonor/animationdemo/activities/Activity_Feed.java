/*
 * Feed menu screen that sends its two buttons to FeedDemo1 and FeedDemo2 with a right-slide
 * transition. The shared header offers Home with a left-slide, Contactus and an external web page.
 * intitviews has to finish before onCreate attaches this class as listener to feed1 and feed2,
 * since both are null until then.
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

public class Activity_Feed extends AppCompatActivity implements View.OnClickListener {

    private Button feed1,feed2;
    private TextView belnonor;
    private ImageView back1,contact;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityfeed);
        intitviews();
        feed1.setOnClickListener(this);
        feed2.setOnClickListener(this);
    }

    /**
     * Binds the header and button views. The header ids (back, back1, title, contact, belnonor)
     * are the same ones the other menu screens look up; only the title text differs.
     */
    private void intitviews() {
        feed1 = (Button) findViewById(R.id.feed1);
        feed2 = (Button) findViewById(R.id.feed2);
        belnonor=(TextView)findViewById(R.id.belnonor);
        back1=(ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("Feed");
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        contact=(ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Home with a plain intent and does not finish this screen.
                Intent intent = new Intent(Activity_Feed.this,Home.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Feed.this,Contactus.class);
                startActivity(intent);
            }
        });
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
        // Both feed buttons share this handler and the view id picks the target. Each launch uses
        // the right-slide pair, the mirror of the left-slide used when going back.
        switch (view.getId())
        {
            case R.id.feed1:
                startActivity(new Intent(this,FeedDemo1.class));
                overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                break;
            case R.id.feed2:
                startActivity(new Intent(this,FeedDemo2.class));
                overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation of the activity being finished with the left-slide pair.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
}
