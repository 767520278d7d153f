/*
 * Handles clicks for several screens through one listener, where the type code decides what target
 * and extra are cast to and what runs. Type 4 starts an activity at once. Every other type first
 * passes a 450 ms debounce kept in the shared lastUpdateTime, so a click on one handler can
 * swallow a click on another. The actions range from paging a ViewPager2 and opening search with a
 * shared-element transition to launching a map search or clearing a search box.
 */
package app.preload.holder

import T7.w_2
import W7.I_2
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.core.TransitionCompat
import app.location.Coordinates
import app.management.BottomSheetHost
import app.management.ManagementFragment
import app.search.mapSearch
import kotlinx.coroutines.launch
import app.weather.util.lastUpdateTime
import app.weather.util.showToast
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.management.MapSearchActivity
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView

internal class ClickHandler(
    private val target: Any,
    private val type: Int,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // starting the intent is not debounced
        if (type == 4) {
            val context = target as Context
            val intent = extra as Intent
            try {
                // An intent with no matching activity is dropped silently.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            return
        }
        // clicks within 450 ms of the previous one are ignored
        val currentTimeMillis = System.currentTimeMillis()
        // A click goes through only if the clock moved backward or more than 450 ms have passed. A
        // rejected click still moves lastUpdateTime, so steady tapping keeps the window open. For
        // example, with last at 1000, taps at 1300 and 1700 are both ignored, because each comes
        // within 450 ms of the one before.
        if (!(currentTimeMillis < lastUpdateTime || currentTimeMillis - lastUpdateTime > 450)) {
            lastUpdateTime = currentTimeMillis
            return
        }
        when (type) {
            0 -> {
                // Types 0 and 1 do the same thing: they move the pager to the item given by
                // holder.h().
                val viewPager = target as ViewPager2
                val holder = extra as PreloadViewHolder
                viewPager.setCurrentItem(holder.h())
            }
            1 -> {
                val viewPager = target as ViewPager2
                val holder = extra as PreloadViewHolder
                viewPager.setCurrentItem(holder.h())
            }
            2 -> {
                val fragment = target as ManagementFragment
                if (!fragment.canAddCity) {
                    (fragment.hostActivity as app.activity.BackPressActivity).showToast(R.string.delete_icon_on_click)
                } else {
                    val intent = Intent(fragment.hostActivity, SearchActivity::class.java)
                    // The clicked view and the extra view are paired with transition names that
                    // the search screen must share for the animation to match.
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        fragment.hostActivity,
                        Pair<View, String>(view, "transitionName_SearchBox"),
                        Pair<View, String>(extra as View, "transitionName_Back")
                    )
                    val bundle = options.toBundle()
                    fragment.hostActivity.startActivity(intent, bundle)
                    // API 34 and later go through TransitionCompat, and older versions use the
                    // deprecated call to turn off the pending transition.
                    if (Build.VERSION.SDK_INT >= 34) {
                        TransitionCompat.overrideNoTransition(fragment.hostActivity)
                    } else {
                        @Suppress("DEPRECATION")
                        fragment.hostActivity.overridePendingTransition(0, 0)
                    }
                }
            }
            3 -> {
                val fragment = target as BottomSheetHost
                val activity = fragment.mainActivity
                fragment.onManagementClick()
                val animator = extra as ValueAnimator
                animator.start()
            }
            5 -> {
                val textView = view as OptimizedTextView?
                val locationView = extra as OptimizedLocationMapView
                // With no coordinates yet, the click does nothing but still updates lastUpdateTime
                // below.
                val location = locationView.resultStateFlow.value as Coordinates?
                if (location != null) {
                    val activity = target as MapSearchActivity
                    activity.lifecycleScope.launch { activity.mapSearch(location) }
                }
            }
            else -> {
                val editText = target as AppCompatEditText
                editText.text?.clear()
                val activity = extra as SearchActivity
                activity.clearClicked.value = true
            }
        }
        // This is set only after the action has run, for every type except 4.
        lastUpdateTime = currentTimeMillis
    }
}
