/*
 * A fragment whose view is just the socialmedia layout, with no logic of its own.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnonor.animationdemo.R;

public class SocialMedia extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.socialmedia, container, false);



        return rootview;
    }



}
