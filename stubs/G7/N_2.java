// kotlin-reflect's TypeProjection, under the name the decompiled files use.
package G7;

public interface N_2 {
    /** getProjectionKind: 1 invariant, 2 in, 3 out. */
    int a();

    /** getType. */
    w_2 b();

    /** isStarProjection. */
    boolean c();
}
