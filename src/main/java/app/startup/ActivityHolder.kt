package app.startup

import android.app.Activity
import java.lang.ref.WeakReference

/** Hands the starting activity to the gift loading without keeping it alive. */
class ActivityHolder(activity: Activity) {

    val activityRef = WeakReference(activity)

    /** The activity, or null once it is gone or finishing. */
    val activity: Activity?
        get() = activityRef.get()?.takeUnless { it.isFinishing }
}
