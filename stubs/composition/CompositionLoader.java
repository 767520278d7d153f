// Lottie's LottieCompositionFactory sync loaders, under the name the decompiled network loader uses.
package composition;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoader {
    private CompositionLoader() {
    }

    public static LoadResult fromZipStream(Context context, ZipInputStream inputStream, String cacheKey) {
        return new LoadResult(LottieCompositionFactory.fromZipStreamSync(context, inputStream, cacheKey));
    }

    public static LoadResult fromJsonStream(InputStream inputStream, String cacheKey) {
        return new LoadResult(LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey));
    }
}
