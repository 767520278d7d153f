// kotlin-reflect's TypeProjectionImpl, under the name the decompiled files use.
package G7;

public final class O_2 implements N_2 {
    private final int projectionKind;
    private final w_2 type;

    public O_2(int projectionKind, w_2 type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    /** An invariant projection. */
    public O_2(w_2 type) {
        this(1, type);
    }

    @Override
    public int a() {
        return projectionKind;
    }

    @Override
    public w_2 b() {
        return type;
    }

    @Override
    public boolean c() {
        return false;
    }
}
