// kotlin.text.Charsets, under the name the decompiled files use (UTF_8 is a).
package R7;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
