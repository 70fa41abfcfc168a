// Stand-in for Picasso's PicassoThreadFactory (Picasso is not on the class path): background-priority worker threads for the image loader.
package threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoaderThreadFactory implements ThreadFactory {
    /** Selector of the merged factory class; App passes 2 for the image loader. */
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public LoaderThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "ImageLoader-" + count.incrementAndGet());
    }
}
