// Stand-in for Picasso's PicassoExecutorService (Picasso is not on the class path): the loader's thread pool; submitted jobs are wrapped so the priority queue can order them (first come, first served).
package imageloader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class LoaderExecutor extends ThreadPoolExecutor {
    private final AtomicLong sequence = new AtomicLong();

    public LoaderExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public Future<?> submit(Runnable task) {
        LoadTask loadTask = new LoadTask(task, sequence.getAndIncrement());
        execute(loadTask);
        return loadTask;
    }

    static final class LoadTask extends FutureTask<Object> implements Comparable<LoadTask> {
        final long order;

        LoadTask(Runnable task, long order) {
            super(task, null);
            this.order = order;
        }

        @Override
        public int compareTo(LoadTask other) {
            return Long.compare(order, other.order);
        }
    }
}
