/*
 * Dialog fragment that pages through four tutorial images in a ViewPager2 backed by WidgetAdapter
 * in mode 0. z inflates the layout and styles the dialog window; H then binds the views, sets the
 * adapter, links the navigator, registers the page callback and wires the two step buttons. B
 * unregisters the same callback instance before the parent teardown, so registration in H and
 * removal in B must stay paired.
 */
package app.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import fenvaro.weather.lib.base_remote_view.R
import fenvaro.weather.lib.base_remote_view.cos_view._WidgetTutorialNavigatorView

class WidgetTutorialDialog : m0.k_2() {

    lateinit var viewPager: ViewPager2
    lateinit var navigatorView: _WidgetTutorialNavigatorView
    @JvmField var titleView: AppCompatTextView? = null
    lateinit var previousButton: View
    lateinit var nextButton: View

    val pageChangeCallback = PageCallbackRelay(0, this)

    /**
     * Each entry pairs a drawable, read by WidgetAdapter as left, with a title string; the
     * adapter's count follows this array's size.
     */
    @JvmField val items = arrayOf(
        WidgetBounds(R.drawable.widget_tutorial1, R.string.widget_tutorial_title1),
        WidgetBounds(R.drawable.widget_tutorial2, R.string.widget_tutorial_title2),
        WidgetBounds(R.drawable.widget_tutorial3, R.string.widget_tutorial_title3),
        WidgetBounds(R.drawable.widget_tutorial4, R.string.widget_tutorial_title4)
    )

    override fun H(view: View) {
        viewPager = view.findViewById(R.id.widgetViewPager)
        navigatorView = view.findViewById(R.id.widgetTutorialNavigatorView)
        titleView = view.findViewById(R.id.widgetTitle)
        previousButton = view.findViewById(R.id.widgetTutorialDismissButton)
        nextButton = view.findViewById(R.id.widgetTutorialConfirmButton)

        // The adapter must be set before setupWithViewPager so the navigator sees the pages.
        viewPager.setAdapter(WidgetAdapter(0, this))
        navigatorView.setupWithViewPager(viewPager)

        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The listener receives 0 for the dismiss button and 1 for the confirm button.
        previousButton.setOnClickListener(PagerStepClickListener(this, 0))

        nextButton.setOnClickListener(PagerStepClickListener(this, 1))

        pageChangeCallback.c(0)
    }

    override fun z(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        // If C0 is null, the window stays unstyled and no dismiss listener is set.
        C0?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The !! throws if the dialog has no window.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(AddWidgetDismissListener(this@WidgetTutorialDialog))
        }
        return inflater.inflate(2131493185, group, false)
    }

    override fun B() {
        // Unregistered before the parent teardown so the pager stops calling into this dialog.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.B()
    }
}
