/*
 * Builds the fragment's top view. Non-premium users get a disclaimer layout with two clickable
 * views and a styled text. Premium users get the container built by inflateContainer.
 */
package app.weather.ui4

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import base.LinkClickSpan
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import util.AppUtils

suspend fun WeatherFragmentBase.disclaimerViewJob(inflater: LayoutInflater, container: ConstraintLayout): View {
    // Stored on the fragment because setupContent runs after inflation and reads it to choose
    // which jobs to launch.
    premium = AppUtils.getApp().isPremium()
    return if (!premium) {
        val v = inflater.inflate(fenvaro.weather.app.weather_12.R.layout.layout_main_fragment_disclaimer, container, false)
        
        // Both listeners get this fragment, and each gets its own index, 0 or 1.
        v.findViewById<View>(fenvaro.weather.app.weather_12.R.id.view_animation_one).setOnClickListener(DisclaimerClickListener(this, 0))
        v.findViewById<View>(fenvaro.weather.app.weather_12.R.id.view_animation_two).setOnClickListener(DisclaimerClickListener(this, 1))
        val tvDisclaimer = v.findViewById<OptimizedTextView>(fenvaro.weather.app.weather_12.R.id.tv_disclaimer)
        // Click spans in the text only receive touches when a link movement method is set.
        tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        
        val context = hostActivity
        val builder = SpannableStringBuilder()
        val weatherUnderground = context.getString(fenvaro.weather.app.weather_12.R.string.weather_underground)
        // The template must contain ***; otherwise indexOf returns -1 and setSpan throws on the
        // negative start.
        val disclaimerText = context.getString(fenvaro.weather.app.weather_12.R.string.please_sign_an).replace("***", weatherUnderground)
        // For the template 'Sign at *** now' and the name 'WU', the text becomes 'Sign at WU now',
        // so spanStart is 8 and spanEnd is 10.
        val spanStart = disclaimerText.indexOf(weatherUnderground)
        val spanEnd = spanStart + weatherUnderground.length
        builder.append(disclaimerText)
        // All three spans cover the same range, so the name is clickable, colored and underlined.
        // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading over text appended after it.
        builder.setSpan(LinkClickSpan(context), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(context.getColor(fenvaro.weather.app.weather_12.R.color.light_blue)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("\n\n")
        // The length before each append marks where the bold span starts, so the span covers
        // exactly the appended string.
        var start = builder.length
        builder.append(context.getString(fenvaro.weather.app.weather_12.R.string.service_deal))
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("\n\n")
        start = builder.length
        builder.append(context.getString(fenvaro.weather.app.weather_12.R.string.no_responsibility))
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The note in parentheses follows the bold text without a span, so it stays plain. Its ***
        // is replaced by the app's label.
        builder.append("(").append(context.getString(fenvaro.weather.app.weather_12.R.string.single_subscription).replace("***", context.applicationInfo.loadLabel(context.packageManager).toString())).append(")")
        tvDisclaimer.text = builder
        v
    } else WeatherFragmentBase.inflateContainer(this, inflater, container)
}
