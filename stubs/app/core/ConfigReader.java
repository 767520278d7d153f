// Firebase measurement's config reader (manifest metadata and flags), under the name the decompiled files use.
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

public class ConfigReader extends MeasurementConfig {
    public String debugPackage;

    public ConfigReader(Object service) {
        this.service = service;
    }

    public long getSdkVersion() {
        return 133005L;
    }

    /** The app's manifest metadata, or null when it cannot be read. */
    public BaseBundle getMetadata() {
        Context context = ((MeasurementService) service).context;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives null here without any log, unlike the measurement SDK,
            // which logs a "Package name not found" error before returning null.
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        BaseBundle metadata = getMetadata();
        if (metadata == null || !metadata.containsKey(key)) {
            return null;
        }
        return ((Bundle) metadata).getBoolean(key);
    }

    /** Whether the manifest turns automatic screen reporting off. */
    public boolean isScreenReportingDisabled() {
        Boolean enabled = getBoolean("google_analytics_automatic_screen_reporting_enabled");
        return enabled != null && !enabled;
    }

    /** A manifest consent default: unset is UNINITIALIZED. */
    public ConsentStatus getConsentDefault(String key, boolean allowPolicy) {
        BaseBundle metadata = getMetadata();
        if (metadata == null || !metadata.containsKey(key)) {
            return ConsentStatus.UNINITIALIZED;
        }
        Object value = ((Bundle) metadata).get(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
        }
        if (allowPolicy && "eu_consent_policy".equals(value)) {
            return ConsentStatus.POLICY;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    public boolean skipComponentCheck() {
        return false;
    }

    public boolean hasDeferredCollectionDefault() {
        return getBoolean("google_analytics_deferred_analytics_collection") != null;
    }
}
