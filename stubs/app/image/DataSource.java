// Shim: R8 copy of Glide's DataSource as the app's request listeners receive it (app.image.RequestListener); from() maps the real value by name.
package app.image;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;

    public static DataSource from(com.bumptech.glide.load.DataSource source) {
        return valueOf(source.name());
    }
}
