package app.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's AppCompat activity base: the screens that host a map, a card or the location flow
 * are checked against it.
 */
open class BackPressActivity : AppCompatActivity()
