// Room's InvalidationTracker (refresh state, cleanup statement, observers) over a served RoomDatabase, under the name TaskRunner uses.
package app.runner;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lru.EntryIterator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TableInvalidationTracker {
    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final ObserverMap observerMap = new ObserverMap();
    public SupportSQLiteStatement cleanupStatement;

    public TableInvalidationTracker(RoomDatabase roomDatabase) {
        this.database = new Database(roomDatabase);
    }

    /** Prepares the cleanup statement once the database is open. */
    public boolean ensureInitialization() {
        if (!database.room.isOpenInternal()) {
            return false;
        }
        if (cleanupStatement == null) {
            cleanupStatement = database.openHelper().writableDatabase()
                    .compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }

    /** The tracked database with its close lock. */
    public static final class Database {
        public final RoomDatabase room;
        /**
         * A fresh lock for each wrapper, unlike Room, whose tracker takes the RoomDatabase's own
         * close lock, so closing the database never waits on it here.
         */
        public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

        Database(RoomDatabase room) {
            this.room = room;
        }

        public Cursor query(SupportSQLiteQuery query) {
            return room.query(query);
        }

        /**
         * Returns this wrapper itself, not Room's SupportSQLiteOpenHelper.
         */
        public Database openHelper() {
            return this;
        }

        public SupportSQLiteDatabase writableDatabase() {
            return room.getOpenHelper().getWritableDatabase();
        }
    }

    /** The observers by key, walked with an entry iterator. */
    public static final class ObserverMap {
        private final Map<Object, TableObserver> observers = new LinkedHashMap<>();

        public void put(Object key, TableObserver observer) {
            observers.put(key, observer);
        }

        public Iterator iterator() {
            return new EntryIterator(observers.entrySet().iterator());
        }
    }
}
