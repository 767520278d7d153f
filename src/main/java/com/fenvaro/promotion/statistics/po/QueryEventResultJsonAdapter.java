package com.fenvaro.promotion.statistics.po;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Moshi adapter of QueryEventResult, in the form moshi-kotlin-codegen generates for
 * @JsonClass(generateAdapter = true); the code generator is not run in this build.
 */
public final class QueryEventResultJsonAdapter extends JsonAdapter<QueryEventResult> {

    private final JsonReader.Options options = JsonReader.Options.of("head", "data");

    private final JsonAdapter<Head> headAdapter;

    private final JsonAdapter<List<QueryEvent>> listOfQueryEventAdapter;

    public QueryEventResultJsonAdapter(Moshi moshi) {
        this.headAdapter = moshi.adapter(Head.class, Collections.emptySet(), "head");
        this.listOfQueryEventAdapter = moshi.adapter(Types.newParameterizedType(List.class, QueryEvent.class), Collections.emptySet(), "events");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QueryEventResult)";
    }

    @Override
    public QueryEventResult fromJson(JsonReader reader) throws IOException {
        Head head = null;
        List<QueryEvent> events = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    head = headAdapter.fromJson(reader);
                    if (head == null) throw Util.unexpectedNull("head", "head", reader);
                    break;
                case 1:
                    events = listOfQueryEventAdapter.fromJson(reader);
                    if (events == null) throw Util.unexpectedNull("events", "data", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (head == null) throw Util.missingProperty("head", "head", reader);
        if (events == null) throw Util.missingProperty("events", "data", reader);
        return new QueryEventResult(head, events);
    }

    @Override
    public void toJson(JsonWriter writer, QueryEventResult value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("head");
        headAdapter.toJson(writer, value.getHead());
        writer.name("data");
        listOfQueryEventAdapter.toJson(writer, value.getEvents());
        writer.endObject();
    }
}
