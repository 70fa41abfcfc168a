/*
 * Receives the outcome of a Glide bitmap load for the editing screen and updates that screen's
 * state. The callback d forwards a success to onBitmapReady, and the callback c handles a failure.
 * Kind 0 drives the main preview: on the first load it sets up filters, then it keeps the
 * unfiltered bitmap or reapplies the chosen filter, and on failure it retries once from a fallback
 * URI. Any other kind only checks its arguments on success and shows a toast with the exception on
 * failure.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.EditActivity2;
import best.gallery.albums.professional.views.MyRecyclerView;

import adapters.FilterAdapter;
import views.ViewUtils;
import extensions.AppUtils;
import models.FilterItem;
import kotlin.jvm.internal.Intrinsics;

public final class EditPreviewListener implements b5.f_2 {
    public final int kind;
    public final EditActivity2 activity;

    public EditPreviewListener(EditActivity2 act, int type) {
        this.kind = type;
        this.activity = act;
    }

    @Override
    public final void d(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean z) {
        // The loaded resource is cast to Bitmap, so this listener fits only bitmap loads; the
        // boolean flag is not passed on.
        this.onBitmapReady((Bitmap) obj, obj2, target, dataSource);
    }

    public final void onBitmapReady(Bitmap bitmap, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource) {
        switch (this.kind) {
            case 0: {
                EditActivity2 this_ = this.activity;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                MyRecyclerView myRecyclerView = (MyRecyclerView) this_.getBinding().filterActions.thumbnail;
                // The current filter is read only when the thumbnail list really holds a
                // FilterAdapter; otherwise filterItem stays null and the bitmap is kept as the
                // initial one below.
                FilterAdapter filterAdapter2 = myRecyclerView.getAdapter() instanceof FilterAdapter ? (FilterAdapter) myRecyclerView.getAdapter() : null;
                FilterItem filterItem = filterAdapter2 != null ? filterAdapter2.currentFilter : null;
                if (this_.initialBitmap == null) {
                    this_.initFilters();
                    // On the first load the selected position flips between zero and the default:
                    // with defaultPosition 2, a selection of 2 becomes 0 and any other selection,
                    // such as 0 or 5, becomes 2.
                    int seekValue = this_.defaultPosition;
                    if (this_.selectedPosition == this_.defaultPosition) {
                        seekValue = 0;
                    }
                    this_.selectedPosition = seekValue;
                    this_.applySelectedPosition();
                }
                // A filter other than the original one is reapplied once defaultImageView is laid
                // out; in every other case the freshly loaded bitmap becomes initialBitmap.
                if (this_.initialBitmap != null && filterItem != null && !Intrinsics.areEqual(filterItem.filter.name, this_.getString(R.string.filter_original))) {
                    ImageView imageView = this_.getBinding().defaultImageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.defaultImageView");
                    ViewUtils.runWhenLaidOut(imageView, new ActionTask(this_, 1, filterItem));
                } else {
                    this_.initialBitmap = bitmap;
                }
                // In limited editing mode two bottom action buttons are hidden each time a bitmap
                // arrives.
                if (this_.limitedEditing) {
                    ImageView imageView2 = (ImageView) this_.getBinding().bottomEditorPrimaryActions.viewpagerShare;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.bottomEditorPrim…tions.bottomPrimaryFilter");
                    ViewUtils.hide(imageView2);
                    ImageView imageView3 = (ImageView) this_.getBinding().bottomEditorPrimaryActions.viewpagerMore;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.bottomEditorPrim…Actions.bottomPrimaryDraw");
                    ViewUtils.hide(imageView3);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return;
            }
        }
    }

    @Override
    public final boolean c(com.bumptech.glide.load.engine.GlideException exception, com.bumptech.glide.request.target.Target target) {
        switch (this.kind) {
            case 0: {
                EditActivity2 this_ = this.activity;
                Intrinsics.checkNotNullParameter(target, "target");
                // Retries only while the current URI differs from the fallback; once they match, a
                // further failure returns without posting, so failures cannot loop.
                if (!Intrinsics.areEqual(this_.currentUri, this_.fallbackUri)) {
                    this_.currentUri = this_.fallbackUri;
                    new Handler().post(new androidx.activity.d_2(12, this_));
                }
                return false;
            }
            default: {
                EditActivity2 this_2 = this.activity;
                Intrinsics.checkNotNullParameter(target, "target");
                // The toast shows the exception's string form, or "null" when no exception was
                // supplied.
                AppUtils.toast(1, this_2, String.valueOf(exception));
                return false;
            }
        }
    }
}
