/*
 * A TextView subclass that forwards the standard View constructors to TextView unchanged, so it
 * can be inflated from XML in place of a TextView. It adds no behaviour of its own.
 */
package com.belnonor.animationdemo.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewShowError extends TextView{
    public TextViewShowError(Context context) {
        super(context);
    }

    public TextViewShowError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewShowError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextViewShowError(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
