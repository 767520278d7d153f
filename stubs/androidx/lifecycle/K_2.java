// androidx.lifecycle's ProcessLifecycleOwner under the name the decompiled files use: H the instance, E its registry, E.a addObserver.
package androidx.lifecycle;

public final class K_2 {
    public static final K_2 H = new K_2();

    public final Registry E = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
