package com.belnonor.animationdemo.loginApp;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * The app's Application: starts Prefs before any screen writes to it.
 */
public class DemoApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
    }

    /** Width of the activity's display in pixels. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
