// recyclerview's ConcatAdapterController under the name the decompiled files use: b the attached lists, c the wrappers, d the stable id mode (1 none), e the concat adapter, f the view type storage, g the holder-to-wrapper map, h_3 the reusable position, i_2 the stable id storage.
package m8;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import z0.F_2;
import z0.J_2;
import z0.c_2;
import z0.j0_2;
import z0.w0_2;

public final class n_2 {
    public final ArrayList<WeakReference<RecyclerView>> b = new ArrayList<>();
    public final ArrayList<F_2> c = new ArrayList<>();
    public final int d;
    public final J_2 e;
    public final w0_2 f;
    public final IdentityHashMap<j0_2, F_2> g = new IdentityHashMap<>();
    public Position h_3 = new Position();
    public final f8.a_2 i_2;

    // A wrapper and a position inside it; a tells whether it is handed out.
    public static final class Position {
        public boolean a;
        public int b = -1;
        public Object c;
    }

    public n_2(J_2 concatAdapter, c_2 config) {
        this.e = concatAdapter;
        this.f = new w0_2(config.a);
        this.d = config.c;
        this.i_2 = new f8.a_2(0, new y1.m_2());
    }

    // The number of items in the wrappers before the given one.
    public int c(F_2 wrapper) {
        int count = 0;
        for (F_2 item : c) {
            if (item == wrapper) {
                break;
            }
            count += item.e;
        }
        return count;
    }

    // The wrapper and local position of a global position; hand it back through h_3 when done.
    public Position e(int globalPosition) {
        Position position;
        if (h_3.a) {
            position = new Position();
        } else {
            h_3.a = true;
            position = h_3;
        }
        int localPosition = globalPosition;
        for (F_2 wrapper : c) {
            if (wrapper.e > localPosition) {
                position.c = wrapper;
                position.b = localPosition;
                break;
            }
            localPosition -= wrapper.e;
        }
        if (position.c == null) {
            throw new IllegalArgumentException("Cannot find wrapper for " + globalPosition);
        }
        return position;
    }

    // The wrapper that bound the holder.
    public F_2 f(j0_2 holder) {
        F_2 wrapper = g.get(holder);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + holder + ", seems like it is not bound by this adapter: " + this);
        }
        return wrapper;
    }

    // Recomputes the concat adapter's state restoration policy from the wrapped adapters.
    public void b() {
        RecyclerView.Adapter.StateRestorationPolicy policy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
        for (F_2 wrapper : c) {
            RecyclerView.Adapter.StateRestorationPolicy nested = wrapper.c.getStateRestorationPolicy();
            if (nested == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                    || nested == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY && wrapper.e == 0) {
                policy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        if (policy != e.getStateRestorationPolicy()) {
            e.setStateRestorationPolicy(policy);
        }
    }

    public void onChanged(F_2 wrapper) {
        e.notifyDataSetChanged();
        b();
    }

    public void onItemRangeChanged(F_2 wrapper, int positionStart, int itemCount, Object payload) {
        e.notifyItemRangeChanged(positionStart + c(wrapper), itemCount, payload);
    }

    public void onItemRangeInserted(F_2 wrapper, int positionStart, int itemCount) {
        e.notifyItemRangeInserted(positionStart + c(wrapper), itemCount);
    }

    public void onItemRangeRemoved(F_2 wrapper, int positionStart, int itemCount) {
        e.notifyItemRangeRemoved(positionStart + c(wrapper), itemCount);
    }

    public void onItemRangeMoved(F_2 wrapper, int fromPosition, int toPosition) {
        int offset = c(wrapper);
        e.notifyItemMoved(fromPosition + offset, toPosition + offset);
    }
}
