// android.transition.AutoTransition (fade out, move, fade in), under the name the decompiled files use.
package transition;

import android.transition.AutoTransition;

public class AutoSceneTransition extends AutoTransition {
}
