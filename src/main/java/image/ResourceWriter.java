// Glide's ResourceEncoder (writes a decoded resource to a file; the strategy is an EncodeStrategy ordinal), beside the copy's Options that it takes.
package image;

import java.io.File;

public interface ResourceWriter {
    boolean write(Object resource, File file, Options options);

    int getWriteStrategy(Options options);
}
