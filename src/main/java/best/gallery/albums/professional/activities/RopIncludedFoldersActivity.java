/*
 * Lists the folders in the app config's included-folders setting and shows a placeholder text when
 * there are none. The list is built from the config in onCreate and rebuilt each time
 * onFolderChanged is called. Toolbar menu clicks go to a DispatchHandler, and the toolbar is set
 * up again on every resume.
 */
package best.gallery.albums.professional.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.ManageFoldersAdapter;

import app.callbacks.BaseActivity;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SwitchLambda;

import best.gallery.albums.professional.views.MyRecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.SimpleScreenBinding;

import extensions.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.FolderChangeListener;

import app.ime.DispatchHandler;

import theme.ThemeUtils;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RopIncludedFoldersActivity extends BaseGalleryActivity implements FolderChangeListener {
    public static final int CLASS_INIT = 0;
    public final kotlin.Lazy binding = ViewUtils.lazy(new ScreenBinder(this, 10));

    @Override
    public final void onFolderChanged() {
        populateFolders();
    }

    public final SimpleScreenBinding getBinding() {
        return (SimpleScreenBinding) binding.getValue();
    }

    /**
     * Copies the configured folders into a new list, so each call gives a new adapter the current
     * config. The placeholder is visible only when that list is empty, and its text color follows
     * the theme.
     */
    public final void populateFolders() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = AppUtils.getConfig(this).getIncludedFolders().iterator();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        TextView textView = getBinding().manageFoldersPlaceholder;
        textView.setText(getString(best.gallery.albums.professional.R.string.included_activity_placeholder));
        ViewUtils.setVisibleIf(textView, arrayList.isEmpty());
        textView.setTextColor(ThemeUtils.getTextColor(this));
        MyRecyclerView myRecyclerView = getBinding().manageFoldersList;
        Intrinsics.checkNotNullExpressionValue(myRecyclerView, "binding.manageFoldersList");
        getBinding().manageFoldersList.setAdapter(new ManageFoldersAdapter(this, arrayList, false, this, myRecyclerView, SwitchLambda.ONE_CONST));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // The list is filled before the toolbar and recycler setup below.
        populateFolders();
        getBinding().manageFoldersToolbar.setOnMenuItemClickListener(new DispatchHandler(20, this));
        getBinding().manageFoldersToolbar.setTitle(getString(best.gallery.albums.professional.R.string.include_folders));
        CoordinatorLayout coordinatorLayout = getBinding().manageFoldersCoordinator;
        MyRecyclerView myRecyclerView = getBinding().manageFoldersList;
        // isFullscreen is cleared before setupRecycler, which receives the folder list and the
        // toolbar.
        isFullscreen = false;
        MyRecyclerView myRecyclerView2 = getBinding().manageFoldersList;
        MaterialToolbar materialToolbar = getBinding().manageFoldersToolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.manageFoldersToolbar");
        setupRecycler(myRecyclerView2, materialToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar is set up on every resume, not only at creation.
        MaterialToolbar materialToolbar = getBinding().manageFoldersToolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.manageFoldersToolbar");
        BaseActivity.setupToolbar(this, materialToolbar);
    }
}
