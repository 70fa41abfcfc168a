/*
 * Inserts entities through a statement acquired from the DAO base. Each call acquires one
 * statement, uses the subclass's bindEntity to bind each entity, executes it, and releases the
 * statement afterwards; insertAll reuses a single statement for the whole iterable.
 */
package app.invalidation;

import app.dao.FavoritesDao;
import app.db.SupportStatement;
import java.util.Iterator;

public abstract class BulkExecutor extends FavoritesDao {
    public final void insertAll(Iterable entityList) {
        SupportStatement statement = acquire();
        // The finally block releases the statement even when binding or execution throws.
        try {
            Iterator it = entityList.iterator();
            while (it.hasNext()) {
                bindEntity(statement, it.next());
                statement.execute();
            }
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        SupportStatement statement = acquire();
        try {
            bindEntity(statement, entity);
            statement.execute();
        } finally {
            release(statement);
        }
    }

    public abstract void bindEntity(SupportStatement supportStatement, Object entity);

    public BulkExecutor(AppDatabase database) {
        super(database);
    }
}
