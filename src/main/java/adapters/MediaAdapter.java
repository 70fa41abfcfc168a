package adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler2;
import app.callbacks.MultiActionCallback;
import app.databinding.MediumItemBinding;
import app.favorites.FavoritesListener;
import app.favorites.ToolbarTintHelper;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.models.ThumbnailItem;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SquareImageView;
import extensions.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import models.Medium;
import sort.AppConfig;

/**
 * Media grid adapter: a cell per Medium (thumbnail, name, video length, favourite mark, selection
 * check) and a full-width title row for any other list entry (section header). A tap opens the
 * medium through itemClick; a long tap, or a tap while selection mode is on, toggles the selection,
 * which shows the bottom selection bar (bottom_media_actions).
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.SelectableViewHolder> {
    private static final int TYPE_MEDIUM = 0;
    private static final int TYPE_HEADER = 1;
    /** Delay before a cell loads its thumbnail while scrolling, and how long loads stay instant. */
    private static final long IMAGE_LOAD_DELAY = 100L;
    private static final long INSTANT_LOAD_DURATION = 2000L;

    /** Whether taps select (selection mode on or something selected). */
    public static final class SelectionState {
        public boolean active;
    }

    /** Hidden state of the album, set by HideAlbumCallback. */
    public static final class HiddenState {
        public boolean hidden;

        public final void setHidden(boolean hidden) {
            this.hidden = hidden;
        }
    }

    public final BaseActivity activity;
    /** Root view the bottom selection bar is added to. */
    public final ViewGroup container;
    /** The shown entries; allItems and selectedPaths name the same list. */
    public ArrayList media;
    public ArrayList allItems;
    public ArrayList selectedPaths;
    public final FavoritesListener listener;
    public final FavoritesListener favoritesListener;
    public final FavoritesListener actionListener;
    public final boolean isPickIntent;
    public final boolean allowMultiplePicks;
    public final String path;
    public final MyRecyclerView recycler;
    public final boolean fastScroll;
    public final boolean showFileTypes;
    public final Function1 itemClick;
    public final AppConfig config;
    public final LayoutInflater inflater;
    /** Selected adapter positions; selectedKeys is the same set. */
    public final LinkedHashSet<Integer> selectedPositions = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> selectedKeys = selectedPositions;
    /** Paths of the cells now bound; only those get their delayed thumbnail load. */
    public final ArrayList<String> loadingPaths = new ArrayList<>();
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final HiddenState albumHider = new HiddenState();
    public final SelectionState selectionState = new SelectionState();
    public ToolbarTintHelper popupHelper;
    public View bottomActions;
    /** True for a short while after the list changed: thumbnails then load at once. */
    public boolean myHandler;
    /** Selection mode switched on from the toolbar: taps select instead of opening. */
    public boolean selectionMode;
    /** Set while the search of the screen is open; the selection is dropped then. */
    public boolean altModeEnabled;
    public int stateHash;
    public int wallpaperFlag;
    public boolean cropThumbnails;
    public boolean animateGifs;
    public boolean roundCorners;
    public boolean displayFilenames;
    public boolean folderFirst;
    public boolean iconMode;
    public boolean showDateHeaders;
    public String dateFormatString;
    public String dateFormatter;
    public RequestOptions loadOptions;

    public MediaAdapter(BaseActivity activity, ViewGroup rootView, ArrayList items, FavoritesListener listener, boolean isPickIntent, boolean allowMultiplePicks, String path, MyRecyclerView recyclerView, boolean fastScroll, boolean showFileTypes, Function1 itemClick) {
        this.activity = activity;
        this.container = rootView;
        this.listener = listener;
        this.favoritesListener = listener;
        this.actionListener = listener;
        this.isPickIntent = isPickIntent;
        this.allowMultiplePicks = allowMultiplePicks;
        this.path = path;
        this.recycler = recyclerView;
        this.fastScroll = fastScroll;
        this.showFileTypes = showFileTypes;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
        this.inflater = LayoutInflater.from(activity);
        setMedia(items);
        this.stateHash = items.hashCode();
        refreshDisplayOptions();
        updateSelectionState();
    }

    private void setMedia(ArrayList items) {
        this.media = items;
        this.allItems = items;
        this.selectedPaths = items;
    }

    // ---------------------------------------------------------------- list

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_MEDIUM;
    }

    /** A section title (any entry that is not a Medium) spans the whole row. */
    public final boolean isHeader(int position) {
        return position >= 0 && position < media.size() && !(media.get(position) instanceof Medium);
    }

    public final void updateMedia(ArrayList newMedia) {
        ArrayList items = (ArrayList) newMedia.clone();
        if (items.hashCode() != stateHash) {
            stateHash = items.hashCode();
            setMedia(items);
            refreshDisplayOptions();
            notifyDataSetChanged();
            finishActMode();
        }
    }

    public final void updateItems(ArrayList newMedia) {
        updateMedia(newMedia);
    }

    /** Re-reads the display settings and lets the next binds load thumbnails at once. */
    public final void refreshDisplayOptions() {
        cropThumbnails = config.prefs.getBoolean("crop_thumbnails", true);
        animateGifs = config.prefs.getBoolean("animate_gifs", false);
        roundCorners = config.getFileRoundedCorners();
        myHandler = true;
        delayHandler.postDelayed(new BottomMediaTask(this, 0), INSTANT_LOAD_DURATION);
    }

    public final void refresh() {
        refreshDisplayOptions();
        notifyDataSetChanged();
    }

    /** Called when selection mode or search mode changes; leaving selection mode clears it. */
    public final void refreshItems() {
        if ((altModeEnabled || !selectionMode) && !selectedPositions.isEmpty()) {
            finishActMode();
        }
        updateSelectionState();
    }

    public final void refreshSelection() {
        refreshItems();
    }

    public static void refreshAdapter(MediaAdapter adapter) {
        adapter.notifyDataSetChanged();
        adapter.finishActMode();
    }

    /** Stops the pending thumbnail loads (screen paused). */
    public final void pause() {
        delayHandler.removeCallbacksAndMessages(null);
        myHandler = false;
    }

    // ---------------------------------------------------------------- selection

    public final ArrayList<Medium> getSelectedMedia() {
        ArrayList<Medium> selected = new ArrayList<>();
        for (Integer position : selectedPositions) {
            if (position >= 0 && position < media.size() && media.get(position) instanceof Medium) {
                selected.add((Medium) media.get(position));
            }
        }
        return selected;
    }

    public final ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Medium medium : getSelectedMedia()) {
            paths.add(medium.path);
        }
        return paths;
    }

    public final String getFirstSelectedItemPath() {
        ArrayList<String> paths = getSelectedPaths();
        return paths.isEmpty() ? null : paths.get(0);
    }

    public final String getFirstSelectedPath() {
        return getFirstSelectedItemPath();
    }

    public final String getCurrentPath() {
        return getFirstSelectedItemPath();
    }

    /** Selected positions, highest first, so they can be removed one by one. */
    public static ArrayList captureSnapshot(MediaAdapter adapter) {
        ArrayList<Integer> positions = new ArrayList<>(adapter.selectedPositions);
        Collections.sort(positions, Collections.reverseOrder());
        return positions;
    }

    /** Animates the removal of the given positions and leaves selection mode. */
    public final void syncAnimationState(ArrayList positions) {
        for (Object position : positions) {
            notifyItemRemoved((Integer) position);
        }
        finishActMode();
    }

    private void updateSelectionState() {
        selectionState.active = selectionMode || !selectedPositions.isEmpty() || (isPickIntent && allowMultiplePicks);
    }

    private void toggleSelection(int position) {
        if (isHeader(position)) {
            return;
        }
        boolean wasEmpty = selectedPositions.isEmpty();
        if (!selectedPositions.remove(position)) {
            if (isPickIntent && !allowMultiplePicks) {
                return;
            }
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
        updateSelectionState();
        if (isPickIntent) {
            return;
        }
        if (wasEmpty && !selectedPositions.isEmpty() && bottomActions == null) {
            new BottomMediaTask(this, 2).run();
        }
        if (selectedPositions.isEmpty() && !selectionMode) {
            exitSelection();
        } else {
            new BottomMediaTask(this, 1).run();
        }
    }

    public final void selectAll() {
        for (int i = 0; i < media.size(); i++) {
            if (!isHeader(i)) {
                selectedPositions.add(i);
            }
        }
        updateSelectionState();
        notifyDataSetChanged();
        if (!isPickIntent) {
            if (bottomActions == null) {
                new BottomMediaTask(this, 2).run();
            }
            new BottomMediaTask(this, 1).run();
        }
    }

    /** Clears the selection marks. */
    public final void resetSelection() {
        selectedPositions.clear();
        updateSelectionState();
        notifyDataSetChanged();
    }

    /** Removes the bottom selection bar. */
    public final void exitSelection() {
        popupHelper = null;
        if (bottomActions != null) {
            ViewGroup parent = (ViewGroup) bottomActions.getParent();
            if (parent != null) {
                parent.removeView(bottomActions);
            }
            bottomActions = null;
        }
    }

    public final void finishActMode() {
        resetSelection();
        exitSelection();
    }

    // ---------------------------------------------------------------- actions

    /** Deletes the selected media (after the delete confirmation). */
    public final void deleteFiles() {
        if (selectedPositions.isEmpty()) {
            return;
        }
        handleDelete(getSelectedMedia());
    }

    /** Deletes the given media: the SAF check runs first, then CallbackFunction(13) removes them. */
    public final void handleDelete(ArrayList selectedMedia) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object medium : selectedMedia) {
            paths.add(((Medium) medium).path);
        }
        new MultiActionCallback(paths, this, selectedMedia, 17).invoke(Boolean.TRUE);
    }

    /** Copies (isCopy) or moves the selected media to a folder the user picks. */
    public final void copyMoveTo(boolean isCopy) {
        new app.callbacks.ListHandler(this, isCopy, 7).invoke(Boolean.TRUE);
    }

    /** Adds the selected media to, or removes them from, the favourites (background thread). */
    public final void toggleFavorites(boolean add) {
        ArrayList<Medium> selected = getSelectedMedia();
        for (Medium medium : selected) {
            medium.isFavorite = add;
            AppUtils.updateFavorite(activity, medium.path, add);
        }
        activity.runOnUiThread(new BottomMediaTask(this, 3));
    }

    // ---------------------------------------------------------------- views

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            TextView title = new TextView(context);
            int pad = dp(context, 8);
            title.setPadding(pad, pad * 2, pad, pad);
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SelectableViewHolder(this, title, null);
        }
        RelativeLayout root = createMediumView(context);
        return new SelectableViewHolder(this, root, new MediaItemViews(MediumItemBinding.bind(root)));
    }

    /** Builds the cell views under the ids MediumItemBinding looks up. */
    private static RelativeLayout createMediumView(Context context) {
        RelativeLayout root = new RelativeLayout(context);
        root.setId(R.id.container);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 1);
        root.setPadding(pad, pad, pad, pad);

        // SquareImageView takes its attributes from XML (its constructor needs them).
        SquareImageView thumbnail = (SquareImageView) LayoutInflater.from(context).inflate(R.layout.medium_square_thumbnail, root, false);
        root.addView(thumbnail, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView portrait = new ImageView(context);
        portrait.setId(R.id.play_portrait_outline);
        portrait.setVisibility(View.GONE);
        root.addView(portrait, alignedParams(context, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_START));

        ImageView favorite = new ImageView(context);
        favorite.setId(R.id.favorite);
        favorite.setImageResource(android.R.drawable.btn_star_big_on);
        favorite.setVisibility(View.GONE);
        root.addView(favorite, alignedParams(context, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_START));

        ImageView checkOff = new ImageView(context);
        checkOff.setId(R.id.medium_check_off);
        checkOff.setImageResource(android.R.drawable.checkbox_off_background);
        checkOff.setVisibility(View.GONE);
        root.addView(checkOff, alignedParams(context, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_END));

        ImageView check = new ImageView(context);
        check.setId(R.id.medium_check);
        check.setImageResource(android.R.drawable.checkbox_on_background);
        check.setVisibility(View.GONE);
        root.addView(check, alignedParams(context, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_END));

        ImageView check2 = new ImageView(context);
        check2.setId(R.id.medium_check2);
        check2.setVisibility(View.GONE);
        root.addView(check2, alignedParams(context, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_END));

        TextView name = new TextView(context);
        name.setId(R.id.medium_name);
        name.setSingleLine(true);
        name.setVisibility(View.GONE);
        root.addView(name, alignedParams(context, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_START));

        TextView nameBottom = new TextView(context);
        nameBottom.setId(R.id.medium_name_bottom);
        nameBottom.setSingleLine(true);
        nameBottom.setVisibility(View.GONE);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.BELOW, R.id.medium_thumbnail);
        root.addView(nameBottom, bottomParams);

        TextView playTime = new TextView(context);
        playTime.setId(R.id.play_time);
        playTime.setVisibility(View.GONE);
        root.addView(playTime, alignedParams(context, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_END));

        TextView duration = new TextView(context);
        duration.setId(R.id.video_duration);
        duration.setGravity(Gravity.END);
        duration.setVisibility(View.GONE);
        root.addView(duration, alignedParams(context, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_END));
        return root;
    }

    private static RelativeLayout.LayoutParams alignedParams(Context context, int vertical, int horizontal) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(vertical);
        params.addRule(horizontal);
        int margin = dp(context, 4);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        Object item = media.get(position);
        if (holder.views == null) {
            ((TextView) holder.itemView).setText(((ThumbnailItem) item).name);
            return;
        }
        Medium medium = (Medium) item;
        MediumViews views = holder.views;
        boolean selected = selectedPositions.contains(position);
        boolean selecting = selectionMode || !selectedPositions.isEmpty();

        views.getFavorite().setVisibility(medium.isFavorite() && !medium.inRecycleBin ? View.VISIBLE : View.GONE);
        views.getMediumCheck().setVisibility(selected ? View.VISIBLE : View.GONE);
        views.getMediumCheckOff().setVisibility(selecting && !selected ? View.VISIBLE : View.GONE);
        views.getMediumName().setText(medium.name);
        views.getMediumName().setVisibility(displayFilenames ? View.VISIBLE : View.GONE);
        views.getMediumNameBottom().setVisibility(View.GONE);
        if (medium.isVideo()) {
            views.getVideoDuration().setText(formatDuration(medium.videoDuration));
            views.getVideoDuration().setVisibility(View.VISIBLE);
        } else {
            views.getVideoDuration().setVisibility(View.GONE);
        }
        views.getThumbnail().setHorizontalScrolling(config.isScrollHorizontally());

        if (!loadingPaths.contains(medium.path)) {
            loadingPaths.add(medium.path);
        }
        ObjectRef pathRef = new ObjectRef();
        pathRef.element = medium.path;
        ThumbnailLoadTask loadTask = new ThumbnailLoadTask(this, medium, pathRef, views, position);
        if (myHandler) {
            loadTask.run();
        } else {
            views.getThumbnail().setImageDrawable(null);
            delayHandler.postDelayed(loadTask, IMAGE_LOAD_DELAY);
        }

        holder.itemView.setOnClickListener(new ClickHandler2(this, holder, medium, 2));
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || (isPickIntent && !allowMultiplePicks)) {
                return false;
            }
            toggleSelection(pos);
            return true;
        });
    }

    @Override
    public void onViewRecycled(SelectableViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.views != null && !activity.isDestroyed()) {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < media.size() && media.get(position) instanceof Medium) {
                loadingPaths.remove(((Medium) media.get(position)).path);
            }
            Glide.with(activity).clear(holder.views.getThumbnail());
        }
    }

    /** Seconds as m:ss, or h:mm:ss from one hour. */
    private static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    public static final class SelectableViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = TYPE_MEDIUM;
        public final MediaAdapter adapter;
        /** Null for a section title row. */
        public final MediumViews views;

        public SelectableViewHolder(MediaAdapter adapter, View itemView, MediumViews views) {
            super(itemView);
            this.adapter = adapter;
            this.views = views;
        }

        /** A locked entry cannot be picked while selecting. */
        public static boolean isLocked(Object item) {
            return item instanceof ThumbnailItem && ((ThumbnailItem) item).isLocked();
        }

        /** A tap on the cell: toggles its selection while selecting, else opens the item. */
        public final void handleItem(Object item) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (adapter.selectionState.active) {
                adapter.toggleSelection(position);
            } else if (adapter.itemClick != null) {
                adapter.itemClick.invoke(item);
            }
        }
    }
}
