// androidx.core's RequestExecutor callable, under the name the decompiled files use.
package app.async;

public interface AsyncCall {
    Object call() throws Exception;
}
