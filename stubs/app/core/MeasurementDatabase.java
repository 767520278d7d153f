// Firebase measurement's database (its upload_queue table), under the name the decompiled files use; it works on the SQLite database it is given.
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public Object service;
    private final SQLiteDatabase database;

    public MeasurementDatabase(Object service, SQLiteDatabase database) {
        this.service = service;
        this.database = database;
    }

    public SQLiteDatabase getWritableDb() {
        return database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String uploadHeaders, int uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(appId, rowId, batch, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
    }

    public void deleteQueuedBatch(Long rowId) {
        database.delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        database.execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
    }
}
