/*
 * Stores the first-open time once. On each run it checks whether today's calendar date is two,
 * three or seven days after the first-open date, and sends the matching event at most once per
 * name. j builds a fresh copy through m that carries the context, then runs its p, which does all
 * the work synchronously and returns Unit. State lives only in shared preferences, under the
 * first-open key and one flag key per event.
 */
package app.analytics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import p6.n_2;

import kotlin.coroutines.Continuation;

import v6.h_2;

public final class OpenDayReporter extends h_2 implements B6.c_2 {
    public final Context context;

    public OpenDayReporter(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        OpenDayReporter openDayReporter = (OpenDayReporter) m((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = n_2.a;
        openDayReporter.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object value, Continuation completion) {
        return new OpenDayReporter(this.context, completion);
    }

    @Override
    public final Object p(Object result) {
        m4.c_2.r(result);
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("music_share_date", 0);
        long firstOpenTime = sharedPreferences.getLong("Collect.fstOpenTime", 0);
        String eventName = null;
        // Zero means nothing is stored yet, so the first run saves the current time and cannot
        // match any of the offsets.
        if (firstOpenTime == 0) {
            firstOpenTime = System.currentTimeMillis();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("Collect.fstOpenTime", firstOpenTime);
            edit.apply();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String firstOpenDay = simpleDateFormat.format(new Date(firstOpenTime));
        // The offsets are 172800000, 259200000 and 604800000 ms, which is 48, 72 and 168 hours.
        // Dates are compared as yyyyMMdd strings in the default time zone, so calendar days count,
        // not elapsed time. For example, a first open at 23:00 on day D and a run at 00:30 on D+2
        // gives day D for now minus 48 hours, so OpenDay2 matches after only 25.5 hours.
        long currentTimeMillis = System.currentTimeMillis();
        // Report when the first open was exactly 2, 3 or 7 days ago.
        if (Intrinsics.areEqual(firstOpenDay, simpleDateFormat.format(new Date(currentTimeMillis - 172800000)))) {
            eventName = "OpenDay2";
        } else if (Intrinsics.areEqual(firstOpenDay, simpleDateFormat.format(new Date(currentTimeMillis - 259200000)))) {
            eventName = "OpenDay3";
        } else if (Intrinsics.areEqual(firstOpenDay, simpleDateFormat.format(new Date(currentTimeMillis - 604800000)))) {
            eventName = "OpenDay7";
        }
        // The else-if chain yields at most one name per run, and the per-name flag stops that
        // event from being sent twice. If no run happens on one of those days, that event is never
        // sent.
        if (eventName != null && !sharedPreferences.getBoolean("Collect.collectOpenDay.".concat(eventName), false)) {
            FirebaseAnalytics.getInstance(context).a(eventName, null);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("Collect.collectOpenDay.".concat(eventName), true);
            editor.apply();
        }
        return n_2.a;
    }
}
