// Glide's Resource, under the name the decompiled files use.
package engine;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceHolder extends Resource<Object> {
}
