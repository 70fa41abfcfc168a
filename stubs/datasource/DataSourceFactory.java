// Shim: renamed ExoPlayer upstream.DataSource.Factory (createDataSource); hands on to the real interface.
package datasource;

public interface DataSourceFactory extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    @Override
    DataSource createDataSource();
}
