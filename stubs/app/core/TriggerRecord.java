// Firebase measurement's trigger URI record, under the name the decompiled files use.
package app.core;

public final class TriggerRecord {
    public final String uri;
    public final int key;
    public final long timestamp;

    public TriggerRecord(String uri, int key, long timestamp) {
        this.uri = uri;
        this.key = key;
        this.timestamp = timestamp;
    }
}
