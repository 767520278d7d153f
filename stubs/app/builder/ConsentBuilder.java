// Google UMP's delegate factory (its provider is set once, later), under the name the decompiled files use.
package app.builder;

import app.consent.I_2;
import app.consent.J_2;

public final class ConsentBuilder implements I_2 {
    private final int kind;
    public Object value;

    public ConsentBuilder(int kind) {
        this.kind = kind;
    }

    public Object build() {
        return a();
    }

    @Override
    public Object a() {
        if (value == null) {
            throw new IllegalStateException();
        }
        return ((J_2) value).a();
    }
}
