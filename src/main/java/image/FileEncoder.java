/*
 * Writes data to a target file under the given options, reporting success as a boolean.
 */
package image;

import java.io.File;

public interface FileEncoder {

    boolean encode(Object data, File targetFile, Options options);
}
