/*
 * Plain Extras subclass; EMPTY is one shared instance built with 10.
 */
package app.extras;

import viewmodel.Extras;

public final class DefaultExtras extends Extras {
    public static final DefaultExtras EMPTY = new DefaultExtras(10);

    public DefaultExtras(int i) {
        super(i);
    }
}
