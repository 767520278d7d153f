/*
 * Pool of views for one layout id, inflated ahead of time by PreInflateTask coroutines. prefill
 * launches one task per requested view and counts it in pendingCount, and each task appends its
 * view to views and notifies queueLock. acquire takes the oldest view, waits if none is ready, and
 * requests a replacement once the count falls to zero or below. acquire and ensureCapacity change
 * pendingCount while holding countLock, and views is touched under queueLock.
 */
package app.carousel;

import T7.E_2;
import T7.w_2;

import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedList;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewPool {
    public final Object countLock;
    public final LinkedList views;

    public int pendingCount;

    public final int layoutId;

    public final Object queueLock;

    public ViewPool(String str, int i) {
        this.layoutId = i;
        this.views = new LinkedList();
        this.queueLock = new Object();
        this.countLock = new Object();
    }

    public abstract LayoutInflater getInflater();

    public abstract RecyclerView.LayoutParams getLayoutParams();

    // Blocks until a pre-inflated view is available.
    public final View acquire() {
        try {
            View removeFirst;
            synchronized (this.countLock) {
                // pendingCount is views requested minus views acquired. For example,
                // ensureCapacity(2) followed by two acquires brings it to 0, which requests one
                // more view and leaves it at 1.
                int i = this.pendingCount - 1;
                this.pendingCount = i;
                if (i <= 0) {
                    prefill(1);
                }
            }
            synchronized (this.queueLock) {
                // A loop is used instead of a single wait so that a wakeup that finds the queue
                // empty again goes back to waiting.
                while (this.views.isEmpty()) {
                    System.nanoTime();
                    this.queueLock.wait();
                    System.nanoTime();
                }
                // Views come out in the order the tasks added them.
                removeFirst = (View) this.views.removeFirst();
                C6.j.d(removeFirst, "removeFirst(...)");
            }
            return removeFirst;
        } catch (InterruptedException e) {
            // The InterruptedException from wait is rethrown unchanged, so callers receive it even
            // though acquire declares no throws.
            throw sneakyThrow(e);
        }
    }

    public final void prefill(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            this.pendingCount++;
            w_2.l(w_2.b(), E_2.a, new PreInflateTask(this, null), 2);
        }
    }

    /**
     * Only tops up: it requests the shortfall between i and pendingCount, and does nothing when
     * enough views are already pending.
     */
    public final void ensureCapacity(int i) {
        synchronized (this.countLock) {
            int i2 = this.pendingCount;
            if (i2 < i) {
                prefill(i - i2);
            }
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
