// Stand-in for Picasso's Stats (Picasso is not on the class path): counts the loader's memory-cache hits and misses and the bitmaps it decoded.
package imageloader;

import cache.MemoryCache;

public final class LoaderStats {
    public final MemoryCache cache;
    public int cacheHits;
    public int cacheMisses;
    public int decoded;

    public LoaderStats(MemoryCache cache) {
        this.cache = cache;
    }

    public synchronized void cacheHit() {
        cacheHits++;
    }

    public synchronized void cacheMiss() {
        cacheMisses++;
    }

    public synchronized void bitmapDecoded() {
        decoded++;
    }
}
