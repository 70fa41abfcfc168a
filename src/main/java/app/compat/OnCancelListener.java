/*
 * Callback that CancellationSignal runs when cancelled, or when registered after cancellation.
 */
package app.compat;

public interface OnCancelListener {
  void onCancel();
}
