/*
 * Creates ViewBinding instances by reflection, calling the generated class's static inflate method
 * with one argument or with the inflater, parent and attach flag. Any reflection failure,
 * including a missing method or an exception thrown inside inflate, is printed and rethrown as
 * IllegalArgumentException.
 */
package com.melbeno.app.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

public class ViewBindingUtil {

    public static <T extends ViewBinding> T inflateBinding(@NonNull Class<T> tClass, @NonNull LayoutInflater inflater) {
        T t = null;
        try {
            // getDeclaredMethod finds only methods declared on tClass itself, with exactly these
            // parameter types.
            Method m = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The receiver is null because inflate is static.
            t = (T) m.invoke(null, inflater);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("There is no generic of ViewBinding.");
        }
        return t;
    }

    public static <T extends ViewBinding> T inflateBindingWithParent(@NonNull Class<T> tClass, @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        T t = null;

        try {
            Method m = tClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            t = (T) m.invoke(null, inflater, parent, attachToParent);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("There is no generic of ViewBinding.");
        }

        return t;
    }

}
