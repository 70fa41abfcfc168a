/*
 * Shows one file full screen, taken from the fileUri intent extra. An image is loaded through
 * Glide, and a video plays in a VideoView that starts at once.
 */
package best.gallery.albums.professional.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import best.gallery.albums.professional.R;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ClickListener;

public final class HideImageFullActivity
extends BaseGalleryActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_hide_image_full);
        Uri uri = (Uri)this.getIntent().getParcelableExtra("fileUri");
        // A missing isVideo extra reads as false, so the file is treated as an image.
        boolean isVideo = this.getIntent().getBooleanExtra("isVideo", false);
        View view = this.findViewById(R.id.full_image_view);
        ImageView imageView = (ImageView)view;
        View view2 = this.findViewById(R.id.full_video_view);
        VideoView videoView = (VideoView)view2;
        if (!isVideo) {
            // Only the image view takes up space.
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // Glide ties the load to this activity's lifecycle and decodes the URI as a Drawable
            // into the image view.
            com.bumptech.glide.Glide.with(this).as(Drawable.class).load(uri).into(imageView);
            imageView.setOnClickListener(new ClickListener(1, this));
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // Playback begins right after the URI is set, with no media controller attached.
            videoView.setVideoURI(uri);
            videoView.start();
        }
    }
}
