// Glide's DefaultImageHeaderParser.Reader.EndOfFileException (not public in Glide), under the name the decompiled stream reader throws.
package header;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
