package app.favorites;

/**
 * Receives a completed PIN entry (as hash) from PinActivity.
 */
public interface PinResultCallback {
    void onPinEntered(String hash);
}
