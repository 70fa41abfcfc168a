/*
 * Reads and writes cached album rows as DirectoryItem objects. Writes go through a helper built on
 * the same database, one helper call per row. getAll runs a direct query and maps each cursor row
 * to a DirectoryItem by column position.
 */
package dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import app.favorites.ToolbarTintHelper;
import app.invalidation.AppDatabase;
import app.invalidation.RoomSQLiteQuery;

import models.DirectoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the "directories" table (the cached album list). The statements are the ones of
 * ToolbarTintHelper's DAO role. Must be used off the main thread.
 */
public final class DirectoryDao {
    public final AppDatabase database;
    public final ToolbarTintHelper statements;

    public DirectoryDao(AppDatabase database) {
        this.database = database;
        this.statements = new ToolbarTintHelper(database);
    }

    public void insert(DirectoryItem directory) {
        statements.insertFavorite(directory);
    }

    /**
     * Rows are passed to the helper one at a time in list order; an empty list does nothing.
     */
    public void insertAll(List<DirectoryItem> directories) {
        for (DirectoryItem directory : directories) {
            statements.insertFavorite(directory);
        }
    }

    /**
     * Hands the path to the helper's updateFavoritePath; deleteByPath forwards here as well.
     */
    public void deleteDirPath(String path) {
        statements.updateFavoritePath(path);
    }

    public void deleteByPath(String path) {
        deleteDirPath(path);
    }

    public ArrayList<DirectoryItem> getAll() {
        // The select list fixes column positions 0 to 10, which the constructor call below reads
        // by index, so adding or reordering a column means changing both.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, "SELECT id, path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value FROM directories");
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<DirectoryItem> directories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id stays null rather than becoming 0, and a NULL sort_value becomes an
                // empty string; the other columns are read as stored.
                directories.add(new DirectoryItem(cursor.isNull(0) ? null : cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getLong(5), cursor.getLong(6), cursor.getLong(7), cursor.getInt(8), cursor.getInt(9),
                        cursor.isNull(10) ? "" : cursor.getString(10)));
            }
            return directories;
        } finally {
            cursor.close();
            // The cursor is closed and the pooled statement released even when mapping a row
            // throws.
            statement.release();
        }
    }
}
