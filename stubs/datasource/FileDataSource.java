// Shim: renamed ExoPlayer upstream.FileDataSource; hands every call on to the real (final) FileDataSource it wraps.
package datasource;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public class FileDataSource implements DataSource {
    public final com.google.android.exoplayer2.upstream.FileDataSource source =
            new com.google.android.exoplayer2.upstream.FileDataSource();

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
