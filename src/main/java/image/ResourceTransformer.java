/*
 * Resizes an ImageResource to an output size and, as a CacheKey, contributes to cache keys.
 */
package image;

import android.content.Context;

import resource.ImageResource;

public interface ResourceTransformer extends CacheKey {

    ImageResource transform(Context context, ImageResource resource, int outWidth, int outHeight);
}
