/*
 * Gson adapter for Double that catches every exception on read and returns 0.0 instead. JSON null,
 * booleans and strings that NumberValidator.isNumber rejects all give 0.0 plus a log line;
 * accepted strings are parsed, and numbers are read directly. Writing turns a null Double into
 * 0.0.
 */
package com.melbeno.app.typeadapter;

import com.melbeno.app.utils.logging.Logger;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class DoubleTypeAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) {
        try {
            if (value == null) {
                value = 0.00d;
            }
            out.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Double read(JsonReader in) {
        try {

            // For {"p":"12.5"} the STRING branch yields 12.5; for {"p":true} the result is 0.0,
            // after logging "true is not a number".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                //null 时返回 0
                Logger.i("TypeAdapter", "null is not a number");
                return 0.00d;
            }

            if (in.peek() == JsonToken.BOOLEAN) {
                Logger.i("TypeAdapter", in.nextBoolean() + " is not a number");
                return 0.00d;
            }

            //字符串形式的数字在此解析
            if (in.peek() == JsonToken.STRING) {
                String value = in.nextString();

                if (NumberValidator.isNumber(value)) {
                    return Double.parseDouble(value);
                } else {
                    Logger.i("TypeAdapter", value + " is not a number");
                    return 0.00d;
                }
            }

            return in.nextDouble();
        } catch (Exception e) {
            // Also covers parseDouble failures and tokens such as arrays that make nextDouble
            // throw; each gives 0.0.
            Logger.i("TypeAdapter", e.getMessage(), e);
            return 0.00d;
        }
    }
}
