// Stand-in: renamed internal of kotlinx.coroutines.android.HandlerContext (its private handler field is
// not reachable on the real class); only the field the renamed library code reads.
package app.ui.thread;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
