/*
 * Supplies the INSERT OR REPLACE statement for the date_takens table and binds one DateTaken's
 * seven fields to its placeholders in column order; the database goes to the BulkExecutor base.
 */
package app.favorites;

import app.db.SupportStatement;
import app.invalidation.AppDatabase;
import app.invalidation.BulkExecutor;
import app.models.DateTaken;

/**
 * Insert adapter of the date_takens table for MediaDispatcher's DAO role. A row with the same
 * full_path replaces the old one.
 */
public final class EntityInsertAdapter extends BulkExecutor {
    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, AppDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`,`last_modified`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindEntity(SupportStatement statement, Object entity) {
        DateTaken dateTaken = (DateTaken) entity;
        // A null id is bound as SQL NULL instead of being unboxed; indexes 1 to 7 must follow the
        // column order written in createQuery, or values land in the wrong columns.
        DatabaseAction.bindLongOrNull(statement, 1, dateTaken.id == null ? null : Long.valueOf(dateTaken.id));
        DatabaseAction.bindStringOrNull(statement, 2, dateTaken.fullPath);
        DatabaseAction.bindStringOrNull(statement, 3, dateTaken.filename);
        DatabaseAction.bindStringOrNull(statement, 4, dateTaken.parentPath);
        // The three time fields are bound directly with bindLong, unlike the text fields above,
        // which may be bound as NULL.
        statement.bindLong(5, dateTaken.taken);
        statement.bindLong(6, dateTaken.lastFixed);
        statement.bindLong(7, dateTaken.lastModified);
    }
}
