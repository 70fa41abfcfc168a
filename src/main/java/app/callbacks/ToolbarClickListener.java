/*
 * Handles clicks on PhotoVideoActivity's buttons, with kind choosing the action: 0 finishes the
 * activity, 1 opens the current media URI through ViewUtils.openPath, and any other value passes
 * it to ViewUtils.editPath. Kinds other than 0 act only when mUri is set and the bottom bar is
 * fully opaque, so taps while the bar is hidden or partly faded do nothing.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import best.gallery.albums.professional.activities.PhotoVideoActivity;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoVideoActivity activity;

    public ToolbarClickListener(PhotoVideoActivity photoVideoActivity, int i) {
        this.kind = i;
        this.activity = photoVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PhotoVideoActivity owner = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The alpha is compared exactly, so a value such as 0.99f during an animation also
                // blocks the click.
                if (owner.mUri != null && owner.getBinding().bottomBar.getRoot().getAlpha() == 1.0f) {
                    Uri uri = owner.mUri;
                    Intrinsics.checkNotNull(uri);
                    String uri2 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri2, "mUri!!.toString()");
                    ViewUtils.openPath(owner, uri2, false, 6);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.mUri != null && owner.getBinding().bottomBar.getRoot().getAlpha() == 1.0f) {
                    Uri uri3 = owner.mUri;
                    Intrinsics.checkNotNull(uri3);
                    String uri4 = uri3.toString();
                    Intrinsics.checkNotNullExpressionValue(uri4, "mUri!!.toString()");
                    // editPath gets the URI string together with the application's package name.
                    ViewUtils.editPath(owner, uri4, "best.gallery.albums.professional");
                    return;
                }
                return;
        }
    }
}
