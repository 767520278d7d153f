// Google Mobile Ads' net-log JSON params writer, under the name the decompiled files use.
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
