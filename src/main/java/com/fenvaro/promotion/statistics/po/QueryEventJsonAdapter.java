package com.fenvaro.promotion.statistics.po;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

/**
 * Moshi adapter of QueryEvent, in the form moshi-kotlin-codegen generates for
 * @JsonClass(generateAdapter = true); the code generator is not run in this build.
 */
public final class QueryEventJsonAdapter extends JsonAdapter<QueryEvent> {

    private final JsonReader.Options options = JsonReader.Options.of("app_id", "ev_total", "val");

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public QueryEventJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "appId");
        this.intAdapter = moshi.adapter(int.class, Collections.emptySet(), "value");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QueryEvent)";
    }

    @Override
    public QueryEvent fromJson(JsonReader reader) throws IOException {
        String appId = null;
        String eventName = null;
        Integer value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    appId = stringAdapter.fromJson(reader);
                    if (appId == null) throw Util.unexpectedNull("appId", "app_id", reader);
                    break;
                case 1:
                    eventName = stringAdapter.fromJson(reader);
                    if (eventName == null) throw Util.unexpectedNull("eventName", "ev_total", reader);
                    break;
                case 2:
                    value = intAdapter.fromJson(reader);
                    if (value == null) throw Util.unexpectedNull("value", "val", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (appId == null) throw Util.missingProperty("appId", "app_id", reader);
        if (eventName == null) throw Util.missingProperty("eventName", "ev_total", reader);
        if (value == null) throw Util.missingProperty("value", "val", reader);
        return new QueryEvent(appId, eventName, value);
    }

    @Override
    public void toJson(JsonWriter writer, QueryEvent value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("app_id");
        stringAdapter.toJson(writer, value.getAppId());
        writer.name("ev_total");
        stringAdapter.toJson(writer, value.getEventName());
        writer.name("val");
        intAdapter.toJson(writer, value.getValue());
        writer.endObject();
    }
}
