// Glide's DirectResourceLoader.ResourceOpener, under the name MultiTypeHolder uses.
package app.model;

import android.content.res.Resources;

import java.io.IOException;

public interface RawResourceSource {
    Class dataType();

    Object openResource(Resources resources, int resourceId, Resources.Theme theme);

    void release(Object data) throws IOException;
}
