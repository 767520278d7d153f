/*
 * Boolean callback that also takes a continuation and returns an untyped result.
 */
package app.startup3;

import kotlin.coroutines.Continuation;

public interface BooleanSuspendAction {

    Object onChanged(boolean enabled, Continuation continuationImpl);
}
