/*
 * Gson adapter for String that reads JSON null as an empty string but writes a null String as JSON
 * null, so a null field comes back as "" after a round trip.
 */
package com.melbeno.app.typeadapter;

import com.melbeno.app.utils.logging.Logger;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader jsonReader) throws IOException {
        try {
            if ( jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                //null 时返回空字符串
                Logger.i("TypeAdapter", "null is not a string");
                return "";
            }
        } catch (Exception e) {
            Logger.i("TypeAdapter", "Not a String", e);
        }
        // This call sits outside the try, so a boolean, object or array makes nextString throw to
        // the caller; a number is returned as its text, e.g. 42 becomes "42".
        return jsonReader.nextString();
    }

    @Override
    public void write(JsonWriter jsonWriter, String value) {
        try {
            if ( value == null ) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
