/*
 * Supplies the insert statement and the parameter binding for one of three tables, chosen by kind
 * at construction. createQuery returns the SQL with its placeholders, and bindEntity fills those
 * placeholders from one entity in the same column order. Both methods switch on the same kind, so
 * they always pick the same table, and any kind other than 0 or 1 falls to the favorites branch in
 * both.
 */
package app.favorites;

import app.db.SupportStatement;
import app.invalidation.AppDatabase;
import app.invalidation.BulkExecutor;

import models.DirectoryItem;
import models.FavoriteEntry;
import models.Medium;

/**
 * Insert adapter of one table; kind selects it: 0 media (Medium), 1 directories (DirectoryItem),
 * 2 favorites (FavoriteEntry). owner is the DAO that holds it. A row with the same unique path
 * replaces the old one.
 */
public final class DatabaseAction extends BulkExecutor {
    public final Object owner;
    public final int kind;

    /**
     * kind must match the entity type later passed to bindEntity; a mismatch fails with
     * ClassCastException at the cast.
     */
    public DatabaseAction(Object owner, AppDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // A kind outside 0 and 1, for example 3, gets the favorites statement, so a new table
        // needs its own case here and in bindEntity.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `favorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Placeholders are 1-based and follow the column list: media binds 1 to 12, directories 1 to
     * 11 and favorites 1 to 4, matching the question marks in each query.
     */
    @Override
    public final void bindEntity(SupportStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                Medium medium = (Medium) entity;
                bindLongOrNull(statement, 1, medium.id);
                bindStringOrNull(statement, 2, medium.name);
                bindStringOrNull(statement, 3, medium.path);
                bindStringOrNull(statement, 4, medium.parentPath);
                statement.bindLong(5, medium.modified);
                statement.bindLong(6, medium.taken);
                statement.bindLong(7, medium.size);
                statement.bindLong(8, medium.type);
                statement.bindLong(9, medium.videoDuration);
                // The flag is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(10, medium.isFavorite ? 1L : 0L);
                statement.bindLong(11, medium.deletedTS);
                statement.bindLong(12, medium.mediaStoreId);
                return;
            }
            case 1: {
                DirectoryItem directory = (DirectoryItem) entity;
                bindLongOrNull(statement, 1, directory.id);
                bindStringOrNull(statement, 2, directory.path);
                bindStringOrNull(statement, 3, directory.tmb);
                bindStringOrNull(statement, 4, directory.name);
                statement.bindLong(5, directory.mediaCnt);
                statement.bindLong(6, directory.modified);
                statement.bindLong(7, directory.taken);
                statement.bindLong(8, directory.size);
                statement.bindLong(9, directory.location);
                statement.bindLong(10, directory.type);
                bindStringOrNull(statement, 11, directory.sortValue);
                return;
            }
            default: {
                FavoriteEntry favorite = (FavoriteEntry) entity;
                // A present id is widened to Long; a null id binds NULL instead of failing on
                // unboxing.
                bindLongOrNull(statement, 1, favorite.id == null ? null : Long.valueOf(favorite.id));
                bindStringOrNull(statement, 2, favorite.fullPath);
                bindStringOrNull(statement, 3, favorite.filename);
                bindStringOrNull(statement, 4, favorite.parentPath);
            }
        }
    }

    /**
     * Binds NULL when the value is absent, otherwise the unboxed long at the given 1-based index.
     */
    static void bindLongOrNull(SupportStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Same pattern for text: NULL when absent, otherwise the string itself.
     */
    static void bindStringOrNull(SupportStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
