// kotlin-reflect's CapturedTypeConstructorImpl, under the name the decompiled files use.
package t7;

import G7.N_2;

public final class c_2 implements b_2 {
    private final N_2 projection;

    public c_2(N_2 projection) {
        this.projection = projection;
    }

    @Override
    public N_2 a() {
        return projection;
    }

    /** A captured type constructor has no declaration. */
    @Override
    public R6.j r() {
        return null;
    }
}
