/*
 * An activity that only shows the test layout. The declared drawing, touch-coordinate and
 * image-loading fields are not read or written by its onCreate.
 */
package com.belnonor.animationdemo.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.animationdemo.R;

public class TestApp extends AppCompatActivity {

    private static int RESULT_LOAD_IMAGE = 1;
    Bitmap bitmap;
    ImageView imageView;
    Paint paint;
    Canvas canvas;
    Bitmap bmp = null;
    float downx = 0;
    float downy = 0;
    float upx = 0;
    float upy = 0;
    TextView uploadimageTV;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
    }



}
