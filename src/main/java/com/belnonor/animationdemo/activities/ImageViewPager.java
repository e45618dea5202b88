/*
 * Full-screen pager of zoomable images for one gallery category. onCreate reads the launch extras
 * and picks a fixed array of drawable ids by the "value1" extra. It wraps that array in a
 * RecyclerViewAdapter, and setadapter turns each id into a TouchImageView page in an
 * ImagePagerAdapter. The pager opens at the position passed as "id", and the header back area
 * finishes with a left slide.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.adapter.ImagePagerAdapter;
import com.belnonor.animationdemo.adapter.RecyclerViewAdapter;
import com.belnonor.animationdemo.model.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends AppCompatActivity {


    ViewPager viewpager;
    RecyclerViewAdapter imageAdapter;
    TouchImageView imageView;
    Integer[] imagess;
    String value;
    /**
     * Index of the page to show first, read from the "id" extra and used only in setadapter.
     */
    private int position;
    String photos;
    String nature;

    private TextView title;
    private ImageView back1;

    private ScaleGestureDetector scaleGestureDetector;
    private Matrix matrix = new Matrix();
    private float scale = 1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("ViewPager");
        setContentView(R.layout.viewpager_layout);
        back1 = (ImageView) findViewById(R.id.back1);
        back1.setImageResource(R.mipmap.back);

        title = (TextView) findViewById(R.id.title);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.back);
        final Intent intent = getIntent();

        // Precondition: the launching intent must carry extras, since getExtras returns null
        // otherwise and these calls would fail.
        value = getIntent().getExtras().getString("value");
        position = intent.getExtras().getInt("id");

        photos = intent.getExtras().getString("photos");
        nature = intent.getExtras().getString("nature");

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);

            }
        });

        // Without "value1", or with a value that matches none of the branches, no adapter is set
        // and the title stays as the layout defines it.
        if (intent.hasExtra("value1")) {

            // Matching ignores case, so "Nature" or "NATURE" choose this branch; each branch sets
            // the title, builds its own id array and calls setadapter.
            if (intent.getStringExtra("value1").equalsIgnoreCase("nature")) {
                title.setText("Flowers");

                Integer[] images = new Integer[]{R.mipmap.ro, R.mipmap.rose, R.mipmap.flow,
                        R.mipmap.flowe, R.mipmap.flower, R.mipmap.petal, R.mipmap.hello,
                        R.mipmap.hii, R.mipmap.sparrow, R.mipmap.ros};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();

            } else if (intent.getStringExtra("value1").equalsIgnoreCase("animal")) {
                title.setText("Animals");
                Integer[] images = new Integer[]{R.mipmap.lion, R.mipmap.kitti, R.mipmap.er,
                        R.mipmap.chuhu, R.mipmap.pp, R.mipmap.spa, R.mipmap.spar};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();


            } else if (intent.getStringExtra("value1").equalsIgnoreCase("abstract")) {
                title.setText("Abstract");
                Integer[] images = new Integer[]{R.mipmap.bb, R.mipmap.ss, R.mipmap.dde};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();


            } else if (intent.getStringExtra("value1").equalsIgnoreCase("rainbow")) {
                title.setText("RainBow");
                Integer[] images = new Integer[]{R.mipmap.rain, R.mipmap.rainy};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();


            } else if (intent.getStringExtra("value1").equalsIgnoreCase("greenery")) {
                title.setText("Greenery");
                Integer[] images = new Integer[]{R.mipmap.nat, R.mipmap.natur};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();


            } else if (intent.getStringExtra("value1").equalsIgnoreCase("universe")) {
                title.setText("Universe");
                Integer[] images = new Integer[]{R.mipmap.uni, R.mipmap.univ, R.mipmap.universe};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();

            } else if (intent.getStringExtra("value1").equalsIgnoreCase("3D")) {
                title.setText("3D");
                Integer[] images = new Integer[]{R.mipmap.walle, R.mipmap.walll, R.mipmap.bulbb, R.mipmap.three};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();

            } else if (intent.getStringExtra("value1").equalsIgnoreCase("Amazing Forest")) {
                title.setText("Amazing Forest");
                Integer[] images = new Integer[]{R.mipmap.foress, R.mipmap.fore, R.mipmap.foresst, R.mipmap.forest};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();

            } else if (intent.getStringExtra("value1").equalsIgnoreCase("Music")) {
                title.setText("Music");
                Integer[] images = new Integer[]{R.mipmap.mmm, R.mipmap.music, R.mipmap.muss};
                imageAdapter = new RecyclerViewAdapter(this, images);
                setadapter();

            }
        }


    }


    /**
     * Relies on imageAdapter having been assigned in onCreate; it reads that adapter's count and
     * imagess array to build one page per image.
     */
    public void setadapter() {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getCount(); i++) {

            // The imageView field is reassigned on every pass, so after the loop it refers only to
            // the last page.
            imageView = new TouchImageView(this);
            imageView.setImageResource(imageAdapter.imagess[i]);
            imageViews.add(imageView);
        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(imageViews);
        viewpager = (ViewPager) findViewById(R.id.pager);
        viewpager.setAdapter(imagePagerAdapter);
        // With "id" 3 and the animal set, the pager opens on the fourth of seven images; ViewPager
        // clamps an index past the end to the last page.
        viewpager.setCurrentItem(position);

    }
}
