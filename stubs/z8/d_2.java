// okio's AsyncTimeout with the watchdog queue state that the decompiled files read: l the queue head, f the next node, g the node's deadline (System.nanoTime), i_2 the queue's condition, j_2 the idle wait in ms and k in ns.
package z8;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.AsyncTimeout;

public class d_2 extends AsyncTimeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition i_2 = lock.newCondition();
    public static final long j_2 = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j_2);
    public static d_2 l;

    public d_2 f;
    public long g;
}
