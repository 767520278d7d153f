// kotlin-reflect's SmartList, under the name the decompiled files use.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Unlike SmartList, set and remove throw here; only add works.
 */
public final class CompactList extends AbstractList {
    public int size;
    private final ArrayList items = new ArrayList();

    @Override
    public boolean add(Object element) {
        items.add(element);
        size = items.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
