// kotlin's buildSet builder (kotlin.collections.builders.SetBuilder), under the name the files
// use; backing is the stdlib builder set itself.
package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class MutableSetBuilder extends AbstractSet<Object> {
    public final Set<Object> backing;

    public MutableSetBuilder() {
        this(SetsKt.createSetBuilder());
    }

    public MutableSetBuilder(Set<Object> backing) {
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
