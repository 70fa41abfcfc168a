package best.gallery.albums.professional.activities;

import android.os.Bundle;

/**
 * Video variant of PhotoVideoActivity; it differs only by setting isVideo.
 */
public final class VideoActivity extends PhotoVideoActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Switch the shared photo/video screen into video mode before it sets itself up.
        isVideo = true;
        super.onCreate(savedInstanceState);
    }
}
