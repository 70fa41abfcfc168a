/*
 * Supplies one of three fixed SQL statements on the favorites table to the FavoritesDao base,
 * chosen by the queryType fixed at construction.
 */
package app.favorites;

import app.invalidation.AppDatabase;

import support.FavoritesDao;

public final class FavoritesQuery extends FavoritesDao {
    public final int queryType;

    public FavoritesQuery(AppDatabase appDatabase_Impl, int queryType) {
        super(appDatabase_Impl);
        this.queryType = queryType;
    }

    @Override // support.FavoritesDao
    public final String createQuery() {
        // Type 0 fills its placeholders in the order filename, full_path, parent_path, matched
        // full_path; type 1 deletes case-insensitively; any other value deletes every row.
        switch (this.queryType) {
            case 0:
                return "UPDATE OR REPLACE favorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
            case 1:
                return "DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE";
            default:
                return "DELETE FROM favorites";
        }
    }
}
