package files;

/**
 * Runnable that ends with a callback, picked by kind: 2 runs a pending step (a Function0, e.g. the
 * 1 s fallback of a media scan), 3 (and any other) hands value to a one-argument callback.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final boolean value;

    public CallbackRunnable(int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = false;
    }

    public CallbackRunnable(int kind, kotlin.jvm.functions.Function1 callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((kotlin.jvm.functions.Function0) callback).invoke();
                return;
            default:
                ((kotlin.jvm.functions.Function1) callback).invoke(value);
                return;
        }
    }
}
