/*
 * Lists the folders excluded in the app config in a recycler list under a toolbar, or shows a
 * placeholder text when there are none. The list is rebuilt from config on create and on each
 * refresh() call. The activity passes itself to the adapter as that RefreshListener.
 */
package best.gallery.albums.professional.activities;

import adapters.ManageFoldersAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.MyRecyclerView;

import app.callbacks.BaseActivity;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SwitchLambda;

import com.google.android.material.appbar.MaterialToolbar;

import theme.ThemeUtils;

import app.databinding.SimpleScreenBinding;

import extensions.AppUtils;

import favorites.RefreshListener;

import app.files.FileOps;

import app.ime.DispatchHandler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import sort.BackgroundExecutor;

import strings.PathUtils;

import views.ViewUtils;

public final class ExcludedFoldersActivity
extends BaseGalleryActivity
implements RefreshListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built on the first getBinding() call, so every call in the class works on one inflated
     * binding.
     */
    public final Lazy binding = ViewUtils.createLazy(new ScreenBinder(this, 1));

    public final SimpleScreenBinding getBinding() {
        return (SimpleScreenBinding)this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        this.updateFolders();
        this.getBinding().manageFoldersToolbar.setOnMenuItemClickListener(new DispatchHandler(15, this));
        this.getBinding().manageFoldersToolbar.setTitle(this.getString(R.string.excluded_folders));
        CoordinatorLayout coordinatorLayout = this.getBinding().manageFoldersCoordinator;
        MyRecyclerView myRecyclerView = this.getBinding().manageFoldersList;
        this.isFullscreen = false;
        MyRecyclerView myRecyclerView2 = this.getBinding().manageFoldersList;
        MaterialToolbar materialToolbar = this.getBinding().manageFoldersToolbar;
        this.setupRecycler(myRecyclerView2, materialToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = this.getBinding().manageFoldersToolbar;
        // Toolbar setup runs on every resume, not only once in onCreate, so it is reapplied each
        // time the screen comes back.
        BaseActivity.setupToolbar(this, materialToolbar);
    }

    @Override
    public final void refresh() {
        this.updateFolders();
    }

    public final void updateFolders() {
        ArrayList<String> folders = new ArrayList<>();
        // Entries are copied into a fresh list, so the adapter receives this list and not the
        // config's own collection.
        Iterator iterator = AppUtils.getConfig(this).getExcludedFolders().iterator();
        while (iterator.hasNext()) {
            folders.add((String)iterator.next());
        }
        String placeholder = this.getString(R.string.excluded_activity_placeholder);
        TextView placeholderView = this.getBinding().manageFoldersPlaceholder;
        // The placeholder shows only when no folders are found. For example, an empty config set
        // leaves the list empty and the text visible.
        ViewUtils.setVisibleIf(placeholderView, folders.isEmpty());
        placeholderView.setTextColor(ThemeUtils.getTextColor(this));
        // When BackgroundExecutor is available and FileOps reports no access, the text is passed
        // through PathUtils.withSeparator with a newline. Otherwise the plain string is shown.
        placeholderView.setText(BackgroundExecutor.isAvailable() && !FileOps.hasAccess() ? PathUtils.withSeparator(placeholder, "\n") : placeholder);
        MyRecyclerView myRecyclerView = this.getBinding().manageFoldersList;
        // Each call builds a new adapter and replaces the previous one, so refresh() always shows
        // the config as it is now.
        ManageFoldersAdapter foldersAdapter = new ManageFoldersAdapter(this, folders, true, this, myRecyclerView, SwitchLambda.ZERO_CONST);
        this.getBinding().manageFoldersList.setAdapter(foldersAdapter);
    }
}
