/*
 * Shows the hidden folders in the shared folder-list screen, with its own title and menu handler.
 * Filling the list is handed to BackgroundExecutor through an ActionTask that wraps a
 * HiddenFoldersCallback. This happens on create and on every refresh() call.
 */
package best.gallery.albums.professional.activities;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.views.MyRecyclerView;

import app.callbacks.ActionTask;
import app.callbacks.BaseActivity;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.HiddenFoldersCallback;
import app.callbacks.ScreenBinder;

import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.SimpleScreenBinding;

import favorites.RefreshListener;

import app.ime.DispatchHandler;

import kotlin.Lazy;

import sort.BackgroundExecutor;

import views.ViewUtils;

public final class HiddenFoldersActivity
extends BaseGalleryActivity
implements RefreshListener {
    public static final int CLASS_INIT = 0;
    /**
     * Built on the first getBinding() call, and all later calls reuse the same binding.
     */
    public final Lazy binding = ViewUtils.createLazy(new ScreenBinder(this, 2));

    public final SimpleScreenBinding getBinding() {
        return (SimpleScreenBinding)this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        this.updateFolders();
        this.getBinding().manageFoldersToolbar.setOnMenuItemClickListener(new DispatchHandler(16, this));
        this.getBinding().manageFoldersToolbar.setTitle(this.getString(R.string.hidden_folders));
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
        // Reapplied on every resume, so the toolbar setup is current whenever the screen comes
        // back.
        BaseActivity.setupToolbar(this, materialToolbar);
    }

    @Override
    public final void refresh() {
        this.updateFolders();
    }

    public final void updateFolders() {
        HiddenFoldersCallback hiddenFoldersCallback = new HiddenFoldersCallback(this, 1);
        // This method touches no views itself. The list and placeholder change only through the
        // work passed to BackgroundExecutor here.
        BackgroundExecutor.execute(new ActionTask(hiddenFoldersCallback, 29, this));
    }
}
