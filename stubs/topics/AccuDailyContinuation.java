// androidx.privacysandbox's GetTopicsRequest (the SDK name and whether the call records an observation), under the name the decompiled files use.
package topics;

public class AccuDailyContinuation {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public AccuDailyContinuation(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
