// Glide's ModelLoader, under the name the decompiled loader factory returns.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface DataLoader<M, D> extends ModelLoader<M, D> {
}
