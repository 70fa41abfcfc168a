/*
 * Queues Medium objects in memory with addAll and writes them to the favorites table in one
 * transaction on save, each as a FavoriteEntry built from the medium's path, name and parent path.
 */
package app.favorites;

import app.invalidation.AppDatabase;

import models.FavoriteEntry;
import models.Medium;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Batch access to the favorites table: media added with addAll are written by save();
 * deleteAllStatement empties the table.
 */
public final class FavoritesStore {
    public final AppDatabase database;
    public final FavoritesQuery deleteAllStatement;
    private final DatabaseAction insertAdapter;
    private final ArrayList<Medium> pending = new ArrayList<>();

    public FavoritesStore(AppDatabase database) {
        this.database = database;
        this.deleteAllStatement = new FavoritesQuery(database, 2);
        this.insertAdapter = new DatabaseAction(this, database, 2);
    }

    public void addAll(Medium... media) {
        pending.addAll(Arrays.asList(media));
    }

    /**
     * The queue is cleared only after the batch is marked successful; if an insert throws,
     * endTransaction ends without success, the inserts roll back and the media stay queued for a
     * later save.
     */
    public void save() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            for (Medium medium : pending) {
                insertAdapter.insert(new FavoriteEntry(null, medium.path, medium.name, medium.parentPath));
            }
            database.setTransactionSuccessful();
            pending.clear();
        } finally {
            database.endTransaction();
        }
    }
}
