// androidx.core's RequestExecutor reply (hands the value to the receiver on the handler's thread), under the name the decompiled files use.
package app.async;

public final class AsyncResult implements Runnable {
    private final ResultReceiver receiver;
    private final int kind;
    private final Object value;

    public AsyncResult(ResultReceiver receiver, int kind, Object value) {
        this.receiver = receiver;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        receiver.accept(value);
    }
}
