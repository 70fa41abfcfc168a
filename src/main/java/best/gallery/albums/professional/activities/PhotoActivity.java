/*
 * Opens the shared photo-and-video viewer in photo mode by clearing isVideo before the parent's
 * onCreate runs.
 */
package best.gallery.albums.professional.activities;

import android.os.Bundle;

public final class PhotoActivity extends PhotoVideoActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        isVideo = false;
        super.onCreate(bundle);
    }
}
