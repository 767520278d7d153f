// Google UMP's provider that builds on another provider, under the name the decompiled files use.
package app.support;

import app.consent.I_2;
import app.consent.J_2;

public final class ChainedProvider implements I_2 {
    private final J_2 context;
    private final int kind;
    private final J_2 next;

    public ChainedProvider(J_2 context, int kind, J_2 next) {
        this.context = context;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object a() {
        return next.a();
    }
}
