// Shim: renamed ExoPlayer DefaultHttpDataSource.Factory (path = user agent); hands on to the real factory.
package datasource;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class DefaultSourceCache implements SourceCache {
    public String path;

    @Override
    public com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        return new DefaultHttpDataSource.Factory().setUserAgent(path).createDataSource();
    }
}
