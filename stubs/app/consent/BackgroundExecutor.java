// Google UMP's background executor, under the name the decompiled files use.
package app.consent;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor {
}
