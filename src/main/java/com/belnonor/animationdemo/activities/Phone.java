/*
 * Fragment with no logic of its own that inflates the phone layout, passing attachToRoot as false
 * because the fragment manager adds the returned view to the container.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnonor.animationdemo.R;

public class Phone  extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.phone, container, false);

        return rootView;
    }
}
