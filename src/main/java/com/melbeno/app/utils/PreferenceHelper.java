/*
 * Each instance wraps one store chosen by its factory, and each factory call makes a fresh wrapper
 * over it. Writes use apply, so they return at once: later reads in the process see the new value,
 * and the disk write finishes in the background. Typed getters fall back to "", 0 or false, while
 * get and put handle values whose type is only known at run time.
 */
package com.melbeno.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences stores: "user" (cleared on logout by UserUtil.clearAllSp), "global" (kept
 * across logouts) and the app's default store (UI flags such as guides already shown).
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    private PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceHelper getUser(Context context) {
        return new PreferenceHelper(context.getSharedPreferences("user", Context.MODE_PRIVATE));
    }

    public static PreferenceHelper getGlobal(Context context) {
        return new PreferenceHelper(context.getSharedPreferences("global", Context.MODE_PRIVATE));
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String getString(String key) {
        // A missing key reads as "", not null.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored value, or false for an absent key: the values put here are flags.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // getAll is used to fetch the value untyped. The cast to T is unchecked, so asking for the
        // wrong type fails with ClassCastException where the caller assigns the result.
        Object value = preferences.getAll().get(key);
        return (T) (value == null ? Boolean.FALSE : value);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Booleans and Integers keep their type. Anything else is stored as text: a Long 5L
        // becomes "5", and get later returns a String. A null value stores a null string, which
        // removes the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
