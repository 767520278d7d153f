// Glide's DefaultImageHeaderParser.Reader (not public in Glide), as the decompiled ByteBuffer reader implements it.
package imageheader;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    long skip(long total) throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
