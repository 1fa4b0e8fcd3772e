/*
 * Gson adapter for Integer that catches every exception on read and returns 0 instead. Null and
 * rejected strings give 0, and booleans map to 1 or 0. Strings accepted by
 * NumberValidator.isInteger are parsed, and numbers go through nextInt. Writing turns null into 0.
 */
package com.melbeno.app.typeadapter;

import com.melbeno.app.utils.logging.Logger;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                //null 时返回 0
                Logger.i("TypeAdapter", "null is not a number");
                return 0;
            }

            if (in.peek() == JsonToken.BOOLEAN) {
                boolean bool = in.nextBoolean();
                Logger.i("TypeAdapter", bool + " is not a number");
                // Unlike the Double and Float adapters, true becomes 1 and false becomes 0.
                return bool ? 1 : 0;
            }

            //字符串形式的数字在此解析
            if (in.peek() == JsonToken.STRING) {
                String value = in.nextString();
                if (NumberValidator.isInteger(value)) {
                    return Integer.parseInt(value);
                } else {
                    Logger.i("TypeAdapter", value + " is not a int number");
                    return 0;
                }

            } else {
                // nextInt throws for a fraction such as 1.5 or a value outside int range, and the
                // catch below then returns 0.
                return in.nextInt();
            }
        } catch (Exception e) {
            // Also covers parseInt overflow, e.g. "3000000000", if isInteger accepts that string.
            Logger.i("TypeAdapter", "Not a number", e);
            return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) {
        try {
            if (value == null) {
                value = 0;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
