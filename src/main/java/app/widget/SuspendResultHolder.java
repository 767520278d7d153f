/*
 * Holds the resumed value for LockedWork.perform and re-enters perform with this object as its
 * argument.
 */
package app.widget;

import work.LockedWork;

public final class SuspendResultHolder extends v6.c_2 {

    public Object result;

    public int labelFlags;

    public final LockedWork owner;

    public kotlinx.coroutines.sync.Mutex sharedState;

    public SuspendResultHolder(LockedWork owner, v6.c_2 completion) {
        super(completion);
        this.owner     = owner;
    }

    @Override
    public final Object p(Object value) {
        this.result  = value;
        // Sets the sign bit of labelFlags and leaves the lower bits unchanged before perform reads
        // them.
        this.labelFlags |= Integer.MIN_VALUE;
        return owner.perform(this);
    }
}
