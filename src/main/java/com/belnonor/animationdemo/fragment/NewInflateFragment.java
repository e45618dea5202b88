/*
 * Shows a single label: creating the view records "fragment" under the "fragmenmtcheck" preference
 * and slides reversemobileTV in with the leftenterslow animation.
 */
package com.belnonor.animationdemo.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.pixplicity.easyprefs.library.Prefs;

public class NewInflateFragment extends Fragment {
private   View v;
    private Animation leftenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Prefs.putString("fragmenmtcheck", "fragment");
        // attachToRoot is false because the fragment manager attaches the view itself.
        v=inflater.inflate(R.layout.newinflatefragment,container,false);
        initviews();


        return v;
    }

    private void initviews() {
        TextView reversemobileTV=(TextView) v.findViewById(R.id.reversemobileTV);
        leftenter = AnimationUtils.loadAnimation(getActivity(), R.anim.leftenterslow);
        // Started from onCreateView, so each new view of this fragment replays the slide.
        reversemobileTV.startAnimation(leftenter);

    }
}
