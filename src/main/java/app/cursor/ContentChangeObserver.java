/*
 * Delivers content-change notifications to one of three targets, picked by which constructor ran.
 * The kind fixed there decides how target is cast in deliverSelfNotifications and onChange. For a
 * CursorAdapterHelper it requeries the adapter's open cursor, with callbacks posted to a Handler
 * made on the constructing thread. For an ObserverHolder it only raises an atomic changed flag.
 * For a D1_2 it clears state and runs a callback while holding a lock.
 */
package app.cursor;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.D1_2;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.adapter.CursorAdapterHelper;
import app.adapter.ObserverHolder;

public final class ContentChangeObserver extends ContentObserver
{
    // 0: cursor adapter, 1: flag holder, otherwise D1_2
    public final int kind;
    public final Object target;

    /**
     * new Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one, and requeries then happen on that thread.
     */
    public ContentChangeObserver(final CursorAdapterHelper target) {
        super((Handler)new Handler());
        this.kind = 0;
        this.target = target;
    }
    
    public ContentChangeObserver(final ObserverHolder target) {
        // A null Handler means onChange runs directly on whichever thread delivers the
        // notification.
        super((Handler)null);
        this.kind = 1;
        Objects.requireNonNull(target);
        this.target = target;
    }

    public ContentChangeObserver(final D1_2 target) {
        super((Handler)null);
        this.kind = 2;
        this.target = target;
    }

    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                // Only the cursor-adapter kind also reacts to changes that its own process
                // reported.
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    public final void onChange(final boolean b) {
        switch (this.kind) {
            case 0:
                final CursorAdapterHelper cursorAdapterHelper = (CursorAdapterHelper)target;
                // Requery only when the adapter opted in and its cursor is still open; dataValid
                // keeps requery's result, so a failed requery marks the data invalid.
                if (cursorAdapterHelper.autoRequery && cursorAdapterHelper.cursor != null && !cursorAdapterHelper.cursor.isClosed()) {
                    cursorAdapterHelper.dataValid = cursorAdapterHelper.cursor.requery();
                }
                break;
            case 1:
                ((AtomicBoolean)((ObserverHolder)this.target).changed).set(true);
                break;
            default:
                final D1_2 d1_2 = (D1_2)this.target;
                synchronized (d1_2.f) {
                    d1_2.g = null;
                    d1_2.c.run();
                }
                synchronized (d1_2) {
                    final Iterator iterator = d1_2.h.iterator();
                    if (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (next == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                break;
        }
    }
}
