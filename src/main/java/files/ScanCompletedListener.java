package files;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

/**
 * End of a "rescan and delete" of a path: the 1 s fallback on handler is cancelled, the scanned
 * entry is removed from the media store, then callback runs.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Handler handler;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 callback;

    public ScanCompletedListener(Handler handler, Activity activity, kotlin.jvm.functions.Function0 callback) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        handler.removeCallbacksAndMessages(null);
        try {
            if (uri != null) {
                activity.getApplicationContext().getContentResolver().delete(uri, null, null);
            }
        } catch (Exception ignored) {
        }
        callback.invoke();
    }
}
