package gifttext;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Fills a gift's title and description: a text found under the gift's key in the app's own
 * translations wins, otherwise the text the gift list gave is shown.
 */
public final class GiftTextBinder {
    private GiftTextBinder() {
    }

    /** The app's translations of gift titles: none are bundled here. */
    public static HashMap<String, String> loadTitles(Context context) {
        return new HashMap<>();
    }

    /** The app's translations of gift descriptions: none are bundled here. */
    public static HashMap<String, String> loadDescriptions(Context context) {
        return new HashMap<>();
    }

    public static void applyTitle(TextView view, HashMap<String, String> titles, String key, String fallback) {
        apply(view, titles, key, fallback);
    }

    public static void applyDescription(TextView view, HashMap<String, String> descriptions, String key, String fallback) {
        apply(view, descriptions, key, fallback);
    }

    private static void apply(TextView view, HashMap<String, String> texts, String key, String fallback) {
        if (view == null) {
            return;
        }
        String text = key != null ? texts.get(key) : null;
        view.setText(TextUtils.isEmpty(text) ? fallback : text);
    }
}
