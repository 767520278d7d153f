// Glide's MultiModelLoaderFactory, under the name the decompiled loader factories take.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <M, D> ModelLoader<M, D> buildLoader(Class<M> modelClass, Class<D> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
