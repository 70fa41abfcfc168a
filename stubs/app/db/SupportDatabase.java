// Shim: obfuscated name of androidx.sqlite.db.SupportSQLiteDatabase; extends the real interface.
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SupportDatabase extends SupportSQLiteDatabase {
}
