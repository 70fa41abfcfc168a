/*
 * Lists folder paths from one of the folder settings and removes a folder from both the settings
 * and the list when its row menu asks. How a removal is stored depends on the screen: on
 * HiddenFoldersActivity the folder's .nomedia file is deleted, otherwise the path leaves the
 * excluded or the included set. After a removal the row disappears and whichever of the two
 * listeners was given is told to reload. Long taps mark rows by path hash code, and prepareMenu
 * clears the marks before a row menu opens.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler2;
import app.files.FileOps;
import app.files.HiddenFolderDeleteTask;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import bindings.FolderItemBinding;
import best.gallery.albums.professional.views.MyRecyclerView;
import extensions.AppUtils;
import favorites.RefreshListener;
import kotlin.jvm.functions.Function1;
import listeners.FolderChangeListener;
import sort.AppConfig;

/**
 * Rows of the hidden, excluded (isShowingExcludedFolders) or included folders: the path and an overflow
 * button whose menu (cab_remove_only, see ClickHandler2 kind 1) removes the folder from the list
 * in the settings; the screen is then told to reload. A tap hands the path to itemClick, a long
 * tap marks the row.
 */
public final class ManageFoldersAdapter extends RecyclerView.Adapter<ManageFoldersAdapter.Holder> {
    public final BaseActivity activity;
    public final ArrayList<String> folders;
    public final boolean isShowingExcludedFolders;
    public final RefreshListener refreshListener;
    public final FolderChangeListener changeListener;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final AppConfig config;
    /**
     * Marked rows as folder.hashCode() values; long taps toggle them and prepareMenu clears them.
     */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();

    /**
     * Each public constructor sets exactly one of the two listeners; the other stays null.
     */
    public ManageFoldersAdapter(BaseActivity activity, ArrayList<String> folders, boolean isShowingExcludedFolders, RefreshListener listener, MyRecyclerView recyclerView, Function1 itemClick) {
        this(activity, folders, isShowingExcludedFolders, listener, null, recyclerView, itemClick);
    }

    public ManageFoldersAdapter(BaseActivity activity, ArrayList<String> folders, boolean isShowingExcludedFolders, FolderChangeListener listener, MyRecyclerView recyclerView, Function1 itemClick) {
        this(activity, folders, isShowingExcludedFolders, null, listener, recyclerView, itemClick);
    }

    private ManageFoldersAdapter(BaseActivity activity, ArrayList<String> folders, boolean isShowingExcludedFolders, RefreshListener refreshListener, FolderChangeListener changeListener, MyRecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.folders = folders;
        this.isShowingExcludedFolders = isShowingExcludedFolders;
        this.refreshListener = refreshListener;
        this.changeListener = changeListener;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
    }

    /** Called before a row menu opens: the row marks are dropped, the menu acts on its own row. */
    public final void prepareMenu() {
        // Rebinds only when marks existed, so opening a menu with no marks costs no refresh.
        if (!selectedKeys.isEmpty()) {
            selectedKeys.clear();
            notifyDataSetChanged();
        }
    }

    /** Removes the folder from the excluded or included folders and lets the screen reload. */
    public final void removeFolder(String folder) {
        // This check comes first, so on the hidden folders screen neither the excluded nor the
        // included setting changes.
        if (activity instanceof HiddenFoldersActivity) {
            // A hidden folder is one holding .nomedia: the file goes, then the folder is rescanned.
            File noMedia = new File(folder, ".nomedia");
            FileOps.deleteFile(activity, noMedia.getAbsolutePath(), false, new HiddenFolderDeleteTask(null, activity, noMedia, folder));
        } else if (isShowingExcludedFolders) {
            config.removeExcludedPath(folder);
        } else {
            // The included set is read, the folder taken out and the whole set written back.
            Set<String> included = config.getIncludedFolders();
            included.remove(folder);
            config.setStringSet(included);
        }
        // A folder not in the list gives -1 and leaves the rows as they are, but the settings
        // change and the listeners still run.
        int position = folders.indexOf(folder);
        if (position >= 0) {
            folders.remove(position);
            // Only the removed row is animated out; the rows after it move up one position.
            notifyItemRemoved(position);
        }
        // Only one listener is set per adapter, so both are null-checked.
        if (refreshListener != null) {
            refreshListener.refresh();
        }
        if (changeListener != null) {
            changeListener.onFolderChanged();
        }
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(FolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String folder = folders.get(position);
        FolderItemBinding binding = holder.binding;
        binding.manageFolderTitle.setText(folder);
        // Activated state shows whether the row is marked.
        binding.root.setActivated(selectedKeys.contains(folder.hashCode()));
        binding.overflowMenuAnchor.setOnClickListener(new ClickHandler2(this, binding, folder, 1));
        binding.root.setOnClickListener(v -> {
            // itemClick may be null, in which case a tap does nothing.
            if (itemClick != null) {
                itemClick.invoke(folder);
            }
        });
        binding.root.setOnLongClickListener(v -> {
            int key = folder.hashCode();
            // remove() returns false when the key is absent, so the same long tap both marks and
            // unmarks.
            if (!selectedKeys.remove(key)) {
                selectedKeys.add(key);
            }
            // The position is read at tap time, so the rebind hits the row as it stands now.
            notifyItemChanged(holder.getBindingAdapterPosition());
            return true;
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public Holder(FolderItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
