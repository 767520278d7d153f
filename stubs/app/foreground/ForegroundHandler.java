// WorkManager's ForegroundProcessor, under the name the decompiled files use.
package app.foreground;

import androidx.work.impl.foreground.ForegroundProcessor;

public interface ForegroundHandler extends ForegroundProcessor {
}
