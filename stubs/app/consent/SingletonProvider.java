// Google UMP's double-check provider, under the name the decompiled files use: builds its component once.
package app.consent;

import consent.ConsentOptions;

public final class SingletonProvider implements I_2, ConsentOptions {
    private static final Object UNSET = new Object();

    private J_2 source;
    private volatile Object instance = UNSET;

    private SingletonProvider(J_2 source) {
        this.source = source;
    }

    public static SingletonProvider of(J_2 source) {
        if (source instanceof SingletonProvider) {
            return (SingletonProvider) source;
        }
        return new SingletonProvider(source);
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.a();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object build() {
        return a();
    }
}
