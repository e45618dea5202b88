/*
 * An EditText that shows a validation message in a popup and swaps its left drawable between a
 * normal icon and an error icon, as EditViewRoboto does, but places the popup by screen size
 * class. showPopup builds the popup, sets the error icon and registers a watcher that restores the
 * normal icon once non-blank text is entered. It then posts the actual display to the thread's
 * message queue. The vertical offset depends on the device's screen layout size.
 */
package com.belnonor.animationdemo.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.loginApp.DemoApp;

public class EdtViewRobotoRegular extends EditText implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupAc;
    private Drawable normalDrawable = null, errorDrawable = null;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Trimmed length, so input made only of whitespace keeps the error icon.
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

    public EdtViewRobotoRegular(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EdtViewRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EdtViewRobotoRegular(Context context, AttributeSet attrs,
                                int defStyle) {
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
     * Each call creates a new PopupWindow and adds the watcher; the popup appears only after this
     * method returns.
     */
    public void showPopup(String msg, final Activity act) {

        popupAc = new PopupWindow(act);

        popupAc.setOnDismissListener(this);
        popupAc.setOutsideTouchable(true);
        popupAc.setTouchable(true);
        popupAc
                .setBackgroundDrawable(new BitmapDrawable());//added for dismiss popup while touch outside of popup
        // Consumes every touch and dismisses, so the first tap anywhere closes the popup.
        popupAc.setTouchInterceptor(new OnTouchListener() {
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
        // The fixed sizes chosen just below replace these WRAP_CONTENT values in every branch.
        popupAc.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupAc.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = DemoApp.getScreenWidth(act);
        // Same width buckets as EditViewRoboto except the widest case: 480 gives 90x50, 700 gives
        // 135x75 and 1200 gives 200x200.
        if (screenWidth <= 480) {
            popupAc.setWidth(90);
            popupAc.setHeight(50);
        } else if (screenWidth >= 480 && screenWidth <= 768) {
            popupAc.setWidth(135);
            popupAc.setHeight(75);
        } else {
            popupAc.setWidth(200);
            popupAc.setHeight(200);
        }
        popupAc.setFocusable(true);
        popupAc.setBackgroundDrawable(new BitmapDrawable());

        // The icon changes at once, while the popup itself appears only when the posted Runnable
        // runs.
        showHideWarning(true);
        addTextChangedListener(textWatcher);
        // The y offset comes from the screen size class: small uses getY()-100, normal -150 and
        // large -250, and extra-large or undefined fall to the default of -150. For example,
        // getY() 400 on a large screen gives y 150.
        switch (this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                final int y = (int) (this.getY() - 100);
                // new Handler() binds to the calling thread's Looper, so showPopup must run on a
                // thread that has one. The zero-delay post defers showAtLocation to a later pass
                // of that queue, while y keeps the getY() from call time.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Gravity.END with x 60 places the popup 60 px in from the window's end
                        // edge.
                        popupAc.showAtLocation(EdtViewRobotoRegular.this, Gravity.END, 60,
                                y);
                    }
                }, 0);
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_NORMAL: {
                final int y = (int) (this.getY() - 150);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popupAc.showAtLocation(EdtViewRobotoRegular.this, Gravity.END, 60,
                                y);
                    }
                }, 0);
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                final int y = (int) (this.getY() - 250);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popupAc.showAtLocation(EdtViewRobotoRegular.this, Gravity.END, 60,
                                y);
                    }
                }, 0);
                break;
            }
            default: {
                final int y = (int) (this.getY() - 150);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        popupAc.showAtLocation(EdtViewRobotoRegular.this, Gravity.END, 60,
                                y);
                    }
                }, 0);
                break;
            }
        }
    }

    public void showHideWarning(boolean flag) {
        if (flag) {
            setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null,
                    null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null,
                    null);
        }
    }

    @Override
    public void onDismiss() {
        if (popupAc != null) {
            if (popupAc.isShowing()) {
                popupAc.dismiss();
                popupAc.setFocusable(true);
                popupAc.setOutsideTouchable(true);
                popupAc.update();
            }
        }
    }
}
