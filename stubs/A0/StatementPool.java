// androidx.room's SharedSQLiteStatement, under the name the decompiled DAO actions use.
package A0;

import F0.QueryStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class StatementPool extends SharedSQLiteStatement {

    public StatementPool(RoomDatabase database) {
        super(database);
    }

    public QueryStatement acquireStatement() {
        return new QueryStatement(acquire());
    }

    public void release(QueryStatement statement) {
        release(statement.statement);
    }
}
