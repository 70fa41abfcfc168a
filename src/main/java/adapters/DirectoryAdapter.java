/*
 * Shows album tiles in a RecyclerView and keeps a selection of albums keyed by the hash code of
 * each album path. A tap opens the album through itemClick unless a selection is active, in which
 * case it toggles that album; every selection change updates the bottom bar and rebinds all rows.
 * The selected albums feed the menu actions: copying or moving their media to a picked folder,
 * adding their media to the favourites, and reading or writing saved album covers in the
 * preferences. updateDirs swaps in a new album list and clears the selection at the same time.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import app.callbacks.BaseActivity;
import app.databinding.AlbumItemBinding;
import best.gallery.albums.professional.R;
import app.favorites.DirectoryListener;
import app.invalidation.CallbackFunction;
import app.tasks.MediaLoaderTask;
import app.picker.DirectoryPickerDialog;
import kotlin.Unit;
import models.CoverEntry;
import models.FolderItem;
import best.gallery.albums.professional.views.SquareImageView;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import models.DirectoryItem;
import sort.AppConfig;
import sort.BackgroundExecutor;

/**
 * Album tiles: thumbnail, name and media count. A tap hands the DirectoryItem to itemClick; a long
 * tap starts selection (keys are the path hash codes), taps then toggle the selection.
 */
public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.Holder> {
    /**
     * Preference key of a string set; each entry is an album path, a '|' and the cover thumbnail.
     */
    private static final String COVERS_KEY = "album_covers";

    /** Selection (action mode) state. */
    public static final class State {
        /**
         * True while at least one album is selected, so taps toggle instead of opening; toggle and
         * selectAll derive it from selectedKeys, updateDirs and exitSelectionMode reset it.
         */
        public boolean active;
    }

    public final BaseActivity activity;
    /**
     * Shown albums as DirectoryItem entries; items, dataSource and dirs are assigned together in
     * the constructor and in updateDirs, so all three name one list.
     */
    public ArrayList items;
    public ArrayList dataSource;
    /** Same list as items. */
    public ArrayList dirs;
    public final DirectoryListener callback;
    public final RecyclerView recyclerView;
    public final Function1 itemClick;
    public final AppConfig config;
    /**
     * Selected albums as path.hashCode() values in selection order; two paths with equal hash
     * codes share one key, and getItemWithKey then resolves it to the first match in items.
     */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public final State state = new State();
    public app.favorites.ToolbarTintHelper popupMenu;
    /**
     * Read from the config once in the constructor; later config changes do not reach it.
     */
    public int displayFlags;
    /** The list root, anchor of prompts. */
    public final View view;
    /** Set by the folder picker form: long taps do not select. */
    public boolean isPickIntent;

    public DirectoryAdapter(BaseActivity activity, ArrayList items, DirectoryListener callback, RecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.items = items;
        this.dataSource = items;
        this.dirs = items;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
        this.displayFlags = config.getDisplayFlags();
        this.view = activity.findViewById(android.R.id.content);
    }

    /** Shows the selection bar of the album list while albums are selected. */
    private void updateBottomBar() {
        // The bar is only updated outside the picker form and on a screen that has the album
        // selection layout.
        if (!isPickIntent && activity.findViewById(R.id.bottomDirectoryLayout) != null) {
            new androidx.activity.d_2(16, this).run();
        }
    }


    /** True when the selection holds a path the app may not copy or move from (storage roots). */
    public static boolean isRestrictedSelection(ArrayList paths) {
        // An empty list returns false; a list such as ["/x", "/"] returns true at its second
        // entry.
        for (Object o : paths) {
            String path = (String) o;
            if (path.equals(Environment.getExternalStorageDirectory().getAbsolutePath()) || path.equals("/")) {
                return true;
            }
        }
        return false;
    }

    /** Copies or moves the files of the selected albums into a folder the user picks. */
    public final void copyMoveTo(boolean isCopy) {
        ArrayList files = new ArrayList();
        // Ends up as the path of the last selected album that could be listed, and is passed on as
        // the source folder even when the files come from several albums.
        String source = "";
        for (DirectoryItem dir : getSelectedItems()) {
            File[] children = new File(dir.path).listFiles();
            // listFiles gives null when the path is not a readable directory; such an album adds
            // no files.
            if (children == null) {
                continue;
            }
            source = dir.path;
            for (File child : children) {
                // Only direct, non-hidden media files are taken; subfolders are not searched.
                if (!child.isDirectory() && !child.getName().startsWith(".") && AppUtils.isMediaFile(child.getAbsolutePath())) {
                    files.add(new FolderItem(child.getAbsolutePath(), child.getName(), false, 0, child.length(), child.lastModified()));
                }
            }
        }
        // Nothing to copy or move: no picker is shown.
        if (files.isEmpty()) {
            return;
        }
        // source is reassigned in the loop, so the lambdas need this single-assignment copy to
        // capture it.
        String sourcePath = source;
        new DirectoryPickerDialog(activity, sourcePath, isCopy, destination -> {
            // Once the copy or move has run, the same list is rebound through updateDirs, which
            // also clears the selection.
            activity.copyMoveFilesTo(files, sourcePath, destination, isCopy, config.getKeepLastModified(), path -> {
                updateDirs(items);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Adds the media of the selected albums to the favourites; CallbackFunction 3 skips the current ones. */
    public final void addToFavorites() {
        // The paths are taken now, before the asynchronous loads, so later selection changes do
        // not alter the batch.
        ArrayList<String> paths = getSelectedPaths();
        // The favourites list is loaded first; then each selected album gets its own load, so n
        // albums cost n + 1 loads, and each album result is handed with the favourites to
        // CallbackFunction kind 3.
        new MediaLoaderTask(activity, "favorites", false, false, false, favorites -> {
            for (String path : paths) {
                new MediaLoaderTask(activity, path, false, false, false, media -> {
                    // The favourites are written off the main thread, as the database requires.
                    BackgroundExecutor.execute(() -> new CallbackFunction(callback, 3, favorites).invoke(media));
                    return Unit.INSTANCE;
                }, 0).execute();
            }
            return Unit.INSTANCE;
        }, 0).execute();
    }

    /** Saved album covers ("album_covers": one "path|thumbnail" entry per album), except the one of path. */
    public final ArrayList<CoverEntry> getCovers(String path) {
        ArrayList<CoverEntry> covers = new ArrayList<>();
        // A missing key reads as an empty set, which gives an empty result.
        for (String entry : config.prefs.getStringSet(COVERS_KEY, new HashSet<>())) {
            // Splits at the first '|': "/a/b|/c/t.jpg" gives path "/a/b" and thumbnail "/c/t.jpg";
            // entries without '|' (index -1) or starting with it (index 0) are skipped, as is the
            // entry whose path equals the argument.
            int split = entry.indexOf('|');
            if (split > 0 && !entry.substring(0, split).equals(path)) {
                covers.add(new CoverEntry(entry.substring(0, split), entry.substring(split + 1)));
            }
        }
        return covers;
    }

    /**
     * Replaces the whole stored set with these covers, so any cover not passed in is dropped, then
     * copies each thumbnail into the album with the same path and rebinds.
     */
    public final void saveCovers(ArrayList<CoverEntry> covers) {
        HashSet<String> entries = new HashSet<>();
        for (CoverEntry cover : covers) {
            entries.add(cover.path + "|" + cover.tmb);
        }
        // apply() writes in the background; the items below are updated at once, without waiting
        // for it.
        config.prefs.edit().putStringSet(COVERS_KEY, entries).apply();
        for (Object o : items) {
            DirectoryItem dir = (DirectoryItem) o;
            // With two covers for one path, the later one in the list is the one that stays on the
            // album.
            for (CoverEntry cover : covers) {
                if (cover.path.equals(dir.path)) {
                    dir.tmb = cover.tmb;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True for a non-null list with at least one entry.
     */
    public static boolean isValidPaths(ArrayList paths) {
        return paths != null && !paths.isEmpty();
    }

    /**
     * Any selection refers to the old list, so it is dropped and the bar is updated together with
     * the new data.
     */
    public final void updateDirs(ArrayList newItems) {
        items = newItems;
        dataSource = newItems;
        dirs = newItems;
        selectedKeys.clear();
        state.active = false;
        updateBottomBar();
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Linear search by path hash; returns null when no shown album matches, so callers skip such
     * keys.
     */
    public final DirectoryItem getItemWithKey(int key) {
        for (Object o : items) {
            DirectoryItem dir = (DirectoryItem) o;
            if (dir.path.hashCode() == key) {
                return dir;
            }
        }
        return null;
    }

    public final ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Integer key : selectedKeys) {
            DirectoryItem dir = getItemWithKey(key);
            if (dir != null) {
                paths.add(dir.path);
            }
        }
        return paths;
    }

    public final ArrayList<DirectoryItem> getSelectedItems() {
        ArrayList<DirectoryItem> selected = new ArrayList<>();
        for (Integer key : selectedKeys) {
            DirectoryItem dir = getItemWithKey(key);
            if (dir != null) {
                selected.add(dir);
            }
        }
        return selected;
    }

    /**
     * remove() returns false when the key is absent, so one call both selects and unselects: a
     * second long tap on the same album removes it again.
     */
    private void toggle(DirectoryItem dir) {
        int key = dir.path.hashCode();
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
        }
        state.active = !selectedKeys.isEmpty();
        updateBottomBar();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumItemBinding binding = AlbumItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false));
        return new Holder(binding.rootView, binding.dirThumbnail, binding.dirName, binding.photoCnt);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DirectoryItem dir = (DirectoryItem) items.get(position);
        holder.name.setText(dir.name);
        holder.count.setText(String.valueOf(dir.mediaCnt));
        // Selected tiles get a translucent tint; every toggle rebinds all rows, so the tint
        // follows selectedKeys.
        holder.itemView.setBackgroundColor(selectedKeys.contains(dir.path.hashCode()) ? 0x553F51B5 : Color.TRANSPARENT);
        Glide.with(activity).load(dir.tmb).centerCrop().into(holder.thumbnail);
        // dir is fixed at bind time, while state.active is read at tap time, so a tap while
        // selecting toggles instead of opening.
        holder.itemView.setOnClickListener(v -> {
            if (state.active) {
                toggle(dir);
            } else {
                itemClick.invoke(dir);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false lets the picker form ignore the long tap without selecting.
            if (isPickIntent) {
                return false;
            }
            toggle(dir);
            return true;
        });
    }

    /** Folder picker form: a tap hands the album path (not the item) to itemClick, no selection. */
    public DirectoryAdapter(BaseActivity activity, ViewGroup rootView, ArrayList items, DirectoryListener callback, best.gallery.albums.professional.views.MyRecyclerView recyclerView, boolean isPickIntent, boolean pickDialog, Function1<? super String, ?> itemClick) {
        // In the picker form itemClick is wrapped so it receives the album path string; otherwise
        // it receives the DirectoryItem itself.
        this(activity, items, callback, recyclerView, isPickIntent ? dir -> itemClick.invoke(((DirectoryItem) dir).path) : itemClick);
        this.isPickIntent = isPickIntent;
    }

    public final int countSelected() {
        return selectedKeys.size();
    }

    /**
     * Adds every shown album to the keys already held; with no albums the selection stays
     * inactive.
     */
    public final void selectAll() {
        for (Object o : items) {
            selectedKeys.add(((DirectoryItem) o).path.hashCode());
        }
        state.active = !selectedKeys.isEmpty();
        updateBottomBar();
        notifyDataSetChanged();
    }

    public final void exitSelectionMode() {
        selectedKeys.clear();
        state.active = false;
        // The popup reference is dropped with the selection.
        popupMenu = null;
        updateBottomBar();
        notifyDataSetChanged();
    }

    /** Position of the album with this path, or -1. */
    public final int getPositionOfPath(String path) {
        // First album whose path equals the argument exactly.
        for (int i = 0; i < items.size(); i++) {
            if (((DirectoryItem) items.get(i)).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the album at the position as a tap would. */
    public final void handleItemAt(int position) {
        // Out-of-range positions, such as -1 from getPositionOfPath, do nothing.
        if (position >= 0 && position < items.size()) {
            itemClick.invoke(items.get(position));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final SquareImageView thumbnail;
        public final TextView name;
        public final TextView count;

        public Holder(View itemView, SquareImageView thumbnail, TextView name, TextView count) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.name = name;
            this.count = count;
        }
    }
}
