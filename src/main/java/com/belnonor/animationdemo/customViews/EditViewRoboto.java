/*
 * An EditText that reports a validation message in a popup beside itself and marks the field by
 * swapping its left drawable from the normal icon to the error icon. showPopup builds and shows
 * the popup, sets the error icon and registers a watcher; once the field holds non-blank text, the
 * watcher restores the normal icon. Dismissing the popup runs onDismiss, which makes the field
 * focusable and enabled again and moves the cursor to the start. Both drawables should be set
 * first, because a null drawable leaves the left slot empty.
 */
package com.belnonor.animationdemo.customViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.loginApp.DemoApp;

public class EditViewRoboto extends EditText implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupAc;
    private Drawable normalDrawable = null, errorDrawable = null;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Trimmed length, so "  " keeps the error icon while "a " clears it.
            if (s.toString().trim().length() > 0)
                showHideWarning(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public EditViewRoboto(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditViewRoboto(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditViewRoboto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public void setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * Builds a new PopupWindow on every call and picks its size from the width returned by
     * DemoApp.getScreenWidth.
     */
    public void showPopup(String msg, final Activity act) {

        popupAc = new PopupWindow(act);

        popupAc.setOnDismissListener(this);
        popupAc.setOutsideTouchable(true);
        popupAc.setTouchable(true);
        popupAc.setBackgroundDrawable(new BitmapDrawable());//added for dismiss popup while touch outside of popup
        // Returns true for every touch, so the first tap anywhere dismisses the popup and the tap
        // goes no further.
        popupAc.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                popupAc.dismiss();
                return true;
            }
        });

        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.popmessage, null);
        TextView tv = (TextView) layout.findViewById(R.id.message);
        tv.setText(msg);
        popupAc.setContentView(layout);
        int screenWidth = DemoApp.getScreenWidth(act);
        // A width of exactly 480 takes this first branch, so 480 gives 90x50, 600 gives 135x75 and
        // 1080 gives 200x150.
        if (screenWidth <= 480) {
            popupAc.setWidth(90);
            popupAc.setHeight(50);
        } else if (screenWidth >= 480 && screenWidth <= 768) {
            popupAc.setWidth(135);
            popupAc.setHeight(75);
        } else {
            popupAc.setWidth(200);
            popupAc.setHeight(150);
        }
        popupAc.setFocusable(true);
        popupAc.setBackgroundDrawable(new BitmapDrawable());
        // Shown 50 px in from the window's right edge, with a vertical offset of this field's
        // getY() minus 320.
        popupAc.showAtLocation(this, Gravity.RIGHT, 50, (int) (this.getY() - 320));
        showHideWarning(true);
        addTextChangedListener(textWatcher);

    }

    /**
     * true puts errorDrawable and false puts normalDrawable in the left slot, clearing the top,
     * right and bottom slots.
     */
    public void showHideWarning(boolean flag) {
        if (flag) {
            setCompoundDrawablesWithIntrinsicBounds(
                    errorDrawable, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                    normalDrawable, null, null, null);
        }
    }

    @Override
    public void onDismiss() {
        setFocusable(true);
        setEnabled(true);
        this.setSelection(0);
    }

}
