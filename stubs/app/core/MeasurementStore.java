// Firebase measurement's local store, under the name the decompiled files use; the stand-in keeps no records, so queries find none.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class MeasurementStore {
    public List selectEntries(String appId, String origin, String name) {
        return new ArrayList();
    }

    public List selectRecords(String appId, String origin, String name) {
        return new ArrayList();
    }
}
