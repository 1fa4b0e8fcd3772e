package com.melbeno.app.utils;

import java.util.regex.Pattern;

/**
 * Checks for phone numbers and passwords typed by the user.
 */
public class PhoneUtils {

    /**
     * Eleven digits: a mainland mobile prefix followed by eight digits, for example 138 plus
     * 12345678.
     */
    private static final String REGEX_MOBILE = "^((13[0-9])|(15[^4])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9])|(147|145))\\d{8}$";

    /**
     * 8 to 20 characters with at least one digit, one lower-case letter, one upper-case letter
     * and one of the special characters .!@#$%^&*?_
     */
    private static final String REGEX_PASSWORD = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[.!@#$%^&*?_])[\\da-zA-Z.!@#$%^&*?_]{8,20}$";

    public static boolean isPhoneNumber(String phone) {
        // Null gives false instead of an exception.
        return phone != null && isMatch(REGEX_MOBILE, phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * Null gives false instead of an exception.
     */
    public static boolean isValidPassword(String password) {
        return password != null && isMatch(REGEX_PASSWORD, password);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        // The whole input must match, and the pattern is compiled anew on every call.
        return Pattern.matches(regex, input);
    }
}
