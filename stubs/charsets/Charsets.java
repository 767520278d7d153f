// kotlin.text.Charsets' UTF-8, under the name the files use (Charsets.DEFAULT).
package charsets;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
