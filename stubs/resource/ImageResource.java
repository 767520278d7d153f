// Glide's Resource, under the name the decompiled files use.
package resource;

import com.bumptech.glide.load.engine.Resource;

public interface ImageResource extends Resource {
}
