// kotlin-reflect's JavaTypeAttributes (raw flag and flexibility), under the name the decompiled files
// use.
package attributes;

public final class TypeAttributes {
    public final boolean raw;
    /** Ordinal of the flexibility: 0 inflexible, 1 upper bound, 2 lower bound. */
    public final int mode;

    public TypeAttributes(boolean raw, int mode) {
        this.raw = raw;
        this.mode = mode;
    }

    public TypeAttributes withMode(int mode) {
        return new TypeAttributes(raw, mode);
    }
}
