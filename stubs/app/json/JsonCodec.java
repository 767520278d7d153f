// Gson's fromJson, under the name the file cache loader uses.
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

public final class JsonCodec {
    private JsonCodec() {
    }

    public static <T> T decode(JsonReader reader, TypeToken<T> type) {
        return new Gson().fromJson(reader, type);
    }
}
