// kotlin-reflect's IndexedParametersSubstitution, under the name the decompiled files use.
package G7;

public final class s_2 extends S_2 {
    public final R6.O_2[] b;
    public final N_2[] c;
    public final boolean d;

    public s_2(R6.O_2[] parameters, N_2[] arguments, boolean approximateContravariantCapturedTypes) {
        this.b = parameters;
        this.c = arguments;
        this.d = approximateContravariantCapturedTypes;
    }
}
