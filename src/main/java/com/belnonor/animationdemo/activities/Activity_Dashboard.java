/*
 * Dashboard menu screen whose button opens DashBoarddemo1 with a right-slide transition. The
 * header back area opens Home with a left-slide transition, the contact icon opens Contactus and
 * the brand text opens a fixed web page in a browser. onCreate must run intitviews before
 * registering the button listener, because dash1 is only assigned there.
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

public class Activity_Dashboard extends AppCompatActivity implements View.OnClickListener {


    private Button dash1;
    private TextView belnonor;
    private ImageView back1,contact;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        intitviews();
        dash1.setOnClickListener(this);
    }

    /**
     * Looks up the shared header views, sets their icons and title text, and wires the header
     * click listeners. The back area starts a new Home activity rather than finishing this one.
     */
    private void intitviews() {
        dash1=(Button)findViewById(R.id.dash1);
        belnonor=(TextView)findViewById(R.id.belnonor);
        back1=(ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("DashBoard");
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        contact=(ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Dashboard.this,Home.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Dashboard.this,Contactus.class);
                startActivity(intent);
            }
        });
        belnonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an http URI hands the page to whichever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the dash1 button is routed here; any other id falls through the switch with no
        // effect.
        switch (view.getId())
        {
            case R.id.dash1:
                startActivity(new Intent(this,DashBoarddemo1.class));
                overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the left-slide pair replaces the default exit
        // animation of the finishing screen.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
}
