/*
 * A cancel flag with one listener. cancel sets the flag once and runs the listener outside the
 * lock. setOnCancelListener waits while that callback is running, then runs a newly set listener
 * at once if cancellation has already happened.
 */
package app.compat;

public final class CancellationSignal {
  public boolean canceled;
  public OnCancelListener cancelListener;
  public boolean inCancelCallback;

  public final void cancel() {
    OnCancelListener listener;
    synchronized (this) {
      if (this.canceled) {
        return;
      }
      this.canceled = true;
      this.inCancelCallback = true;
      listener = this.cancelListener;
    }

    if (listener != null) {
      try {
        listener.onCancel();
      } catch (Throwable e) {
        // The flag is cleared and waiters are woken even when the listener throws, so
        // setOnCancelListener can never block forever.
        synchronized (this) {
          this.inCancelCallback = false;
          this.notifyAll();
        }
        throw e;
      }
    }

    synchronized (this) {
      this.inCancelCallback = false;
      this.notifyAll();
    }
  }

  public final void setOnCancelListener(OnCancelListener listener) {
    synchronized (this) {
      // Wait until a running cancel callback has finished
      while (this.inCancelCallback) {
        try {
          // An interrupt is swallowed and the loop keeps waiting.
          this.wait();
        } catch (InterruptedException e) {
        }
      }

      if (this.cancelListener == listener) {
        return;
      }

      this.cancelListener = listener;
      if (!this.canceled || listener == null) {
        return;
      }
    }

    // The listener is invoked outside the lock, as cancel does.
    listener.onCancel();
  }
}
