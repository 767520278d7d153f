// Glide's Key, under the name the decompiled image options use.
package image;

public interface CacheKey extends com.bumptech.glide.load.Key {
}
