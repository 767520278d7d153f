// Glide's DefaultImageHeaderParser.Reader.EndOfFileException (not public in Glide), under the name the decompiled ByteBuffer reader throws.
package imageheader;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
