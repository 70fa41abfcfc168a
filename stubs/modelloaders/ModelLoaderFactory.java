// Shim: Glide's ModelLoaderFactory as R8 left it (the no-op teardown dropped; restored here as the no-op it was); extends the real interface.
package modelloaders;

@SuppressWarnings("rawtypes")
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    @Override
    default void teardown() {
    }
}
