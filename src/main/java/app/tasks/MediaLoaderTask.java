/*
 * Builds the thumbnail list for one gallery view on a worker thread. doInBackground picks a
 * source: recycle-bin rows from the database, favourite paths, or media-store rows merged with
 * files read from disk. It then filters the candidates, sorts them with SortComparator and groups
 * them with MediaFilter. Candidates gather in one map keyed by absolute path, so the first source
 * to report a file wins and later sources skip it. The stopped flag is shared between the UI
 * thread and the worker: stopFetching sets it, the worker loops check it, and onPostExecute skips
 * the callback once it is set.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import best.gallery.albums.professional.databases.GalleryDatabase;
import best.gallery.albums.professional.models.ThumbnailItem;

import app.callbacks.GlideDataHandler;
import kotlin.jvm.functions.Function1;
import media.MediaFilter;
import models.Medium;
import sort.AppConfig;
import t.SortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Loads the media of one folder (or of every folder for "show_all", of the favourites for
 * "favorites", of the recycle bin for "recycle_bin") off the main thread, sorts them with the
 * folder's sort flags, groups them and hands the list to the callback on the main thread.
 * Sources: the MediaStore image and video collections, plus the files of the folder itself.
 * mode 1 is the search screen: every medium, without section headers. recentDays below 0 keeps
 * only media modified within that many days.
 */
@SuppressWarnings("deprecation")
public class MediaLoaderTask extends AsyncTask<Void, Void, ArrayList<ThumbnailItem>> {
    /**
     * One day in milliseconds (24 * 60 * 60 * 1000); the long type keeps recentDays * DAY_MS from
     * overflowing an int.
     */
    private static final long DAY_MS = 86400000L;

    public final Context context;
    public final String path;
    public final boolean isPickImage;
    public final boolean isPickVideo;
    public final boolean showAll;
    public final int recentDays;
    public final int mode;
    public final Function1<? super ArrayList<ThumbnailItem>, ?> callback;
    /**
     * Volatile because stopFetching writes it on the caller's thread while doInBackground and
     * readCollection read it on the worker thread.
     */
    private volatile boolean stopped;

    public MediaLoaderTask(Context context, String path, boolean isPickImage, boolean isPickVideo, boolean showAll, Function1<? super ArrayList<ThumbnailItem>, ?> callback, int mode) {
        // Folder or all-media load with no recent-days limit.
        this(context, path, isPickImage, isPickVideo, showAll, 0, callback, mode);
    }

    /**
     * Recent-days load: never forced to all media, and always mode 0, so section headers are kept.
     */
    public MediaLoaderTask(Context context, String path, boolean isPickImage, boolean isPickVideo, int recentDays, Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        this(context, path, isPickImage, isPickVideo, false, recentDays, callback, 0);
    }

    public MediaLoaderTask(Context context, Function1<? super ArrayList<ThumbnailItem>, ?> callback, int mode) {
        // Every medium, under the "show_all" sort flags.
        this(context, "show_all", false, false, true, 0, callback, mode);
    }

    private MediaLoaderTask(Context context, String path, boolean isPickImage, boolean isPickVideo, boolean showAll, int recentDays, Function1<? super ArrayList<ThumbnailItem>, ?> callback, int mode) {
        this.context = context;
        this.path = path;
        this.isPickImage = isPickImage;
        this.isPickVideo = isPickVideo;
        this.showAll = showAll;
        this.recentDays = recentDays;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    protected ArrayList<ThumbnailItem> doInBackground(Void... params) {
        AppConfig config = AppConfig.newInstance(context);
        // Mode 1 also forces the all-media load, so path is ignored there; folder then holds
        // "show_all" for both the sort flags and the branches below.
        boolean everything = showAll || mode == 1 || "show_all".equals(path);
        String folder = everything ? "show_all" : path;
        ArrayList<Medium> media = new ArrayList<>();
        try {
            if ("recycle_bin".equals(folder)) {
                // Recycle-bin rows go straight into media and skip every filter in the loop below:
                // hidden, excluded, pick-type, recent and media-type.
                media.addAll(GlideDataHandler.getDatabase(context).getMediumDao().getDeletedMedia());
            } else {
                // Read for every non-recycle load, so folder and all-media results can have
                // isFavorite set.
                HashSet<String> favorites = new HashSet<>(GlideDataHandler.getDatabase(context).getFavoritesDao().getPaths());
                // Keyed by absolute path, so a file reported twice is kept once. Insertion order
                // survives into media, and because Collections.sort is stable, items that compare
                // equal keep this order.
                Map<String, Medium> found = new LinkedHashMap<>();
                if ("favorites".equals(folder)) {
                    for (String favorite : favorites) {
                        addFile(found, new File(favorite), true);
                    }
                } else {
                    // Media-store rows are read before the folder's own files, so a file found in
                    // both keeps the media-store entry with its id, duration and date taken.
                    readMediaStore(found, everything ? null : folder);
                    if (!everything) {
                        // listFiles gives null when the path is no directory or cannot be read;
                        // the load then keeps only media-store rows.
                        File[] files = new File(folder).listFiles();
                        if (files != null) {
                            for (File file : files) {
                                addFile(found, file, false);
                            }
                        }
                    } else {
                        // Included folders show even without media-store entries.
                        for (String included : config.getIncludedFolders()) {
                            File[] files = new File(included).listFiles();
                            if (files != null) {
                                for (File file : files) {
                                    addFile(found, file, false);
                                }
                            }
                        }
                    }
                    for (Medium medium : found.values()) {
                        // Overwrites the false that addFile passed for files read from disk.
                        medium.isFavorite = favorites.contains(medium.path);
                    }
                }
                // Either setting alone lets dot-named files and folders with a .nomedia file
                // through.
                boolean withHidden = config.showHidden || config.getTemporarilyShowHidden();
                // With recentDays -7 the limit is now - 7 * 86400000 ms, about a week ago; for 0
                // or above it is 0, so no medium is dropped by date.
                long minModified = recentDays < 0 ? System.currentTimeMillis() + recentDays * DAY_MS : 0L;
                for (Medium medium : found.values()) {
                    if (stopped) {
                        // A stopped load returns an empty list; onPostExecute will not hand it to
                        // the callback.
                        return new ArrayList<>();
                    }
                    // The leading-dot test also drops vault files (".name_image" / ".name_video")
                    // unless hidden media are shown.
                    if (!withHidden && (medium.name.startsWith(".") || new File(medium.parentPath, ".nomedia").exists())) {
                        continue;
                    }
                    // Excluded folders are left out of the album screen.
                    if (everything && config.isHidden(medium.parentPath)) {
                        continue;
                    }
                    if ((isPickImage && !medium.isImage()) || (isPickVideo && !medium.isVideo()) || medium.modified < minModified
                            || (medium.type & config.getFilterMedia()) == 0) {
                        continue;
                    }
                    media.add(medium);
                }
            }
        } catch (Exception ignored) {
        }
        // Runs even after a caught exception, so the media gathered up to the failure are still
        // sorted and returned.
        Collections.sort(media, new SortComparator(config.getFolderSorting(folder)));
        // Grouping gets an empty folder for all-media loads and the real folder path otherwise.
        return new MediaFilter(context).groupMedia(media, everything ? "" : folder, mode != 1);
    }

    @Override
    protected void onPostExecute(ArrayList<ThumbnailItem> result) {
        // stopFetching cancels the task, and AsyncTask then runs onCancelled instead of this
        // method; the flag is also checked here.
        if (!stopped) {
            callback.invoke(result);
        }
    }

    /** Stops the load; the callback is not called. */
    public void stopFetching() {
        stopped = true;
        // true lets AsyncTask interrupt the worker thread.
        cancel(true);
    }

    public void cancel() {
        stopFetching();
    }

    private void readMediaStore(Map<String, Medium> found, String folder) {
        // Images are read before videos, so if both collections report a path, the image row is
        // kept.
        readCollection(found, folder, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        readCollection(found, folder, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private void readCollection(Map<String, Medium> found, String folder, Uri uri) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        // The LIKE pattern also matches files in deeper subfolders; the parent check below narrows
        // the result to the folder itself.
        String selection = folder == null ? null : MediaStore.MediaColumns.DATA + " LIKE ?";
        String[] args = folder == null ? null : new String[]{folder + "/%"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor == null) {
                return;
            }
            // Column indices follow the projection order: 0 id, 1 data path, 2 date modified, 3
            // date taken, 4 size, 5 duration.
            while (cursor.moveToNext() && !stopped) {
                String filePath = cursor.getString(1);
                // A path already in the map keeps its first entry.
                if (filePath == null || found.containsKey(filePath)) {
                    continue;
                }
                File file = new File(filePath);
                // A folder load keeps only the folder's direct children.
                if (folder != null && !folder.equals(file.getParent())) {
                    continue;
                }
                int type = typeOf(file.getName());
                if (type == 0) {
                    continue;
                }
                // DATE_MODIFIED is in seconds, so it is scaled to milliseconds to match
                // File.lastModified and the recent-days limit.
                long modified = cursor.getLong(2) * 1000L;
                long taken = cursor.getLong(3);
                // A date taken of 0 falls back to the modified time. The duration goes in as whole
                // seconds (e.g. 90500 ms becomes 90), and the row's _ID goes last.
                found.put(filePath, new Medium(null, file.getName(), filePath, file.getParent(), modified, taken != 0L ? taken : modified,
                        cursor.getLong(4), type, (int) (cursor.getLong(5) / 1000L), false, 0L, cursor.getLong(0)));
            }
        } catch (Exception ignored) {
        }
    }

    private static void addFile(Map<String, Medium> found, File file, boolean favorite) {
        String filePath = file.getAbsolutePath();
        // Directories and paths that are already present are skipped.
        if (found.containsKey(filePath) || !file.isFile()) {
            return;
        }
        int type = typeOf(file.getName());
        if (type == 0) {
            return;
        }
        long modified = file.lastModified();
        // Files read from disk carry a duration of 0 and 0 in the id slot, and their modified time
        // doubles as the date taken.
        found.put(filePath, new Medium(null, file.getName(), filePath, file.getParent(), modified, modified, file.length(), type, 0, favorite, 0L, 0L));
    }

    /** Medium type of a file name by its extension, 0 when it is no medium. */
    public static int typeOf(String name) {
        // The extension is what follows the last dot: "Clip.MP4" gives "mp4", which means videos;
        // "README" has no dot, gets "", and returns 0.
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        // Vault files are named "." + name + "_image" / "_video".
        if (name.startsWith(".") && name.endsWith("_video")) {
            return Medium.TYPE_VIDEOS;
        }
        if (name.startsWith(".") && name.endsWith("_image")) {
            return Medium.TYPE_IMAGES;
        }
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "webp": case "bmp": case "heic": case "heif": case "avif":
                return Medium.TYPE_IMAGES;
            case "mp4": case "mkv": case "webm": case "avi": case "3gp": case "mov": case "m4v": case "3gpp":
                return Medium.TYPE_VIDEOS;
            case "gif":
                return Medium.TYPE_GIFS;
            case "dng": case "orf": case "nef": case "arw": case "rw2": case "cr2": case "cr3":
                return Medium.TYPE_RAWS;
            case "svg":
                return Medium.TYPE_SVGS;
            default:
                return 0;
        }
    }
}
