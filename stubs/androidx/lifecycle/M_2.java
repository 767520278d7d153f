// Outlined API 29 call of material's Snackbar: the recommended timeout of a long snackbar with icons and text.
package androidx.lifecycle;

import android.view.accessibility.AccessibilityManager;

public final class M_2 {
    private M_2() {
    }

    public static int b(AccessibilityManager manager) {
        return manager.getRecommendedTimeoutMillis(0,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
