// Shim: renamed ExoPlayer upstream.DataSource; hands on to the real interface.
package datasource;

public interface DataSource extends com.google.android.exoplayer2.upstream.DataSource {
}
