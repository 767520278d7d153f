/*
 * Serves many callback interfaces from one object: kind records the role an instance plays and
 * target holds the object that role works on. Most methods cast target to their own type without
 * checking kind, so a call meant for another role fails. Shown roles include RecyclerView layout
 * helpers, menu open and close callbacks, permission results for a fragment, a settings toggle,
 * rope balancing on a stack and Java class lookup. The secondary constructors fix the kind: 3 for
 * a package fragment, 9 for a thread pool and 10 for an empty stack.
 */
package app.core2

import R6.L
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.y1_2
import app.core2.w_2
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList
import java.util.Stack
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.RecyclerView.LayoutManager as S_2
import androidx.recyclerview.widget.RecyclerView.LayoutParams as T_2
import z0.t0_2

class DispatchHelper : m.x_2, L, i7.l_2, e.b_2, n.l_2, w5.g_2,
    app.consent.J_2, q4.a_2, app.consent.I_2, t0_2 {
    /**
     * Only a() and toString() branch on kind, testing 14 and 3.
     */
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(packageFragment: e7.p_2) : this(3, packageFragment)


    override fun F(name: p7.f_2, classId: p7.b_2, entryName: p7.f_2) {
    }

    /**
     * Builds the arrays onRequestPermissionsResult expects; keys and values come from the same map
     * so index i pairs them, and {CAMERA=true, RECORD_AUDIO=false} gives grant results [0, -1].
     */
    override fun k(result: Any?) {
        val map = result as Map<*, *>
        val permissions = (map as Map<String, *>).keys.toTypedArray()
        val values = ArrayList<Any?>(map.values)
        val grantResults = IntArray(values.size)
        for (index in grantResults.indices) {
            grantResults[index] = if (values[index] as Boolean) 0 else -1
        }
        // The oldest pending request is taken from the front of w; with none pending the method
        // returns before any lookup.
        val info = (target as m0.y_2).run {
            (w.pollFirst() as m0.v_2?) ?: return
        }
        val fragmentManager = (target as m0.y_2)
        // The requesting fragment, found by its who, gets the outcome; a removed one gets nothing.
        (fragmentManager.c.o(info.z) as androidx.fragment.app.Fragment?)
            ?.onRequestPermissionsResult(info.a, permissions, grantResults)
    }

    /**
     * Kind 14 builds a new y3.c_2 around the holder's z on every call; other kinds return target
     * itself.
     */
    override fun a(): Any? = if (kind == 14) {
        y3.c_2((target as y3.b_2).z as y3.b_2)
    } else{
        target
    }

    /**
     * Lower limit of the laid-out area: height 1000 with paddingBottom 24 gives 976.
     */
    override fun i(): Int = (target as S_2).run { height - paddingBottom }

    override fun j() {
    }

    override fun l(classId: p7.b_2, name: p7.f_2): i7.l_2? {
        return null
    }

    override fun p(name: p7.f_2, value: u7.f_2) {
    }

    override fun t(name: p7.f_2, value: Any?) {
    }

    /**
     * Forwards the open event only when the menu equals its own k() result, e0 is set, p0 is not
     * and the window has a callback; the result is true in every case.
     */
    override fun n(menu: m.l_2): Boolean {
        if (menu === menu.k() && (target as w_2).e0) {
            val callback: Window.Callback? = (target as w_2).K.callback
            if (callback != null && !(target as w_2).p0) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    /**
     * A submenu is swapped for its root so the panel lookup matches on the root; for a submenu p
     * runs first and r always gets true, while a root menu passes allMenusAreClosing on. No
     * matching panel means no action.
     */
    override fun b(menuBuilder: m.l_2, allMenusAreClosing: Boolean) {
        var menu: androidx.appcompat.view.menu.MenuBuilder = menuBuilder
        val initialMenu = menu.rootMenu
        val isSubMenu = if (initialMenu !== menu) {
            true
        } else{
            false
        }
        if (isSubMenu) {
            menu = initialMenu
        }
        val delegate = target as w_2
        val panel = delegate.k0?.find { it != null && it.h === menu }
        if (panel != null) {
            if (isSubMenu) {
                delegate.p(panel.a, panel, initialMenu)
                delegate.r(panel, true)
            } else {
                delegate.r(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * The setting is written 250 ms after the toggles refresh; if the coroutine is cancelled
     * during the delay, delay throws and nothing is stored.
     */
    override suspend fun c(enabled: Boolean) : Unit{
        app.startup3.SettingsCard.updateToggleStates(target as app.startup3.SettingsCard)
        kotlinx.coroutines.delay(250L)
        val mode = if (enabled) 501 else 502
        with (y1_2.g() as app.forecast.UnitSettings) {
            precipitationFallUnit.setValue(this, null, mode)
        }
        return p6.n_2.a
    }


    /**
     * Decorated top less the top margin: 100 with topMargin 8 gives 92.
     */
    override fun q(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as T_2
        return (target as S_2).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun s(index: Int): View? {
        return (target as S_2).getChildAt(index)
    }

    override fun y(): Int {
        return (target as S_2).paddingTop
    }

    override fun d(value: E0.a_2) {
        (target as q2.a_2).a()
    }

    override fun toString(): String {
        // Kind 3 prints the fragment and the key set of the map read through a.a_2.r; other kinds
        // use the default text.
        if (kind == 3) {
            val packageFragment = target as e7.p_2
            return packageFragment.toString() + ": " + (a.a_2.r(packageFragment.I, e7.p_2.M[0]) as Map<*, *>).keys
        }
        return super.toString()
    }

    override fun E(name: p7.f_2): i7.m_2? {
        if ("b" == name.b()) {
            return j7.b_2(this, 2)
        }
        return null
    }

    /**
     * z is set before the queued actions run, and the queue is emptied afterwards so none runs a
     * second time.
     */
    fun dispatchAndClear(value: v3.e_2) {
        val holder = (target as y3.b_2).apply {
            this.z = value
        }
        (holder.A as LinkedList<*>).forEach { (it as s3.d_2).a() }
        (holder.A as LinkedList<*>).clear()
    }

    /**
     * Kind 11: the map view's delegate now exists. It becomes the helper's application, and the
     * lifecycle operations queued before it run, in order, once each.
     */
    fun onCreated(delegate: Any?) {
        val helper = target as app.consent.ConsentFormController
        helper.application = delegate
        val queue = helper.queue as LinkedList<*>
        queue.forEach { (it as app.lifecycle.PendingOperation).run() }
        queue.clear()
    }

    override fun A(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as T_2
        return (target as S_2).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    // Leaves are pushed onto the stack, merging smaller neighbours; ropes are split into their halves.
    fun pushBalanced(byteString: q7.d_2) {
        if (byteString.h()) {
            val size: Int = byteString.size()
            val minLengths = q7.x_2.G
            var depth = Arrays.binarySearch(minLengths, size)
            // binarySearch gives -(insertionPoint)-1 for a missing size; these steps turn that
            // into insertionPoint-1, the largest entry below size, so -4 becomes 2. An exact match
            // keeps its index.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val nextMinLength = minLengths[depth + 1]
            val stack = (target as Stack<q7.d_2>)
            // Merging happens only when the current top is shorter than the entry one above this
            // depth; otherwise the piece is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
                val depthMinLength = minLengths[depth]
                var popped: q7.d_2 = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < depthMinLength) {
                    val left: q7.d_2 = stack.pop()
                    // The older piece goes on the left, so merged pieces keep their byte order.
                    popped = q7.x_2(left, popped)
                }
                var newTop = q7.x_2(popped, byteString)
                while (!stack.isEmpty()) {
                    val lengths = q7.x_2.G
                    var newDepth = Arrays.binarySearch(lengths, newTop.A)
                    if (newDepth < 0) {
                        newDepth++
                        newDepth = -newDepth - 1
                    }
                    // One step above the grown piece's depth; merging stops once the stack top is
                    // at least that long.
                    newDepth++
                    val minLength = lengths[newDepth]
                    if (stack.peek().size() >= minLength) {
                        break
                    }
                    val left: q7.d_2 = stack.pop()
                    newTop = q7.x_2(left, newTop)
                }
                stack.push(newTop)
                return
            }
            stack.push(byteString)
            return
        }
        // Pushing B before C keeps the halves in byte order on the stack.
        if (byteString !is q7.x_2) {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.javaClass)
        }
        pushBalanced(byteString.B)
        pushBalanced(byteString.C)
    }

    /**
     * A nested class is found by resolving its declaring classes recursively, then looking up its
     * simple name in the outer descriptor's t0() scope; a missing outer class or a non-R6.e_2
     * classifier gives null.
     */
    fun resolveClassDescriptor(javaClass: X6.n_2): R6.e_2? {
        val fqName = javaClass.c()
        val klass = javaClass.a
        val outerClass = klass.declaringClass
        val resolveClass: R6.e_2? = if (outerClass != null) {
            val outerDescriptor: R6.e_2? = resolveClassDescriptor(X6.n_2(outerClass))
            val innerClassesScope: z7.p_2? = outerDescriptor?.t0()
            val classifier: R6.g_2? =innerClassesScope?.g(
                p7.f_2.e(klass.simpleName),
                Z6.b_2.FROM_JAVA_LOADER
            )
            if (classifier !is R6.e_2) {
                return null
            }
            classifier
        } else {
            val packageFqName = fqName.e()
            val fragment = q6.j.k0(I6.H_2.C((target as d7.d_2).c(packageFqName))) as e7.p_2?
            if (fragment != null) {
                val resolver: e7.u_2 = fragment.J.d
                return resolver.v(p7.f_2.e(klass.simpleName), javaClass)
            }
            null
        }
        return resolveClass
    }

    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt: View? = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt)
            childAt.clearAnimation()
        }
        // removeViewAt runs even when no child was found at index; only the detach notice and
        // animation clearing depend on it.
        recyclerView.removeViewAt(index)
    }

    /**
     * Kind 9: with no core threads, no thread cap and a SynchronousQueue, each task goes to an
     * idle thread or a new one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: java.util.concurrent.ThreadFactory) : this(
        9,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Only kind 10 gets a target here, the stack pushBalanced needs; other kinds start
            // with target null.
            10 -> target = Stack<q7.d_2>()
        }
    }

}
