/*
 * Collects helpers for lists, colors, units, media-type strings, weather codes and saved locales.
 * bindFlowToAdapter and createAdapterWithData feed item lists into a shared adapter type, and list
 * updates go through updateListData, which swaps the backing list in place and dispatches a
 * computed diff. saveApplicationLocales and loadApplicationLocales share one private file name.
 * Save writes a "locales" element holding an "application_locales" attribute, load reads that
 * attribute back, and an empty value on either side deletes the file. The size helpers read
 * display metrics from WeatherApp, so it must be assigned before they run.
 */
@file:JvmName("WeatherUtilsKt")

package app.weather.util

import T0.s_2
import app.carousel.EmptyDiffCallback
import app.carousel.CarouselAdapter as ItemAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.activity.BackPressActivity
import fenvaro.weather.app.weather_12.App
import app.weather.ui2.RadioOption
import app.weather.ui2.RadioOptionsCard
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import settings.NumberProvider
import app.widget.WidgetActions
import app.tiles.DailyData as Range

inline fun EditText.hasInputType(): Boolean {
    // Only TYPE_NULL counts as having no input type; any other value, including a bare class with
    // no variation flags, returns true.
    return inputType != InputType.TYPE_NULL
}

/**
 * Must be set before dpToPx or defaultTextSizePx is called, or reading it throws
 * UninitializedPropertyAccessException.
 */
lateinit var WeatherApp: App

/**
 * The same file name is used by save and load, so changing it strands any locale already stored
 * under the old name.
 */
private const val appLocaleStringKey = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

/**
 * UTF-8 continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65; for example
 * 0xBF (-65) gives false, while 0xC3 (-61) and 'A' (65) give true.
 */
inline val Byte.isNotUtf8Continuation: Boolean
    get() = this > -65

/**
 * The dispatcher picks the update path: non-null goes through adapter.submit, null goes through
 * updateListData. Either way the flow is collected on Main inside lifecycleScope, so collection
 * stops when the owner is destroyed.
 */
fun bindFlowToAdapter(
    flow: Flow<List<Any?>>,
    lifecycleOwner: LifecycleOwner,
    dispatcher: T7.q_2?,
    viewFactory: (Any?) -> Any?
): ItemAdapter {
    val adapter = ItemAdapter(viewFactory)

    if (dispatcher != null) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The item check tells which items stay, so only the changed ones are rebound.
            // collectLatest drops a pending list when a newer one arrives.
            flow.collectLatest { newList: List<Any?> ->
                adapter.submit(newList, dispatcher)
            }
        }
    } else {
        // Without a dispatcher, each list is diffed against adapter.items on the main thread
        // before the adapter is notified.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            flow.collectLatest { newList: List<Any?> ->
                adapter.updateListData(adapter.items, newList)
            }
        }
    }

    return adapter
}

/**
 * Fills the adapter once, synchronously, by diffing its empty starting list against data.
 */
fun createAdapterWithData(data: List<Any?>, viewFactory: (Any?) -> Any?): ItemAdapter {
    val adapter = ItemAdapter(viewFactory)
    adapter.updateListData(adapter.items, data)

    return adapter
}

/**
 * Compares the count that B3.c_2.o reports for the callable with args.size; for example, 2
 * reported and 3 given throws with both numbers in the message.
 */
fun checkArgumentCount(callable: M6.e_2, args: Array<Any?>) {
    if (B3.c_2.o(callable) != args.size) {
        throw IllegalArgumentException(
            "Callable expects " + B3.c_2.o(callable) + " arguments, but " + args.size + " were provided."
        )
    }
}

/**
 * The type/subtype pattern must match at the start of the string. Type and subtype are lowercased
 * with Locale.US so casing does not shift under locales such as Turkish.
 */
fun String.toMediaType(): m8.q_2 {
    val mediaTypePattern: Pattern = m8.q_2.c
    val parameterPattern: Pattern = m8.q_2.d

    val typeSubtype = mediaTypePattern.matcher(this)
    if (!typeSubtype.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameter = parameterPattern.matcher(this)
    var s = typeSubtype.end()
    // Each round matches one parameter anchored at s and moves s to the end of that match; any
    // unmatched text left before the end of the string throws.
    while (s < length) {
        parameter.region(s, length)
        if (!parameter.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + substring(s) + "\" for: \"" + this + "\""
            )
        }

        val name: String? = parameter.group(1)
        // A match with no name group still advances s, so such segments are skipped rather than
        // rejected.
        if (name == null) {
            s = parameter.end()
            continue
        }
        // The value comes from group 2, or from group 3 when group 2 is absent. A quoted "'abc'"
        // becomes "abc", but "''" (length 2) is kept as is.
        var value: String? = parameter.group(2)
        if (value == null) {
            value = parameter.group(3)
        } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
            // Single-quoted string, strip it off.
            value = value.substring(1, value.length - 1)
        }

        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(value)

        s = parameter.end()
    }
    val parameterArray = parameterNamesAndValues.toTypedArray()

    return m8.q_2(this, type)
}

/**
 * Returns defaultValue only when s_2.q gives null. Otherwise a referenced resource is resolved
 * through ContextCompat.getColor, and a literal color is taken from data.
 */
fun resolveThemeColor(context: Context, attr: Int, defaultValue: Int): Int {
    // Set to false inside run, so it records whether typedValue was non-null and color was
    // assigned.
    var useDefaultValue = true
    val typedValue = s_2.q(context, attr)
    var color = typedValue?.run {
        useDefaultValue = false
        if (resourceId != Resources.ID_NULL) {
            ContextCompat.getColor(context, resourceId)
        } else {
            data
        }
    }

    return if (useDefaultValue) defaultValue else color!!
}

/**
 * Resolves the same way as resolveThemeColor, but s_2.s also gets the view class's canonical name
 * and there is no default branch.
 */
fun View.resolveViewThemeColor(attr: Int): Int {
    val context = this.context

    val typedValue =
        s_2.s(this.context, javaClass.canonicalName, attr)

    return if (typedValue.resourceId != Resources.ID_NULL) {
        ContextCompat.getColor(context, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

/**
 * The safe cast yields null when no adapter is set or it is another adapter type.
 */
inline fun RecyclerView.findAdapter(): ItemAdapter? {
    return adapter as? ItemAdapter
}

inline fun ViewPager2.findPagerAdapter(): ItemAdapter? {
    return adapter as? ItemAdapter
}

@JvmField var lastUpdateTime: Long = 0

fun z7.p_2.queryAll(filter: z7.f_2 = z7.f_2.m): Collection<Any> {
    return e(filter, z7.k_2.B)
}

/**
 * Uses application display metrics; at density 2.0, dpToPx(16) returns 32f.
 */
fun dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), WeatherApp.resources.displayMetrics
    )
}

/**
 * SP scaling also applies the user's font scale; at density 2.0 and font scale 1.0 this is 24f.
 */
fun defaultTextSizePx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 12f, WeatherApp.resources.displayMetrics
    )
}

/**
 * Fully transparent counts as dark. Otherwise the luminance must exceed 0.5: white (1.0) is light
 * and mid-grey 0x808080 (about 0.22) is dark.
 */
fun isColorLight(color: Int): Boolean {
    return if (color == Color.TRANSPARENT) {
        false
    } else ColorUtils.calculateLuminance(color) > 0.5
}

inline fun isInRange(range: Range, l: Long): Boolean {
    // Half-open range: timestamp 1000 with validityMillis 500 covers 1000 through 1499, so 1500 is
    // out.
    return l in (range.timestamp..<(range.timestamp.plus(range.validityMillis)))
}

fun BackPressActivity.startTask(
    title: String,
    n: NumberProvider,
    vararg items: RadioOption
) {
    // n.value must be a Number or the cast throws ClassCastException; it is truncated with toInt
    // before being passed on, and the same provider also goes into WidgetActions.
    RadioOptionsCard(
        this, title,
        (n.value as Number).toInt(), items, WidgetActions(13, n)
    ).show()
}

/**
 * For a color with alpha 255 and alphaFactor 0.5, the new alpha is round(127.5) = 128, and that
 * half-transparent color is composited over background.
 */
fun blendColorAlpha(@ColorInt background: Int, alphaFactor: Float, @ColorInt color: Int): Int {
    // Apply the alpha factor to the original alpha channel
    val newAlpha = Math.round(Color.alpha(color) * alphaFactor)
    // Build foreground color based on original RGB value and new alpha channel
    val fg = ColorUtils.setAlphaComponent(color, newAlpha)
    // Blend the two colors
    return ColorUtils.compositeColors(fg, background)
}

fun mapCode(weatherCode:Int): Int {
    // Many input codes collapse onto fewer outputs; for example 29 maps to 9 and 33 maps to 2, and
    // unlisted codes such as 9, 10, 27, 28 or anything above 44 map to 0.
    return when (weatherCode) {
        1 -> {
            1
        }

        2, 3 -> {
            3
        }

        4, 5, 6 -> {
            5
        }

        7, 8 -> {
            7
        }

        11 -> {
            16
        }

        12, 13, 29, 39, 40 -> {
            9
        }

        14, 25, 26 -> {
            8
        }

        15, 16, 17, 41, 42 -> {
            11
        }

        18 -> {
            10
        }

        19, 20, 21, 43 -> {
            12
        }

        22, 23, 44 -> {
            13
        }

        24 -> {
            15
        }

        30 -> {
            17
        }

        31 -> {
            18
        }

        32 -> {
            19
        }

        33 -> {
            2
        }

        34, 35 -> {
            4
        }

        36, 37, 38 -> {
            6
        }

        else -> {
            0
        }
    }
}

fun saveApplicationLocales(context: Context, locales: String) {
    // An empty string deletes the stored file, so a later load returns "" through its missing-file
    // path.
    if (locales == "") {
        context.deleteFile(appLocaleStringKey)
        return
    }
    val file: FileOutputStream
    file = try {
        // MODE_PRIVATE truncates any earlier content. If the file cannot be opened, the call
        // returns without writing.
        context.openFileOutput(appLocaleStringKey, Context.MODE_PRIVATE)
    } catch (e: FileNotFoundException) {
        return
    }

    val serializer = Xml.newSerializer()
    try {
        serializer.setOutput(file, null)
        serializer.startDocument("UTF-8"/* encoding */, true /* standalone */)
        serializer.startTag(null, "locales")
        serializer.attribute(null, "application_locales", locales)
        serializer.endTag(null, "locales")
        serializer.endDocument()
    } catch (e: Exception) {
    } finally {
        try {
            file.close()
        } catch (e: IOException) {
        }

    }
}

/**
 * A missing file gives "" at once. Parse and IO errors are ignored and leave locales as "".
 */
fun loadApplicationLocales(context: Context): String {
    var locales = ""
    val file: FileInputStream
    file = try {
        context.openFileInput(appLocaleStringKey)
    } catch (e: FileNotFoundException) {
        return ""
    }
    try {
        val parser = Xml.newPullParser()
        parser.setInput(file, "UTF-8")
        val depth = parser.depth
        while (true) {
            val next = parser.next()
            val type = next
            if (type == XmlPullParser.END_DOCUMENT
                || (type == XmlPullParser.END_TAG
                        && parser.depth <= depth)
            ) {
                break
            }
            // End tags and text are skipped; only start tags are checked, and the first one named
            // "locales" supplies the attribute and ends the loop.
            if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                continue
            }
            val tagName = parser.name
            if (tagName == "locales") {
                locales = parser.getAttributeValue(null /* namespace */, "application_locales")
                break
            }
        }
    } catch (e: XmlPullParserException) {
    } catch (e: IOException) {
    } finally {
        try {
            file.close()
        } catch (e: IOException) {
        }

    }

    // A stored but empty result also deletes the file, so the next load takes the missing-file
    // path.
    if (locales.isEmpty()) {
        context.deleteFile(appLocaleStringKey)
    }
    return locales
}

/**
 * 用于更新适配数据
 */
fun RecyclerView.Adapter<*>.updateListData(local: ArrayList<Any?>, newData: List<Any?>) {
    // The diff must be calculated while local still holds the old items; clear and addAll then run
    // before dispatchUpdatesTo, so bind calls triggered by the dispatch read the new items.
    val result = DiffUtil.calculateDiff(EmptyDiffCallback(local, newData))
    local.clear()
    local.addAll(newData)
    result.dispatchUpdatesTo(this)
}

// Runs the block on this coroutine without dispatching and returns its result, or COROUTINE_SUSPENDED
fun Y7.q_2.runSuspending(receiver: Y7.q_2, block: (Any?, Any?) -> Any?): Any? {
    // A throw from block does not escape here; it becomes the result as a T7.p_2 wrapping the
    // exception and goes through the same check below.
    val result: Any? = try {
        block(receiver, this)
    } catch (e: Throwable) {
        T7.p_2(e, false)
    }

    // A suspension from block passes straight through. Otherwise the value from M is checked:
    // T7.w_2.e also becomes COROUTINE_SUSPENDED, a T7.p_2 has its field a rethrown, and anything
    // else is returned through T7.w_2.r.
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val value = M(result)
        if (value === T7.w_2.e) {
            COROUTINE_SUSPENDED
        } else if (value is T7.p_2) {
            throw value.a
        } else {
            T7.w_2.r(value)
        }
    }
}
fun BackPressActivity.showToast(resId:Int){
    // resId must name a string resource, otherwise Toast.makeText throws
    // Resources.NotFoundException.
    Toast.makeText(this,resId,Toast.LENGTH_LONG).show()
}
