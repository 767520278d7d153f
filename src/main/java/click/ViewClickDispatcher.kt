/*
 * Routes taps from many screens through one click listener. Each instance holds a numeric click
 * type and a target object, and onClick picks a branch by the type, casts the target to what that
 * branch needs, then opens a page, launches work or forwards a message. Most branches use the
 * top-level lastUpdateTime as a tap throttle, and every instance reads and writes that one value,
 * so a tap handled by one instance can hold back a tap on another within the same window.
 * Page-opening branches either build a fragment with a "cityId" bundle and pass it to
 * MainActivity.openFragment with 14, or start a coroutine through ClickLauncher.launch. The two
 * helpers at the end open the forecast and moon screens for branches 1, 3 and 6.
 */
package click

import click.ClickLauncher as CoroutineLauncher
import java.lang.Runnable as RefreshTask
import app.earthquake2.CityViewModel
import app.forecast.CityWeather
import app.intro.TabsFragment
import app.mainpage.CardsHolder
import app.mainpage.CityOpenCoroutine
import app.mainpage.DailyDataHolder
import app.mainpage.DailyForecastHolder
import app.mainpage.MapRadarHolder
import app.mainpage.OpenAirQualityCoroutine
import app.mainpage.OpenAlertsCoroutine
import app.mainpage.OpenCityDetailCoroutine
import app.mainpage.OpenCityDialogCoroutine
import app.mainpage.OpenCityFragmentCoroutine
import app.mainpage.OpenCitySheetCoroutine
import app.mainpage.OpenCityWeatherCoroutine
import app.mainpage.OpenForecastCoroutine
import app.mainpage.OpenHourlyCoroutine
import app.mainpage.OpenRadarCoroutine
import app.mainpage.OpenSettingsCoroutine
import app.mainpage.OpenWeatherDetailCoroutine
import app.mainpage.PrecipitationCardBinder
import app.mainpage.SimpleBoxHolder
import app.mainpage.SunBridgeHolder
import app.mainpage.UpdateCityViewCoroutine
import app.mainpage.WeatherBoxHolder
import app.mainpage.WeatherBoxHolder2
import app.management.BottomSheetHost
import app.pages.HourlyFragment
import app.pages.HourlyGroup
import app.pages.HourlyViewHolder
import app.preload.holder.CityWeatherFragment
import app.preload.holder.ForecastHolder
import app.preload.holder.GroupData
import app.preload.holder.SearchResultHolder
import app.search.searchToast
import app.weather.cards.CityRecord
import app.weather.cards.HourlyForecast
import app.weather.util.lastUpdateTime
import app.core2.PopupMenuHolder
import app.activity.BackPressActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.P_2
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity
import app.weather.ui3.ForecastFragment
import com.google.android.material.datepicker.j
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import fenvaro.weather.app.weather_12.fragment.settings.ThemeSettingsView
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import net.fenvaro.android.xmlparser.widget.view.GiftBadgeActionView

/**
 * clickType picks the branch in onClick, and target is the object that branch casts and acts on.
 * Each branch casts with as, so pairing a type with a target of another class throws
 * ClassCastException only when the view is tapped. Both values are fixed at construction, so one
 * instance serves one kind of tap.
 */
class ViewClickDispatcher(val clickType: Int, val target: Any?) : View.OnClickListener {
    /**
     * The branches with no time check (0, 2, 4, 7, 26 and 27) act on every tap and leave
     * lastUpdateTime untouched.
     */
    override fun onClick(view: View) {
        // Most branches drop a click that comes within 450 ms of the previous one, unless the clock went back.
        when (clickType) {
            0 -> {
                // state is set to 2 before finish is called, so anything reached from finish
                // already sees the new value.
                val prefs = target as PrefsActivity
                prefs.state = 2
                prefs.activity.finish()
            }
            1 -> {
                // Each throttled branch compares now with lastUpdateTime and then stores now
                // whether or not the action ran, so a burst keeps the window sliding. With last at
                // 1000, a tap at 1300 is dropped and moves last to 1300; a tap at 1700 is then
                // dropped too, since 400 is not over 450. A gap of exactly 450 ms is dropped, and
                // 451 ms passes.
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // Both reads go through the same pair of casts, so item must be a
                            // GroupData. The city id comes from the group's settings, and the
                            // header is passed along as is.
                            openForecastPage(view, ((target as ForecastHolder).item as GroupData).city.settings.cityId, ((target as ForecastHolder).item as GroupData).header)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            2 -> {
                val calendar = target as j
                val selector = calendar.v0
                // A reading of 2 calls W with 1 and a reading of 1 calls W with 2, so taps swap
                // between those two values; any other reading does nothing.
                if (selector == 2) {
                    calendar.W(1)
                } else if (selector == 1) {
                    calendar.W(2)
                }
            }
            3 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // The target must be the CityWeather itself, because openMoonPage
                            // takes the zone and coordinates from its settings.
                            openMoonPage(view, target as CityWeather)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            4 -> {
                val holder = target as PopupMenuHolder
                // Each button is paired with its own stored message, and the first matching arm
                // wins. A tap on a button whose message is null, or on any other view, yields
                // null, so only the what-1 message below is sent.
                val message = when {
                    // Message.obtain(Message) returns a fresh copy, so the stored message stays
                    // intact and can be sent again on a later tap. Sending the original would hand
                    // it to the message queue, which recycles it after delivery.
                    view == holder.firstButton && holder.firstMessage != null -> Message.obtain(holder.firstMessage)
                    view == holder.secondButton && holder.secondMessage != null -> Message.obtain(holder.secondMessage)
                    view == holder.thirdButton && holder.thirdMessage != null -> Message.obtain(holder.thirdMessage)
                    else -> null
                }
                message?.sendToTarget()
                // This message, with what 1 and the holder's owner as obj, is sent on every tap,
                // whether or not a button matched, and always after any button message.
                holder.handler.obtainMessage(1, holder.owner).sendToTarget()
            }
            5 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            val vm = target as CityViewModel
                            // The cast on the line above smart-casts target to CityViewModel. item
                            // must be non-null, or !! throws NullPointerException inside the click
                            // handler.
                            target.dispatcher.dispatch(vm.item!!)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            6 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // This takes the same route as branch 1, but for an HourlyGroup held
                            // by an HourlyViewHolder; it also calls openForecastPage with the
                            // group's city id and header.
                            openForecastPage(view, ((target as HourlyViewHolder).item as HourlyGroup).cityWeather.settings.cityId, ((target as HourlyViewHolder).item as HourlyGroup).header)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            // Starts the gift activity from the badge view's own context.
            7 -> {
                (target as GiftBadgeActionView).let { it.context.startActivity(Intent(it.context, GiftWithGameActivity::class.java)) }
            }
            8 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                           // When P_2.a returns null for the view, the tap launches nothing, yet
                           // lastUpdateTime is still updated below, so it counts toward the
                           // window.
                           P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenCitySheetCoroutine(target as WeatherBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            9 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            (target as DailyForecastHolder).boundData?.let {
                                 val f = CityWeatherFragment()
                                 Bundle().also { b ->
                                      b.putInt("cityId", it.weatherData.settings.cityId)
                                      b.putLong("timestamp", it.startTime)
                                      f.arguments = b
                                 }
                                 (view.context as? MainActivity)?.openFragment(f, 14)
                            }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            10 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // This follows the same pattern as branch 8, with a SimpleBoxHolder
                            // target; branch 12 uses the same holder type for the radar coroutine.
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenAirQualityCoroutine(target as SimpleBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            11 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             // item must be a Pair whose first element is an HourlyForecast. The
                             // hourly page opens with that forecast's city id and its startTime.
                             val h = ((target as ForecastHolder).item as Pair<*, *>).first as HourlyForecast
                             val f = HourlyFragment()
                             Bundle().also { b ->
                                  b.putInt("cityId", h.weatherData.settings.cityId)
                                  b.putLong("timestamp", h.startTime)
                                  f.arguments = b
                             }
                             (view.context as? MainActivity)?.openFragment(f, 14)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            12 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenRadarCoroutine(target as SimpleBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            13 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             val holder = target as DailyDataHolder
                             // Branches 13 to 16 launch in the holder's own scope rather than one
                             // obtained through P_2, and pass the tapped view into the coroutine.
                             CoroutineLauncher.launch(holder.scope, null,
                                 OpenCityWeatherCoroutine(holder, view, null), 3)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            14 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             val holder = target as CardsHolder
                             CoroutineLauncher.launch(holder.scope, null,
                                 OpenCityDetailCoroutine(holder, view, null), 3)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            15 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             // Branches 15 and 16 both expect a MapRadarHolder and differ only in
                             // the coroutine they launch.
                             val holder = target as MapRadarHolder
                             CoroutineLauncher.launch(holder.scope, null,
                                 OpenCityFragmentCoroutine(holder, view, null), 3)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            16 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             val holder = target as MapRadarHolder
                             CoroutineLauncher.launch(holder.scope, null,
                                 OpenForecastCoroutine(holder, view, null), 3)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            17 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // Unlike the other WeatherBoxHolder branches, this coroutine also
                            // receives the tapped view.
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, UpdateCityViewCoroutine(target as WeatherBoxHolder, view, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            18 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // This branch expects a PrecipitationCardBinder, a different holder
                            // type from the surrounding WeatherBoxHolder branches.
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenCityDialogCoroutine(target as PrecipitationCardBinder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            19 -> {
                if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenWeatherDetailCoroutine(target as WeatherBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            20 -> {
                    if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // The alerts coroutine takes a SunBridgeHolder; sharing a click type
                            // with another holder type would fail at the cast.
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenAlertsCoroutine(target as SunBridgeHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            21 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenHourlyCoroutine(target as WeatherBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            22 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, OpenSettingsCoroutine(target as WeatherBoxHolder, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            23 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            // This branch expects WeatherBoxHolder2, not WeatherBoxHolder, so the
                            // two holder types cannot swap click types.
                            P_2.a(view)?.let { CoroutineLauncher.launch(P_2.b(it), null, CityOpenCoroutine(target as WeatherBoxHolder2, null), 3) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            24 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        // Dismissal is throttled like the page opens, so a second tap inside the
                        // window after a dismissing tap does nothing.
                        if (now < last || now - last > 450) {
                            (target as BottomSheetHost).dismiss()
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            25 -> {
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                             val holder = target as SearchResultHolder
                             // The holder's icon field is cast to SearchActivity. That activity is
                             // passed to P_2.b for the launch and also receives the searchToast
                             // call.
                             val activity = holder.icon as SearchActivity
                             // activity and record are read before the launch, so the lambda works
                             // on the values present at tap time even if the holder is bound to
                             // another item later.
                             val record = holder.item!! as CityRecord
                             CoroutineLauncher.launch(P_2.b(activity), null,
                                 { activity.searchToast(record) }, 3)
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            // Runs the task directly on the thread that delivered the click.
            26 -> (target as RefreshTask).run()
            // Collapses whatever action view the toolbar has expanded.
            27 -> {
                (target as Toolbar).collapseActionView()
            }
            28 -> {
                 // The view's context is cast with as, not as?, so this view must live in
                 // MainActivity itself. The tabs page then opens through openFragment with 14,
                 // like the other pages.
                 if (System.currentTimeMillis().let { now ->
                        val last = lastUpdateTime
                        if (now < last || now - last > 450) {
                            (target as ThemeSettingsView).let { (it.context as MainActivity).openFragment(TabsFragment(), 14) }
                        }
                        lastUpdateTime = now
                        false
                    }) return
            }
            else -> {
            // Any clickType not listed, including negative ones, takes this path. The target must
            // be a View, and back is pressed only when its context is a BackPressActivity.
            if (System.currentTimeMillis().let { now ->
                    val last = lastUpdateTime
                    if (now < last || now - last > 450) {
                        ((target as View).context as? BackPressActivity)?.onBackPressed()
                    }
                    lastUpdateTime = now
                    false
                }) return
            }
        }
    }
}

/**
 * Opens the 24-hour forecast page of the city from a tapped forecast item; nothing opens unless
 * the view's context is the main activity.
 */
fun openForecastPage(view: View, cityId: Int, header: Any?) {
    val f = ForecastFragment()
    // Only the city id goes in, under "cityId"; the daily and hourly pages opened in onClick also
    // get a "timestamp".
    f.arguments = Bundle().apply { putInt("cityId", cityId) }
    (view.context as? MainActivity)?.openFragment(f, 14)
}

/** Opens the moon phase screen at the city's place, in its time zone, at the current time. */
fun openMoonPage(view: View, city: CityWeather) {
    val intent = Intent(view.context, MoonPhaseActivity::class.java)
    // The time is taken when this helper runs, so the moon page opens at the tap instant rather
    // than at any time stored with the city.
    intent.putExtra("key_time", System.currentTimeMillis())
    // The zone is passed by its id, and latitude and longitude come from the same settings object,
    // so all three describe the one city.
    intent.putExtra("key_timezone_id", city.settings.timeZone.id)
    intent.putExtra("key_lat", city.settings.latitude)
    intent.putExtra("key_lng", city.settings.longitude)
    view.context.startActivity(intent)
}
