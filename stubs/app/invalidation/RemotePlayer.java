// Stand-in: renamed androidx.room.InvalidationTracker (these members are private in the real class); only what the
// renamed library runnable uses: lock, initialized, tableTracker (= observedTableTracker), cleanupStatement.
package app.invalidation;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RemotePlayer {
    public final Object lock = new Object();
    public boolean initialized;
    public TableTracker tableTracker;
    public SupportSQLiteStatement cleanupStatement;

    /** InvalidationTracker.ObservedTableTracker: per-table trigger states and the needsSync flag. */
    public abstract static class TableTracker {
        public boolean[] triggerStates;
        public boolean needsSync;
    }
}
