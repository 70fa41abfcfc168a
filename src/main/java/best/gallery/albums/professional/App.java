/*
 * Runs once per process to set up app-wide services. It first makes sure the SDK client exists,
 * then builds the image loading stack: downloader, memory cache, a fixed thread pool, dispatcher
 * and stats. Last, it installs the resulting ImageLoader as the shared singleton. One memory cache
 * is handed to the stats, the dispatcher and the loader, so all three work on the same cached
 * entries.
 */
package best.gallery.albums.professional;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.m0_2;

import cache.MemoryCache;

import download.Downloader;

import imageloader.ImageLoader;
import imageloader.LoaderDispatcher;
import imageloader.LoaderExecutor;
import imageloader.LoaderStats;
import imageloader.Transformers;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import sdk.SdkClient;
import sdk.SdkConfig;
import sdk.SdkManager;

import threading.LoaderThreadFactory;

public final class App
extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SdkManager sDKConnection = SdkManager.INSTANCE;
        this.getApplicationContext();
        if (sDKConnection.client == null) {
            SdkConfig sdkConfig = SdkManager.defaultConfig;
            SdkClient sdkClient = new SdkClient(this, sdkConfig);
            // The client is stored only when initialize() returns true, so a failed start leaves
            // it null and a later call tries again.
            if (sDKConnection.client == null && sdkClient.initialize()) {
                sDKConnection.client = sdkClient;
            }
        }
        Context context = this.getApplicationContext();
        Downloader downloader = new Downloader();
        MemoryCache memoryCache = new MemoryCache(context);
        // Three core and three maximum threads make a fixed pool of three, and queued loads wait
        // in priority order rather than arrival order.
        LoaderExecutor loaderExecutor = new LoaderExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new LoaderThreadFactory(2));
        m0_2 transformer = Transformers.IDENTITY;
        LoaderStats loaderStats = new LoaderStats(memoryCache);
        LoaderDispatcher loaderDispatcher = new LoaderDispatcher(context, loaderExecutor, ImageLoader.HANDLER, downloader, memoryCache, loaderStats);
        ImageLoader imageLoader = new ImageLoader(context, loaderDispatcher, memoryCache, transformer, loaderStats);
        Class<ImageLoader> clazz = ImageLoader.class;
        // The singleton is set under the class lock, and a second install throws instead of
        // replacing the first loader.
        synchronized (clazz) {
            if (ImageLoader.singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            ImageLoader.singleton = imageLoader;
        }
    }
}
