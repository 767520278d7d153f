// The gesture listener a GestureDetectorCompat wraps, under the name MultiTypeHolder uses.
package app.gesture;

import android.view.GestureDetector;

public abstract class GestureHandler extends GestureDetector.SimpleOnGestureListener {
}
