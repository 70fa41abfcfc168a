package best.gallery.albums.professional.activities;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SearchResultCallback;
import app.callbacks.SearchResultHandler;
import app.databinding.ActivitySearchBinding;
import app.favorites.FavoritesListener;
import app.tasks.MediaLoaderTask;
import best.gallery.albums.professional.models.ThumbnailItem;
import best.gallery.albums.professional.views.MyGridLayoutManager;
import extensions.AppUtils;
import views.ViewUtils;

/**
 * Search screen: every medium is loaded once (SearchResultHandler 0), the query
 * (SearchResultHandler 2 -> ActionTask 8) filters by name, a tap opens the viewer
 * (SearchResultHandler 1). The grid adapter is set up by d_2(14).
 */
public final class SearchActivity extends BaseGalleryActivity implements FavoritesListener {
    public static final int DEFAULT_MODE = 0;

    /** Everything loaded (no section headers). */
    public ArrayList<ThumbnailItem> allMedia = new ArrayList<>();
    /** The list the grid shows. */
    public ArrayList<ThumbnailItem> mediaItems = new ArrayList<>();
    public String searchText = "";
    public String searchQuery = "";
    private ActivitySearchBinding binding;
    private MediaLoaderTask loader;

    public final ActivitySearchBinding getBinding() {
        if (binding == null) {
            binding = (ActivitySearchBinding) new ScreenBinder(this, 11).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        getBinding().searchGrid.setLayoutManager(new MyGridLayoutManager(this, AppUtils.getConfig(this).getColumnCount()));
        getBinding().searchMenu.setOnSearchTextChangedListener(text -> {
            searchQuery = (String) text;
            new SearchResultHandler(this, 2).invoke(text);
            return kotlin.Unit.INSTANCE;
        });
        setLoading(true);
        loader = new MediaLoaderTask(this, new SearchResultHandler(this, 0), 1);
        loader.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.stopFetching();
        }
    }

    /** A finished load: the list becomes both the searchable and the shown list. */
    public final void setThumbnailItems(ArrayList<ThumbnailItem> items) {
        allMedia = items;
        mediaItems = items;
    }

    public final ArrayList<ThumbnailItem> getThumbnailItems() {
        return allMedia;
    }

    public final void setLoading(boolean loading) {
        getBinding().searchEmptyTextPlaceholder.setVisibility(!loading && mediaItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The grid now shows items. */
    public final void onMediaUpdated(ArrayList items) {
        mediaItems = items;
        setLoading(false);
    }

    @Override
    public void onItemsSelected(ArrayList paths) {
    }

    /** The grid asks to delete these files: into the recycle bin when it is on, else for good. */
    @Override
    public void onItemsAdded(ArrayList files) {
        ViewUtils.deleteOrMoveToBin(this, files, new SearchResultCallback(this, files, 1), new SearchResultCallback(this, files, 0));
    }

    /** Deleted items leave both lists. */
    @Override
    public void onItemsRemoved(ArrayList paths) {
        allMedia.removeAll(paths);
        mediaItems.removeAll(paths);
        onMediaUpdated(mediaItems);
    }

    @Override
    public void onCancel() {
    }
}
