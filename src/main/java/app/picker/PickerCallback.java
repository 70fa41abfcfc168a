package app.picker;

/**
 * Receives the total size and file count worked out for several items (CoroutineTask kind 1,
 * delivered on the UI thread by a1.UpdateRunnable).
 */
public interface PickerCallback {
    void onSizeCounted(String size, int fileCount);
}
