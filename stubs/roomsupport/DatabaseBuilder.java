// Shim: obfuscated androidx.room.RoomDatabase.Builder as inlined for the app's database (Room.databaseBuilder(context, "gallery.db") { GalleryDatabase() }); fields stand for the builder flags.
package roomsupport;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import best.gallery.albums.professional.databases.GalleryDatabase;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

public final class DatabaseBuilder {
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    private final RoomDatabase.Builder<GalleryDatabase> builder;

    public DatabaseBuilder(Context context) {
        builder = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(GalleryDatabase.class), "gallery.db", new Function0<GalleryDatabase>() {
            @Override
            public GalleryDatabase invoke() {
                return new GalleryDatabase();
            }
        }, context);
    }

    public DatabaseBuilder addMigrations(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public RoomDatabase build() {
        // These flags are read only here, so changing them after build() has no effect on the
        // database built.
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration(false);
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade(false);
        }
        return builder.build();
    }
}
