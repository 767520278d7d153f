package app.intro

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.notification.LifecycleRecyclerView
import app.startup.BaseWeatherFragment
import app.widget.WidgetListView

/**
 * The themes page, opened from the main page's top bar and from the theme settings row: two tabs,
 * the home-screen widgets and their themes, and the weather notification's themes. The widgets tab
 * shows first; a tab's list starts loading once the page is set up.
 */
class TabsFragment : BaseWeatherFragment() {

    private lateinit var widgetList: WidgetListView
    private lateinit var notificationList: LifecycleRecyclerView
    private val tabs = ArrayList<TextView>()

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View {
        val context = inflater.context
        widgetList = WidgetListView(hostActivity)
        notificationList = LifecycleRecyclerView(hostActivity)
        val pages = FrameLayout(context)
        pages.addView(widgetList, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pages.addView(notificationList, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val tabRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        listOf("Widgets", "Notification").forEachIndexed { index, title ->
            val tab = tab(context, title)
            tab.setOnClickListener { select(index) }
            tabs.add(tab)
            tabRow.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        select(0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(tabRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(pages, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun bindContent(view: View) = Unit

    /** On the main thread: each list loads in this page's lifecycle. */
    override fun setupContent(view: View) {
        widgetList.setLifecycleOwner(this)
        notificationList.setLifecycleOwner(this)
    }

    /** Shows the list of the tab at index and marks that tab. */
    private fun select(index: Int) {
        widgetList.visibility = if (index == 0) View.VISIBLE else View.GONE
        notificationList.visibility = if (index == 1) View.VISIBLE else View.GONE
        tabs.forEachIndexed { i, tab -> tab.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL) }
    }

    private fun tab(context: Context, title: String): TextView {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        return TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
        }
    }
}
