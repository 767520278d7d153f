package app.core

import android.app.Activity

/**
 * Window transitions of the activities the app opens over itself.
 */
object TransitionCompat {
    /** The opening activity shows without the window animation (API 34 and newer). */
    @JvmStatic
    fun overrideNoTransition(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
    }
}
