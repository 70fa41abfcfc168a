// Shim: renamed ExoPlayer upstream.DataSource.Factory (the DRM licence source); hands on to the real interface.
package datasource;

public interface SourceCache extends com.google.android.exoplayer2.upstream.DataSource.Factory {
}
