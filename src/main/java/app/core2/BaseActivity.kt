package app.core2

import app.activity.BackPressActivity

/**
 * The app's screens started on their own (moon, sun, city search, map search): an AppCompat
 * activity.
 */
open class BaseActivity : BackPressActivity()
