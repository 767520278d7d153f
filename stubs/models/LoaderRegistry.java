// Glide's MultiModelLoaderFactory, under the name the decompiled loader factories take.
package models;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
