// Kotlin's NoWhenBranchMatchedException, under the name the decompiled files use.
package exceptions;

import kotlin.NoWhenBranchMatchedException;

public class SuspendException extends NoWhenBranchMatchedException {
    public SuspendException(int unused) {
        super();
    }
}
