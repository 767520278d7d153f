/*
 * Single activity of the weather app. On a fresh start it shows a splash fragment, later swaps in
 * the main pages, and hosts the banner and background containers. onCreate hands off to initViews,
 * which must run first because it calls the superclass onCreate and sets the layout before any
 * view or fragment is touched. transitionJob, intentJob, updateJob and syncJob each hold at most
 * one running coroutine, since the previous one is cancelled before each new launch.
 * onMainLayoutReady continues start-up once the splash is done, and onNewIntent defers to it while
 * the splash fragment is still shown.
 */
package fenvaro.weather.app.weather_12

import callbacks.CallbackList as ActionRegistry
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import weather.view.WeatherBackgroundView
import app.guide.BackPressCallback as MainBackPressedCallback
import com.google.android.gms.internal.measurement.y1_2
import common.AppScope
import common.ObserveWidgetCoroutine
import fenvaro.weather.lib.base.cos_view.ads.ExpandBannerAdsLayout
import fenvaro.weather.lib.ui.system_bar.SystemBarMeasureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.guide.GuideFragment
import app.mainpage.CityPagerFragment
import app.startup.StartupHelper
import app.notification.ShowNotificationCoroutine
import app.notification.WeatherNotification
import app.forecast.WeatherRepository
import app.splash.SplashLottieBinder
import app.startup.BaseWeatherFragment as BaseFragment
import app.startup.MainActivityStartupCoroutine
import app.startup.OpenMainFragmentCoroutine
import app.startup.RateAppCoroutine
import app.startup.SplashDelayCoroutine
import ui.StartupCoroutine
import app.widget.ViewActions
import app.widget.WidgetActions
import app.widget.WidgetLifecycleObserver

class MainActivity : app.activity.BackPressActivity() {

    companion object {
        const val defaultFlag = 0

        /** switchFragment as the Java callers name it; mask 14 keeps the defaults of openFragment. */
        @JvmStatic
        fun openFragment(activity: MainActivity, fragment: BaseFragment, mask: Int) = activity.openFragment(fragment, mask)

        @JvmStatic
        fun showFragment(activity: MainActivity, fragment: BaseFragment, mask: Int) = activity.openFragment(fragment, mask)
    }

    lateinit var divFragment: ViewGroup

    lateinit var divBanner: ViewGroup

    lateinit var divBackground: ViewGroup

    /**
     * Read once at construction, while mainFragmentManager reads supportFragmentManager again on
     * each access.
     */
    val supportManager: FragmentManager = supportFragmentManager

    /**
     * Fragment chính đang hiện hữu.
     */
    var mainFragment: Fragment? = null

    /**
     * Job chuyển màn hình.
     */
    var transitionJob: Job? = null

    /**
     * Job xử lý Intent.
     */
    var intentJob: Job? = null

    var updateJob: Job? = null

    var syncJob: Job? = null

    val currentStep = MutableStateFlow(0)

    /**
     * Yêu cầu quyền hiển thị thông báo.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    var backgroundView: WeatherBackgroundView? = null

    val mainFragmentManager: FragmentManager get() = supportFragmentManager

    /** Runs onMainLayoutReady once the splash has handed over. */
    var mainJob: Job? = null

    override fun onCreate(bundle: Bundle?) {
        initViews(bundle)

        supportFragmentManager.registerFragmentLifecycleCallbacks(
            p1.d_2(22, this),
            false
        )
    }

    fun initViews(bundle: Bundle?) {
        // Must stay before setContentView and the fragment lookups below.
        super.onCreate(bundle)
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        lifecycle.addObserver(WidgetLifecycleObserver(1, this))

        // Reset on every creation of the activity.
        ExpandBannerAdsLayout.adCounter = 0
        setContentView(R.layout.activity_main)
        this.divBanner = findViewById(R.id.bannerAdContainer)
        this.divFragment = findViewById(R.id.frameLayout)
        divBackground = findViewById(R.id.background_container)

        val systemBarMeasureView = findViewById<SystemBarMeasureView>(R.id.systemBarsMV)
        systemBarMeasureView.mainBannerAdsDiv = divBanner

        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(3, this))

        // After recreation the tagged main fragment is reused; otherwise a new page fragment is
        // built here but not yet added.
        mainFragment = supportManager.findFragmentByTag("weather.main")
            ?: CityPagerFragment()
                .apply { setMainActivity(this@MainActivity) }
        // No fragments means a fresh start, so the splash goes in first and is committed even if
        // state was already saved.
        if (supportManager.fragments.isEmpty()) {
            val fr = SplashLottieBinder()
            fr.setMainActivity(this)
            supportManager.beginTransaction().apply {
                replace(divFragment.id, fr, "weather.splash")
                commitAllowingStateLoss()
            }
        } else if (supportManager.findFragmentByTag("weather.splash") == null) {
            // Here the activity was restored past the splash, so the background view is added at
            // once at full size and the window background is cleared under it. If the splash
            // itself was restored, neither branch runs.
            val backgroundView = WeatherBackgroundView(this)
            backgroundView.setMainActivity(this)
            divBackground.addView(
                backgroundView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.backgroundView = backgroundView
            window.setBackgroundDrawable(null)
        }
        WeatherRepository.cancelLoading(y1_2.e())

        val registry = ActionRegistry(15)
        registry.enterCallbacks.add(WidgetActions(11, this))
        registry.destroyCallbacks.add(ViewActions(this))
        lifecycle.addObserver(WidgetLifecycleObserver(2, registry))

        // Runs in the app-wide scope, so it is not cancelled with the activity, unlike the startup
        // block launched on lifecycleScope below.
        AppScope.scope.launch(
            Dispatchers.Default,
            block = ObserveWidgetCoroutine(2)
        )

        lifecycleScope.launch(
            Dispatchers.Default,
            block = StartupCoroutine(2)
        )
    }

    fun toggleNotifications(enable: Boolean) {
        // Only enabling on API 33 or later needs POST_NOTIFICATIONS; disabling never asks. When
        // the permission is missing, the request is launched and nothing else happens on this
        // call.
        if (enable && Build.VERSION.SDK_INT >= 33) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(permission)
                return
            }
        }

        // The old notification job is cancelled so that only the latest on or off request runs.
        WeatherNotification.notificationJob?.cancel()
        WeatherNotification.notificationJob = AppScope.scope.launch(
            Dispatchers.Default,
            block = ShowNotificationCoroutine(enable)
        )
    }

    fun startUpdateJob() {
        // Restarts the rate coroutine, cancelling any earlier one that is still running.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch(
            block = RateAppCoroutine(this)
        )
    }

    /**
     * Switches the displayed fragment.
     */
    fun switchFragment(
        fragment: BaseFragment,
        addToBackStack: Boolean = false,
        immediate: Boolean = true,
        delay: Long = 450L
    ) {
        // Cancelling first means only the most recently requested switch completes.
        transitionJob?.cancel()
        transitionJob = lifecycleScope.launch(
            block = OpenMainFragmentCoroutine(
                activity = this,
                nextFragment = fragment,
                immediate = immediate,
                addToBackStack = addToBackStack,
                delay = delay
            )
        )
    }

    /**
     * A page opened over the main screen; back closes it again.
     */
    fun openFragment(fragment: BaseFragment, mask: Int = 14) {
        // mask is not read; addToBackStack is always true, and the other switchFragment defaults
        // apply.
        switchFragment(fragment, addToBackStack = true)
    }

    fun showFragment(fragment: BaseFragment) = openFragment(fragment)

    /**
     * The main layout is in place of the splash: the ads and promotion paths may start, the
     * cities are synced, and with no saved city the first-run guide opens over the main screen;
     * otherwise the starting intent is handled as a new one would be.
     */
    suspend fun onMainLayoutReady() {
        StartupHelper.readyState.value = true
        startSyncJob()
        // With a count of zero, the guide opens with no delay. Otherwise the startup block runs
        // inside this call with lifecycleScope as its scope, rather than being launched as
        // intentJob.
        if (y1_2.e().countItems() == 0) {
            switchFragment(GuideFragment(), addToBackStack = true, immediate = true, delay = 0L)
        } else MainActivityStartupCoroutine(this)(lifecycleScope)
    }

    /** Leaves the city management page for the page below it. */
    fun closeManagement() {
        // Cancelling first keeps a queued switch from landing after the pop.
        transitionJob?.cancel()
        popTopFragment()
    }

    fun onCloseClick() = closeManagement()

    fun startSyncJob() {
        // At step 1 the current sync job is left alone; any other step restarts
        // SplashDelayCoroutine.
        if (currentStep.value == 1) {
            return
        }

        syncJob?.cancel()
        syncJob = lifecycleScope.launch(
            block = SplashDelayCoroutine(this)
        )
    }

    /**
     * Xử lý Intent mới.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update the Activity's intent
        setIntent(intent)

        // While the splash is shown, the stored intent is left for onMainLayoutReady to handle.
        if (supportManager.findFragmentByTag("weather.splash") != null) {
            return
        }

        intentJob?.cancel()
        // A startup run still handling an earlier intent is cancelled in favour of the new one.
        intentJob = lifecycleScope.launch(
            block = MainActivityStartupCoroutine(this)
        )
    }

    /**
     * Pops the fragment back stack unless the state is already saved.
     */
    fun popTopFragment() {
        // Popping after the state is saved would throw, so the call does nothing then.
        if (supportManager.isStateSaved) return
        if (supportManager.backStackEntryCount > 0) {
            // An inclusive pop by the top entry's id removes just that entry: with 3 entries,
            // index 2 is popped and 2 remain.
            val topId = supportManager.getBackStackEntryAt(supportManager.backStackEntryCount - 1).id
            supportManager.popBackStack(topId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }


}
