// An iterator the shrinker merged behind a kind: kind 1 walks a ViewGroup's children (androidx
// core-ktx's ViewGroup.iterator()), any other kind an array (kotlin.jvm.internal.ArrayIterator).
package C6;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class a_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public a_2(int kind, Object source) {
        this.iterator = kind == 1 ? ViewGroupKt.iterator((ViewGroup) source) : ArrayIteratorKt.iterator((Object[]) source);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
