package base

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.startup.StartupHelper

/** A link in a text that opens the privacy policy page. */
class LinkClickSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = context as? AppCompatActivity ?: return
        StartupHelper.openPrivacyPolicy(activity)
    }
}
