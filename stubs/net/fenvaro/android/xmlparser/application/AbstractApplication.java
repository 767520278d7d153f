// Stand-in for the in-house SDK's AbstractApplication, the app's Application base; its hidden values (read from native code in the SDK) are absent: get gives nothing back.
package net.fenvaro.android.xmlparser.application;

import android.app.Application;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import java.util.ArrayList;

public abstract class AbstractApplication extends Application {

    /** The hidden value under group and key; the stand-in holds none, so it is always empty. */
    public String get(int group, int key) {
        return "";
    }

    /** Whether ads may be loaded: there is no purchase that turns them off. */
    public boolean b() {
        return true;
    }

    public boolean isAdEnabled() {
        return b();
    }

    /** The SDK's own screens; subclasses add theirs. */
    public ArrayList<Class<?>> activityClasses() {
        ArrayList<Class<?>> classes = new ArrayList<>();
        classes.add(PrivacyActivity.class);
        classes.add(PromotionInterstitialActivity.class);
        classes.add(GiftWithGameActivity.class);
        classes.add(FeedbackActivity.class);
        return classes;
    }
}
