package app.callbacks;

/**
 * Told how a copy or move ended. BaseActivity holds one under copyMoveListener and operationListener.
 */
public interface CopyMoveListener {
    void copySucceeded(boolean copyOnly, boolean copiedAll, String destinationPath, boolean wasCopyingOneFileOnly);

    void copyFailed();

    default void onCancelled() {
        copyFailed();
    }
}
