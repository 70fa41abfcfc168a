// Shim: second obfuscated name of androidx.room.SharedSQLiteStatement (base of EntityInsertionAdapter); statements come as app.db.SupportStatement.
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.SupportStatement;

public abstract class FavoritesDao extends support.FavoritesDao {
    public FavoritesDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected SupportStatement wrap(SupportSQLiteStatement statement) {
        return new SupportStatement(statement);
    }

    @Override
    public SupportStatement acquire() {
        return (SupportStatement) super.acquire();
    }
}
