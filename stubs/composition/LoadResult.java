// Lottie's LottieResult, under the name the decompiled network loader uses: value or exception.
package composition;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

public final class LoadResult {
    public final LottieResult<LottieComposition> result;
    public final LottieComposition value;
    public final Throwable exception;

    public LoadResult(LottieResult<LottieComposition> result) {
        this.result = result;
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
