// Firebase measurement's upload database, under the name the decompiled files use; it holds no records, so it is never ready for queries.
package app.core;

import android.database.sqlite.SQLiteDatabase;

public class UploadStore extends MeasurementComponent {
    public final UploadController controller;

    public UploadStore(UploadController controller) {
        this.controller = controller;
        this.host = controller.service;
    }

    public void onStartup() {
    }

    public boolean isReady() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        throw new IllegalStateException("No measurement database");
    }
}
