// WorkManager's listener of a work spec's constraints state (its WorkConstraintsCallback), under the name the decompiled files use.
package app.work;

import androidx.work.impl.constraints.WorkConstraintsCallback;

public interface ConstraintsStateListener extends WorkConstraintsCallback {
}
