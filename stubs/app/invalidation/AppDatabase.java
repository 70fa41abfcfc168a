// Shim: obfuscated name of androidx.room.RoomDatabase (assertNotMainThread, begin/setSuccessful/endTransaction are the real ones).
package app.invalidation;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
