/*
 * Builds Room's open helper by hand. The delegate creates the four tables and their unique indexes
 * from CREATE_TABLES, drops them by the names in TABLES, and when the database opens it stores the
 * connection and starts invalidation tracking. Every migration step runs the same IF NOT EXISTS
 * statements, so an upgrade from versions 1 to 6 adds missing tables and indexes but leaves
 * existing tables unchanged. Schema validation always passes. The DAO getters are synchronized, so
 * concurrent first calls share one instance.
 */
package best.gallery.albums.professional.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favorites.FavoritesStore;
import app.favorites.MediaDispatcher;
import app.invalidation.AppDatabase;

import dao.DirectoryDao;
import dao.MediumDao;
import database.FavoritesDao;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's Room database "gallery.db" (built by GlideDataHandler.getDatabase), written by hand in
 * the form Room generates: tables media, directories, favorites and date_takens, one cached
 * instance per DAO. Schema version 7.
 */
public class GalleryDatabase extends AppDatabase {
    public static final int VERSION = 7;
    /**
     * volatile, so a thread reading it sees the latest assigned instance.
     */
    public static volatile GalleryDatabase instance;

    /**
     * Every statement is IF NOT EXISTS, so it is harmless on a database that already has the table
     * or index, which lets the migrations reuse this list. The unique indexes allow one row per
     * path in each table.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)",
            "CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)",
            "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)",
            "CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)",
    };
    /**
     * Used for dropping, clearing and the tracker; it names the same four tables that
     * CREATE_TABLES creates.
     */
    private static final String[] TABLES = {"media", "directories", "favorites", "date_takens"};

    /** Each step from an older version creates whatever table or index of the schema is missing. */
    public static final Migration firstMigration = new SchemaMigration(1, 2);
    public static final Migration secondMigration = new SchemaMigration(2, 3);
    public static final Migration thirdMigration = new SchemaMigration(3, 4);
    public static final Migration fourthMigration = new SchemaMigration(4, 5);
    public static final Migration fifthMigration = new SchemaMigration(5, 6);
    public static final Migration sixthMigration = new SchemaMigration(6, 7);

    /** Held for writing while the database closes. */
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Set in createInvalidationTracker.
     */
    public Tracker invalidationTracker;

    private MediumDao mediumDao;
    private DirectoryDao directoryDao;
    private FavoritesDao favoritesDao;
    private FavoritesStore favoritesStore;
    private MediaDispatcher dateTakensDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version is VERSION, which Room compares with the stored version to decide
        // whether the migrations run.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // Names are quoted with backticks, as in the CREATE statements.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before tracking starts, so the tracker has a database
                // to work on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always valid with no message, so an existing table that differs from
                // CREATE_TABLES is accepted and not reported.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "gallery-db-v7", "gallery-db-v7");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        // The helper comes from the factory in Room's configuration and opens the file named
        // there.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        invalidationTracker = new Tracker(this);
        return invalidationTracker;
    }

    @Override
    public void clearAllTables() {
        // Empties each table named in TABLES.
        performClear(false, TABLES);
    }

    /**
     * Synchronized on the database, so two threads calling first still get the same DAO.
     */
    public synchronized MediumDao getMediumDao() {
        if (mediumDao == null) {
            mediumDao = new MediumDao(this);
        }
        return mediumDao;
    }

    public synchronized DirectoryDao getDirectoryDao() {
        if (directoryDao == null) {
            directoryDao = new DirectoryDao(this);
        }
        return directoryDao;
    }

    public synchronized FavoritesDao getFavoritesDao() {
        if (favoritesDao == null) {
            favoritesDao = new FavoritesDao(this);
        }
        return favoritesDao;
    }

    public synchronized FavoritesStore getFavoritesStore() {
        if (favoritesStore == null) {
            favoritesStore = new FavoritesStore(this);
        }
        return favoritesStore;
    }

    /** DAO of the date_takens table (MediaDispatcher's DAO role). */
    public synchronized MediaDispatcher getDateTakensDao() {
        if (dateTakensDao == null) {
            dateTakensDao = new MediaDispatcher(this, 0);
        }
        return dateTakensDao;
    }

    /** Room's tracker with the close-time hook the singleton's close code calls. */
    public static final class Tracker extends InvalidationTracker {
        Tracker(GalleryDatabase database) {
            // Watches the four tables, with empty shadow-table and view maps.
            super(database, new HashMap<String, String>(), new HashMap<>(), TABLES);
        }

        public void stopMultiInstanceInvalidation() {
            // Makes Room's stop call available to the close code, which ends invalidation
            // tracking.
            stop$room_runtime();
        }
    }

    private static final class SchemaMigration extends Migration {
        SchemaMigration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Runs the full list, so every step brings the database to the complete current set of
            // tables and indexes.
            for (String sql : CREATE_TABLES) {
                db.execSQL(sql);
            }
        }
    }
}
