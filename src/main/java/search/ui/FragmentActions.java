package search.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import best.gallery.albums.professional.activities.ViewPagerActivity;
import extensions.AppUtils;
import models.Medium;
import views.ViewUtils;
import kotlin.Unit;

/**
 * Item click of the search fragment's grid (kind 1): a Medium is opened, in another app when its
 * path is flagged for external opening, else in the viewer with show_all off. Other entries
 * (section headers) are ignored.
 */
public final class FragmentActions extends d8.h_2 implements c8.l_2 {
    public final SearchFragment fragment;
    public final int kind;

    public FragmentActions(SearchFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        if (!(p0 instanceof Medium)) {
            return Unit.INSTANCE;
        }
        String path = ((Medium) p0).path;
        FragmentActivity activity = fragment.requireActivity();
        if (AppUtils.shouldOpenExternally(path)) {
            ViewUtils.openPath(activity, path, false);
        } else {
            Intent intent = new Intent(activity, ViewPagerActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("show_all", false);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
