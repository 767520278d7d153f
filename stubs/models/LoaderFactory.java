// Glide's ModelLoaderFactory, under the name the decompiled loader factories implement: createLoader is build.
package models;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    Loader createLoader(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return createLoader(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
