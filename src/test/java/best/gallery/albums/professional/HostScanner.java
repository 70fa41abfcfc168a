package best.gallery.albums.professional;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * The host's media scanner: keeps the scanned paths as Robolectric's does and, as the device's scanner does,
 * reports each path as scanned (registered in robolectric.properties).
 */
@Implements(MediaScannerConnection.class)
public class HostScanner extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        for (int i = 0; callback != null && paths != null && i < paths.length; i++) {
            callback.onScanCompleted(paths[i], null);
        }
    }
}
