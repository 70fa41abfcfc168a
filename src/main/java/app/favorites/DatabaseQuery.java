/*
 * Supplies one of four fixed SQL statements for the directories table, chosen by the queryType
 * passed to the constructor and returned from createQuery.
 */
package app.favorites;

import app.invalidation.AppDatabase;

import support.FavoritesDao;

/**
 * The update/delete statements of the directories table used by ToolbarTintHelper's DAO role;
 * queryType selects the SQL.
 */
public final class DatabaseQuery extends FavoritesDao {
    /**
     * Fixed at construction, so one instance always produces the same statement.
     */
    public final int queryType;

    public DatabaseQuery(AppDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // Types 0 to 2 use bound placeholders with path last, matched case-insensitively; any
        // other value, such as 3 or -1, falls to the default, which removes only the recycle_bin
        // row.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM directories WHERE path = ? COLLATE NOCASE";
            case 1:
                return "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE";
            case 2:
                return "UPDATE directories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE";
            default:
                return "DELETE FROM directories WHERE path = 'recycle_bin' COLLATE NOCASE";
        }
    }
}
