// Firebase measurement's flags read by its service start-up, under the name the decompiled files use (each with its default).
package app.core;

public final class FeatureFlags {
    public static final Value healthMonitorMaxAge = new Value("measurement.monitoring.sample_period_millis", 86400000L);
    public static final Value triggerUris = new Value("measurement.rb.attribution.enable_trigger_redaction", Boolean.FALSE);
    public static final Value jobDelay = new Value("measurement.upload.initial_upload_delay_time", 15000L);
    public static final Value triggerFetchDelay = new Value("measurement.rb.attribution.max_trigger_uris_queried_at_once", 0);
    public static final Value serviceRetryDelay = new Value("measurement.service_client.reconnect_millis", 5000L);

    private FeatureFlags() {
    }

    /** One flag: its name and default; no remote config is served, so get gives the default. */
    public static final class Value {
        public final String name;
        private final Object defaultValue;

        public Value(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
