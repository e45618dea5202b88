/*
 * Start screen that swaps a logo panel for a fragment area. Tapping the first panel hides the logo
 * and the relative layout and slides a MobileNumberFragment into the content frame. Back while
 * that fragment is visible slides in NewInflateFragment, fades the logo back and restores the
 * panel after short delays. Otherwise back closes the screen.
 */
package com.belnonor.animationdemo.activities;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.fragment.MobileNumberFragment;
import com.belnonor.animationdemo.fragment.NewInflateFragment;
import com.belnonor.animationdemo.utility.BaseActivity;

public class LoginDemo7 extends BaseActivity implements View.OnClickListener {
    /**
     * These are public static so code outside the activity can reach these views, and each
     * onCreate overwrites them with the newest instance's views.
     */
    public static ImageView logoIV;
    public static RelativeLayout relative;
    private RelativeLayout firstRL;
    private ImageView backIVV;
    public static FrameLayout content;
    private ImageView loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logindemo7);
        initviews();
    }

    private void initviews() {
        firstRL = (RelativeLayout)findViewById(R.id.firstRL);
        logoIV = (ImageView) findViewById(R.id.logoIV);
        backIVV = (ImageView) findViewById(R.id.backIVV);
        relative = (RelativeLayout)findViewById(R.id.relative);
        content = (FrameLayout)findViewById(R.id.content);
        loginButton = (ImageView) findViewById(R.id.loginButton);
        firstRL.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        backIVV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.firstRL:
                content.setVisibility(View.VISIBLE);
                logoIV.setVisibility(View.INVISIBLE);
                relative.setVisibility(View.INVISIBLE);
                // Cancels any view animation still on the frame before the fragment's slide-up
                // animator runs.
                content.clearAnimation();
                MobileNumberFragment mobileNumberFragment = new MobileNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.slide_up,0);
                fragmentTransaction.addToBackStack("fragment1");
                // The tag "abc" is how onBackPressed finds this fragment again. An exit animation
                // of 0 gives the outgoing fragment no animation.
                fragmentTransaction.replace(R.id.content,mobileNumberFragment,"abc").commit();
                break;
            case R.id.loginButton:
                displayToast("Facebook");
                break;
            case R.id.backIVV:
                finish();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                break;


        }

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back stack is not popped here. On the first
        // back with the fragment shown, the fragment is replaced and is no longer found visible,
        // so a second back takes the else branch and finishes.
        MobileNumberFragment fragment = (MobileNumberFragment) getFragmentManager().findFragmentByTag("abc");
        if(fragment != null && fragment.isVisible()) {
            logoIV.setVisibility(View.VISIBLE);
            logoIV.startAnimation(AnimationUtils.loadAnimation(this,R.anim.fadein));

            NewInflateFragment newFragment = new NewInflateFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.slide_down,0);
            transaction.addToBackStack(null);
            transaction.replace(R.id.content, newFragment);
            transaction.commit();
            // The frame is hidden after 800 ms and the panel is shown at 820 ms, so the panel
            // appears 20 ms after the frame is gone. Both delays are measured from these calls,
            // not from the end of the transaction.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    content.setVisibility(View.GONE);
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relative.setVisibility(View.VISIBLE);
                }
            }, 820);

        }
        else{
            finish();
            overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
        }
    }
}
