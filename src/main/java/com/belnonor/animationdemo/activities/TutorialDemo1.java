/*
 * Hosts a TutorialFragment in the R.id.cf container through the framework fragment manager and
 * wires the login and register buttons to toasts. The fragment is added with the tag "fragment"
 * and pushed on the back stack. onBackPressed looks up that same tag to decide between closing the
 * screen and normal back handling.
 */
package com.belnonor.animationdemo.activities;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.fragment.TutorialFragment;

public class TutorialDemo1 extends AppCompatActivity {

    private Button login, register;
    private TextView title;
    private ImageView back1, contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorialscreen1);

        TutorialFragment tutorialFragment = new TutorialFragment();
        // getFragmentManager and this FragmentTransaction are the framework API, not the support
        // library. TutorialFragment must therefore extend android.app.Fragment.
        FragmentTransaction fa = getFragmentManager().beginTransaction();
        fa.replace(R.id.cf, tutorialFragment, "fragment");
        // Because of this back-stack entry, a default back press would pop the fragment and leave
        // the container empty, which onBackPressed avoids.
        fa.addToBackStack("fragment1");
        // commit is asynchronous, so the fragment is attached after onCreate returns and not
        // before initviews runs.
        fa.commit();

        initviews();

    }

    private void initviews()
    {
        login=(Button)findViewById(R.id.login);
        register=(Button)findViewById(R.id.register);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TutorialDemo1.this, "Login", Toast.LENGTH_SHORT).show();
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TutorialDemo1.this, "Register", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The tag must match the one given to replace. If the fragment is not found or not
        // visible, normal back handling and the left transition are used.
        TutorialFragment fragment = (TutorialFragment) getFragmentManager().findFragmentByTag("fragment");
        if (fragment != null && fragment.isVisible()) {
            finish();
            overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
        }
        else
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
        }
    }
}
