/*
 * Runs a RecyclerView adapter in one of three modes chosen by type: mode 0 binds image rows from a
 * WidgetTutorialDialog's items, mode 1 binds four fixed drawables into guide pages, and mode 2
 * forwards every call to nested adapters held by the owner object. In mode 2 the owner's c list
 * holds one wrapper per distinct nested adapter in insertion order, b keeps weak references to
 * attached RecyclerViews, and g maps each bound holder to the wrapper that bound it. Global
 * positions are resolved through owner.e(position); each caller reads the result, resets it and
 * hands it back through h_3. A holder must be bound through l before s, p or b can find it in g.
 */
package app.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideFragment
import app.guide.PageViewHolder
import fenvaro.weather.app.weather_12.R
import com.google.android.gms.internal.measurement.y1_2
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import z0.j0_2
import z0.w0_2

/**
 * Adapter with three modes: 0 shows the widget tutorial pages, 1 the guide pages,
 * 2 concatenates nested adapters.
 */
class WidgetAdapter : z0.J_2 {

    /**
     * Fixed to 2 by the nested-adapter constructor; otherwise taken as given, and every method
     * switches on it.
     */
    var type: Int
    /**
     * A WidgetTutorialDialog in mode 0, a GuideFragment in mode 1 and an m8.n_2 in mode 2; methods
     * cast it blindly, so a mismatched type and owner fail with ClassCastException on first use.
     */
    val owner: Any

    constructor(type: Int, owner: Any) : super() {
        this.type = type
        this.owner = owner
    }

    /**
     * Delegates with config z0.c_2.b, keeping array order as nesting order.
     */
    constructor(adapters: Array<out z0.J_2>) : this(z0.c_2.b, adapters.asList())

    /**
     * Creates the controller in owner around this adapter and config, appends each adapter, then
     * copies the stable-id setting into b.
     */
    constructor(config: z0.c_2, adapters: List<z0.J_2>) : super() {
        this.type = 2
        this.owner = m8.n_2(this, config)

        for (adapter in adapters) {
            val controller = owner as m8.n_2
            val wrappers = controller.c as ArrayList<z0.F_2>
            // The index is always the current size, so adapters [A, B] land in slots 0 and 1.
            val index = wrappers.size
            if (index < 0 || index > wrappers.size) {
                throw IndexOutOfBoundsException(
                    "Index must be between 0 and " + wrappers.size + ". Given:" + index
                )
            }
            if (controller.d != 1) {
                y1_2.h(
                    "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                    adapter.b
                )
            }
            // an adapter that is already wrapped is not added twice
            var existing: z0.F_2? = null
            // Compared by identity (===), so equal but distinct adapter instances are each added.
            for (added in wrappers) {
                if (added.c === adapter) {
                    existing = added
                    break
                }
            }
            if (existing != null) {
                continue
            }
            // Every wrapper shares the controller's view-type storage f and the lookup from i_2's
            // A.
            val lookup = (controller.i_2 as f8.a_2).A as y1.m_2
            val viewTypeStorage = controller.f as w0_2
            val wrapper = z0.F_2(adapter, controller, viewTypeStorage, lookup)
            wrappers.add(index, wrapper)
            // The new adapter gets k for each RecyclerView still referenced, skipping cleared
            // references, matching what earlier adapters received.
            for (reference in controller.b as ArrayList<WeakReference<RecyclerView>>) {
                val view = reference.get()
                if (view != null) {
                    adapter.k(view)
                }
            }
            // Only wrappers with a nonzero e call i, passing their start offset from
            // controller.c(wrapper) and that e.
            if (wrapper.e > 0) {
                (controller.e as WidgetAdapter).i(controller.c(wrapper), wrapper.e)
            }
            controller.b()
        }

        // Any d other than 1 turns stable ids on.
        val hasStableIds = (owner as m8.n_2).d != 1
        if (a.a()) {
            throw java.lang.IllegalStateException(
                "Cannot change whether this adapter has stable IDs while the adapter has registered observers."
            )
        }
        b = hasStableIds
    }

    /**
     * Mode 0 counts the dialog's items (four as declared there), mode 1 returns 4 to match the
     * four pages bound in l, and mode 2 sums each wrapper's e; wrappers with e of 3 and 5 give 8.
     */
    override fun c(): Int {
        when (type) {
            0 -> return (owner as WidgetTutorialDialog).items.size
            1 -> return 4
            else -> {
                var count = 0
                for (wrapper in (owner as m8.n_2).c as ArrayList<z0.F_2>) {
                    count += wrapper.e
                }
                return count
            }
        }
    }

    /**
     * Mode 2 finds the wrapper and local position, asks its adapter for the local view type and
     * passes that through the wrapper's a.b to get the type reported here; modes 0 and 1 use the
     * inherited value.
     */
    override fun e(position: Int): Int {
        when (type) {
            2 -> {
                val own = owner as m8.n_2
                val outPosition = own.e(position)
                val wrapper = outPosition.c as z0.F_2
                val localViewType = wrapper.c.e(outPosition.b)
                val itemViewType = wrapper.a.b(localViewType)
                // The lookup result is reset and returned to h_3 before returning, as l and d also
                // do.
                outPosition.a = false
                outPosition.c = null
                outPosition.b = -1
                own.h_3 = outPosition
                return itemViewType
            }
        }
        return super.e(position)
    }

    /**
     * Modes 0 and 1 ignore attach; mode 2 registers each view once and returns early on a repeat,
     * so nested adapters are not notified twice.
     */
    override fun k(recyclerView: RecyclerView) {
        when (type) {
            2 -> {
                val adapter = owner as m8.n_2
                val references = adapter.b as ArrayList<WeakReference<RecyclerView>>
                for (holdersRef in references) {
                    if (holdersRef.get() === recyclerView) {
                        return
                    }
                }

                references.add(WeakReference(recyclerView))

                for (wrapper in adapter.c as ArrayList<z0.F_2>)
                    wrapper.c.k(recyclerView)
            }
        }
    }

    override fun o(recyclerView: RecyclerView) {
        when (type) {
            2 -> {
                val adapter = owner as m8.n_2
                val references = adapter.b as ArrayList<WeakReference<RecyclerView>>
                // Walks backwards so removeAt does not shift entries still to visit; cleared
                // references are pruned on the way, and the walk stops at the matching view.
                for (i in references.size - 1 downTo 0) {
                    val ref = references[i]
                    val theView: RecyclerView? = ref.get()
                    if (theView == null) {
                        references.removeAt(i)
                    } else {
                        if (theView === recyclerView) {
                            references.removeAt(i)
                            break
                        }
                    }
                }
                // Every nested adapter is notified even when the view was not in the list.
                for (wrapper in adapter.c as ArrayList<z0.F_2>)
                    wrapper.c.o(recyclerView)
            }
        }
    }

    override fun l(holder: j0_2, position: Int) {
        when (type) {
            0 -> {
                (holder.z as AppCompatImageView).setImageResource(
                    (owner as WidgetTutorialDialog).items[position].left
                )
                return
            }
            1 -> {
                // Positions outside 0 to 3 leave the image as it was.
                val image = (holder as PageViewHolder).z.findViewById<ImageView>(R.id.widgetImage)
                when (position) {
                    0 -> image.setImageResource(R.drawable.widget_tutorial_weekly)
                    1 -> image.setImageResource(R.drawable.widget_tutorial_single_page)
                    2 -> image.setImageResource(R.drawable.widget_tutorial_trends)
                    3 -> image.setImageResource(R.drawable.widget_tutorial_widget_workflow)
                }
                return
            }
            else -> {
                val adapter = owner as m8.n_2
                // The holder is mapped to its wrapper in g before the nested adapter binds it with
                // the local position; s, p and b look it up there later.
                val outPosition = adapter.e(position)
                (adapter.g as IdentityHashMap<j0_2, z0.F_2>)[holder] = (outPosition.c as z0.F_2)
                (outPosition.c as z0.F_2).c.a(holder, outPosition.b)
                outPosition.a = false
                outPosition.c = null
                outPosition.b = -1
                adapter.h_3 = outPosition
                return
            }
        }
    }

    override fun n(parent: ViewGroup, viewType: Int): j0_2 {
        when (type) {
            0 -> return WidgetViewHolder(
                LayoutInflater.from(
                    (owner as WidgetTutorialDialog).s()
                ).inflate(
                    R.layout.item_widget_preview,
                    parent,
                    false
                )
            )
            1 -> {
                val fragment: m0.n_2 = owner as GuideFragment
                // The fragment's inflater is cached in i0 and created through D(null) only when i0
                // is null.
                var inflater = fragment.i0
                if (inflater == null) {
                    inflater = fragment.D(null)
                    fragment.i0 = inflater
                }
                return PageViewHolder(inflater.inflate(
                    R.layout.item_image,
                    parent,
                    false
                ))
            }
            else -> {
                // Mode 2 resolves viewType through the shared storage f, maps it back with a.a,
                // and the resolved entry's c creates the holder with the mapped type.
                val outPosition = ((owner as m8.n_2).f as w0_2).e(viewType)
                val view = outPosition.a.a(viewType)
                return (outPosition.c).n(parent, view)
            }
        }
    }

    override fun d(position: Int): Long {
        when (type) {
            2 -> {
                val own = owner as m8.n_2
                // Mode 2 returns the nested adapter's id for the local position; other modes use
                // the inherited id.
                val outPosition = own.e(position)
                val itemId = (outPosition.c as z0.F_2).c.d(outPosition.b)
                outPosition.a = false
                outPosition.c = null
                outPosition.b = -1
                own.h_3 = outPosition
                return itemId
            }
        }
        return super.d(position)
    }

    override fun s(holder: j0_2) {
        when (type) {
            2 -> {
                val adapter = owner as m8.n_2
                val wrappers = adapter.g as IdentityHashMap<j0_2, z0.F_2>
                // Throws when the holder was never bound here; since the entry is removed after
                // delegating, a second call for the same holder also throws.
                val wrapper = wrappers[holder] ?: throw java.lang.IllegalStateException(
                    "Cannot find wrapper for "
                        .plus(holder)
                        .plus(", seems like it is not bound by ")
                        .plus("this adapter: ")
                        .plus(adapter)
                )
                wrapper.c.s(holder)
                wrappers.remove(holder)
                return
            }
        }
    }

    override fun p(holder: j0_2): Boolean {
        when (type) {
            2 -> {
                val adapter = owner as m8.n_2
                val wrappers = adapter.g as IdentityHashMap<j0_2, z0.F_2>
                val wrapper = wrappers[holder] ?: throw java.lang.IllegalStateException(
                    "Cannot find wrapper for "
                        .plus(holder)
                        .plus(", seems like it is not bound by ")
                        .plus("this adapter: ")
                        .plus(adapter)
                )
                // Same lookup and removal as s, but returns the nested adapter's answer; modes 0
                // and 1 use the inherited result.
                val result = wrapper.c.p(holder)
                wrappers.remove(holder)
                return result
            }
        }
        return super.p(holder)
    }

    override fun q(holder: j0_2) {
        when (type) {
            // Forwards to the nested adapter found through owner.f(holder); other modes do
            // nothing.
            2 -> (owner as m8.n_2).f(holder).c.q(holder)
        }
    }

    override fun r(holder: j0_2) {
        when (type) {
            // Forwards to the nested adapter found through owner.f(holder); other modes do
            // nothing.
            2 -> (owner as m8.n_2).f(holder).c.r(holder)
        }
    }

    override fun b(
        adapter: z0.J_2,
        viewHolder: j0_2,
        localPosition: Int
    ): Int {
        // Subtracts the wrapper's start offset to get a position inside its adapter: offset 3 and
        // localPosition 5 give 2, valid only if that adapter has more than two items. A holder
        // missing from g gives -1, and an out-of-range result throws.
        when (type) {
            2 -> {
                val own = owner as m8.n_2
                val wrapper = (own.g as IdentityHashMap<j0_2, z0.F_2>)[viewHolder] ?: return -1
                val nestedPos = localPosition - own.c(wrapper)
                val wrapperAdapterSize = wrapper.c.c()

                if (nestedPos < 0 || nestedPos >= wrapperAdapterSize) {
                    throw java.lang.IllegalStateException(
                        "Detected inconsistent adapter updates. The"
                            .plus(" local position of the view holder maps to ")
                            .plus(nestedPos)
                            .plus(" which is out of bounds for the adapter with size ")
                            .plus(wrapperAdapterSize)
                            .plus(
                                ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:"
                            )
                            .plus(viewHolder)
                            .plus("adapter:")
                            .plus(adapter)
                    )
                }
                return wrapper.c.b(adapter, viewHolder, nestedPos)
            }
        }
        return super.b(adapter, viewHolder, localPosition)
    }
}
