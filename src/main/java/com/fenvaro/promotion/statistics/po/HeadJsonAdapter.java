package com.fenvaro.promotion.statistics.po;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

/**
 * Moshi adapter of Head, in the form moshi-kotlin-codegen generates for @JsonClass(generateAdapter
 * = true); the code generator is not run in this build.
 */
public final class HeadJsonAdapter extends JsonAdapter<Head> {

    private final JsonReader.Options options = JsonReader.Options.of("code");

    private final JsonAdapter<Integer> intAdapter;

    public HeadJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(int.class, Collections.emptySet(), "code");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Head)";
    }

    @Override
    public Head fromJson(JsonReader reader) throws IOException {
        Integer code = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    code = intAdapter.fromJson(reader);
                    if (code == null) throw Util.unexpectedNull("code", "code", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (code == null) throw Util.missingProperty("code", "code", reader);
        return new Head(code);
    }

    @Override
    public void toJson(JsonWriter writer, Head value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        intAdapter.toJson(writer, value.getCode());
        writer.endObject();
    }
}
