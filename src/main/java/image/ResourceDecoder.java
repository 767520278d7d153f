/*
 * canDecode tests a source against the options; decode then builds an ImageResource at a requested
 * width and height.
 */
package image;

import java.io.IOException;

import resource.ImageResource;

public interface ResourceDecoder {

    boolean canDecode(Object source, Options options) throws IOException;

    ImageResource decode(Object source, int width, int height, Options options) throws IOException;
}
