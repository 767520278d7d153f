// recyclerview's ConcatAdapter.Config under the name the decompiled files use: a isolates view types, c is the stable id mode (1 none).
package z0;

public final class c_2 {
    // The default config: isolated view types, no stable ids.
    public static final c_2 b = new c_2(true);

    public final boolean a;
    public final int c;

    public c_2(boolean isolateViewTypes) {
        this.a = isolateViewTypes;
        this.c = 1;
    }
}
