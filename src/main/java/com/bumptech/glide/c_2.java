package com.bumptech.glide;

import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import com.google.android.material.resources.TypefaceUtils;

import java.util.Collections;

import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * App helpers under a library-looking name: the latest-value flow operators that the card holders
 * collect through, the preference store delegate of DataStores, and the typeface that follows the
 * system font weight.
 */
public final class c_2 {
    private c_2() {
    }

    /** The flow keeping only its latest value for a slow collector. */
    public static X7.o_2 n(Flow flow) {
        return new X7.o_2(FlowKt.conflate(flow));
    }

    /** The flow buffered, so its producer runs ahead of the collector. */
    public static X7.o_2 k(Flow flow) {
        return new X7.o_2(FlowKt.buffer(flow, Channel.BUFFERED, BufferOverflow.SUSPEND));
    }

    /**
     * The delegate of the preference store named name, in the application's files; the null and
     * the flags stand for the defaults (no corruption handler, no migrations, the IO scope).
     */
    public static ReadOnlyProperty z(String name, Object migrations, int flags) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null,
                context -> Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /** The typeface with the configuration's font weight adjustment, or null without one. */
    public static Typeface y(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
