// Shim: renamed com.google.android.exoplayer2.util.Consumer (accept); extends the real interface.
package mediautil;

public interface Consumer extends com.google.android.exoplayer2.util.Consumer<Object> {
}
