/*
 * Runs one of five adapter jobs, chosen by the int given at construction, around MediaAdapter's
 * bottom selection bar. Branch 2 builds the bar: it inflates the bottom actions layout, adds it to
 * the adapter's container and binds its four buttons to BottomMediaClickListener actions 0 to 3.
 * Branch 1 refreshes the bar for the current selection. Branch 3 and the default branch leave
 * selection mode, notifying favoritesListener when one is set.
 */
package adapters;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import best.gallery.albums.professional.R;

import app.callbacks.BaseActivity;
import app.favorites.FavoritesListener;
import collections.CollectionUtils;
import models.Medium;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMediaTask implements Runnable {
    public final int action;
    public final MediaAdapter adapter;

    public BottomMediaTask(MediaAdapter mediaAdapter, int i) {
        this.action = i;
        this.adapter = mediaAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                // Branch 0 only clears the adapter's myHandler flag.
                mediaAdapter.myHandler = false;
                return;
            case 1:
                MediaAdapter mediaAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
                BaseActivity baseActivity = mediaAdapter2.activity;
                View findViewById = baseActivity.findViewById(R.id.bottomMediaLayout);
                Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById<Li…>(R.id.bottomMediaLayout)");
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar is removed from layout entirely
                // when nothing is selected.
                findViewById.setVisibility(!mediaAdapter2.selectedPositions.isEmpty() ? 0 : 8);
                ArrayList selectedMedia = mediaAdapter2.getSelectedMedia();
                Medium medium = (Medium) CollectionUtils.firstOrNull(selectedMedia);
                if (!selectedMedia.isEmpty()) {
                    boolean z2 = mediaAdapter2.selectedPositions.size() == 1;
                    View findViewById3 = baseActivity.findViewById(R.id.bottom_media_cab_set_as);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "activity.findViewById<Li….bottom_media_cab_set_as)");
                    // Set-as shows only for a single selection whose first medium is an image.
                    // With an empty selection this block is skipped and the button keeps its
                    // previous visibility.
                    findViewById3.setVisibility(!z2 || !((Medium) selectedMedia.get(0)).isImage() ? 8 : 0);
                }
                return;
            case 2:
                MediaAdapter mediaAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter3, "this$0");
                BaseActivity baseActivity2 = mediaAdapter3.activity;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM,
                // so the bar spans the full width and sits at the bottom of the container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 80;
                mediaAdapter3.bottomActions = mediaAdapter3.inflater.inflate(R.layout.bottom_media_actions, null);
                TypedValue typedValue = new TypedValue();
                // resolveAttribute with resolveRefs set to true follows references, so
                // typedValue.data holds the final value that is written as the navigation bar
                // colour.
                baseActivity2.getTheme().resolveAttribute(R.attr.themeBackgroundPrimary, typedValue, true);
                baseActivity2.getWindow().setNavigationBarColor(typedValue.data);
                ViewGroup viewGroup = mediaAdapter3.container;
                // If container is null the inflated bar is never attached. The activity-wide
                // findViewById lookups below can only find views that are already in the window.
                if (viewGroup != null) {
                    viewGroup.addView(mediaAdapter3.bottomActions, layoutParams);
                }
                ((LinearLayout) baseActivity2.findViewById(R.id.bottom_media_cab_share)).setOnClickListener(new BottomMediaClickListener(mediaAdapter3, 0));
                ((LinearLayout) baseActivity2.findViewById(R.id.bottom_media_cab_delete)).setOnClickListener(new BottomMediaClickListener(mediaAdapter3, 1));
                ((LinearLayout) baseActivity2.findViewById(R.id.bottom_media_cab_set_as)).setOnClickListener(new BottomMediaClickListener(mediaAdapter3, 2));
                ((LinearLayout) baseActivity2.findViewById(R.id.bottom_media_cab_more)).setOnClickListener(new BottomMediaClickListener(mediaAdapter3, 3));
                return;
            case 3:
                MediaAdapter mediaAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter4, "this$0");
                // Branch 3 clears the selection before notifying and exiting. The default branch
                // skips resetSelection and only notifies and exits.
                mediaAdapter4.resetSelection();
                FavoritesListener favoritesListener = mediaAdapter4.favoritesListener;
                if (favoritesListener != null) {
                    favoritesListener.onCancel();
                }
                mediaAdapter4.exitSelection();
                return;
            default:
                MediaAdapter mediaAdapter5 = this.adapter;
                Intrinsics.checkNotNullParameter(mediaAdapter5, "this$0");
                FavoritesListener favoritesListener2 = mediaAdapter5.favoritesListener;
                if (favoritesListener2 != null) {
                    favoritesListener2.onCancel();
                }
                mediaAdapter5.exitSelection();
                return;
        }
    }
}
