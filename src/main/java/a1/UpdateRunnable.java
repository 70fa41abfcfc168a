package a1;

import app.picker.PickerCallback;

/**
 * Hands the computed size and file count to the picker callback on the UI thread. Only kind 6 is
 * used.
 */
public final class UpdateRunnable implements Runnable {
    public final PickerCallback callback;
    public final String size;
    public final int count;
    public final int kind;

    public UpdateRunnable(PickerCallback callback, String size, int count, int kind) {
        this.callback = callback;
        this.size = size;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onSizeCounted(size, count);
    }
}
