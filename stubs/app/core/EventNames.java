// Firebase measurement's event name tables (public names and their internal short forms), under the name the decompiled files use.
package app.core;

public final class EventNames {
    public static final String[] SOURCE_NAMES = {"_e", "_f", "_iap", "_s", "_au", "_ui", "_cd", "app_open"};
    public static final String[] TARGET_NAMES = {"user_engagement", "first_open", "in_app_purchase", "session_start", "app_update", "app_uninstall", "app_clear_data", "app_open"};

    private EventNames() {
    }

    /** The name at the same index of to, or null when from lacks the name. */
    public static String translate(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
