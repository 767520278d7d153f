// Google UMP's consent server response under its shrunk name: c() reads it from JSON, a keeps a raw body.
package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class gn {
    public String a;
    /** The response's top-level string, number and boolean values, by name. */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static gn c(JsonReader reader) throws IOException {
        gn response = new gn();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING) {
                response.values.put(name, reader.nextString());
            } else if (token == JsonToken.NUMBER) {
                response.values.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                response.values.put(name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return response;
    }
}
