/*
 * Collects a mobile number. Creating the view records "mobilefragment" under the "fragmenmtcheck"
 * preference, slides the label in from the right, and reveals the back icon 700 ms later. The
 * floating button validates the text with BaseActivity's isNotBlank and isphonelength. On failure
 * it shows an error string; otherwise it starts OTPScreen with the number under the "value" extra.
 * The back icon fades in LoginDemo7's static logo and swaps NewInflateFragment into the content
 * container on the back stack. It then uses delayed posts to hide that container and show
 * LoginDemo7's relative layout, so those static views must already be set when it is tapped.
 */
package com.belnonor.animationdemo.fragment;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.activities.LoginDemo7;
import com.belnonor.animationdemo.activities.OTPScreen;
import com.belnonor.animationdemo.utility.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class MobileNumberFragment extends Fragment implements View.OnClickListener {
    private View v;
    private EditText mobilenoET;
    private TextView errorTV;
    private LinearLayout mobileRL;
    /**
     * Used only for the two validation helpers called in onClick.
     */
    private BaseActivity base = new BaseActivity();
    private TextView mobilenoTV;
    private FloatingActionButton proceedFAB;
    private ImageView backIV;
    private Animation fadein;
    private Animation animationset;
    private Animation leftenter;
    private Handler handler;
    private Animation rightenter;
    private Animation slidedown;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Prefs.putString("fragmenmtcheck", "mobilefragment");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.fragment_mobile_number, container, false);
        initviews();

        return v;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initviews() {
        backIV = (ImageView) v.findViewById(R.id.backIV);
        mobilenoTV = (TextView) v.findViewById(R.id.mobilenoTV);
        proceedFAB = (FloatingActionButton) v.findViewById(R.id.proceedFAB);
        mobilenoET = (EditText) v.findViewById(R.id.mobilenoET);
        errorTV = (TextView) v.findViewById(R.id.errorTV);
        mobileRL = (LinearLayout) v.findViewById(R.id.mobileRL);

        backIV.setOnClickListener(this);
        proceedFAB.setOnClickListener(this);


        leftenter = AnimationUtils.loadAnimation(getActivity(), R.anim.leftenter);
        rightenter = AnimationUtils.loadAnimation(getActivity(), R.anim.rightenter);
        mobilenoTV.startAnimation(rightenter);
        handler = new Handler();
        // The label animates at once and the back icon follows 700 ms later, so the two entrances
        // are staggered.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The icon is made visible right before its animation so it appears together with
                // the slide.
                backIV.setVisibility(View.VISIBLE);
                backIV.startAnimation(leftenter);
            }
        }, 700);


        mobilenoET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any validation message on each edit, so an error from the last tap does
                // not stay under new input.
                errorTV.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceedFAB:
                // Blankness is checked before length. An empty field shows enter_mobile_number, a
                // non-blank value that isphonelength rejects shows ten_digit, and only input
                // passing both checks reaches OTPScreen.
                if (!base.isNotBlank(mobilenoET.getText().toString())) {
                    errorTV.setText(getResources().getText(R.string.enter_mobile_number));
                } else if (!base.isphonelength(mobilenoET.getText().toString())) {
                    errorTV.setText(getResources().getText(R.string.ten_digit));
                } else {
                    String mobile = mobilenoET.getText().toString();
                    Intent i = new Intent(getContext(), OTPScreen.class);
                    i.putExtra("value", mobile);
                    startActivity(i);
                    // Called right after startActivity so rightenter plays for the new screen; the
                    // 0 gives this screen no exit animation.
                    getActivity().overridePendingTransition(R.anim.rightenter, 0);
                }
                break;
            case R.id.backIV:
                fadein = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);

                LoginDemo7.logoIV.setVisibility(View.VISIBLE);
                LoginDemo7.logoIV.startAnimation(fadein);
                NewInflateFragment newFragment = new NewInflateFragment();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // slide_down animates the incoming fragment, and 0 gives the removed one no
                // animation.
                ft.setCustomAnimations(R.animator.slide_down, 0);
                // With a null back stack name, pressing back pops this transaction and restores
                // this fragment.
                ft.addToBackStack(null);
                ft.replace(R.id.content, newFragment, "newfragment");
                ft.commit();

                // hide the fragment container once the slide-down has played, then show the login layout
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginDemo7.content.setVisibility(View.GONE);
                    }
                }, 800);
                // Reassigning handler does not cancel the 800 ms post, so both runnables run and
                // the relative layout appears 20 ms after the container is hidden.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginDemo7.relative.setVisibility(View.VISIBLE);
                    }
                }, 820);
                break;
        }
    }
}
