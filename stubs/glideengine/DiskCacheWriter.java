// Shim: Glide's DiskCache.Writer (renamed); extends the real interface.
package glideengine;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface DiskCacheWriter extends DiskCache.Writer {
}
