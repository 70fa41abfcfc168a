package runnables;

import android.graphics.Bitmap;

import best.gallery.albums.professional.activities.EditActivity2;

/**
 * UI-thread step of the editor (kind 5): the small copy of the image (size x size) loaded for the
 * filter previews becomes the filters' base bitmap.
 */
public final class ResultRunnable implements Runnable {
    public final EditActivity2 activity;
    public final Bitmap bitmap;
    public final int size;
    public final int kind;

    public ResultRunnable(EditActivity2 activity, Bitmap bitmap, int size, int kind) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.filterInitialBitmap = bitmap;
    }
}
