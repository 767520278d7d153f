// Firebase measurement's flags read by its service start-up, under the name the decompiled files use (each with its default).
package app.core;

public final class FeatureFlags {
    public static final Flag healthMonitorMaxAge = new Flag("measurement.monitoring.sample_period_millis", 86400000L);
    public static final Flag triggerUris = new Flag("measurement.rb.attribution.enable_trigger_redaction", Boolean.FALSE);
    public static final Flag jobDelay = new Flag("measurement.upload.initial_upload_delay_time", 15000L);
    public static final Flag triggerFetchDelay = new Flag("measurement.rb.attribution.max_trigger_uris_queried_at_once", 0);
    public static final Flag serviceRetryDelay = new Flag("measurement.service_client.reconnect_millis", 5000L);

    private FeatureFlags() {
    }
}
