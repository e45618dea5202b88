/*
 * Serves as a menu screen: it inflates the register layout, sets the toolbar title and icons, and
 * routes taps to other screens. The three sign-up buttons and the contact icon share one listener
 * that picks the target activity by view id. The back bar and the belnonor text each have their
 * own listener. Forward moves to the sign-up screens use the right-slide animations, and backward
 * moves use the left-slide ones.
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

public class Register extends AppCompatActivity {
    private TextView belnonor,title;
    private Button signupdemo1,signupdemo2,signupdemo3;
    private ImageView contact,back1;
    private LinearLayout back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null
        // and the setters fail.
        setContentView(R.layout.register);
        signupdemo1=(Button)findViewById(R.id.signupdemo1);
        signupdemo2=(Button)findViewById(R.id.signupdemo2);
        signupdemo3=(Button)findViewById(R.id.signupdemo3);
        contact=(ImageView)findViewById(R.id.contact);
        back1=(ImageView)findViewById(R.id.back1);
        belnonor=(TextView) findViewById(R.id.belnonor);
        back1.setImageResource(R.mipmap.back);
        back=(LinearLayout) findViewById(R.id.back);
        contact.setImageResource(R.mipmap.contact);
        title=(TextView) findViewById(R.id.title);
        title.setText(R.string.registerscreen);
        // Tapping the back bar starts a new Home activity rather than finishing this one, and the
        // override right after startActivity makes it play the left-slide pair.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Register.this,Home.class);
                startActivity(intent);
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

            }
        });
        belnonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ACTION_VIEW intent with a web URI hands the address to whatever app handles
                // it, and no transition override is applied.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/"));
                startActivity(i);
            }
        });
        // These four views are dispatched by id in the shared listener; a view registered here but
        // absent from its switch would do nothing on tap.
        signupdemo1.setOnClickListener(onClickListener);
        signupdemo2.setOnClickListener(onClickListener);
        signupdemo3.setOnClickListener(onClickListener);
        contact.setOnClickListener(onClickListener);

    }
    private View.OnClickListener onClickListener=new View.OnClickListener()
    {

        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                // Contact opens without a transition override, so it uses the default animation,
                // unlike the sign-up cases.
                case R.id.contact:
                    Intent contactus=new Intent(Register.this,Contactus.class);
                    startActivity(contactus);
                    break;
                case R.id.signupdemo1:
                    Intent signup1=new Intent(Register.this,SignUpDemo1.class);
                    startActivity(signup1);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.signupdemo2:
                    Intent signup2=new Intent(Register.this,SignUpDemo2.class);
                    startActivity(signup2);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;
                case R.id.signupdemo3:
                    Intent signup3=new Intent(Register.this,SignUpDemo3.class);
                    startActivity(signup3);
                    overridePendingTransition(R.anim.rightenter, R.anim.rightexit);
                    break;

            }

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity by default, and overriding the transition
        // right after it swaps in the left-slide animations.
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
