// Google UMP's provider pair (the form steps and the presenter), under the name the decompiled files use.
package app.animation;

public final class CombinedProvider {
    public final Object first;
    public final Object second;

    public CombinedProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
