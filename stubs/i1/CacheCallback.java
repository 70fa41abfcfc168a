// Shim: renamed ExoPlayer mediacodec.AsynchronousMediaCodecCallback state (lock, pendingFlushCount, shutDown,
// pendingException, flush = drop the queued buffer indices).
package i1;

import java.util.ArrayDeque;

public final class CacheCallback {
    public final Object lock = new Object();
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();
    public long pendingFlushCount;
    public boolean shutDown;
    public IllegalStateException pendingException;

    public void flush() {
        availableInputBuffers.clear();
        availableOutputBuffers.clear();
    }
}
