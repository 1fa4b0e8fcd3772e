package com.melbeno.app.utils;

/**
 * Joins an array into one comma-separated text; null gives "".
 */
public class ArrayUtils {
    public static String join(Object[] array) {
        if (array == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : array) {
            // Puts a comma before every item but the first. A null item shows as "null", and an
            // empty array gives "".
            if (builder.length() > 0) builder.append(",");
            builder.append(item);
        }
        return builder.toString();
    }
}
