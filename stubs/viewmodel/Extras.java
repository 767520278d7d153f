// androidx.lifecycle's CreationExtras (its key/value map), under the name the decompiled files use.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

public abstract class Extras extends CreationExtras {
    public final Object map = new LinkedHashMap();

    public Extras(int kind) {
    }

    @Override
    public Object get(CreationExtras.Key key) {
        return ((LinkedHashMap) map).get(key);
    }
}
