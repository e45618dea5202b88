/*
 * Turns a touch drag into a line on the inherited canvas. A press records the start point. Each
 * move or release records the current point as the end, copies start and end into left, top, right
 * and bottom, sets drawLine and calls invalidate so the line is redrawn.
 */
package com.belnonor.animationdemo.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belnonor.animationdemo.customViews.DoodleCanvas;

/**
 * DoodleCanvas that draws the line of a drag: down sets the start point, move and up the end.
 */
public class DoodleView extends DoodleCanvas {
    public float startX, startY, endX, endY;

    public DoodleView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A press changes only startX and startY, so the line already drawn stays until the
            // finger moves.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                left = startX;
                top = startY;
                right = endX;
                bottom = endY;
                drawLine = true;
                invalidate();
                break;
        }
        // Returning true for every action claims the gesture, so the move and up events that
        // follow the down keep arriving here.
        return true;
    }
}
