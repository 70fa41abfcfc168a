package tasks;

import android.content.Intent;
import android.graphics.Bitmap;

import best.gallery.albums.professional.activities.EditActivity2;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import best.gallery.albums.professional.activities.SettingsActivity;
import best.gallery.albums.professional.activities.ViewPagerActivity;

/**
 * UI-thread step picked by kind, value cast by kind: 15 shows the loaded preview bitmap in
 * EditActivity2, 21 opens the path (now known to the media store) in the viewer from
 * PhotoVideoActivity, 23 (and any other) shows the cache size text in SettingsActivity.
 */
public final class UiTask implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object value;

    public UiTask(Object activity, int kind, Object value) {
        this.activity = activity;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                EditActivity2 host = (EditActivity2) activity;
                host.getBinding().mainImageView.setImageBitmap((Bitmap) value);
                return;
            }
            case 21: {
                PhotoVideoActivity host = (PhotoVideoActivity) activity;
                Intent intent = new Intent(host, ViewPagerActivity.class);
                intent.putExtra("is_view_intent", true);
                intent.putExtra("is_from_gallery", host.getIntent().getBooleanExtra("is_from_gallery", false));
                intent.putExtra("path", (String) value);
                host.startActivity(intent);
                return;
            }
            default: {
                SettingsActivity host = (SettingsActivity) activity;
                host.getBinding().cacheSizeText.setText((String) value);
                return;
            }
        }
    }
}
