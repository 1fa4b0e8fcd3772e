/*
 * Builds one static Gson when the class loads, and every toJson and fromJson here goes through it.
 * JSON handled through these methods therefore always gets the same adapters for Integer, Double,
 * Float and String.
 */
package com.melbeno.app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melbeno.app.typeadapter.DoubleTypeAdapter;
import com.melbeno.app.typeadapter.FloatTypeAdapter;
import com.melbeno.app.typeadapter.IntegerTypeAdapter;
import com.melbeno.app.typeadapter.StringTypeAdapter;

import java.lang.reflect.Type;

/**
 * The app's one Gson, with the tolerant number and string adapters of the typeadapter package.
 */
public class GsonUtils {
    /**
     * Each adapter is registered for both the boxed and the primitive class, because Gson looks
     * adapters up by exact type. An int field would skip an adapter registered only for Integer.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(String.class, new StringTypeAdapter())
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Unlike a Class, a Type can carry generic arguments, for example a TypeToken for a List of
     * beans.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
