package helpers;

import android.database.Cursor;

/** Reads a column of the cursor's current row by column name. */
public final class CursorHelpers {
    private CursorHelpers() {
    }

    public static long getLongValue(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String getStringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
