/*
 * Shows a moon-phase screen built from one inflated layout whose views are looked up by id into a
 * MoonPhaseBinding. A texture-backed MoonPhaseDrawer and a ParticleView are drawn by the same
 * surface view. Time, timezone and coordinates come from intent extras and become a CityInfo,
 * which is handed to phaseLoader; the two formatters are switched to that timezone. Button clicks
 * and touch scrolls are passed to listener objects that receive this activity, plus an index for
 * the buttons. Later lifecycle steps launch time-select setup, stop the animator on pause and
 * release time-select state on destroy.
 */
package com.fenvaro.lib_ui_astronomy.moon

import C6.ElapsedClock
import Q.AnimatorUpdateHandler
import app.delegate.MultiTypeHolder
import kotlinx.coroutines.launch
import app.city.CityInfo
import V1.MoonPhaseBinding
import app.moon.MoonPhaseClickListener
import app.moon.collectMoonPhase
import app.moon.setupMoonTimeSelect
import app.moon.MoonPhaseDrawer
import a8.AppDispatchers
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import b1.LabelBinding
import app.particles.ParticleView
import com.fenvaro.lib_ui_astronomy.R
import com.fenvaro.lib_ui_astronomy.moon.view.MoonPhaseSurfaceView
import com.fenvaro.lib_ui_astronomy.moon.view.moon.MoonBlackTouchViewImpl
import com.fenvaro.lib_ui_astronomy.moon.view.select_time.MoonTimeSelectImplView
import com.google.android.gms.internal.measurement.G1_2
import app.core2.BaseActivity
import app.moon2.MoonDetailInfo
import app.loader.TaggedDelegate
import r3.BindingViews
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class MoonPhaseActivity : BaseActivity() {

    /**
     * Assigned only in onCreate, and read by onBackPressed, onDestroy and resetView, so those
     * methods depend on onCreate having finished without throwing.
     */
    lateinit var mViewBinding: MoonPhaseBinding
    /**
     * While this is null, getSelectedTimeMillis falls back to the current time.
     */
    var moonDetailInfo: MoonDetailInfo? = null
    lateinit var cityInfo: CityInfo
    /**
     * Both formatters use Locale.US so digits stay ASCII; they keep the default timezone until
     * onCreate sets the city's zone.
     */
    val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val moonPhaseDrawer: MoonPhaseDrawer = MoonPhaseDrawer()
    val particleView: ParticleView = ParticleView()
    @JvmField val phaseLoader: G1_2 = G1_2(2)
    val activityCallback: TaggedDelegate = TaggedDelegate(21, this)
    /**
     * Runs from 0 to 1 over the duration below; resetView cancels it on every pause.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(
        0f,
        1f
    ).apply {
        // 1000 ms times 60 gives 60 000 ms, which is one minute.
        duration = 1000L * 60
        // The clock's start is taken when the activity object is constructed, not when the
        // animator is later started.
        val clock = ElapsedClock()
        clock.startTime = System.currentTimeMillis()
        addUpdateListener(
            AnimatorUpdateHandler(
                clock, 1, this@MoonPhaseActivity
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached; it becomes the content view once the binding
        // is built.
        val view = layoutInflater.inflate(2131492903, null, false)
        // Id of the view looked up last; reported if that view is missing
        var id = 2131296595
        // Returns null at the first lookup that finds nothing. id then still holds that lookup's
        // id, so the exception below can name the missing view.
        val binding = run {
            val timeLayout = BindingViews.findView(view, id) as LinearLayout? ?: return@run null
            id = 2131296598
            val timeSelect = BindingViews.findView(view, id) as MoonTimeSelectImplView? ?: return@run null
            id = 2131296599
            // This lookup, like the ones at ids 2131296600 and 2131297209, only checks that the
            // view exists; the result is not kept in the binding.
            BindingViews.findView(view, id) as LinearLayout? ?: return@run null
            id = 2131296600
            BindingViews.findView(view, id) as LinearLayout? ?: return@run null
            id = 2131296760
            // Each of the five label views is wrapped by LabelBinding.bind so its titleView can be
            // set below.
            val labelOne = LabelBinding.bind(BindingViews.findView(view, id) as View? ?: return@run null)
            id = 2131296761
            val labelTwo = LabelBinding.bind(BindingViews.findView(view, id) as View? ?: return@run null)
            id = 2131296762
            val labelThree = LabelBinding.bind(BindingViews.findView(view, id) as View? ?: return@run null)
            id = 2131296763
            val labelFour = LabelBinding.bind(BindingViews.findView(view, id) as View? ?: return@run null)
            id = 2131296764
            val labelFive = LabelBinding.bind(BindingViews.findView(view, id) as View? ?: return@run null)
            id = 2131296772
            val resetButton = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296773
            val buttonOne = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296788
            val buttonTwo = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296789
            val buttonThree = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296791
            val buttonFour = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296792
            val buttonFive = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296795
            val buttonSix = BindingViews.findView(view, id) as ImageView? ?: return@run null
            id = 2131296951
            val surfaceView = BindingViews.findView(view, id) as MoonPhaseSurfaceView? ?: return@run null
            id = 2131296952
            val touchView = BindingViews.findView(view, id) as MoonBlackTouchViewImpl? ?: return@run null
            id = 2131297209
            BindingViews.findView(view, id) as ConstraintLayout? ?: return@run null
            id = 2131297243
            val buttonSeven = BindingViews.findView(view, id) as TextView? ?: return@run null
            id = 2131297253
            val headerText = BindingViews.findView(view, id) as AppCompatTextView? ?: return@run null
            id = 2131297254
            val firstInfoText = BindingViews.findView(view, id) as TextView? ?: return@run null
            id = 2131297255
            val secondInfoText = BindingViews.findView(view, id) as TextView? ?: return@run null
            id = 2131297286
            val bottomView = BindingViews.findView(view, id) as View? ?: return@run null
            // The root view must be a ConstraintLayout; any other type fails here with a
            // ClassCastException rather than the missing-view error.
            MoonPhaseBinding(
                view as ConstraintLayout, timeLayout, timeSelect,
                labelOne, labelTwo, labelThree, labelFour, labelFive,
                resetButton, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix,
                surfaceView, touchView, buttonSeven, headerText, firstInfoText, secondInfoText,
                bottomView
            )
        }
        // A null binding becomes an exception whose message carries the resource name of the last
        // id tried.
        mViewBinding = binding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        setContentView(mViewBinding.root)

        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888, so the texture takes
        // half the memory but loses transparency.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.moon_phase_texture, options)
        moonPhaseDrawer.bitmap = bitmap

        // Both renderers are added to the same surface view's item list, particles before the moon
        // drawer.
        mViewBinding.surfaceView.items.add(particleView)
        mViewBinding.surfaceView.items.add(moonPhaseDrawer)

        (mViewBinding.labelOne.titleView as AppCompatTextView).setText(2131886519)
        (mViewBinding.labelThree.titleView as AppCompatTextView).setText(2131886517)
        (mViewBinding.labelFour.titleView as AppCompatTextView).setText(2131886518)
        (mViewBinding.labelTwo.titleView as AppCompatTextView).setText(2131886516)
        (mViewBinding.labelFive.titleView as AppCompatTextView).setText(2131886520)
        // Each extra has a fallback: a missing key_time uses the creation time, and missing
        // coordinates become 0.0, 0.0.
        val time = intent.getLongExtra("key_time", System.currentTimeMillis())
        val timezoneId = intent.getStringExtra("key_timezone_id")
        // A null id falls back to the device zone, while an unrecognized id makes
        // TimeZone.getTimeZone return GMT.
        val mTimeZone = timezoneId?.let {
            TimeZone.getTimeZone(it)
        } ?: TimeZone.getDefault()
        val lat = intent.getDoubleExtra("key_lat", 0.0)
        val lng = intent.getDoubleExtra("key_lng", 0.0)

        cityInfo = CityInfo(lat, lng, time, mTimeZone)
        // Loading starts in lifecycleScope, so it is tied to this activity's lifecycle.
        phaseLoader.load(lifecycleScope, cityInfo, cityInfo.timeMillis)

        // Both formatters show the city's local time and date rather than the device's.
        timeFormat.timeZone = mTimeZone
        dateFormat.timeZone = mTimeZone

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { collectMoonPhase() }

        // All buttons share MoonPhaseClickListener and are told apart by index: buttonOne 0,
        // buttonSix 1, buttonTwo to buttonFive 2 to 5, resetButton 6, buttonSeven 7.
        mViewBinding.buttonOne.setOnClickListener(
            MoonPhaseClickListener(this, 0)
        )
        mViewBinding.touchView.setIScrollEventListener(
            MultiTypeHolder(21, this)
        )
        mViewBinding.buttonSix.setOnClickListener(
            MoonPhaseClickListener(this, 1)
        )
        mViewBinding.buttonTwo.setOnClickListener(
            MoonPhaseClickListener(this, 2)
        )
        mViewBinding.buttonThree.setOnClickListener(
            MoonPhaseClickListener(this, 3)
        )
        mViewBinding.buttonFour.setOnClickListener(
            MoonPhaseClickListener(this, 4)
        )
        mViewBinding.buttonFive.setOnClickListener(
            MoonPhaseClickListener(this, 5)
        )
        mViewBinding.resetButton.setOnClickListener(
            MoonPhaseClickListener(this, 6)
        )
        mViewBinding.buttonSeven.setOnClickListener(
            MoonPhaseClickListener(this, 7)
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on the IO dispatcher each time the activity starts, including each return to the
        // foreground, not just once.
        lifecycleScope.launch(AppDispatchers.IO) { setupMoonTimeSelect() }
    }

    override fun onPause() {
        super.onPause()
        // Every pause puts back the reset button's image and stops the animator, so it never keeps
        // running in the background.
        resetView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val moonTimeSelect = mViewBinding.timeSelect
        // Removes the page callback and the pager's child views, then empties the hour map and the
        // month start times held by the time select.
        val viewPager = moonTimeSelect.mBinding.monthPager as ViewPager2
        viewPager.unregisterOnPageChangeCallback(moonTimeSelect.pickerListener)
        viewPager.removeAllViews()
        (moonTimeSelect.hourModel.target as HashMap<*, *>).clear()
        moonTimeSelect.monthStartTimes.clear()
    }

    override fun onBackPressed() {
        // When the time picker is showing, the first back press only hides it; the next back press
        // leaves the screen.
        if (mViewBinding.timeSelect.visibility == View.VISIBLE) {
            mViewBinding.timeSelect.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    fun getSelectedTimeMillis(): Long{
        // Returns the selected detail's date when one is set; otherwise it returns the current
        // time, so the result changes from call to call.
        return moonDetailInfo?.date ?: System.currentTimeMillis()
    }

    fun resetView() {
        mViewBinding.resetButton.setImageResource(R.drawable.moon_phase_reset_select)
        // Cancelling an animator that is not running has no effect, so repeated pauses are
        // harmless.
        animator.cancel()
    }

    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun formatValue(value: Double,suffix: String): String {
            // Rounds to one decimal using the default locale, for example 3.456 with suffix "%"
            // gives "3.5%", though some locales print "3,5%".
            val stringValue = String.format("%.01f", value)
            return "$stringValue$suffix"
        }
    }
}
