/*
 * Resumption frame for BaseTopicsAdapter.getTopics: on resume it records the result, sets the sign
 * bit of stateBits and calls the static getTopics again with its owner, a null second argument and
 * itself.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public BaseTopicsAdapter adapter;
    public Object result;
    public int stateBits;
    public final BaseTopicsAdapter owner;

    public TopicsContinuation(BaseTopicsAdapter baseTopicsAdapter, Continuation continuation) {
        super(continuation);
        this.owner = baseTopicsAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return BaseTopicsAdapter.getTopics(this.owner, null, this);
    }
}
