// Material's TextAppearanceFontCallback, under the name the decompiled files use.
package fontcallback;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class AccuSearchContinuation extends TextAppearanceFontCallback {
}
