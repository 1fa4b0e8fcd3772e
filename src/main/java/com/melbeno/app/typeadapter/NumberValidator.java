package com.melbeno.app.typeadapter;

import java.util.regex.Pattern;

/**
 * Tells whether a JSON string holds a number the adapters may read.
 */
public class NumberValidator {
    /**
     * It takes "-2.", ".5" and "3e-4", but not "." or "1e". matches() needs the whole string, so
     * padded text fails.
     */
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");

    public static boolean isNumber(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }

    public static boolean isInteger(String value) {
        return value != null && INTEGER.matcher(value).matches();
    }
}
