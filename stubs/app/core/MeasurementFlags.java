// Firebase measurement's flag table (each flag with its default), under the name the decompiled files use.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    private static final List<Flag> registered = new ArrayList<>();

    public static final Flag engagementDelay = flag("measurement.engagement_interval", 3600000L);
    public static final Flag UPLOAD_SCHEDULE_DELAY = flag("measurement.upload.initial_upload_delay_time", 15000L);
    public static final Flag TRIGGER_URI_MAX_AGE = flag("measurement.trigger_uri.max_age", 0L);
    public static final Flag SGTM_BATCH_UPLOAD = flag("measurement.sgtm.batch_upload", Boolean.FALSE);
    public static final Flag SGTM_UPLOAD_MIN_LATENCY = flag("measurement.sgtm.upload.min_latency", 0L);
    public static final Flag TRIGGER_NOTIFICATIONS = flag("measurement.trigger_notifications", Boolean.FALSE);

    /** Every flag above, in declaration order. */
    public static final List all = Collections.unmodifiableList(registered);

    private MeasurementFlags() {
    }

    private static Flag flag(String name, Object defaultValue) {
        Flag flag = new Flag(name, defaultValue);
        registered.add(flag);
        return flag;
    }
}
