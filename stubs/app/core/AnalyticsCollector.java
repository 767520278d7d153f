// Firebase measurement's event collector (its pending trigger registration), under the name the decompiled files use.
package app.core;

public class AnalyticsCollector extends MeasurementComponent {
    public PendingTrigger pendingTrigger;
}
