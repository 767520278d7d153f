// Google UMP's provider of the consent-info updater (context, handler), under the name the decompiled files use; the stand-in has no updater.
package app.base;

import app.consent.I_2;

public final class CallbackList implements I_2 {
    private final Object context;
    private final Object handler;
    private final int kind;
    private final boolean flag;

    public CallbackList(Object context, Object handler, int kind, boolean flag) {
        this.context = context;
        this.handler = handler;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object a() {
        return null;
    }
}
