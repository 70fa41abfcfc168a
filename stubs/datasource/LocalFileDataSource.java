// Shim: renamed ExoPlayer local-file data source (the video fragment's); hands on to the real FileDataSource.
package datasource;

public class LocalFileDataSource extends FileDataSource {
}
