/*
 * Runnable that calls the stored one-argument callback with true when run, if a callback was
 * given. All three variant branches do the same thing, so the variant number does not change
 * behaviour, and a null callback makes run a no-op.
 */
package app.files;

import kotlin.jvm.functions.Function1;

final public class CallbackNotifier implements Runnable {
    public final int variant;

    public final Function1 callback;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                if(callback != null) {
                    this.callback.invoke(true);
                }
                return;
            }
            case 1: {
                if(callback != null) {
                    this.callback.invoke(true);
                }
                return;
            }
            default: {
                if(callback != null) {
                    this.callback.invoke(true);
                }
            }
        }
    }

    public CallbackNotifier(Function1 function1, int n) {
        this.variant = n;
        this.callback = function1;
    }
}
