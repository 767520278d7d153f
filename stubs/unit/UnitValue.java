// kotlin.Unit's instance, under the name the files use (UnitValue.INSTANCE).
package unit;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
