// Google Mobile Ads' net-log params writer, under the name the decompiled files use.
package netlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
