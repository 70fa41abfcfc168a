// Shim: renamed ExoPlayer util.ListenerSet.Event (invoke(listener)); hands on to the real interface.
package mediautil;

import com.google.android.exoplayer2.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
}
