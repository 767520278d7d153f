/*
 * Counts runs in shared preferences and sends an event when the new count reaches 3, 5, 10 or 20.
 * j creates a fresh copy through m and runs its p synchronously, returning Unit.
 */
package app.analytics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import p6.n_2;

import kotlin.coroutines.Continuation;

import v6.h_2;

public final class OpenTimeReporter extends h_2 implements B6.c_2 {
    public final Context context;

    public OpenTimeReporter(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        OpenTimeReporter openTimeReporter = (OpenTimeReporter) m((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = n_2.a;
        openTimeReporter.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object value, Continuation completion) {
        return new OpenTimeReporter(this.context, completion);
    }

    @Override
    public final Object p(Object result) {
        String eventName;
        m4.c_2.r(result);
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("music_share_date", 0);
        // A missing key reads as 0, so the first run yields 1. A stored 4 yields 5, sends
        // OpenTime5 and stores 5.
        int openCount = sharedPreferences.getInt("Collect.openTime", 0) + 1;
        switch (openCount) {
            case 3:
                eventName = "OpenTime3";
                break;
            case 5:
                eventName = "OpenTime5";
                break;
            case 10:
                eventName = "OpenTime10";
                break;
            case 20:
                eventName = "OpenTime20";
                break;
            default:
                eventName = null;
                break;
        }
        if (eventName != null) {
            FirebaseAnalytics.getInstance(context).a(eventName, null);
        }
        // The count is saved on every run, whether or not it hit a milestone. Because the count
        // only rises, each milestone event goes out once without needing a separate flag.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("Collect.openTime", openCount);
        edit.apply();
        return n_2.a;
    }
}
