package com.belnonor.animationdemo.utility;

/**
 * Input checks shared by the login, sign-up, profile and contact screens. The blank and email
 * rules are BaseActivity's own.
 */
public class Utility {
    private BaseActivity base = new BaseActivity();

    // True when the trimmed text is not empty.
    public boolean hasvalue(String text) {
        return base.isNotBlank(text);
    }

    public boolean isValidEmail(String email) {
        return base.isValidEmaillId(email);
    }

    // Passwords need at least 8 characters.
    public boolean isPwdCorrect(String password) {
        return password.length() >= 8;
    }

    // Exactly 10 digits.
    public boolean isvalidphonenumber(String phone) {
        return phone.matches("[0-9]{10}");
    }
}
