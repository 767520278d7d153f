// Google UMP's provider of a client component, under the name the decompiled files use: provides what its source provides.
package app.providers;

import app.consent.I_2;
import app.consent.J_2;

public final class ProviderFactory implements I_2 {
    private final int kind;
    private final J_2 source;

    public ProviderFactory(int kind, J_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object a() {
        return source.a();
    }
}
