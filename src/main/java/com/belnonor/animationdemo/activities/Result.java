/*
 * Shows a fixed result screen whose only setup is the title text, and pressing back finishes it
 * with the left-slide transition used for backward moves.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

public class Result extends AppCompatActivity {
TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        title=(TextView) findViewById(R.id.title);
        title.setText(R.string.result);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }
}
