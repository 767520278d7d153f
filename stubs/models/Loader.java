// Glide's ModelLoader, under the name the decompiled loader factory returns.
package models;

import com.bumptech.glide.load.model.ModelLoader;

public interface Loader<M, D> extends ModelLoader<M, D> {
}
