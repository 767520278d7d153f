// kotlin.Unit's instance, under the name the files use (VoidValue.INSTANCE).
package app.values;

import kotlin.Unit;

public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
