/*
 * Answers storage questions by comparing path prefixes: the internal root, the first removable
 * volume found through getExternalFilesDirs, and the OTG root kept in the app config. The access
 * checks combine those prefixes with the SDK level (30 and up) and all-files permission, and many
 * public methods are plain aliases of a few base checks. The recycle bin is the app's filesDir, so
 * a path is in the bin when it starts with that folder. File operations use java.io directly and
 * keep the media store in step by deleting rows after a delete and by scanning paths through
 * MediaScannerConnection.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.documentfile.provider.DocumentFile;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import models.FolderItem;

/**
 * File, storage-volume and media-store helpers: existence checks, the recycle bin under the
 * app's files dir, SD card / OTG / SAF access checks, copying, deleting and media scans.
 */
public final class FileOps {
    /** Folders that Android 11+ opens only through the document picker. */
    public static final List<String> paths = Arrays.asList("/Android/data", "/Android/obb");

    /**
     * Static helpers only; no instances.
     */
    private FileOps() {
    }

    // ---- storage volumes ----

    public static String internalStoragePath(Context context) {
        // Trailing slashes are trimmed so that later equals and startsWith comparisons see one
        // spelling, e.g. "/storage/emulated/0/" becomes "/storage/emulated/0".
        return trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /** Root of the first removable volume, "" when there is none. */
    public static String getSdCardPath(Context context) {
        String internal = internalStoragePath(context);
        for (File dir : context.getExternalFilesDirs(null)) {
            // Entries can be null for a volume that is not currently available.
            if (dir == null) {
                continue;
            }
            String p = dir.getAbsolutePath();
            // An app-specific dir looks like <volume>/Android/data/<package>/files, so cutting at
            // /Android/data gives the volume root, e.g. /storage/1234-ABCD/Android/data/x/files
            // gives /storage/1234-ABCD; idx > 0 keeps that root non-empty.
            int idx = p.indexOf("/Android/data");
            if (idx > 0) {
                String root = p.substring(0, idx);
                // The internal volume also appears in this list, so a root equal to the internal
                // path is skipped and the first other root wins.
                if (!root.equals(internal)) {
                    return root;
                }
            }
        }
        return "";
    }

    public static String getOtgPath(Context context) {
        String otg = AppUtils.getConfig(context).getOtgPath();
        // Never null: a missing config value becomes "", which the prefix checks below treat as no
        // OTG volume.
        return otg == null ? "" : otg;
    }

    /** Every storage volume root: internal, SD card and OTG. */
    public static List<String> getOtgDevices(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        roots.add(internalStoragePath(context));
        String sd = getSdCardPath(context);
        if (!sd.isEmpty()) {
            roots.add(sd);
        }
        // Internal comes first and the SD card second; any other readable entry of /storage is
        // added unless it is already listed, and the emulated and self entries are skipped.
        File storage = new File("/storage");
        File[] volumes = storage.listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String p = volume.getAbsolutePath();
                if (!roots.contains(p) && !p.equals("/storage/emulated") && !p.equals("/storage/self") && volume.canRead()) {
                    roots.add(p);
                }
            }
        }
        return roots;
    }

    /** True when a USB mass-storage device is attached. */
    public static boolean isOtgConnected(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Without the USB service no device can be inspected, so the answer is false.
        if (usbManager == null) {
            return false;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == 8) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPathOnSd(Context context, String path) {
        String sd = getSdCardPath(context);
        // An empty SD root would make every path pass startsWith, so it is ruled out first.
        return !sd.isEmpty() && path.startsWith(sd);
    }

    public static boolean isPathOnOtg(Context context, String path) {
        String otg = getOtgPath(context);
        return !otg.isEmpty() && path.startsWith(otg);
    }

    /** True for the root folder of a storage volume. */
    public static boolean isStorageRootFolder(Context context, String path) {
        String trimmed = trimEnd(path);
        // The input is trimmed the same way the roots are, so "/storage/emulated/0/" matches the
        // internal root; an empty path also counts as a root.
        return trimmed.isEmpty() || trimmed.equals(internalStoragePath(context))
                || trimmed.equals(getSdCardPath(context)) || trimmed.equals(getOtgPath(context));
    }

    /** The path below its volume root, starting with "/". */
    public static String getRelativePath(Context context, String path) {
        String[] roots = {internalStoragePath(context), getSdCardPath(context), getOtgPath(context)};
        // Roots are tried in the order internal, SD, OTG, and empty ones are skipped; the first
        // prefix match is cut off. Example: root /storage/emulated/0 and path
        // /storage/emulated/0/DCIM/a.jpg give /DCIM/a.jpg, while the root itself leaves "" and
        // comes back as "/".
        for (String root : roots) {
            if (!root.isEmpty() && path.startsWith(root)) {
                String rest = path.substring(root.length());
                return rest.startsWith("/") ? rest : "/" + rest;
            }
        }
        // A path on no known volume comes back unchanged, so callers can receive an absolute path
        // here.
        return path;
    }

    /** The path as shown to people: the volume root is dropped (OTG is named as USB). */
    public static String humanizePath(Context context, String path) {
        String trimmed = trimEnd(path);
        String relative = getRelativePath(context, trimmed);
        // Only OTG paths get a prefix, the usb string resource, so with root /mnt/usb the path
        // /mnt/usb/Photos shows as that label followed by /Photos.
        if (isPathOnOtg(context, trimmed)) {
            return context.getString(R.string.usb) + relative;
        }
        return relative;
    }

    // ---- access checks ----

    private static boolean isRPlus() {
        // API 30 is Android 11; the scoped-storage rules below switch at this level.
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android 11+ folders that only the document picker can open (Android/data, Android/obb). */
    public static boolean isRestrictedPath(Context context, String path) {
        if (!isRPlus()) {
            return false;
        }
        String relative = getRelativePath(context, path);
        for (String dir : paths) {
            // Matching uses the volume-relative path, so the rule holds on every volume; the
            // folder and anything under it match, e.g. /Android/data and /Android/data/x, but
            // /Android/database does not.
            if (relative.equals(dir) || relative.startsWith(dir + "/")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRestrictedPath(Context context, File file) {
        return isRestrictedPath(context, file.getAbsolutePath());
    }

    /** SD card or OTG paths before Android 11 are written through the SAF tree. */
    public static boolean requiresSafAccess(Context context, String path) {
        // Before Android 11 an SD card path needs a SAF tree; from 11 on, requiresMediaAccess
        // covers SD card paths instead.
        return !isRPlus() && isPathOnSd(context, path);
    }

    public static boolean requiresOtgAccess(Context context, String path) {
        // OTG paths need a SAF grant at every SDK level.
        return isPathOnOtg(context, path);
    }

    public static boolean requiresDocumentAccess(Context context, String path) {
        return isRestrictedPath(context, path);
    }

    /** On Android 11+ an SD card path needs media-store or all-files access. */
    public static boolean requiresMediaAccess(Context context, String path) {
        // isExternalStorageManager exists only from API 30; the isRPlus test before it
        // short-circuits, so it is never called on older devices.
        return isRPlus() && isPathOnSd(context, path) && !Environment.isExternalStorageManager();
    }

    public static boolean canUseMediaStore(Context context) {
        return isRPlus() && !Environment.isExternalStorageManager();
    }

    /** Writing the path needs a granted SAF tree first. */
    public static boolean needsSafAccess(Context context, String path) {
        // Base write check: needsWriteAccess, requiresExtraAccess, requiresPathAccess and
        // needsAccessGrant all return exactly this.
        return requiresSafAccess(context, path) || requiresOtgAccess(context, path);
    }

    /** Writing needs SAF access, or (Android 11+) the path is a volume root. */
    public static boolean needsStorageAccess(Context context, String path) {
        // Example on Android 11 with no OTG root: the internal root itself needs access, while
        // /storage/emulated/0/DCIM does not.
        return needsSafAccess(context, path) || (isRPlus() && isStorageRootFolder(context, path));
    }

    public static boolean needsWriteAccess(Context context, String path) {
        return needsSafAccess(context, path);
    }

    public static boolean requiresExtraAccess(Context context, String path) {
        return needsSafAccess(context, path);
    }

    public static boolean requiresPathAccess(Context context, String path) {
        return needsSafAccess(context, path);
    }

    public static boolean needsAccessGrant(Context context, String path) {
        return needsSafAccess(context, path);
    }

    public static boolean needsDocumentAccess(Context context, String path) {
        return isRestrictedPath(context, path);
    }

    /** The plain File API can write the path. */
    public static boolean hasDirectAccess(Context context, String path) {
        // Direct access is ruled out by any one of three cases: an OTG path, an SD card path
        // before Android 11, or an Android/data or Android/obb folder on 11+.
        return !needsSafAccess(context, path) && !isRestrictedPath(context, path);
    }

    public static boolean canWriteTo(Context context, String path) {
        // True only on Android 11+ for a volume root, the same condition as the second half of
        // needsStorageAccess.
        return isRPlus() && isStorageRootFolder(context, path);
    }

    public static boolean isOTG(Context context, String path) {
        return isPathOnOtg(context, path);
    }

    public static boolean isSAFPath(Context context, String path) {
        return requiresSafAccess(context, path);
    }

    public static boolean isAccessRequired(Context context) {
        return canUseMediaStore(context);
    }

    public static boolean hasAllFilesAccess() {
        // Below Android 11 there is no all-files permission to ask for, so access counts as
        // granted; hasFullStorageAccess, hasAccess and isRestricted (its negation) build on this.
        return !isRPlus() || Environment.isExternalStorageManager();
    }

    public static boolean hasFullStorageAccess() {
        return hasAllFilesAccess();
    }

    public static boolean hasAccess() {
        return hasAllFilesAccess();
    }

    /** SD card renames are refused on Android 11+ without all-files access. */
    public static boolean isRestricted() {
        return !hasAllFilesAccess();
    }

    /** How many folder levels above path the first one with write access is (0 = path itself). */
    public static int getParentLevel(Context context, String path) {
        // Climbs while both the folder and its parent are restricted and stops when the parent is
        // open. Example on Android 11: /storage/emulated/0/Android/data/app/x climbs twice to
        // .../Android/data and returns 2, since .../Android is not restricted. An unrestricted
        // path, or any path before Android 11, gives 0.
        int level = 0;
        String current = trimEnd(path);
        // Without a slash, lastIndexOf would be -1 and substring would throw, so the contains test
        // guards the cut.
        while (isRestrictedPath(context, current) && current.contains("/")) {
            String parent = current.substring(0, current.lastIndexOf('/'));
            if (!isRestrictedPath(context, parent)) {
                break;
            }
            current = parent;
            level++;
        }
        return level;
    }

    // ---- existence ----

    public static boolean fileExists(Context context, String path, String otgPath) {
        // Only the local file system is asked; context and otgPath do not change the result, and
        // pathExists, doesPathExist and getDoesFilePathExist all return the same.
        return new File(path).exists();
    }

    public static boolean pathExists(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    public static boolean doesPathExist(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    public static boolean getDoesFilePathExist(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    public static boolean isPathDirectory(Context context, String path) {
        return new File(path).isDirectory();
    }

    public static boolean getIsPathDirectory(Context context, String path) {
        return isPathDirectory(context, path);
    }

    /** Despite the name, tells whether path is a directory (the item's isDirectory flag). */
    public static boolean getParentPath(Context context, String path) {
        return isPathDirectory(context, path);
    }

    /** An existing folder of the spam list that should be dropped from the cache. */
    public static boolean matchesFilter(Context context, String path, String otgPath) {
        // exists is also true for a folder, so isDirectory decides: an existing plain file gives
        // false.
        return getDoesFilePathExist(context, path, otgPath) && new File(path).isDirectory();
    }

    public static boolean tryCreateFolder(Context context, String path) {
        File dir = new File(path);
        // mkdirs returns false when the folder already exists, so an existing folder still counts
        // as success.
        return dir.mkdirs() || dir.isDirectory();
    }

    public static DocumentFile getDocumentFile(Context context, String path) {
        // Wraps a java.io File directly; no SAF tree is involved, even for SD card or OTG paths.
        return DocumentFile.fromFile(new File(path));
    }

    public static String getDocumentId(Context context, String path) {
        String relative = getRelativePath(context, path);
        // Builds the id as volume:relative. Example: /storage/emulated/0/DCIM/a.jpg gives
        // primary:DCIM/a.jpg, and on an SD root /storage/1234-ABCD the volume part is the folder
        // name 1234-ABCD.
        String volume = isPathOnSd(context, path) ? new File(getSdCardPath(context)).getName() : "primary";
        return volume + ":" + (relative.startsWith("/") ? relative.substring(1) : relative);
    }

    public static Uri buildDocumentUri(Context context, String documentId) {
        // The authority is the system external-storage documents provider, whose ids take the
        // volume:relative form built above.
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", documentId);
    }

    public static Uri getFileUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static ArrayList<String> getFileDirPaths(Context context, ArrayList<?> items) {
        ArrayList<String> result = new ArrayList<>();
        for (Object item : items) {
            // A FolderItem gives its path; anything else goes through String.valueOf, so a null
            // entry becomes "null".
            result.add(item instanceof FolderItem ? ((FolderItem) item).path : String.valueOf(item));
        }
        return result;
    }

    public static ArrayList<String> getPaths(Context context, ArrayList<?> items) {
        return getFileDirPaths(context, items);
    }

    // ---- recycle bin (deleted files are kept under filesDir + their original path) ----

    public static String getRecycleBinPath(Context context) {
        // The bin is the app's private files folder itself, so every alias below returns this same
        // absolute path and isInBin is a prefix test on it.
        return context.getFilesDir().getAbsolutePath();
    }

    public static String recycleBinPath(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getRecycleBinRoot(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getRecycleSuffix(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getBinPath(Context context) {
        return getRecycleBinPath(context);
    }

    public static boolean isInBin(Context context, String path) {
        return path.startsWith(getRecycleBinPath(context));
    }

    public static boolean isRecycled(Context context, String path) {
        return isInBin(context, path);
    }

    // ---- file operations ----

    /** Copies the file or folder at path into the destination folder. */
    public static boolean copy(String destination, String path, Function1<? super Boolean, Unit> callback) {
        File source = new File(path);
        // The copy keeps the source name inside destination, e.g. copy("/sdcard/B",
        // "/sdcard/A/x.jpg", cb) writes /sdcard/B/x.jpg.
        File target = new File(destination, source.getName());
        boolean ok;
        try {
            copyRecursively(source, target);
            ok = true;
        } catch (IOException e) {
            ok = false;
        }
        if (callback != null) {
            // The callback runs on the calling thread with the same result that is returned.
            callback.invoke(ok);
        }
        return ok;
    }

    public static void copyRecursively(File source, File target) throws IOException {
        // A folder is recreated at target and each child is copied under the same name; a null
        // listFiles result, as for an unreadable folder, copies nothing further.
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("Could not create " + target);
            }
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyRecursively(child, new File(target, child.getName()));
                }
            }
            return;
        }
        File parent = target.getParentFile();
        // Missing parent folders are created; if that fails, the error surfaces when
        // FileOutputStream cannot open target.
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // The timestamp is set after the streams close, because the writes would otherwise leave
        // the copy with the current time.
        target.setLastModified(source.lastModified());
    }

    public static boolean createFile(Context context, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            // createNewFile returns false for an existing file, so an existing file also counts as
            // success.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteRecursively(File file) {
        // listFiles is null for a plain file, which ends the recursion; children go first because
        // File.delete fails on a non-empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // A file that is already gone counts as deleted, so a repeated call still reports success.
        return file.delete() || !file.exists();
    }

    /** Deletes the file (a folder only when allowed), drops it from the media store, reports success. */
    public static void deleteFile(Context context, String path, boolean allowDeleteFolder, Function1<? super Boolean, ?> callback) {
        File file = new File(path);
        boolean ok;
        if (file.isDirectory()) {
            // Without allowDeleteFolder a folder is left alone and the result is false.
            ok = allowDeleteFolder && deleteRecursively(file);
        } else {
            ok = file.delete() || !file.exists();
        }
        if (ok) {
            // Media-store rows are dropped only after a successful delete; the null callback means
            // the outcome is not used.
            removeFromMediaStore(context, path, null);
        }
        if (callback != null) {
            callback.invoke(ok);
        }
    }

    /** Removes the media-store rows of path (and of everything below it). */
    public static void removeFromMediaStore(Context context, String path, Function1<? super Boolean, ?> callback) {
        boolean removed = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri files = MediaStore.Files.getContentUri("external");
            // Deletes the exact row plus every row under path/, e.g. /sdcard/A removes /sdcard/A
            // and /sdcard/A/x.jpg but not /sdcard/AB.
            removed = resolver.delete(files, "_data = ? OR _data LIKE ?", new String[]{path, path + "/%"}) > 0;
        } catch (Exception ignored) {
        }
        if (callback != null) {
            callback.invoke(!removed);
        }
    }

    /** Scans the paths into the media store, then runs the callback once on the main thread. */
    public static void scanPaths(Context context, List<String> paths, Function0<?> callback) {
        // With nothing to scan, the callback runs at once on the calling thread, since no scan
        // completion would arrive to count down.
        if (paths.isEmpty()) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The counter starts at the path count and each scan completion lowers it; only the
        // completion that reaches zero posts the callback to the main looper, whichever thread
        // scanFile reports on.
        AtomicInteger remaining = new AtomicInteger(paths.size());
        Handler main = new Handler(Looper.getMainLooper());
        // The application context is passed, so the scan does not hold on to the caller's context.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, (p, uri) -> {
            if (remaining.decrementAndGet() == 0 && callback != null) {
                main.post(callback::invoke);
            }
        });
    }

    public static void rescanPaths(Context context, List<String> paths, Function0<?> callback) {
        scanPaths(context, paths, callback);
    }

    private static String trimEnd(String path) {
        String p = path;
        // length > 1 keeps a lone "/" intact, while "/a//" becomes "/a".
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
