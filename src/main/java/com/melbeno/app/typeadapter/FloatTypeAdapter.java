/*
 * Gson adapter for Float that reads like the Double one, returning 0.0f for null, booleans,
 * rejected strings and any caught exception. Each value it writes, with null written as 0.0,
 * becomes a JSON string such as "1.5" rather than a number.
 */
package com.melbeno.app.typeadapter;

import com.melbeno.app.utils.logging.Logger;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) {
        try {
            if (value == null) {
                value = 0.00f;
            }
            // toString makes the output a quoted string, so 1.5f is written as "1.5", which read
            // accepts through its STRING branch.
            out.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                //null 时返回 0
                Logger.i("TypeAdapter", "null is not a number");
                return 0.00f;
            }

            if (in.peek() == JsonToken.BOOLEAN) {
                Logger.i("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0.00f;
            }

            if (in.peek() == JsonToken.STRING) {
                String value = in.nextString();
                if (NumberValidator.isNumber(value)) {
                    return Float.parseFloat(value);
                } else {
                    Logger.i("TypeAdapter", value + " is not a number");
                    return 0.00f;
                }
            }
            // nextString also accepts a NUMBER token and returns its literal text, e.g. 2.25 gives
            // "2.25", which parseFloat then converts.
            return Float.parseFloat(in.nextString());
        } catch (Exception e) {
            Logger.i("TypeAdapter", "Not a number", e);
            return 0.00f;
        }
    }
}
