// Shim: obfuscated name of androidx.room.SharedSQLiteStatement (acquire/release/createQuery); statements come wrapped as sqlite.SupportStatement.
package support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SupportStatement;

public abstract class FavoritesDao extends SharedSQLiteStatement {
    public FavoritesDao(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    protected SupportStatement wrap(SupportSQLiteStatement statement) {
        return new SupportStatement(statement);
    }

    @Override
    public SupportStatement acquire() {
        return wrap(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        // The library unlocks only for the exact statement it handed out, never for this wrapper.
        super.release(statement instanceof SupportStatement ? ((SupportStatement) statement).statement : statement);
    }
}
