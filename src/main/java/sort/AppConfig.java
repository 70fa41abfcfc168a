/*
 * Reads and writes the app's settings through small private typed helpers over one
 * SharedPreferences file. Each write uses apply(), which commits to disk in the background while
 * the in-memory value changes at once. Per-folder settings use a prefix plus the lowercased path
 * and fall back to a global key. Set values come back as copies that callers change and write back
 * whole. The only state held in the object is showHidden, read once when it is built.
 */
package sort;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The app's preferences (SharedPreferences file "Prefs"). Keys are the ones the code reads and
 * writes directly (e.g. "show_notch", "recent_days"); the rest follow the member names. Callers
 * reach the same setting under several names: those are one-line delegations.
 * Sort flags: 1 name, 2 date modified, 4 size, 0x20 path, 0x400 descending, 0x4000 random,
 * 0x8000 numeric. Media filter bits: 1 images, 2 videos, 4 gifs, 8 raws, 16 svgs, 32 portraits.
 */
public class AppConfig {
    /**
     * 2 | 0x400 = 0x402 = 1026: date modified, descending, per the flags listed above.
     */
    public static final int DEFAULT_SORTING = 2 | 0x400;
    /**
     * 63 = 1|2|4|8|16|32, so every media type bit is set.
     */
    public static final int ALL_MEDIA = 63;

    public final Context context;
    /**
     * prefs and preferences refer to the same object, so reads and writes through either name
     * agree.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /** Whether hidden (dot) files and folders are listed; written through setShowHidden. */
    public boolean showHidden;

    /**
     * Android hands back the same SharedPreferences object for the name "Prefs" within a process,
     * so building many AppConfig instances shares one store.
     */
    public AppConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.showHidden = prefs.getBoolean("show_hidden_media", false);
    }

    /**
     * Each call builds a new instance, so its showHidden reflects the stored value at that moment.
     */
    public static AppConfig newInstance(Context context) {
        return new AppConfig(context);
    }

    private boolean bool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private int integer(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * An absent key reads as the empty string, so path getters give "" rather than null for unset
     * paths.
     */
    private String string(String key) {
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private Set<String> set(String key) {
        // The set from getStringSet must not be modified in place, so it is copied. Callers edit
        // the copy and store it with put.
        return new HashSet<>(prefs.getStringSet(key, new HashSet<String>()));
    }

    private void put(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    private static String folderKey(String prefix, String path) {
        // Example: "sort_folder_" and "/Storage/DCIM" give "sort_folder_/storage/dcim", so
        // differently cased paths share one setting. Locale.ROOT keeps the lowercasing the same on
        // every device locale.
        return prefix + path.toLowerCase(Locale.ROOT);
    }

    // --- hidden / excluded / included / protected folders ---

    public void setShowHidden(boolean show) {
        // The field is updated before the write, so this instance sees the new value at once.
        // Other instances keep what they read when built, while showHiddenMedia reads the store.
        showHidden = show;
        put("show_hidden_media", show);
    }

    public boolean showHiddenMedia() {
        return bool("show_hidden_media", false);
    }

    public boolean getTemporarilyShowHidden() {
        return bool("temporarily_show_hidden", false);
    }

    public void setTemporarilyShowHidden(boolean show) {
        put("temporarily_show_hidden", show);
    }

    public void setShowExcludedFolders(boolean show) {
        put("temporarily_show_excluded", show);
    }

    public void setTemporaryExclusion(boolean show) {
        setShowExcludedFolders(show);
    }

    public Set<String> getExcludedFolders() {
        return set("excluded_folders");
    }

    public void addExcludedPath(String path) {
        // Read, change, write the whole set. Adding a path already present leaves the set as it
        // was but still writes it.
        Set<String> folders = getExcludedFolders();
        folders.add(path);
        put("excluded_folders", folders);
    }

    public void removeExcludedPath(String path) {
        // Removal matches the exact string, case included, unlike isHidden below, which ignores
        // case.
        Set<String> folders = getExcludedFolders();
        folders.remove(path);
        put("excluded_folders", folders);
    }

    public Set<String> getIncludedFolders() {
        return set("included_folders");
    }

    public void addIncludedFolder(String path) {
        Set<String> folders = getIncludedFolders();
        folders.add(path);
        put("included_folders", folders);
    }

    public Set<String> getStringSet() {
        return getIncludedFolders();
    }

    public void setStringSet(Set<String> folders) {
        put("included_folders", folders);
    }

    public Set<String> getHiddenFolders() {
        return set("hidden_folders");
    }

    public void removeHiddenFolder(String path) {
        Set<String> folders = getHiddenFolders();
        folders.remove(path);
        put("hidden_folders", folders);
    }

    /** An excluded folder (or one below it) is not listed. */
    public boolean isHidden(String path) {
        for (String folder : getExcludedFolders()) {
            // Example with "/sdcard/Private" excluded: "/sdcard/private" matches through
            // equalsIgnoreCase, and "/sdcard/private/a" matches as a child. "/sdcard/privateX"
            // does not, because "/" is added before the prefix test. An empty excluded set gives
            // false.
            if (path.equalsIgnoreCase(folder) || path.toLowerCase(Locale.ROOT).startsWith(folder.toLowerCase(Locale.ROOT) + "/")) {
                return true;
            }
        }
        return false;
    }

    public boolean isFolderProtected(String path) {
        // A folder counts as protected when any int is stored under its key. -1 is the absent
        // marker, so a stored -1 reads as unprotected.
        return integer(folderKey("protected_folder_type_", path), -1) != -1;
    }

    public Set<String> getPinnedFolders() {
        return set("pinned_folders");
    }

    public boolean shouldAuthenticate() {
        // Authentication is needed only while password protection is on and app_unlocked has not
        // been set through setAppUnlocked.
        return bool("app_password_protection", false) && !bool("app_unlocked", false);
    }

    public void setAppUnlocked(boolean unlocked) {
        put("app_unlocked", unlocked);
    }

    public boolean isLockOnExit() {
        return bool("lock_on_exit", false);
    }

    public boolean shouldClearData() {
        return bool("clear_data_on_exit", false);
    }

    // --- paths ---

    public String getCurrentPath() {
        return string("last_path");
    }

    public void setLastPath(String path) {
        put("last_path", path);
    }

    public void setSelectedPath(String path) {
        put("selected_folder", path);
    }

    public String getSelectedFolder() {
        // getSelectedFolder, getLastFolderPath, setSelectedPath and setLastFolderPath all use
        // "selected_folder", so a write under one name is read under the others.
        return string("selected_folder");
    }

    public void setPendingPath(String path) {
        put("pending_path", path);
    }

    public void setTempFolderPath(String path) {
        put("temp_folder_path", path);
    }

    /** Folder the import picker last copied into. */
    public String getPath() {
        return string("import_folder_path");
    }

    public void setPath(String path) {
        put("import_folder_path", path);
    }

    /** The selected (new) folder again: the import into it clears it. */
    public String getLastFolderPath() {
        return string("selected_folder");
    }

    public void setLastFolderPath(String path) {
        put("selected_folder", path);
    }

    // --- OTG / SAF ---

    public String getTreeUri() {
        // The OTG tree uri, partition and real path live under keys ending in "_2". setOtgRoot
        // writes the path that getOtgPath and getUsbRoot read.
        return string("otg_tree_uri_2");
    }

    public void setTreeUri(String uri) {
        put("otg_tree_uri_2", uri);
    }

    public String getPartition() {
        return string("otg_partition_2");
    }

    public void setPartition(String partition) {
        put("otg_partition_2", partition);
    }

    public String getOtgPath() {
        return string("otg_real_path_2");
    }

    public void setOtgRoot(String root) {
        put("otg_real_path_2", root);
    }

    public String getUsbRoot() {
        return getOtgPath();
    }

    public Set<String> getOtgRoots() {
        return set("otg_roots");
    }

    public void saveOtgRoots(Set<String> roots) {
        put("otg_roots", roots);
    }

    public void removeFromCache(String path) {
        // Drops the exact path from the stored OTG roots. A path not in the set leaves it
        // unchanged.
        Set<String> roots = getOtgRoots();
        roots.remove(path);
        saveOtgRoots(roots);
    }

    public boolean isRootOnly() {
        return bool("root_only", false);
    }

    // --- grid / list display ---

    /** 1 grid, 2 list; per folder, falling back to the global choice. */
    public int getViewType(String path) {
        // Example: with no folder key and no "view_type_files", the result is 1 (grid). A folder
        // key holding 2 gives 2 whatever the global value.
        return integer(folderKey("view_type_folder_", path), integer("view_type_files", 1));
    }

    public int getFolderViewType(String path) {
        return getViewType(path);
    }

    public int getIntPref(String path) {
        return getViewType(path);
    }

    public boolean useShowAll() {
        return bool("show_all", false);
    }

    public boolean isGridMode() {
        // Compares the folder view type with 1 (grid). getLayoutMode returns the raw value with
        // the same default.
        return integer("view_type_folders", 1) == 1;
    }

    public int getLayoutMode() {
        return integer("view_type_folders", 1);
    }

    public int getMediaColumnCount() {
        // Three columns when unset; getColumnCount, columnCount and getSpanCount return this same
        // value.
        return integer("media_column_cnt", 3);
    }

    public int getColumnCount() {
        return getMediaColumnCount();
    }

    public int columnCount() {
        return getMediaColumnCount();
    }

    public int getSpanCount() {
        return getMediaColumnCount();
    }

    public int getThumbnailSpacing() {
        return integer("thumbnail_spacing", 1);
    }

    public int gridSpacing() {
        return getThumbnailSpacing();
    }

    public boolean getFileRoundedCorners() {
        // getFileRoundedCorners, useSpacing and isSpacingEnabled all read "file_rounded_corners",
        // default false.
        return bool("file_rounded_corners", false);
    }

    public boolean useSpacing() {
        return getFileRoundedCorners();
    }

    public boolean isSpacingEnabled() {
        return getFileRoundedCorners();
    }

    public boolean getScrollHorizontally() {
        return bool("scroll_horizontally", false);
    }

    public boolean isScrollHorizontally() {
        return getScrollHorizontally();
    }

    public boolean isHorizontal() {
        return getScrollHorizontally();
    }

    public boolean getDisplayMode() {
        return bool("display_file_names", false);
    }

    public boolean getFolderFirst() {
        // Reads "crop_thumbnails", default true.
        return bool("crop_thumbnails", true);
    }

    public boolean getIconMode() {
        return bool("show_thumbnail_file_types", true);
    }

    public boolean getShowDateHeaders() {
        return bool("show_date_headers", false);
    }

    public int getDisplayFlags() {
        return integer("folder_display_flags", 0);
    }

    public int getLayoutStyle() {
        // Returns the media filter bits, default 63.
        return getFilterMedia();
    }

    public boolean isGroupByFolder() {
        return bool("group_by_folder", false);
    }

    public int getFolderStyle() {
        return integer("folder_style", 0);
    }

    public void setFolderStyle(int style) {
        put("folder_style", style);
    }

    public int getCornerStyle() {
        return getFolderStyle();
    }

    public int getFolderCount() {
        return integer("folder_media_count", 0);
    }

    public void setFolderCount(int count) {
        put("folder_media_count", count);
    }

    public boolean isAutoCreateFolder() {
        return bool("auto_create_folder", false);
    }

    public void setRecentMode(boolean recent) {
        put("recent_mode", recent);
    }

    public void setOpenedFromTop(boolean opened) {
        put("opened_from_top", opened);
    }

    public void setPrimaryFlag(boolean value) {
        // Writes "temporarily_show_hidden"; setSecondaryFlag writes "app_unlocked".
        setTemporarilyShowHidden(value);
    }

    public void setSecondaryFlag(boolean value) {
        setAppUnlocked(value);
    }

    public void setFlag(boolean value) {
        // Writes "show_extended_details".
        put("show_extended_details", value);
    }

    public void setUseEnglish(boolean useEnglish) {
        put("use_english", useEnglish);
    }

    public boolean isMainOptionEnabled() {
        // Returns autoplayVideos; isExtraOptionEnabled returns the dark-background setting.
        return autoplayVideos();
    }

    public boolean isExtraOptionEnabled() {
        return isBlackBackground();
    }

    public int getOptionValue() {
        return integer("file_loading_priority", 0);
    }

    // --- sorting and filtering ---

    public int getFolderSorting(String path) {
        // Example: with no folder key and no "sorting", this returns 1026. Testing flags & 0x400
        // then finds descending order, and flags & 2 finds date modified.
        return integer(folderKey("sort_folder_", path), integer("sorting", DEFAULT_SORTING));
    }

    public int getPathFlags(String path) {
        return getFolderSorting(path);
    }

    public int getFolderViewFlags(String path) {
        return getFolderSorting(path);
    }

    public int getFilterMedia() {
        // Bits follow the Medium TYPE_ constants. Example: 3 keeps images and videos only.
        return integer("filter_media", ALL_MEDIA);
    }

    public void setFilterMedia(int filter) {
        put("filter_media", filter);
    }

    public void setTabMode(int filter) {
        setFilterMedia(filter);
    }

    // --- change tracking ---

    public void setMediaChanged(boolean changed) {
        // MediaObserver sets this and recent_changed to true whenever the image or video
        // collections change.
        put("media_changed", changed);
    }

    public void setRecentChanged(boolean changed) {
        put("recent_changed", changed);
    }

    // --- pull to refresh ---

    public boolean getEnablePullToRefresh() {
        // Pull to refresh is on unless stored false. The four getters below all return this same
        // value.
        return bool("enable_pull_to_refresh", true);
    }

    public boolean isRefreshAllowed() {
        return getEnablePullToRefresh();
    }

    public boolean isEnabled() {
        return getEnablePullToRefresh();
    }

    public boolean isSwipeEnabled() {
        return getEnablePullToRefresh();
    }

    public boolean isSearchEnabled() {
        return getEnablePullToRefresh();
    }

    // --- viewer ---

    public boolean blackBackground() {
        return bool("dark_background", false);
    }

    public boolean isBlackBackground() {
        return blackBackground();
    }

    public boolean hideSystemUI() {
        return bool("hide_system_ui", false);
    }

    public boolean autoHideUi() {
        return hideSystemUI();
    }

    public boolean maxBrightness() {
        return bool("max_brightness", false);
    }

    public boolean getBrightnessOverride() {
        return maxBrightness();
    }

    public int screenRotation() {
        return integer("screen_rotation", 0);
    }

    public int getScreenRotation() {
        return screenRotation();
    }

    public boolean autoplayVideos() {
        return bool("autoplay_videos", false);
    }

    public boolean includeExternalMedia() {
        return bool("include_external_media", false);
    }

    public boolean askBeforeMove() {
        // Returns the recycle-bin setting, default true.
        return getUseRecycleBin();
    }

    public boolean isReadOnlyMode() {
        return bool("read_only_mode", false);
    }

    public boolean isEditBlocked() {
        return bool("edit_blocked", false);
    }

    /**
     * Default true when never stored.
     */
    public boolean getKeepLastModified() {
        return bool("keep_last_modified", true);
    }

    public void setIsThirdPartyIntent(boolean value) {
        put("is_third_party_intent", value);
    }

    public void setThirdPartyIntent(boolean value) {
        setIsThirdPartyIntent(value);
    }

    // --- slideshow ---

    public int getSlideshowInterval() {
        // 5 when never stored.
        return integer("slideshow_interval", 5);
    }

    public int slideshowInterval() {
        return getSlideshowInterval();
    }

    public boolean getSlideshowRandomOrder() {
        return bool("slideshow_random_order", false);
    }

    public boolean slideshowRandomOrder() {
        return getSlideshowRandomOrder();
    }

    public boolean isShuffleEnabled() {
        return getSlideshowRandomOrder();
    }

    public int getSlideshowAnimation() {
        // 1 when never stored.
        return integer("slideshow_animation", 1);
    }

    public int slideshowAnimation() {
        return getSlideshowAnimation();
    }

    public int slideshowMode() {
        return getSlideshowAnimation();
    }

    public boolean rememberSlideshowItems() {
        // Reads "loop_slideshow", default false.
        return bool("loop_slideshow", false);
    }

    // --- delete / recycle bin ---

    public boolean getUseRecycleBin() {
        // Default true; useRecycleBin, isRecycleBinEnabled and moveToRecycleBinEnabled return the
        // same value.
        return bool("use_recycle_bin", true);
    }

    public boolean useRecycleBin() {
        return getUseRecycleBin();
    }

    public boolean isRecycleBinEnabled() {
        return getUseRecycleBin();
    }

    public boolean moveToRecycleBinEnabled() {
        return getUseRecycleBin();
    }

    public boolean getSkipDeleteConfirmation() {
        // Default false; the three getters after it return the same key.
        return bool("skip_delete_confirmation", false);
    }

    public boolean skipDeleteConfirmation() {
        return getSkipDeleteConfirmation();
    }

    public boolean getDeleteWithoutConfirmation() {
        return getSkipDeleteConfirmation();
    }

    public boolean deleteWithoutAsking() {
        return getSkipDeleteConfirmation();
    }

    /** "Remember my choice" of the delete dialog, kept until the app restarts it. */
    public boolean getTempSkipDeleteConfirmation() {
        return bool("temp_skip_delete_confirmation", false);
    }

    public boolean tempSkipDeleteConfirmation() {
        return getTempSkipDeleteConfirmation();
    }

    public void setRememberedChoice(boolean remember) {
        // Writes the key that getTempSkipDeleteConfirmation reads; setDialogChoice leads here.
        put("temp_skip_delete_confirmation", remember);
    }

    public void setDialogChoice(boolean remember) {
        setRememberedChoice(remember);
    }

    public boolean deleteEmptyFolders() {
        return bool("delete_empty_folders", false);
    }

    public boolean getUseBackNavigation() {
        // Default true when never stored.
        return bool("use_back_navigation", true);
    }
}
