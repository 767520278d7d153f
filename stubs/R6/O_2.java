// kotlin-reflect's TypeParameterDescriptor, under the name the decompiled files use.
package R6;

public interface O_2 extends g_2 {
    /** getVariance: 1 invariant, 2 in, 3 out. */
    int j0();
}
