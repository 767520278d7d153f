// Glide's ModelLoaderFactory, under the name the decompiled loader factories implement: newLoader is build.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    DataLoader newLoader(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return newLoader(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
