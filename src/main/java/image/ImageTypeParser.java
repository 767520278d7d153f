/*
 * Reads an image's type and orientation, with each query offered for both a ByteBuffer and an
 * InputStream; the orientation reads also take an en pool object.
 */
package image;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.internal.ads.en;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, en pool) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, en pool) throws IOException;
}
