// recyclerview's ViewTypeStorage under the name the decompiled files use: isolated (each wrapped adapter gets its own global types) or shared (types pass through).
package z0;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives view types to adapters merged into one list. In isolated mode each Lookup hands out new
 * global numbers from one counter that starts at 0, and keeps two-way maps for its wrapper, so
 * local type 5 from two adapters becomes 0 and then 1. In shared mode types pass through
 * unchanged, and e returns the first wrapper still registered for a type. dispose removes a
 * wrapper's entries from the storage's maps.
 */
public final class w0_2 {
    private final boolean isolate;
    private final SparseArray<F_2> globalTypeToWrapper = new SparseArray<>();
    private final SparseArray<List<F_2>> sharedTypeToWrappers = new SparseArray<>();
    private int nextViewType;

    public w0_2(boolean isolateViewTypes) {
        this.isolate = isolateViewTypes;
    }

    // The wrapper whose adapter made the given global view type.
    public F_2 e(int globalViewType) {
        F_2 wrapper;
        if (isolate) {
            wrapper = globalTypeToWrapper.get(globalViewType);
        } else {
            List<F_2> wrappers = sharedTypeToWrappers.get(globalViewType);
            wrapper = wrappers == null || wrappers.isEmpty() ? null : wrappers.get(0);
        }
        if (wrapper == null) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + globalViewType);
        }
        return wrapper;
    }

    Lookup lookupFor(F_2 wrapper) {
        return new Lookup(wrapper);
    }

    // Maps one wrapper's view types: a is global to local, b local to global.
    public final class Lookup {
        private final F_2 wrapper;
        private final SparseIntArray localToGlobal = new SparseIntArray(1);
        private final SparseIntArray globalToLocal = new SparseIntArray(1);

        Lookup(F_2 wrapper) {
            this.wrapper = wrapper;
        }

        public int a(int globalViewType) {
            if (!isolate) {
                return globalViewType;
            }
            int index = globalToLocal.indexOfKey(globalViewType);
            if (index < 0) {
                throw new IllegalStateException("requested global type " + globalViewType + " does not belong to the adapter:" + wrapper.c);
            }
            return globalToLocal.valueAt(index);
        }

        public int b(int localViewType) {
            if (!isolate) {
                List<F_2> wrappers = sharedTypeToWrappers.get(localViewType);
                if (wrappers == null) {
                    wrappers = new ArrayList<>();
                    sharedTypeToWrappers.put(localViewType, wrappers);
                }
                if (!wrappers.contains(wrapper)) {
                    wrappers.add(wrapper);
                }
                return localViewType;
            }
            int index = localToGlobal.indexOfKey(localViewType);
            if (index > -1) {
                return localToGlobal.valueAt(index);
            }
            int globalViewType = nextViewType++;
            globalTypeToWrapper.put(globalViewType, wrapper);
            localToGlobal.put(localViewType, globalViewType);
            globalToLocal.put(globalViewType, localViewType);
            return globalViewType;
        }

        void dispose() {
            if (isolate) {
                for (int i = globalTypeToWrapper.size() - 1; i >= 0; i--) {
                    if (globalTypeToWrapper.valueAt(i) == wrapper) {
                        globalTypeToWrapper.removeAt(i);
                    }
                }
            } else {
                for (int i = sharedTypeToWrappers.size() - 1; i >= 0; i--) {
                    List<F_2> wrappers = sharedTypeToWrappers.valueAt(i);
                    if (wrappers.remove(wrapper) && wrappers.isEmpty()) {
                        sharedTypeToWrappers.removeAt(i);
                    }
                }
            }
        }
    }
}
