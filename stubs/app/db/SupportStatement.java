// Shim: second obfuscated name of androidx.sqlite.db.SupportSQLiteStatement (the one EntityInsertionAdapter code uses).
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SupportStatement extends sqlite.SupportStatement {
    public SupportStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
