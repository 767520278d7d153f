// A consumer of one value (the ads helper's native-ad callback), under the name the decompiled files use.
package callbacks;

public interface ValueCallback {
    void accept(Object value);
}
