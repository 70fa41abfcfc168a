// Shim: obfuscated name of androidx.sqlite.db.SupportSQLiteStatement; wraps the real statement handed out by SharedSQLiteStatement.acquire.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each method forwards its call unchanged to the wrapped statement, so binding, executing and
 * closing act on it; the wrapper keeps no state of its own.
 */
public class SupportStatement implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public SupportStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
