/*
 * Turns flow values into UI updates and flow-operator steps through one FlowCollector whose emit()
 * casts primary and secondary according to kind. Most kinds transform the value and pass it to
 * primary as the downstream collector. Others write straight to views, an adapter or a lifecycle
 * listener. Kinds 3 and 4 end collection early by throwing AbortFlowException. Each kind must be
 * given the primary and secondary types its branch expects, since a mismatch shows up only at the
 * casts inside emit().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import android.animation.ValueAnimator
import android.view.View
import T7.q_2
import app.carousel.BaseViewHolder
import app.carousel.CarouselAdapter
import app.curve.CurveSection
import app.curve.DataCurve
import app.mainpage.DailyDataHolder
import app.forecast.CityWeather
import app.forecast.ConnectionSettings as WeatherSettings
import app.mainpage.CityPagerFragment
import app.mainpage.MainPageViewHolder
import app.management.ManagementFragment
import ui.timemarker.MarkerUpdateJob
import androidx.lifecycle.LifecycleOwner as WatchedEntry
import app.location.AddressInfo
import app.location.Coordinates as SearchResponse
import app.ui.util.ViewUtils
import app.settings.TitleValueRow as ValueViewHolder
import androidx.lifecycle.LifecycleEventObserver as StateChangeListener
import androidx.lifecycle.Lifecycle.Event as WatchState
import app.weather.cards.HourlyForecast
import fenvaro.weather.app.weather_12.fragment.management.MapSearchActivity
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

// One collector type whose behaviour in emit() is chosen by kind.
class UiUpdateCollector(
    private val primary: Any?,
    private val kind: Int,
    private val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Puts the predicate in primary and the result holder in secondary, the layout kind 4 reads
     * back.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 4, result)

    /**
     * The order is swapped here: downstream goes to primary and the predicate to secondary,
     * matching kind 3.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) : this(downstream, 3, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Fraction of the theme size seen so far, e.g. 512 bytes of a 2048-byte theme
                // gives 0.25.
                val progress = (value as Number).toLong().toFloat() / (secondary as WidgetTheme).sizeBytes
                (primary as FlowCollector<Any?>).emit(progress)
            }
            1 -> {
                val entry = value as WidgetItem
                // Looks up the item's title resource through the view holder, so text rather than
                // an id is passed on.
                val text = ViewUtils.getStringRes(secondary as ThemeViewHolder, entry.titleRes)
                (primary as FlowCollector<Any?>).emit(text)
            }
            2 -> {
                // A null stored value falls back to the datasource setting, its default when none is stored.
                val stored = value as Int?
                val resolved = stored ?: (secondary as WeatherSettings).datasource.getValue(null, null)
                (primary as FlowCollector<Any?>).emit(resolved)
            }
            3 -> {
                // Passes values on while the predicate holds, then stops the upstream flow.
                val predicate = secondary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (primary as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner, and no later values reach
                    // downstream once the predicate fails.
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Stores the first value matching the predicate and stops the upstream flow.
                val predicate = primary as suspend (Any?) -> Boolean
                // Values that do not match are ignored, so the holder keeps its earlier element
                // when nothing matches.
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Forwards each lifecycle event to the listener together with the fixed owner held in
            // secondary.
            5 -> {
                val state = value as WatchState
                val entry = secondary as WatchedEntry
                (primary as StateChangeListener).onStateChanged(entry, state)
            }
            6 -> {
                // Emits true only when the value equals this holder's position.
                val selected = (value as Number).toInt() == (secondary as BaseViewHolder).position
                (primary as FlowCollector<Any?>).emit(selected)
            }
            7 -> {
                val selected = (value as Number).toInt() == (secondary as MarkerUpdateJob).position
                (primary as FlowCollector<Any?>).emit(selected)
            }
            8 -> {
                // Hands the whole new list to the adapter together with the q_2 held in secondary.
                val items = value as List<Any?>
                (primary as CarouselAdapter).submit(items, secondary as q_2)
            }
            9 -> {
                val status = (value as Number).toInt()
                var visible = true
                val fragment = secondary as CityPagerFragment
                val holder = primary as MainPageViewHolder
                // Statuses 1 to 5 each set their own string, while 0 or any other value leaves the
                // text as it was.
                when (status) {
                    1 -> holder.infoView.setText(fragment.V().getString(2131886559))
                    2 -> holder.infoView.setText(fragment.V().getString(2131886568))
                    3 -> holder.infoView.setText(fragment.V().getString(2131886558))
                    4 -> holder.infoView.setText(fragment.V().getString(2131886556))
                    5 -> holder.infoView.setText(fragment.V().getString(2131886562))
                }
                // Only status 0 hides the view, so unknown statuses still count as visible.
                if (status == 0) {
                    visible = false
                }
                // Animates only when visibility changes. Going from 0 to 3 starts the animator
                // unless it is still running, in which case it is reversed. Going from 3 to 0
                // reverses it.
                if (visible != holder.hasLoaded) {
                    holder.hasLoaded = visible
                    val animator: ValueAnimator = holder.animator
                    if (!animator.isRunning && visible) {
                        animator.start()
                    } else {
                        animator.reverse()
                    }
                }
            }
            10 -> {
                val hours = value as List<HourlyForecast>
                val first = hours.firstOrNull()
                val last = hours.lastOrNull()
                val state = secondary as DailyDataHolder
                // Rebuild the curve only when the hourly range changed.
                if (state.previousData != first || last != state.currentData) {
                    state.previousData = first
                    state.currentData = last
                    // The curve values come from each hour's icon value, in list order.
                    val temperatures = hours.map { it.icon.value.toFloat() }
                    state.alertData = DataCurve("Main.Hourly", temperatures)
                }
                // Every hour is paired by index with a section of the current curve, even when the
                // curve was kept from before.
                val points = hours.mapIndexed { index, hour -> Pair(hour, CurveSection(state.alertData, index)) }
                (primary as FlowCollector<Any?>).emit(points)
            }
            11 -> {
                val state = (value as Number).toInt()
                val icon = primary as OptimizedImageView
                // States 0, 2 and 3 pick an image, and other states keep whatever image was set
                // last.
                when (state) {
                    0 -> icon.setImageResource(2131231206)
                    2 -> icon.setImageResource(2131231207)
                    3 -> icon.setImageResource(2131231205)
                }
                val group = secondary as View
                // State 1 shows the group instead of the icon. Every other state shows the icon
                // and hides the group.
                if (state == 1) {
                    icon.visibility = View.GONE
                    group.visibility = View.VISIBLE
                } else {
                    icon.visibility = View.VISIBLE
                    group.visibility = View.GONE
                }
            }
            12 -> {
                val cities = value as List<CityWeather>
                val fragment = primary as ManagementFragment
                val title = fragment.getString(2131886811)
                // Located cities do not count against the base of 10. For example, 4 cities with
                // one located gives a limit of 11, and the title shows (4/11).
                val limit = 10 + cities.count { it.city.isLocatedCity }
                val text = if (cities.isNotEmpty()) "$title (${cities.size}/$limit)" else title
                (secondary as OptimizedTextView).setText(text)
                // Adding stays allowed while the list is below the limit, so an empty list always
                // allows it.
                fragment.canAddCity = cities.size < limit
            }
            13 -> {
                // The incoming value is not used, and each emission re-reads the text from the
                // supplier.
                val text = (secondary as () -> Any?).invoke() as CharSequence
                (primary as ValueViewHolder).value = text
            }
            else -> {
                // A null response, an empty address list or a first address without a name all
                // fall back to a fixed string resource.
                val response = value as SearchResponse?
                val name = (response?.addresses?.firstOrNull() as AddressInfo?)?.name
                    ?: (secondary as MapSearchActivity).getString(2131886567)
                (primary as OptimizedTextView).setText(name)
            }
        }
    }
}
