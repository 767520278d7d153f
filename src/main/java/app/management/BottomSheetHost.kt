package app.management

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.activity.BackPressActivity
import app.guide.BackPressCallback
import app.location.LocationUtils
import app.preload.holder.ClickHandler
import app.search.CityManager
import app.startup.BaseWeatherFragment
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.base.cos_view.common.LocateWizardView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The first-run sheet shown while there is no saved city: it locates the device and keeps its
 * city, or leads to the list of cities to add one by hand.
 */
class BottomSheetHost : BaseWeatherFragment(0) {

    /** Where locating ended: 0 not yet, 2 located, 3 failed. */
    @JvmField var locateState = 0

    @JvmField var locateJob: Job? = null

    /** 1 locating, 2 located, 3 failed; 0 asks the sheet to act on where locating ended. */
    private val progress = MutableStateFlow(1)
    private lateinit var wizardIcon: LocateWizardView
    private lateinit var contentText: OptimizedTextView
    private lateinit var animator: ValueAnimator

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View {
        val context = hostActivity
        val unit = (context.resources.displayMetrics.density * 24).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(unit, unit, unit, unit)
        }
        val rings = FrameLayout(context)
        val outer = ring(context, unit * 8)
        val inner = ring(context, unit * 6)
        wizardIcon = LocateWizardView(context, null)
        rings.addView(outer, FrameLayout.LayoutParams(unit * 8, unit * 8, Gravity.CENTER))
        rings.addView(inner, FrameLayout.LayoutParams(unit * 6, unit * 6, Gravity.CENTER))
        rings.addView(wizardIcon, FrameLayout.LayoutParams(unit * 4, unit * 4, Gravity.CENTER))
        root.addView(rings, LinearLayout.LayoutParams(unit * 8, unit * 8))
        contentText = OptimizedTextView(context, null).apply {
            textSize = 18f
            gravity = Gravity.CENTER
            text = context.getString(R.string.locating)
        }
        root.addView(contentText)
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500L)
        animator.addUpdateListener(WizardAnimator(outer, inner, wizardIcon, contentText))
        // Once the rings have closed, the sheet acts on where locating ended.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progress.value = 0
            }
        })
        val manage = OptimizedTextView(context, null).apply {
            text = context.getString(R.string.manage_cities_title)
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(unit, unit, unit, unit)
        }
        manage.setOnClickListener(ClickHandler(this, 3, animator))
        root.addView(manage)
        return root
    }

    private fun ring(context: android.content.Context, size: Int): View = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(size / 40 + 1, 0x55888888)
        }
    }

    override fun bindContent(view: View) {
        if (view.parent == null) containerView.addView(view)
    }

    override fun setupContent(view: View) {
        hostActivity.onBackPressedDispatcher.addCallback(this, BackPressCallback(2, this))
        lifecycleScope.launch { progress.collect(W7.e_2(this@BottomSheetHost, wizardIcon, contentText, 3)) }
        val activity = hostActivity as? BackPressActivity
        locateJob = lifecycleScope.launch(Dispatchers.Main) {
            val coordinates = activity?.let { LocationUtils.fetchLocationInfo(it, true) }
            val city = coordinates?.let { CityManager.addLocatedCity(it) }
            progress.value = if (city != null) 2 else 3
            animator.start()
        }
    }

    /** The device's city is kept: the sheet and the guide below it give way to the main screen, which shows it. */
    fun onLocateSuccess() {
        val manager = getMainActivity()?.supportManager ?: return
        if (!manager.isStateSaved && manager.backStackEntryCount > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Locating failed: the list of cities opens to add one by hand. */
    fun c0() {
        onManagementClick()
    }

    /** Stops locating and opens the list of cities in place of the sheet. */
    fun onManagementClick() {
        locateJob?.cancel()
        val activity = getMainActivity() ?: return
        dismiss()
        MainActivity.openFragment(activity, ManagementFragment(), 14)
    }

    fun dismiss() {
        getMainActivity()?.popTopFragment()
    }
}
