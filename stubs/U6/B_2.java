// WorkManager's WorkConstraintsTracker, under the name the decompiled files use.
package U6;

import androidx.work.impl.constraints.WorkConstraintsTracker;

public interface B_2 extends WorkConstraintsTracker {
}
