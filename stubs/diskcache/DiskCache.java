// Shim: Glide's DiskCache as R8 left it (put takes glideengine.DiskCacheWriter; the unused delete dropped, a no-op like DiskCacheAdapter's); extends the real interface and bridges to it.
package diskcache;

import com.bumptech.glide.load.Key;

import glideengine.DiskCacheWriter;

public interface DiskCache extends com.bumptech.glide.load.engine.cache.DiskCache {
    void put(Key key, DiskCacheWriter writer);

    @Override
    default void put(Key key, Writer writer) {
        put(key, writer::write);
    }

    @Override
    default void delete(Key key) {
    }
}
