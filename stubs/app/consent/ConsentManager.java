// Google UMP's consent form, under the name the decompiled files use: its dialog, pending callbacks and the store it writes consent_status to. The stand-in never shows a form.
package app.consent;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentManager {
    public boolean initialized;
    public Dialog dialog;
    public final FormHolder formHolder = new FormHolder();
    public final AtomicReference loadListener = new AtomicReference();
    public final AtomicReference pendingCallback = new AtomicReference();
    public final AtomicReference activityTracker = new AtomicReference();
    public final AtomicReference dismissCallback = new AtomicReference();
    public final Store consentStore;

    public ConsentManager(SharedPreferences preferences) {
        this.consentStore = new Store(preferences);
    }

    public static final class FormHolder {
        public Object current;
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
