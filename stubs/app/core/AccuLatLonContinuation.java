// Firebase measurement's sGTM upload status parcel (the batch row, what happened to it, the Google Signal row), under the name the decompiled files use.
package app.core;

public class AccuLatLonContinuation {
    public final long rowId;
    public final int action;
    public final long signalRowId;

    public AccuLatLonContinuation(long rowId, int action, long signalRowId) {
        this.rowId = rowId;
        this.action = action;
        this.signalRowId = signalRowId;
    }
}
