// androidx.lifecycle's DefaultLifecycleObserver, under the name the decompiled files use: b is onCreate.
package androidx.lifecycle;

public interface d_2 extends DefaultLifecycleObserver {
    void b(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner);
    }
}
