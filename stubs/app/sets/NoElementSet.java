// kotlin.collections.EmptySet, under the name the files use (NoElementSet.INSTANCE).
package app.sets;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class NoElementSet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private NoElementSet() {
    }
}
