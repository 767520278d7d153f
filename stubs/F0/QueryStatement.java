// androidx.sqlite's SupportSQLiteStatement, under the name the decompiled DAO actions use (bindDouble takes the value first).
package F0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QueryStatement {
    public final SupportSQLiteStatement statement;

    public QueryStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Two int arguments compile here without error, so bindDouble(2, 5) binds 2.0 at index 5.
     */
    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
