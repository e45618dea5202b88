/*
 * Shows a menu of seven login demos and sends each tap to its screen. initviews hands the buttons,
 * back strip, contact icon and a text link to one shared click listener, which switches on the
 * view id to pick the target. Demos open with the right slide, and going to Home uses the left
 * slide, matching the exit animation LoginActivity applies. The back key is overridden to start
 * Home instead of finishing this screen.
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

public class LoginDemo extends AppCompatActivity {

    private Button demo1, demo2, demo3, demo4, demo5, demo6, demo7;
    private ImageView back1, contact;
    private TextView title, belnonor;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logindemo);
        initviews();
    }

    /**
     * Every clickable view gets the same listener, so a new demo needs both a binding here and a
     * case in the switch.
     */
    private void initviews() {
        demo1 = (Button)findViewById(R.id.demo1);
        demo2 = (Button)findViewById(R.id.demo2);
        demo3 = (Button)findViewById(R.id.demo3);
        back = (LinearLayout) findViewById(R.id.back);
        demo4 = (Button)findViewById(R.id.demo4);
        demo5 = (Button)findViewById(R.id.demo5);
        demo6 = (Button)findViewById(R.id.demo6);
        demo7 = (Button)findViewById(R.id.demo7);
        back1 = (ImageView)findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);
        belnonor = (TextView)findViewById(R.id.belnonor);

        contact = (ImageView)findViewById(R.id.contact);
        contact.setImageResource(R.mipmap.contact);
        title = (TextView)findViewById(R.id.title);
        title.setText(R.string.login1);

        demo1.setOnClickListener(onClickListener);
        demo2.setOnClickListener(onClickListener);
        demo3.setOnClickListener(onClickListener);
        demo4.setOnClickListener(onClickListener);
        demo5.setOnClickListener(onClickListener);
        demo6.setOnClickListener(onClickListener);
        demo7.setOnClickListener(onClickListener);
        back.setOnClickListener(onClickListener);
        contact.setOnClickListener(onClickListener);
        belnonor.setOnClickListener(onClickListener);
    }

    /**
     * Each demo case builds an explicit intent for its activity and then sets the right slide
     * transition. The contact case keeps the default transition. The last case sends an
     * ACTION_VIEW intent with a web address, so the system picks an app to open it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.demo1:
                    Intent intent = new Intent(LoginDemo.this,LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo2:
                    Intent demo2 = new Intent(LoginDemo.this,Login2.class);
                    startActivity(demo2);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo3:
                    Intent demo3 = new Intent(LoginDemo.this,Login3.class);
                    startActivity(demo3);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo4:
                    Intent demo4 = new Intent(LoginDemo.this,Login4.class);
                    startActivity(demo4);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo5:
                    Intent demo5 = new Intent(LoginDemo.this,LoginDemo5.class);
                    startActivity(demo5);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo6:
                    Intent demo6 = new Intent(LoginDemo.this,LoginDemo6.class);
                    startActivity(demo6);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.demo7:
                    Intent demo7 = new Intent(LoginDemo.this,LoginDemo7.class);
                    startActivity(demo7);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.back:
                    Intent back = new Intent(LoginDemo.this,Home.class);
                    startActivity(back);
                    overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                    break;
                case R.id.contact:
                    Intent contact = new Intent(LoginDemo.this,Contactus.class);
                    startActivity(contact);
                    break;
                case R.id.belnonor:
                    Intent electroview = new Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/"));
                    startActivity(electroview);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The superclass is not called, so this activity is not finished; Home is started with the
     * left slide instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(LoginDemo.this,Home.class));
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
