/*
 * Inflates a subclass's content off the main thread and adds it to a shared container once that
 * container exists. attachActivity stores the activity and launches at most one coroutine on its
 * lifecycle scope, which inflates content on Dispatchers.Default and then waits on viewReady.
 * viewReady starts locked and is unlocked by z the first time it inflates the container, so the
 * coroutine cannot reach containerView before it is assigned. Adding, binding and setup then run
 * on the main thread.
 */
package app.startup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class BaseWeatherFragment(val contentLayoutId: Int = 0) : m0.n_2() {
    var job: Job? = null
    lateinit var ac: FragmentActivity
    lateinit var containerView: ViewGroup

    // Stays locked until the container view has been inflated.
    val viewReady: Mutex = Mutex(true)

    // Read both as properties and through the getters the Java and Kotlin callers name.
    val hostActivity: FragmentActivity @JvmName("hostActivity") get() = ac
    val mainActivity: MainActivity? @JvmName("mainActivity") get() = hostActivity as? MainActivity

    fun getHostActivity(): FragmentActivity = hostActivity
    /**
     * The check keeps an unset ac from throwing when read, so callers get null instead.
     */
    fun getMainActivity(): MainActivity? = if (::ac.isInitialized) mainActivity else null
    fun setMainActivity(activity: MainActivity) = attachActivity(activity)

    fun attachActivity(activity: FragmentActivity) {
        ac = activity
        // The elvis keeps later calls from launching a second job, though ac is still replaced
        // each time.
        job = job ?: activity.lifecycleScope.launch(Dispatchers.Default) {
            val root = ConstraintLayout(ac)
            val content = inflateContent(ac.layoutInflater, root)
            // Taking and releasing the lock at once only suspends until z has unlocked it; if z
            // never runs, the coroutine waits until cancelled.
            viewReady.withLock {}
            // Binding and setup run on the main thread, binding first.
            // A subclass answers null when it has nothing to show (no city or no forecast).
            if (content != null) withContext(Dispatchers.Main) {
                containerView.addView(content)
                bindContent(content)
                setupContent(content)
            }
        }
    }

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        attachActivity(N())
    }

    override fun z(inflater: LayoutInflater, group: ViewGroup?): View {
        if (!::containerView.isInitialized) {
            containerView = inflater.inflate(R.layout.fragment_container, group, false) as ViewGroup
            // Unlocking happens only in this branch because unlocking an unlocked Mutex throws.
            viewReady.unlock()
        }
        return containerView
    }

    override fun H(view: View) = Unit
    override fun B() {
        b0 = true
    }
    override fun A() {
        b0 = true
        // Cancelling stops any inflation or wait still in progress.
        job?.cancel()
    }

    abstract suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View?
    abstract fun bindContent(view: View)
    abstract fun setupContent(view: View)

    companion object {
        @JvmStatic
        fun bindHeader(root: View, titleText: String) {
            root.findViewById<OptimizedTextView>(R.id.title)?.text = titleText
            root.findViewById<View>(R.id.left_image_view)?.setOnClickListener { (it.context as Activity).onBackPressed() }
        }
    }
}
