/*
 * Runs the statistics database's user and event statements through Room. One query lists every
 * user row, one insert adds a user, and one delete removes events by id. Both writes run inside a
 * transaction on the database passed to the constructor. All three calls first assert that they
 * are not inside a suspending transaction.
 */
package com.fenvaro.promotion.statistics.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.event.Event;
import app.event.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the statistics tables, in the form Room generates for a DAO. The worker reads the
 * event rows itself through {@link #getDb()}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

    public EventDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // Because uuid is the primary key, OR IGNORE turns an insert of an already stored
                // uuid into a no-op instead of a constraint failure.
                return "INSERT OR IGNORE INTO `user` (`uuid`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, User entity) {
                statement.bindString(1, entity.getUuid());
            }
        };
        this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
            @Override
            protected String createQuery() {
                // Events are matched by event_id alone; no other column of the passed Event plays
                // a part.
                return "DELETE FROM `event` WHERE `event_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Event entity) {
                statement.bindLong(1, entity.getEventId());
            }
        };
    }

    public RoomDatabase getDb() {
        return __db;
    }

    /**
     * The users whose events wait for upload: the install's statistics user.
     */
    public List<User> getPendingEvents() {
        final String _sql = "SELECT * FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            // The list is sized from the row count, and an empty table gives an empty list.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _result.add(new User(_tmpUuid));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query statement released even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    public void insertUser(User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void delete(List<Event> events) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per event in the list, all in this one
            // transaction, so either every delete commits or none does.
            __deletionAdapterOfEvent.handleMultiple(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
