/*
 * Shows a picked gallery image in a drawing view and, on each touch of that view, reports the
 * length and angle of the line between its start and end points. A tap on the upload label sends a
 * pick request; onActivityResult decodes the returned uri through getBitmapFromUri and hands the
 * bitmap to the drawing view. The touch listener reads the view's startX, startY, endX and endY
 * and writes pixels, dp and degrees into three labels.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.BaseActivity;

import java.io.FileDescriptor;
import java.io.IOException;

public class PixelCalculationActivity extends BaseActivity implements View.OnClickListener {
    private DoodleView doodledraw;
    private TextView displaypointsTV,displayangleTV,displaydpTV,uploadimageTV;
    /**
     * Request code that onActivityResult checks to recognise the pick reply.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    Bitmap bmp=null;
    /**
     * Radians-to-degrees factor applied to the atan2 result in the touch listener.
     */
    double  Rad2Deg = 180.0 / Math.PI;

    double Deg2Rad = Math.PI / 180.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculatepixels);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        intitviews();
    }
    private void intitviews() {
        uploadimageTV = (TextView)findViewById(R.id.uploadimageTV);
        doodledraw = (DoodleView)findViewById(R.id.doodledraw);
        displaypointsTV = (TextView)findViewById(R.id.displaypointsTV);
        displayangleTV = (TextView)findViewById(R.id.displayangleTV);
        displaydpTV = (TextView)findViewById(R.id.displaydpTV);
        uploadimageTV.setOnClickListener(this);
        doodledraw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DoodleView dl = (DoodleView)view;
                // density is pixels per dp, so dividing a pixel length by it gives dp.
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                float X1 = dl.startX;
                float  Y1 = dl.startY;
                float  X2 = dl.endX;
                float  Y2 = dl.endY;
                // Example: start (0, 100) and end (100, 0) give sqrt(100² + 100²) ≈ 141.42, shown
                // as 141 px, and at density 2.0 as 71 dp, since 70.71 rounds up.
                float distancepixels =(float)Math.sqrt((Math.pow(X1 - X2,2))+ (Math.pow(Y1 - Y2,2)));
                displaydpTV.setText(Math.round(distancepixels/density)+" dp");
                displaypointsTV.setText(Math.round(distancepixels)+" px");
                // Screen y grows downward, so Y1 - Y2 flips it and a line drawn up and to the
                // right gets a positive angle; the example gives atan2(100, 100) = 45°. The int
                // cast truncates toward zero, so 44.9 becomes 44.
                int angle = (int) (Math.atan2(Y1 - Y2, X2 - X1) * Rad2Deg);
                displayangleTV.setText(Math.abs(angle)+"°");
                Log.e("key",""+String.valueOf(Math.atan2(Y1 - Y2, X2 - X1) * Rad2Deg));
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent
                // still runs after this listener.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uploadimageTV:
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i, RESULT_LOAD_IMAGE);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data leaves the view as it was.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            // A provider may give no cursor, or none with a file path; the image is read through
            // the uri either way.
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
            }
            doodledraw.setVisibility(View.VISIBLE);
            try {
                // If opening fails, bmp keeps its earlier value, which is null on the first pick.
                // That value is still passed to setImageBitmap, and the user is told.
                bmp = getBitmapFromUri(selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
                displayToast("Unable to open the image");
            }
            doodledraw.setImageBitmap( bmp );
        }
    }
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens the content uri read-only through the resolver, so the image is read from whatever
        // provider serves it rather than through a file path.
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super finishes the activity, so this slide replaces the default exit
        // transition.
        overridePendingTransition(R.anim.leftenter,R.anim.leftexit);
    }

}
