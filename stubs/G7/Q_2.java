// kotlin-reflect's DelegatedTypeSubstitution, under the name the decompiled files use.
package G7;

public final class Q_2 extends S_2 {
    public final S_2 substitution;
    public final int kind;

    public Q_2(S_2 substitution, int kind) {
        this.substitution = substitution;
        this.kind = kind;
    }
}
