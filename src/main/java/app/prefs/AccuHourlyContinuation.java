package app.prefs;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending process step that ContinuationWrapper resumes; no owner of this
 * kind is in the app's code, so the step is left to a subclass.
 */
public abstract class AccuHourlyContinuation {
    public abstract Object process(Object previous, Continuation continuation);
}
