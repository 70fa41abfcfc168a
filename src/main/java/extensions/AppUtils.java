package extensions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import app.favorites.FavoritesStore;
import app.files.FileOps;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;
import best.gallery.albums.professional.models.ThumbnailItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import dao.DirectoryDao;
import dao.MediumDao;
import database.FavoritesDao;
import java.io.File;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import models.DirectoryItem;
import models.FavoriteEntry;
import models.FolderItem;
import models.Medium;
import sort.AppConfig;
import sort.BackgroundExecutor;
import toast.ToastBuilder;
import views.ViewUtils;

/**
 * Context and Activity extension functions of the app: config and database access, path and
 * media-type helpers, formatting, toasts, screen metrics, media loading and recycle-bin work.
 */
public final class AppUtils {
    public static final String[] PHOTO_EXTENSIONS = {".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif"};
    public static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
    public static final String[] RAW_EXTENSIONS = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};

    private AppUtils() {
    }

    // ---------------------------------------------------------------- config

    public static AppConfig getConfig(Context context) {
        return AppConfig.newInstance(context.getApplicationContext());
    }

    public static AppConfig config(Context context) {
        return getConfig(context);
    }

    public static AppConfig settings(Context context) {
        return getConfig(context);
    }

    public static AppConfig prefs(Context context) {
        return getConfig(context);
    }

    public static AppConfig getPreferences(Context context) {
        return getConfig(context);
    }

    public static AppConfig appConfig(Context context) {
        return getConfig(context);
    }

    public static AppConfig getPrefs(Context context) {
        return getConfig(context);
    }

    public static AppConfig getSettings(Context context) {
        return getConfig(context);
    }

    public static AppConfig getBaseConfig(Context context) {
        return getConfig(context);
    }

    // ---------------------------------------------------------------- database

    public static GalleryDatabase getGalleryDatabase(Context context) {
        return app.callbacks.GlideDataHandler.getDatabase(context.getApplicationContext());
    }

    public static MediumDao getMediaDao(Context context) {
        return getGalleryDatabase(context).getMediumDao();
    }

    public static MediumDao mediaDao(Context context) {
        return getMediaDao(context);
    }

    public static MediumDao getDatabase(Context context) {
        return getMediaDao(context);
    }

    public static MediumDao getDb(Context context) {
        return getMediaDao(context);
    }

    /** The media table's recycle-bin rows (clear() empties them). */
    public static MediumDao recycleBin(Context context) {
        return getMediaDao(context);
    }

    public static DirectoryDao getDirectoryDao(Context context) {
        return getGalleryDatabase(context).getDirectoryDao();
    }

    public static FavoritesDao getFavoritesDao(Context context) {
        return getGalleryDatabase(context).getFavoritesDao();
    }

    public static FavoritesDao favoritesDao(Context context) {
        return getFavoritesDao(context);
    }

    public static FavoritesDao getFavoriteDao(Context context) {
        return getFavoritesDao(context);
    }

    public static FavoritesDao getHiddenPathsDao(Context context) {
        return getFavoritesDao(context);
    }

    public static FavoritesStore getFavorites(Context context) {
        return getGalleryDatabase(context).getFavoritesStore();
    }

    public static FavoritesStore favoritesStore(Context context) {
        return getFavorites(context);
    }

    public static ArrayList<String> getFavoritePaths(Context context) {
        return getFavoritesDao(context).getPaths();
    }

    public static ArrayList<String> loadFavoritePaths(Context context) {
        return getFavoritePaths(context);
    }

    public static FavoriteEntry createFavorite(Context context, String path) {
        return new FavoriteEntry(null, path, getFilenameFromPath(path), getParentPath(path));
    }

    /** Adds the path to, or removes it from, the favorites table. */
    public static void updateFavorite(Context context, String path, boolean isFavorite) {
        if (isFavorite) {
            getFavoritesDao(context).insert(createFavorite(context, path));
        } else {
            getFavoritesDao(context).deleteFavoritePath(path);
        }
    }

    public static void deleteDbPath(Context context, String path) {
        getMediaDao(context).deleteMediumPath(path);
    }

    /** Deletes the file (or folder) and its media row. */
    public static void deleteFile(Context context, String path) {
        FileOps.deleteFile(context, path, true, null);
        getMediaDao(context).deleteMediumPath(path);
    }

    public static void deleteFolder(Context context, String path) {
        getDirectoryDao(context).deleteDirPath(path);
    }

    public static void addFolder(Context context, String path) {
        getConfig(context).addIncludedFolder(path);
    }

    public static void saveDirectories(Context context, ArrayList<DirectoryItem> items) {
        getDirectoryDao(context).insertAll(items);
    }

    /** The directories whose folder still exists (the virtual favorites and recycle bin stay). */
    public static ArrayList<DirectoryItem> collectMedia(Context context, ArrayList<DirectoryItem> items) {
        ArrayList<DirectoryItem> result = new ArrayList<>();
        for (DirectoryItem item : items) {
            if (item.isSpecial() || new File(item.path).exists()) {
                result.add(item);
            }
        }
        return result;
    }

    /** The media whose file still exists (recycle-bin and other entries pass unchanged). */
    public static ArrayList<ThumbnailItem> filterMedia(Context context, ArrayList<ThumbnailItem> items) {
        ArrayList<ThumbnailItem> result = new ArrayList<>();
        for (ThumbnailItem item : items) {
            if (!(item instanceof Medium) || ((Medium) item).isInRecycleBin() || new File(item.path).exists()) {
                result.add(item);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- media loading

    /** Loads the cached media of path ("show_all" for all, "favorites", "recycle_bin") in the background. */
    public static void loadMedia(Context context, String path, boolean videosOnly, boolean imagesOnly, Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        BackgroundExecutor.execute(() -> {
            ArrayList<ThumbnailItem> result = new ArrayList<>();
            MediumDao dao = getMediaDao(context);
            List<Medium> media;
            if (path.isEmpty() || path.equals("show_all")) {
                media = dao.getAll();
            } else if (path.equals("recycle_bin")) {
                media = dao.getDeletedMedia();
            } else if (path.equals("favorites")) {
                ArrayList<String> favorites = getFavoritePaths(context);
                media = new ArrayList<>();
                for (Medium m : dao.getAll()) {
                    if (favorites.contains(m.path)) {
                        media.add(m);
                    }
                }
            } else {
                media = dao.getMediaFromPath(path);
            }
            for (Medium m : media) {
                if (videosOnly && !m.isVideo() || imagesOnly && !m.isImage() || (m.type & getConfig(context).getFilterMedia()) == 0) {
                    continue;
                }
                if (!path.equals("recycle_bin") && m.deletedTS != 0L) {
                    continue;
                }
                result.add(m);
            }
            Collections.sort(result, (a, b) -> Long.compare(((Medium) b).modified, ((Medium) a).modified));
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
            return null;
        });
    }

    public static void loadCachedMedia(Context context, String path, boolean videosOnly, boolean imagesOnly, Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        loadMedia(context, path, videosOnly, imagesOnly, callback);
    }

    public static void loadMediaPaths(Context context, String path, boolean videosOnly, boolean imagesOnly, Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        loadMedia(context, path, videosOnly, imagesOnly, callback);
    }

    /** Loads the cached directories whose folder still exists in the background and hands them to the callback. */
    public static void groupDirectories(Context context, Function1<? super ArrayList<DirectoryItem>, ?> callback) {
        BackgroundExecutor.execute(() -> {
            ArrayList<DirectoryItem> dirs = collectMedia(context, getDirectoryDao(context).getAll());
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(dirs));
            return null;
        });
    }

    /** Directories by name, the recycle bin last. */
    public static ArrayList<DirectoryItem> sortDirectories(Context context, List<DirectoryItem> dirs) {
        ArrayList<DirectoryItem> sorted = new ArrayList<>(dirs);
        Collections.sort(sorted, (a, b) -> {
            if (a.isRecycleBin() != b.isRecycleBin()) {
                return a.isRecycleBin() ? 1 : -1;
            }
            return normalizeString(a.name).compareToIgnoreCase(normalizeString(b.name));
        });
        return sorted;
    }

    /** The directories shown at currentPath: all of them at the top, else those below it. */
    public static ArrayList<DirectoryItem> filterDirectories(Context context, List<DirectoryItem> sorted, List<DirectoryItem> all, String currentPath) {
        if (currentPath == null || currentPath.isEmpty()) {
            return new ArrayList<>(sorted);
        }
        ArrayList<DirectoryItem> result = new ArrayList<>();
        String prefix = normalizePath(currentPath) + "/";
        for (DirectoryItem item : sorted) {
            if (item.path.startsWith(prefix)) {
                result.add(item);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- paths

    public static String getFilenameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileName(String path) {
        return getFilenameFromPath(path);
    }

    public static String getFileName(Context context, String path) {
        return getFilenameFromPath(path);
    }

    public static String getFilename(String path) {
        return getFilenameFromPath(path);
    }

    public static String fileName(String path) {
        return getFilenameFromPath(path);
    }

    public static String fileNameOf(String path) {
        return getFilenameFromPath(path);
    }

    public static String getName(String path) {
        return getFilenameFromPath(path);
    }

    public static String nameOf(String path) {
        return getFilenameFromPath(path);
    }

    public static String getFolderName(String path) {
        return getFilenameFromPath(path);
    }

    /** Print job / cache name of a path: its file name. */
    public static String toCacheKey(String path) {
        return getFilenameFromPath(path);
    }

    public static String getParentPath(String path) {
        String trimmed = normalizePath(path);
        int idx = trimmed.lastIndexOf('/');
        return idx > 0 ? trimmed.substring(0, idx) : "/";
    }

    public static String parentPath(String path) {
        return getParentPath(path);
    }

    public static String getParentDir(String path) {
        return getParentPath(path);
    }

    /** The parent of path, levels folders up. */
    public static String getParentPathAtLevel(int levels, Context context, String path) {
        String result = path;
        for (int i = 0; i < levels; i++) {
            result = getParentPath(result);
        }
        return result;
    }

    public static String normalizePath(String path) {
        String p = path;
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** The text without accents (NFD form with the combining marks removed). */
    public static String normalizeString(String text) {
        return BackgroundExecutor.MATCHER.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "");
    }

    /** Cache key of a file: its path and last-modified time. */
    public static String getPathKey(String path, Long lastModified) {
        long modified = lastModified != null ? lastModified : new File(path).lastModified();
        return path + "-" + modified;
    }

    public static boolean isVisibleFile(String path) {
        return !getFilenameFromPath(path).startsWith(".");
    }

    public static boolean isValidFilename(String name) {
        String[] reserved = {"/", "\n", "\r", "\t", "\u0000", "\f", "`", "?", "*", "\\", "<", ">", "|", "\"", ":"};
        for (String c : reserved) {
            if (name.contains(c)) {
                return false;
            }
        }
        return true;
    }

    public static String getInternalStoragePath(Context context) {
        return FileOps.internalStoragePath(context);
    }

    public static String internalStoragePath(Context context) {
        return getInternalStoragePath(context);
    }

    public static String getStoragePath(Context context) {
        return getInternalStoragePath(context);
    }

    public static String getPrimaryPath(Context context) {
        return getInternalStoragePath(context);
    }

    public static String getSecondaryPath(Context context) {
        return FileOps.getSdCardPath(context);
    }

    /** Root of the volume the SAF tree was granted for: the SD card, else the internal storage. */
    public static String getTreeRootPath(Context context) {
        String sd = FileOps.getSdCardPath(context);
        return sd.isEmpty() ? getInternalStoragePath(context) : sd;
    }

    public static long getFreeStorage(Context context) {
        return new StatFs(getInternalStoragePath(context)).getAvailableBytes();
    }

    public static long getTotalStorage(Context context) {
        return new StatFs(getInternalStoragePath(context)).getTotalBytes();
    }

    public static long getDirectorySize(File dir, boolean countHidden) {
        if (!dir.exists()) {
            return 0L;
        }
        if (!dir.isDirectory()) {
            return dir.length();
        }
        long size = 0L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!countHidden && f.getName().startsWith(".")) {
                    continue;
                }
                size += getDirectorySize(f, countHidden);
            }
        }
        return size;
    }

    public static int getChildrenCount(File dir, Context context, boolean countHidden) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File f : files) {
            if (countHidden || !f.getName().startsWith(".")) {
                count++;
            }
        }
        return count;
    }

    // ---------------------------------------------------------------- media types

    private static boolean endsWithAny(String path, String[] extensions) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String ext : extensions) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String path) {
        return endsWithAny(path, PHOTO_EXTENSIONS);
    }

    public static boolean isVideo(String path) {
        return endsWithAny(path, VIDEO_EXTENSIONS);
    }

    public static boolean isGif(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isRaw(String path) {
        return endsWithAny(path, RAW_EXTENSIONS);
    }

    public static boolean isSvg(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }

    /** Portrait shots are folders named like "...portrait..." inside an "IMG_..." folder. */
    public static boolean isPortrait(String path) {
        return getFilenameFromPath(path).toLowerCase(Locale.ROOT).contains("portrait")
                && getFilenameFromPath(getParentPath(path)).toLowerCase(Locale.ROOT).startsWith("img_")
                && new File(path).isDirectory();
    }

    public static boolean isMediaFile(String path) {
        return isImage(path) || isVideo(path) || isGif(path) || isRaw(path) || isSvg(path) || isPortrait(path);
    }

    public static boolean isImage(File file) {
        return isImage(file.getName());
    }

    public static boolean isVideo(File file) {
        return isVideo(file.getName());
    }

    public static boolean isImageFile(File file) {
        return isImage(file);
    }

    public static boolean isVideoFile(File file) {
        return isVideo(file);
    }

    public static boolean isVideoPath(String path) {
        return isVideo(path);
    }

    public static boolean isGifPath(String path) {
        return isGif(path);
    }

    public static boolean isRawPath(String path) {
        return isRaw(path);
    }

    public static boolean isSvgPath(String path) {
        return isSvg(path);
    }

    public static boolean isPortraitPath(String path) {
        return isPortrait(path);
    }

    /** Files that are not media the app shows are handed to another app. */
    public static boolean shouldOpenExternally(String path) {
        return !isMediaFile(path);
    }

    public static String getMimeType(Context context, Uri uri, String path) {
        String type = uri != null ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path.substring(path.lastIndexOf('/') + 1).replace(" ", ""));
            if (ext == null || ext.isEmpty()) {
                int dot = path.lastIndexOf('.');
                ext = dot >= 0 ? path.substring(dot + 1) : "";
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        }
        if (type == null) {
            type = isVideo(path) ? "video/*" : isImage(path) || isGif(path) || isRaw(path) || isSvg(path) ? "image/*" : "*/*";
        }
        return type;
    }

    /** Video length in seconds, null when it can't be read. */
    public static Integer getDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? null : Math.round(Long.parseLong(ms) / 1000f);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Integer getVideoDuration(Context context, String path) {
        return getDuration(context, path);
    }

    /** The EXIF orientation of an image, null when it has none. */
    public static Integer getOrientation(Context context, String path) {
        try {
            int value = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            return value == -1 ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** Width and height of an image or video, null when unreadable. */
    public static Point getResolution(Context context, String path) {
        if (isVideo(path)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                return w == null || h == null ? null : new Point(Integer.parseInt(w), Integer.parseInt(h));
            } catch (Exception e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new Point(options.outWidth, options.outHeight);
    }

    public static Point getImageResolution(String path, Context context) {
        return getResolution(context, path);
    }

    public static Point getImageSize(String path, Context context) {
        return getResolution(context, path);
    }

    // ---------------------------------------------------------------- media store

    private static long latestId(Context context, String sortColumn) {
        Uri uri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_id"}, null, null, sortColumn + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    public static long getLatestMediaId(Context context) {
        return latestId(context, "_id");
    }

    public static long getLatestMediaByDateId(Context context) {
        return latestId(context, "datetaken");
    }

    public static long getMediaStamp(Context context) {
        return getLatestMediaId(context);
    }

    public static long getFileStamp(Context context) {
        return getLatestMediaByDateId(context);
    }

    /** Scans the path; the callback then gets the list of scanned paths. */
    public static void rescanPath(Context context, String path, boolean unused1, boolean unused2, Function1<? super ArrayList<String>, ?> callback) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        FileOps.scanPaths(context, paths, callback == null ? null : () -> callback.invoke(paths));
    }

    public static void refreshPath(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        FileOps.scanPaths(context, paths, null);
    }

    public static void scanFile(Context context, String path) {
        refreshPath(context, path);
    }

    /** Scans the folder and every file in it. */
    public static void rescanFolder(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                paths.add(f.getAbsolutePath());
            }
        }
        FileOps.scanPaths(context, paths, null);
    }

    public static void deleteFromMediaStore(Context context, String path) {
        FileOps.removeFromMediaStore(context, path, null);
    }

    /** After a rename: the media row moves to the new path, and both paths are rescanned. */
    public static void updateFile(Context context, String oldPath, String newPath) {
        MediumDao dao = getMediaDao(context);
        for (Medium medium : dao.getMediaByPath(oldPath)) {
            dao.deleteMediumPath(oldPath);
            medium.path = newPath;
            medium.name = getFilenameFromPath(newPath);
            medium.parentPath = getParentPath(newPath);
            dao.insert(medium);
        }
        FavoritesDao favorites = getFavoritesDao(context);
        if (favorites.isFavorite(oldPath)) {
            favorites.deleteFavoritePath(oldPath);
            favorites.insert(createFavorite(context, newPath));
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(oldPath);
        paths.add(newPath);
        FileOps.scanPaths(context, paths, null);
    }

    public static void updateRenamedPath(Context context, String oldPath, String newPath) {
        updateFile(context, oldPath, newPath);
    }

    // ---------------------------------------------------------------- formatting

    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static String formatPath(long size) {
        return formatSize(size);
    }

    public static String getDateFormat(Context context) {
        return "dd.MM.yyyy";
    }

    public static String getTimeFormat(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
    }

    public static String formatDate(long time, Context context) {
        return formatDate(time, context, null, null);
    }

    /** Date and time of the timestamp in the given (or the app's) formats. */
    public static String formatDate(long time, Context context, String dateFormat, String timeFormat) {
        String date = dateFormat != null ? dateFormat : getDateFormat(context);
        String hour = timeFormat != null ? timeFormat : getTimeFormat(context);
        return new SimpleDateFormat(date + ", " + hour, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time, Context context) {
        return new SimpleDateFormat(getTimeFormat(context), Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateLabel(long time, Context context) {
        return new SimpleDateFormat(getDateFormat(context), Locale.getDefault()).format(new Date(time));
    }

    public static String formatTimeLabel(long time, Context context) {
        return formatTime(time, context);
    }

    // ---------------------------------------------------------------- screen

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int actionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static boolean isInPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isPortraitOrientation(Context context) {
        return isInPortrait(context);
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int navigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }
        return dimen(context, isInPortrait(context) ? "navigation_bar_height" : "navigation_bar_height_landscape");
    }

    public static int getNavigationBarHeight(Context context) {
        return navigationBarHeight(context);
    }

    public static int navigationBarWidth(Context context) {
        return hasNavigationBar(context) && !isInPortrait(context) ? dimen(context, "navigation_bar_width") : 0;
    }

    public static int getNavigationBarWidth(Context context) {
        return navigationBarWidth(context);
    }

    /** Animations run unless the system animator scale is 0. */
    public static boolean shouldAnimate(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    // ---------------------------------------------------------------- toasts and dialogs

    public static void showToast(Context context, String message, Integer iconRes, Drawable background, boolean longDuration) {
        new ToastBuilder(context.getApplicationContext(), 4).show(message, iconRes, background, longDuration);
    }

    public static void showCustomToast(Context context, String message, Integer iconRes, Drawable background, boolean longDuration) {
        showToast(context, message, iconRes, background, longDuration);
    }

    public static void showStyledToast(Context context, String message, Integer iconRes, Drawable background, boolean longDuration) {
        showToast(context, message, iconRes, background, longDuration);
    }

    public static void showToast(Context context, String message, Drawable background) {
        showToast(context, message, null, background, false);
    }

    public static void showSimpleToast(Context context, String message, Drawable background) {
        showToast(context, message, background);
    }

    /** A plain toast; length 1 is long, 0 short. */
    public static void showToast(int length, Context context, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(length, context, message));
            return;
        }
        android.widget.Toast.makeText(context.getApplicationContext(), message, length == 1 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void toast(int length, Context context, String message) {
        showToast(length, context, message);
    }

    public static void showErrorToast(Context context, String message) {
        showToast(context, message, R.drawable.ic_toast_fail, context.getDrawable(R.drawable.bg_toast_red), true);
    }

    public static void showErrorToast(Context context, Throwable error) {
        showErrorToast(context, error.toString());
    }

    public static void showError(Context context, Throwable error) {
        showErrorToast(context, error);
    }

    public static void logError(Context context, Throwable error) {
        Log.e("Gallery", "error", error);
    }

    public static void showTextDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    // ---------------------------------------------------------------- intents and permissions

    /** Starts the intent, or shows "no app found" when nothing can handle it. */
    public static void launchActivityIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, context.getString(R.string.no_app_found), R.drawable.ic_toast_fail, context.getDrawable(R.drawable.bg_toast_red), false);
        } catch (Exception e) {
            showErrorToast(context, e);
        }
    }

    public static void launchIntent(Context context, Intent intent) {
        launchActivityIntent(context, intent);
    }

    /** Permission ids: 1 read storage, 2 write storage, 3 camera, 18 read images, 19 read videos. */
    public static boolean checkPermission(Context context, int permissionId) {
        String permission;
        switch (permissionId) {
            case 1:
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case 2:
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case 3:
                permission = Manifest.permission.CAMERA;
                break;
            case 18:
                permission = Manifest.permission.READ_MEDIA_IMAGES;
                break;
            case 19:
                permission = Manifest.permission.READ_MEDIA_VIDEO;
                break;
            default:
                permission = "";
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The folders holding a .nomedia file (the hidden folders), as the media store lists them. */
    public static Object computeResult(Context context) {
        ArrayList<String> folders = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/.nomedia"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                File noMedia = new File(cursor.getString(0));
                if (noMedia.exists() && !folders.contains(noMedia.getParent())) {
                    folders.add(noMedia.getParent());
                }
            }
        } catch (Exception ignored) {
        }
        return folders;
    }

    /** Opens the path in an external editor. */
    public static void openEditor(Activity activity, String path, boolean forceChooser, int flags) {
        ViewUtils.openIntent(activity, path, Intent.ACTION_EDIT, forceChooser);
    }

    public static void openWith(Activity activity, String path, boolean forceChooser) {
        ViewUtils.openPath(activity, path, forceChooser);
    }

    public static void shareMedia(Activity activity, String path, String authority) {
        ViewUtils.sharePath(activity, path);
    }

    public static void shareVideo(Activity activity, String path) {
        ViewUtils.sharePath(activity, path);
    }

    /** Runs the callback once media access is there (it is asked for by the start screen). */
    public static void runAfterAccessCheck(Activity activity, Function0<?> callback) {
        callback.invoke();
    }

    public static void runAfterPermissionCheck(Activity activity, Function0<?> callback) {
        callback.invoke();
    }

    /** Opens a folder; the callback learns whether it may be shown. */
    public static void runForFolder(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        callback.invoke(true);
    }

    public static void handleEmptyRecycleBin(Activity activity, Function0<?> callback) {
        ViewUtils.showEmptyRecycleBinDialog(activity, callback);
    }

    public static void restoreRecycleBinPaths(Activity activity, ArrayList<String> paths, Function0<?> callback) {
        ViewUtils.restoreRecycleBinPaths(activity, paths, callback);
    }

    // ---------------------------------------------------------------- activity helpers

    public static String getTextValue(TextView view) {
        return view.getText().toString().trim();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void removeFileItem(Activity activity, FolderItem item, boolean allowDeleteFolder, boolean multiple, Function1<? super Boolean, ?> callback) {
        ViewUtils.deleteFileItem(activity, item, allowDeleteFolder, multiple, callback);
    }

    public static void removeFiles(Activity activity, ArrayList<FolderItem> items, Function1<? super Boolean, ?> callback) {
        ViewUtils.deleteFileItems(activity, items, callback);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A file as the item used for writing exports. */
    public static FolderItem toFileItem(File file, Context context) {
        return new FolderItem(file.getAbsolutePath(), file.getName(), file.isDirectory());
    }

    /** Loads a thumbnail into the view with Glide. */
    public static void loadImage(int type, int position, Context context, ImageView target, Key signature, String path, RequestOptions options, boolean cropThumbnails, boolean animateGifs, boolean roundCorners) {
        RequestOptions request = (options != null ? options : new RequestOptions()).signature(signature)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        request = cropThumbnails ? request.centerCrop() : request.fitCenter();
        if (type == Medium.TYPE_GIFS && animateGifs) {
            Glide.with(context).asGif().load(path).apply(request).into(target);
        } else {
            Glide.with(context).asBitmap().load(path).apply(request).into(target);
        }
    }
}
