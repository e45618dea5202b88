/*
 * Gallery menu screen with one button that opens GelleryView using a right-slide transition. The
 * header back area opens Home with a left-slide, the contact icon opens Contactus and the brand
 * text opens a web page in a browser. The button's listener is attached in onCreate after
 * initviews, which is where gallery is assigned.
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

public class Activity_Gallery extends AppCompatActivity implements View.OnClickListener {
    private Button gallery;
    private TextView belnonor;
    private ImageView back1,contact;
    private TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallerylayout);
        initviews();
        gallery.setOnClickListener(this);
    }

    /**
     * Looks up the header views, sets the back and contact icons at runtime, then sets the title
     * to this screen's label.
     */
    private void initviews() {
        gallery=(Button)findViewById(R.id.gallery);
        belnonor=(TextView)findViewById(R.id.belnonor);
        back1=(ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("Gallery Demo");
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        contact=(ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_Gallery.this,Home.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no overridePendingTransition here, so the contact screen opens with the
                // default animation.
                Intent intent = new Intent(Activity_Gallery.this,Contactus.class);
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
        // Dispatches by view id; only the gallery button is registered with this handler.
        switch (view.getId())
        {
            case R.id.gallery:
                startActivity(new Intent(this,GelleryView.class));
                overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with a left-slide keeps going back visually opposite to the right-slide used
        // when entering a screen.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

    }
}
