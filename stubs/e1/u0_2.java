// Shim: renamed ExoPlayer MediaSourceList state used by its forwarding event listener (i = event handler,
// h = the listener the events are handed on to).
package e1;

import a1.i_2;

public final class u0_2 {
    public final i_2 i;
    public final Object h;

    /** The listener must implement both k1.w_2 and h1.o_2. */
    public u0_2(i_2 eventHandler, Object eventListener) {
        this.i = eventHandler;
        this.h = eventListener;
    }
}
