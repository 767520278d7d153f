/*
 * Holds the state of a suspended AccuHourlyContinuation.process call; on resume, p saves the
 * result, sets the top bit of state and calls process again with this wrapper.
 */
package app.prefs;

public final class ContinuationWrapper extends v6.c_2 {
    public final AccuHourlyContinuation owner;
    public AccuHourlyContinuation wrapperOwner;
    public Object result;
    public int state;

    public ContinuationWrapper(AccuHourlyContinuation accuHourlyContinuation, v6.c_2 completion) {
        super(completion);
        this.owner = accuHourlyContinuation;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
