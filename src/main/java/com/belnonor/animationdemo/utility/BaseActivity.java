/*
 * Helpers that activities inherit by extending this class: phone-length, blank and email checks, a
 * short toast, and initials built from a name. None of them keeps state, so they can be called in
 * any order.
 */
package com.belnonor.animationdemo.utility;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseActivity extends AppCompatActivity {

    /**
     * Counts characters after trimming, not digits, so " 9876543210 " passes and so does
     * "98765-4321".
     */
    public boolean isphonelength(String phone) {
        String phone1 = phone.trim();

        return phone1.length() == 10;
    }

    // Returns true when the trimmed text is not empty.
    public boolean isNotBlank(String s) {
        String keyword = s.trim();

        return keyword.length() > 0;
    }

    public void displayToast(String message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isValidEmaillId(String email) {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher m = pattern.matcher(email);

        Log.d("match", m.matches() + "");
        return m.matches();
    }

    // Builds short initials from a name; "#" when it looks like a number.
    public String namelatter(String nam) {
        StringBuffer buffer = new StringBuffer();
        String name[] = null;
        // Outer spaces are dropped and runs of spaces split as one, so no part is empty.
        nam = nam.trim();
        if (!(nam.contains(" "))) {
            // A single word of one or two characters adds nothing, so "Al" gives an empty string,
            // while "Alice" gives "Al".
            if (nam.length() > 2) {
                buffer.append(nam.substring(0, 2));
            }
        } else {
            name = nam.split(" +");
            // A number with a country code, e.g. "+91 9876543210", gives "#".
            if (nam.matches("[+][0-9].*")) {
                buffer.append("#");
            } else if (name.length > 2) {

                if (nam.matches(".*\\d+.*")) {
                    buffer.append("#");
                } else {
                    // With three or more parts, only the first two initials are kept, so "Ann
                    // Marie Lee" gives "AM".
                    for (int i = 0; i < 2; i++) {
                        String y = name[i];
                        buffer.append(y.charAt(0));
                        char result = y.charAt(0);
                        System.out.println(result);
                    }
                }
            } else {

                // One or two parts give every initial, so "John Smith" gives "JS"; digits are not
                // checked here, so "John 2" gives "J2".
                for (int i = 0; i < name.length; i++) {
                    String y = name[i];
                    buffer.append(y.charAt(0));
                    char result = y.charAt(0);
                    System.out.println(result);
                }
            }
        }
        return String.valueOf(buffer);
    }
}
