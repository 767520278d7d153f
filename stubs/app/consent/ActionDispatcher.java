// Google UMP's JavaScript bridge dispatcher (the executor its actions run on), under the name the decompiled files use.
package app.consent;

import java.util.concurrent.Executor;

public class ActionDispatcher {
    public final Executor executor;

    public ActionDispatcher(Executor executor) {
        this.executor = executor;
    }
}
