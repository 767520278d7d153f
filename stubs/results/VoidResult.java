// kotlin.Unit's instance, under the name the files use (VoidResult.INSTANCE).
package results;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
