// Stand-in: Glide VideoDecoder's anonymous MediaDataSource over a ByteBuffer (not public in Glide): lets MediaMetadataRetriever/MediaExtractor read a video held in memory.
package bitmapdecoding;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }
        this.buffer.position((int) position);
        int count = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
