package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the EasyPrefs library, which no registry here serves: a static front for the
 * app's default SharedPreferences with only the members this app calls.
 */
public final class Prefs {
    private static SharedPreferences preferences;

    private Prefs() {
    }

    /** Must be called once, from the Application, before putString. */
    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
