package app.ui.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.PagerUtils

/**
 * PagerUtils.syncPagerWithRecycler in the receiver form the Kotlin pages call: the recycler
 * becomes the pager's indicator strip, drawn by [indicator].
 */
fun ViewPager2.syncPagerWithRecycler(recyclerView: RecyclerView, indicator: Function2<Any?, Any?, Any?>) {
    PagerUtils.syncPagerWithRecycler(this, recyclerView, object : B6.c_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = indicator(p1, p2)
    })
}
