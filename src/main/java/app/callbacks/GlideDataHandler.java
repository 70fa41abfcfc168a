/*
 * Bundles several Glide and media hooks into one class; the int type picks what build, encode,
 * initializeRetriever and initializeExtractor do. The other instance methods act the same for
 * every type: a pooled-object factory, a ParcelFileDescriptor opener and closer, an
 * uncaught-throwable logger, a lifecycle that starts listeners at once, and a disk cache that
 * keeps nothing. Static helpers manage the shared GalleryDatabase.instance: getDatabase builds it
 * lazily, and closeDatabase shuts it under its write lock and clears the reference so the next
 * getDatabase rebuilds it.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import best.gallery.albums.professional.databases.GalleryDatabase;

import bitmapdecoding.ByteBufferDataSource;
import bitmapdecoding.DecodeCallbacks;
import bitmapdecoding.MediaInitializer;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import converters.DataConverter;
import diskcache.DiskCache;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import glideengine.DiskCacheWriter;
import glideengine.PooledResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import glideload.ResourceEncoder;
import com.bumptech.glide.util.ByteBufferUtil;
import modelloaders.ConverterLoader;
import com.bumptech.glide.load.model.FileLoader.FileOpener;
import com.bumptech.glide.load.model.ModelLoader;
import modelloaders.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import modelloaders.StringUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import pooling.PoolFactory;
import roomsupport.DatabaseBuilder;
import strings.PathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import kotlin.jvm.internal.Intrinsics;

public final class GlideDataHandler implements DecodeCallbacks, PoolFactory, DiskCache, UncaughtThrowableStrategy,
        ModelLoaderFactory, Encoder, FileOpener, MediaInitializer, ResourceEncoder, Lifecycle {
    // Selects which of the merged implementations a method runs.
    public int type;

    public GlideDataHandler(int type) {
        this.type = type;
    }

    /**
     * Because this constructor clamps to 0..12, a handler made through it never reaches the 19,
     * 20, 23 or 26 branches; for example level2 20 becomes 0, so encode takes the GIF path rather
     * than the ByteBuffer one.
     */
    public GlideDataHandler(int level2, int unused) {
        // Only variants 1..12 are kept; anything else falls back to 0.
        this(1 > level2 || level2 >= 13 ? 0 : level2);
    }

    /**
     * Works when no database exists or it is already closed; in both cases only the static
     * reference is cleared.
     */
    public static void closeDatabase() {
        boolean isOpen;
        GalleryDatabase database = GalleryDatabase.instance;
        if (database == null) {
            isOpen = false;
        } else {
            isOpen = database.isOpen();
        }

        // The instance and its open state are read again before closing, so a reference cleared in
        // between is not dereferenced.
        if (isOpen) {
            GalleryDatabase db = GalleryDatabase.instance;
            if (db != null) {
                if (db.isOpen()) {
                    Lock writeLock = db.readWriteLock.writeLock();
                    Intrinsics.checkNotNullExpressionValue(writeLock, "readWriteLock.writeLock()");
                    // Stopping multi-instance invalidation and closing the helper both happen
                    // under the write lock, so they cannot interleave with work that takes the
                    // same lock; the finally releases it even if closing throws.
                    writeLock.lock();
                    try {
                        db.invalidationTracker.stopMultiInstanceInvalidation();
                        db.getOpenHelper().close();
                    } finally {
                        writeLock.unlock();
                    }
                }
            }
        }
        // Cleared in every case, so the next getDatabase call builds a fresh instance.
        GalleryDatabase.instance = null;
    }

    /**
     * The tolerance is inclusive: 1.0005 counts as equal to 1.0, while 1.002 does not.
     */
    public static boolean isNearlyEqual(float value, float other) {
        float delta = 0.001f;
        return value >= other - delta && value <= other + delta;
    }

    /**
     * Double-checked lazy creation: the outer null check skips locking once the instance exists,
     * and the second check inside the class lock stops two threads that both saw null from
     * building two databases. Only the application context reaches the builder.
     */
    public static GalleryDatabase getDatabase(Context context) {
        if (GalleryDatabase.instance == null) {
            synchronized (GalleryDatabase.class) {
                if (GalleryDatabase.instance == null) {
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");

                    boolean empty;
                    // empty is true when the fixed name gallery.db is not blank, and that case
                    // builds; a blank name would take the throwing branch.
                    empty = !PathUtils.isBlank("gallery.db");
                    if (empty) {
                        DatabaseBuilder builder = new DatabaseBuilder(appContext);
                        // The six migrations are registered in order from first to sixth, and a
                        // downgrade may drop and recreate the database instead of failing.
                        builder.requireMigration = false;
                        builder.allowDestructiveMigrationOnDowngrade = true;
                        builder.addMigrations(GalleryDatabase.firstMigration);
                        builder.addMigrations(GalleryDatabase.secondMigration);
                        builder.addMigrations(GalleryDatabase.thirdMigration);
                        builder.addMigrations(GalleryDatabase.fourthMigration);
                        builder.addMigrations(GalleryDatabase.fifthMigration);
                        builder.addMigrations(GalleryDatabase.sixthMigration);
                        GalleryDatabase.instance = (GalleryDatabase) builder.build();
                    } else {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
                    }
                }
            }
        }
        GalleryDatabase database = GalleryDatabase.instance;
        Intrinsics.checkNotNull(database);
        return database;
    }

    @Override
    public final Object create() {
        return new PooledResource();
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void put(Key key, DiskCacheWriter writer) {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Type 19 wraps a DataConverter of variant 7 that holds this handler. Type 23 wraps the
        // registry's Uri-to-ParcelFileDescriptor loader in a StringUriLoader. Every other type
        // adapts GlideUrl to InputStream loading.
        switch (type) {
            case 19:
                return new ConverterLoader(0, new DataConverter(7, this));
            case 23:
                return new StringUriLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new UrlLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return 1;
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public final File get(Key key) {
        return null;
    }

    @Override
    public final void handle(Throwable th) {
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // Type 26 expects a ByteBuffer and reads it through a ByteBufferDataSource. Every other
        // type expects a ParcelFileDescriptor and passes its file descriptor. Data of the other
        // kind throws ClassCastException.
        switch (type) {
            case 26: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                break;
            }
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override
    public final void onObtainBounds() {
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        int currentType = type;
        boolean result;
        result = false;
        switch (currentType) {
            case 20:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    ByteBufferUtil.toFile(byteBuffer, file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                break;
            default:
                Resource resource = (Resource) data;
                GifDrawable drawable = (GifDrawable) resource.get();
                try {
                    ByteBufferUtil.toFile(drawable.getBuffer(), file);
                    result = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                }
        }
        return result;
    }

    /**
     * The cast pairs with open above, so it only suits data from the descriptor branches.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        // The same type choice as initializeRetriever, so for one handler both must receive the
        // same kind of data.
        switch (type) {
            case 26: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                extractor.setDataSource(new ByteBufferDataSource(byteBuffer));
                break;
            }
            default:
                extractor.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }
}
