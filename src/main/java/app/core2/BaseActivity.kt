package app.core2

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's screens started on their own (moon, sun, city search, map search): an AppCompat
 * activity.
 */
open class BaseActivity : AppCompatActivity()
