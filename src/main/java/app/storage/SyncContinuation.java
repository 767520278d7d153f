/*
 * Keeps the state of a suspended CachedDataSource.lockedRefresh call across suspension, including
 * a Mutex field. p records the resumed value, marks label with its sign bit and re-enters
 * lockedRefresh with false.
 */
package app.storage;

public final class SyncContinuation extends v6.c_2 {
    public boolean flag;
    public kotlinx.coroutines.sync.Mutex lock;
    public CachedDataSource owner;
    public Object result;
    public int label;
    public final CachedDataSource outer;

    public SyncContinuation(CachedDataSource cachedDataSource, v6.c_2 continuation) {
        super(continuation);
        this.outer = cachedDataSource;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CachedDataSource.lockedRefresh(outer, false, this);
    }
}
