/*
 * Keeps the media table in step with files on disk. It inserts through a helper adapter, deletes
 * rows and resets the favourite flag by path, and queries for one path, for recycle-bin rows and
 * for all rows. Each write runs in its own transaction, committed only after its statements
 * succeed, and every read goes through read, which maps rows in COLUMNS order. Path matches use
 * COLLATE NOCASE, so they ignore ASCII letter case.
 */
package dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorites.DatabaseAction;
import app.invalidation.AppDatabase;
import app.invalidation.RoomSQLiteQuery;

import models.Medium;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the "media" table: the cached media rows, the favourite flag and the recycle bin (rows
 * with deleted_ts != 0, whose path starts with "recycle_bin"). Must be used off the main thread.
 */
public final class MediumDao {
    /**
     * The twelve columns are listed in the order that the Medium constructor in read consumes them
     * by index, so any change here must be mirrored there.
     */
    private static final String COLUMNS = "SELECT id, filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, media_store_id FROM media";

    public final AppDatabase database;
    /**
     * Built with this DAO and the same database; insert and insertAll wrap its calls in their own
     * transaction.
     */
    private final DatabaseAction insertAdapter;

    public MediumDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new DatabaseAction(this, database, 0);
    }

    public void insert(Medium medium) {
        database.assertNotMainThread();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back. In insertAll this undoes the whole list, not just the failing row.
        database.beginTransaction();
        try {
            insertAdapter.insert(medium);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertAll(List<Medium> media) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(media);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the rows of the given media, matched by path. */
    public void deleteMedia(Medium... media) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            for (Medium medium : media) {
                // All deletions share one transaction, so either every listed path is removed or
                // none is. With no arguments, the transaction commits having changed nothing. A
                // path that differs only in letter case, such as /DCIM/a.jpg against /dcim/a.jpg,
                // still matches.
                execute("DELETE FROM media WHERE full_path = ? COLLATE NOCASE", medium.path);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteMediumPath(String path) {
        runInTransaction("DELETE FROM media WHERE full_path = ? COLLATE NOCASE", path);
    }

    /** Removes a recycle-bin row once its file is gone. */
    public void deleteRecycled(String path) {
        deleteMediumPath(path);
    }

    /** Drops every recycle-bin row (after the bin folder was emptied). */
    public void clearRecycleBin() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Any row with a non-zero deleted_ts is removed, whatever its path.
            database.compileStatement("DELETE FROM media WHERE deleted_ts != 0").executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clear() {
        clearRecycleBin();
    }

    public void clearFavorite(String path) {
        runInTransaction("UPDATE media SET is_favorite = 0 WHERE full_path = ? COLLATE NOCASE", path);
    }

    /** The rows stored for one file path (empty when the file is not cached). */
    public ArrayList<Medium> getMediaByPath(String path) {
        // Returns every matching row, so case variants of one path stored as separate rows all
        // come back.
        return query(COLUMNS + " WHERE full_path = ? COLLATE NOCASE", path);
    }

    public ArrayList<Medium> getMediaFromPath(String path) {
        return getMediaByPath(path);
    }

    public ArrayList<Medium> findByPath(String path) {
        return getMediaByPath(path);
    }

    /** Recycle-bin rows moved there before the given time (ms). */
    public ArrayList<Medium> getOlderThan(long timestamp) {
        // The bound is strict: with timestamp 1000, a row with deleted_ts 999 is returned and a
        // row with 1000 is not. Rows that were never binned (deleted_ts 0) are excluded by the
        // first test.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(1, COLUMNS + " WHERE deleted_ts != 0 AND deleted_ts < ?");
        statement.bindLong(1, timestamp);
        return read(statement);
    }

    public ArrayList<Medium> getDeletedMedia() {
        return read(RoomSQLiteQuery.acquire(0, COLUMNS + " WHERE deleted_ts != 0"));
    }

    public ArrayList<Medium> getAll() {
        return read(RoomSQLiteQuery.acquire(0, COLUMNS));
    }

    private ArrayList<Medium> query(String sql, String argument) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(1, sql);
        // A null argument is bound as SQL NULL; full_path = NULL is never true, so a null path
        // yields an empty list.
        if (argument == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, argument);
        }
        return read(statement);
    }

    private ArrayList<Medium> read(RoomSQLiteQuery statement) {
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<Medium> media = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_favorite is stored as an integer, and any non-zero value reads as true.
                media.add(new Medium(cursor.isNull(0) ? null : cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9) != 0,
                        cursor.getLong(10), cursor.getLong(11)));
            }
            return media;
        } finally {
            cursor.close();
            // Releasing returns the query object to its pool, so each public method acquires a
            // fresh one and none is reused after read returns.
            statement.release();
        }
    }

    /**
     * Shared by the single-path writes: one statement in one transaction, committed only if
     * execute returns normally.
     */
    private void runInTransaction(String sql, String argument) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            execute(sql, argument);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void execute(String sql, String argument) {
        SupportSQLiteStatement statement = database.compileStatement(sql);
        try {
            // Same null rule as query: a null path binds NULL and the statement changes no rows.
            if (argument == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, argument);
            }
            statement.executeUpdateDelete();
        } finally {
            // The compiled statement is closed in every case, and an IOException from close is
            // dropped so that close never throws out of execute.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
