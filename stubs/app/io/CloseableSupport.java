// kotlin's io.closeFinally (close, keeping the pending exception), under the name TaskRunner uses.
package app.io;

import java.io.Closeable;

public final class CloseableSupport {
    private CloseableSupport() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // Wrapped in RuntimeException here; kotlin's closeFinally lets the IOException
                // itself propagate.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
