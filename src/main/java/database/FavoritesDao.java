package database;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import app.favorites.FavoritesDialog;
import app.invalidation.AppDatabase;
import app.invalidation.RoomSQLiteQuery;

import models.FavoriteEntry;

import java.util.ArrayList;

/**
 * DAO of the "favorites" table. The statements are the ones of FavoritesDialog's DAO role. Paths
 * match regardless of case. Must be used off the main thread.
 */
public final class FavoritesDao {
    public final AppDatabase database;
    public final FavoritesDialog statements;

    public FavoritesDao(AppDatabase database) {
        this.database = database;
        this.statements = new FavoritesDialog(database);
    }

    public void insert(FavoriteEntry favorite) {
        statements.insertFavoriteEntry(favorite);
    }

    public boolean isFavorite(String path) {
        return statements.isFavorite(path);
    }

    public boolean isHidden(String path) {
        return isFavorite(path);
    }

    public void deleteFavoritePath(String path) {
        statements.deleteByPath(path);
    }

    /** Favourite paths whose media row is not in the recycle bin. */
    public ArrayList getFavoritePaths() {
        return statements.getFavoritePaths();
    }

    /** Every favourite path, for export. */
    public ArrayList<String> getPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (FavoriteEntry favorite : getAll()) {
            paths.add(favorite.fullPath);
        }
        return paths;
    }

    public ArrayList<FavoriteEntry> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, "SELECT id, full_path, filename, parent_path FROM favorites");
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<FavoriteEntry> favorites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                favorites.add(new FavoriteEntry(cursor.isNull(0) ? null : cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            return favorites;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
