/*
 * An ImageView that, after drawing its normal image, strokes one straight line from (left, top) to
 * (right, bottom) whenever drawLine is true; callers set these public fields and then need the
 * view redrawn, since onDraw reads them only when it runs.
 */
package com.belnonor.animationdemo.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DoodleCanvas extends ImageView {
    public boolean drawLine = false;
    private Path mPath;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float left, top, right, bottom;

    public DoodleCanvas(Context c, AttributeSet attrs) {
        super(c, attrs);
        currentPaint.setDither(true);
        currentPaint.setAntiAlias(true);
        // Fully opaque ARGB color (alpha FF); with the 4 px width and round caps this gives a
        // solid stroke with rounded ends.
        currentPaint.setColor(0xFF00CC00);
        currentPaint.setStyle(Paint.Style.STROKE);
        currentPaint.setStrokeJoin(Paint.Join.ROUND);
        currentPaint.setStrokeCap(Paint.Cap.ROUND);
        currentPaint.setStrokeWidth(4);
    }

    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Drawn after super.onDraw so the line sits on top of the image.
        if (drawLine)
            c.drawLine(left, top, right, bottom, currentPaint);
    }
}
