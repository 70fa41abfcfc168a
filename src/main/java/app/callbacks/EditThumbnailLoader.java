/*
 * Loads a bitmap for the editing screen from its current URI with a blocking Glide request and
 * hands the result to the UI thread. The invoke method c routes every kind to loadPreview, which
 * branches on kind. Kind 0 loads the full preview sized to the main image view, kind 1 schedules a
 * kind 0 loader on the background executor, and other kinds load a square filter thumbnail.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Point;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;

import extensions.AppUtils;
import runnables.ResultRunnable;
import tasks.UiTask;
import sort.BackgroundExecutor;
import kotlin.Unit;

public final class EditThumbnailLoader extends d8.h_2 implements c8.a_2 {
    public final int kind;
    public final EditActivity2 activity;

    public EditThumbnailLoader(EditActivity2 act, int type) {
        super(0);
        this.kind = type;
        this.activity = act;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                loadPreview();
                return unit;
            case 1:
                loadPreview();
                return unit;
            default:
                loadPreview();
                return unit;
        }
    }

    public void loadPreview_Edit() {
        EditActivity2 this_ = this.activity;
        Point maxDisplaySize = new Point();
        this_.getWindowManager().getDefaultDisplay().getSize(maxDisplaySize);
        b5.g_2 options = (b5.g_2) ((b5.g_2) ((b5.g_2) ((b5.g_2) new b5.g_2().g()).s(true)).d(p4.p_2.a)).f();
        try {
            // get() blocks until Glide finishes, so this method belongs off the main thread, as
            // the kind 1 branch arranges; the target size is the main image view's current width
            // and height.
            Bitmap bitmap = (Bitmap) com.bumptech.glide.Glide.with(this_.getApplicationContext()).asBitmap().load(this_.currentUri)
                    .apply(options)
                    .submit(this_.getBinding().mainImageView.getWidth(), this_.getBinding().mainImageView.getHeight()).get();
            this_.runOnUiThread(new UiTask(this_, 15, bitmap));
        } catch (Exception exception) {
            // A failed preview load only reports the error; the activity stays open, unlike on the
            // thumbnail path.
            AppUtils.showError(this_, exception);
        }
    }

    public void loadPreview_Filter() {
        EditActivity2 this_ = this.activity;
        // The thumbnail is requested as an i by i square, where i is the bottom filter thumbnail
        // dimension truncated to whole pixels.
        int i = (int) this_.getResources().getDimension(R.dimen.bottom_filters_thumbnail_size);
        Bitmap bitmap;
        try {
            // lets the load failure below be caught as a checked exception
            if (false) {
                throw (Exception) null;
            }
            bitmap = (Bitmap) com.bumptech.glide.Glide.with(this_).asBitmap().load(this_.currentUri)
                    .listener(new EditPreviewListener(this_, 1)).submit(i, i).get();
        } catch (Exception e) {
            // A failed thumbnail load shows the error and finishes the activity; the UI step below
            // then never runs.
            AppUtils.showError(this_, e);
            this_.finish();
            return;
        }

        this_.runOnUiThread(new ResultRunnable(this_, bitmap, i, 5));
    }

    public void loadPreview() {
        switch (this.kind) {
            case 0:
                this.loadPreview_Edit();
                return;
            case 1:
                BackgroundExecutor.run(new EditThumbnailLoader(this.activity, 0));
                return;
            default:
                this.loadPreview_Filter();
                return;
        }
    }
}
