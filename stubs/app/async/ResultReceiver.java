// androidx.core's RequestExecutor reply consumer, under the name the decompiled files use.
package app.async;

public interface ResultReceiver {
    void accept(Object value);
}
