/*
 * Extras subclass whose map starts as a copy of every entry in another Extras' map.
 */
package app.extras;

import C6.j;

import java.util.LinkedHashMap;

import viewmodel.Extras;

public final class CopiedExtras extends Extras {
    public CopiedExtras(Extras initialExtras) {
        super(10);
        j.e(initialExtras, "initialExtras");
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) initialExtras.map);
    }
}
