// Glide WebP's frame loader (its decoder over the encoded bytes), under the name the decompiled files use.
package drawable;

import java.nio.ByteBuffer;

public class FrameLoader {
    public final Decoder decoder;

    public FrameLoader(ByteBuffer data) {
        this.decoder = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
