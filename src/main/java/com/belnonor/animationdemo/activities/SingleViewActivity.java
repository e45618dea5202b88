/*
 * Shows one full image whose drawable id is looked up by position in ImageAdapter's mThumbIds
 * array. The starting intent must carry an int extra "id" that is a valid index into that array.
 */
package com.belnonor.animationdemo.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.ImageAdapter;

public class SingleViewActivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleview);


        Bundle bundle = getIntent().getExtras();
        int valueOfId =  bundle.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(SingleViewActivity.this);

        ImageView imageView = (ImageView) findViewById(R.id.SingleView);
        // The adapter is built only to read its thumbnail array, and the position picks the
        // resource.
        imageView.setImageResource(imageAdapter.mThumbIds[valueOfId]);

    }
}
