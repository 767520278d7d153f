/*
 * Waits until a combined startup flow yields a value the given predicate accepts, then registers
 * ad-layout callbacks tied to the guide fragment's lifecycle.
 */
package app.startup2

import W7.E_2
import W7.x_2
import callbacks.CallbackList
import app.flow.FlowAdapter
import app.guide.GuideFragment
import app.startup.OpenWeatherDailyNcContinuation
import app.startup.StartupHelper
import app.weather.util.getWeatherApp
import app.widget.WidgetLifecycleObserver
import fenvaro.weather.lib.base.cos_view.ads.GuideNativeAdsLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class GuideSetupTask(
    private val host: GuideFragment,
    private val guideLayout: GuideNativeAdsLayout,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val privacyAgreed = getWeatherApp().privacyAgreed

        val agreedFlow = E_2.d(
            x_2(
                FlowAdapter(privacyAgreed, 3),
                StartupHelper.readyState,
                OpenWeatherDailyNcContinuation(3, null),
            )
        )

        // Suspends until the first element that passes the predicate; if the flow completes first,
        // first throws NoSuchElementException and the callbacks below are never added.
        agreedFlow.first(
            AccuSearchContinuation(2, null) as suspend (Any?) -> Boolean,
        )

        // Two callbacks on the same layout, with flags 0 and 1, go into the primary and secondary
        // lists respectively.
        val callbacks = CallbackList(15)
        val freeCallback = AdsLayoutCallback(guideLayout, 0)
        callbacks.primaryCallbacks.add(freeCallback)
        val paidCallback = AdsLayoutCallback(guideLayout, 1)
        callbacks.secondaryCallbacks.add(paidCallback)

        host.lifecycle.addObserver(WidgetLifecycleObserver(2, callbacks))
    }
}
