// Glide's DefaultImageHeaderParser.Reader (not public in Glide), as the decompiled stream reader implements it.
package header;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    long skip(long total) throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;
}
