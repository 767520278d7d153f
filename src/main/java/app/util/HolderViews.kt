package app.util

import android.view.View
import app.carousel.ItemHolder

/** The view with this id inside the holder's item view; a missing id throws. */
fun ItemHolder.findView(id: Int): View =
    itemView.findViewById(id) ?: throw IllegalArgumentException("No view with id $id in the item")
