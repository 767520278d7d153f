// Gson, under the name the decompiled loaders use: b(reader, type) is fromJson.
package com.google.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

public final class i {
    public final Gson gson = new Gson();

    public <T> T b(JsonReader reader, TypeToken<T> type) {
        return gson.fromJson(reader, type);
    }
}
