// kotlin-reflect's TypeConstructorSubstitution over a map of type constructors, under the name the
// decompiled files use.
package types;

import java.util.Map;

public final class Substitution {
    public final int kind;
    public final Map map;

    public Substitution(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }
}
