// kotlin.ResultKt (createFailure and throwOnFailure), under the name the files use.
package results;

import kotlin.Result;
import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Result.Failure failure(Throwable exception) {
        return (Result.Failure) ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
