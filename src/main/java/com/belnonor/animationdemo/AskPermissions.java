/*
 * Checks whether the INTERNET and CALL_PHONE runtime permissions are granted. If any are missing,
 * it asks the system for just the missing ones in a single request, and it returns true only when
 * both are already held.
 */
package com.belnonor.animationdemo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AskPermissions {

    /**
     * Request code sent with the permission request, so an activity's permission-result callback
     * can match the answer to this request.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    public static boolean checkPermission(Context context) {

        int CALL = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE);
        int Internet = ContextCompat.checkSelfPermission(context, android.Manifest.permission.INTERNET);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (Internet != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(android.Manifest.permission.INTERNET);
        }

        if (CALL != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(android.Manifest.permission.CALL_PHONE);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            // The context is cast to Activity, so callers must pass an Activity. A false result
            // means a prompt was launched, not that the user refused.
            ActivityCompat.requestPermissions((Activity) context,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
}
