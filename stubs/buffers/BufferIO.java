// Glide's ByteBufferUtil.toFile, under the name the decompiled files use.
package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferIO {
    private BufferIO() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
