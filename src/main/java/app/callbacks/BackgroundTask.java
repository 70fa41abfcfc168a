/*
 * Runs one of several upkeep jobs for TopActivity, picked by the integer kind given at
 * construction; invoke hands every call to runTask, whose switch selects the job. The jobs read
 * and write state kept on the activity, such as its media and file stamps, its handler and
 * directory adapter, and the app config. Some jobs start others: kind 0 posts TopActivityTask
 * kinds 5 or 6, and the default branch queues kind 7 on BackgroundExecutor. Kinds 2 and 4 catch
 * any exception and simply return.
 */
package app.callbacks;

import android.os.Build;

import best.gallery.albums.professional.activities.TopActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import adapters.DirectoryAdapter;
import app.files.FileOps;
import extensions.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import models.DirectoryItem;
import models.Medium;
import prefs.PreferenceWriter;
import sort.AppConfig;
import sort.BackgroundExecutor;
import strings.PathUtils;

/**
 * Extends Kotlin's zero-arity Lambda so an instance can be passed wherever a Function0 is
 * expected; kind is the only thing that changes what it does.
 */
public final class BackgroundTask extends Lambda implements Function0 {
    public final TopActivity activity;
    /**
     * Values 0 to 7 select a case in runTask; any other value runs the default branch.
     */
    public final int kind;

    public BackgroundTask(TopActivity topActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = topActivity;
    }

    public final void runTask() {
        TopActivity act = this.activity;
        switch (kind) {
            case 0: {
                // The fresh stamps are compared with the ones cached on the activity, and the
                // display is updated only when at least one of them has changed.
                long mediaStamp = AppUtils.getMediaStamp(act);
                long fileStamp = AppUtils.getFileStamp(act);
                if (act.mediaStamp == mediaStamp && act.fileStamp == fileStamp) {
                    // Clearing every pending callback before posting means repeated runs replace
                    // the queued check instead of stacking more of them.
                    act.handler.removeCallbacksAndMessages(null);
                    // Once the activity is destroyed nothing new is posted, so the polling stops
                    // there.
                    if (!act.isDestroyed()) {
                        act.handler.postDelayed(new TopActivityTask(act, 5), act.refreshDelay);
                    }
                } else {
                    // The new stamps are stored before the UI task is posted, so the next
                    // comparison is made against them.
                    act.mediaStamp = mediaStamp;
                    act.fileStamp = fileStamp;
                    act.runOnUiThread(new TopActivityTask(act, 6));
                }
                return;
            }
            case 1:
                // The flag is set only after a device has been chosen, so detection is tried again
                // on later runs until one is found.
                if (!AppUtils.getConfig(act).prefs.getBoolean("was_otg_handled_2", false)) {
                    Object executor = BackgroundExecutor.executor;
                    // Detection needs the permission code for the running API level (a different
                    // code from API 33 on), a connected OTG device, and no OTG path saved yet.
                    if (AppUtils.checkPermission(act, Build.VERSION.SDK_INT >= 33 ? 18 : 2) && FileOps.isOtgConnected(act) && AppUtils.getConfig(act).getOtgPath().length() == 0) {
                        String otgDevice = null;
                        // The first device whose last path segment equals neither the primary nor
                        // the secondary path is taken; a device whose segment matches either one
                        // is skipped.
                        for (String device : FileOps.getOtgDevices(act)) {
                            if (!Intrinsics.areEqual(PathUtils.substringAfterLast(device, '/'), AppUtils.getPrimaryPath(act)) && !Intrinsics.areEqual(PathUtils.substringAfterLast(device, '/'), AppUtils.getSecondaryPath(act))) {
                                otgDevice = device;
                                break;
                            }
                        }
                        if (otgDevice != null) {
                            PreferenceWriter.write(AppUtils.getConfig(act).prefs, "was_otg_handled_2", true);

                            String usbId = PathUtils.substringAfterLast(otgDevice, '/');
                            AppUtils.getConfig(act).setOtgRoot(usbId);
                            AppConfig config = AppUtils.getConfig(act);
                            // The saved roots are copied into a HashSet, so adding a usbId that is
                            // already present leaves the saved set unchanged.
                            HashSet otgRoots = new HashSet(config.getOtgRoots());
                            otgRoots.add(usbId);
                            config.saveOtgRoots(otgRoots);
                        }
                        return;
                    }
                }
                return;
            case 2:
                try {
                    // 30 days in milliseconds
                    ArrayList oldMedia = (ArrayList) AppUtils.getDb(act).getOlderThan(System.currentTimeMillis() - 2592000000L);
                    // A database row is removed only when its file was actually deleted, so files
                    // that fail to delete are returned again by the next query.
                    Iterator it = oldMedia.iterator();
                    while (it.hasNext()) {
                        Medium medium = (Medium) it.next();
                        File file = new File(PathUtils.buildPath(medium.path, "recycle_bin", FileOps.getRecycleSuffix(act)));
                        if (file.delete()) {
                            AppUtils.getDb(act).deleteRecycled(medium.path);
                        }
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3: {
                int scanFlags = TopActivity.SCAN_FLAGS;
                DirectoryAdapter dirAdapter = act.getDirectoryAdapter();
                ArrayList items;
                // A missing adapter or item list is replaced by an empty list, so the directory
                // display still runs.
                if (dirAdapter == null || (items = dirAdapter.items) == null) {
                    items = new ArrayList();
                }
                // Kind 3 passes the items through collectMedia first, while kinds 5 and 7 show
                // them as they are.
                TopActivity.showDirectories(act, AppUtils.collectMedia(act, items));
                return;
            }
            case 4:
                try {
                    String primaryPath = AppUtils.getPrimaryPath(act);
                    ArrayList checkedPaths = new ArrayList();
                    ArrayList candidates = new ArrayList();
                    Iterable directoryItems = act.directoryItems;
                    // Directory paths are made relative to the primary path, then duplicates
                    // are removed before counting.
                    ArrayList fullPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(directoryItems, 10));
                    for (DirectoryItem dirItem : (Iterable<DirectoryItem>) directoryItems) {
                        String dirPath = dirItem.path;
                        // For example, with primary path /storage/emulated/0 the path
                        // /storage/emulated/0/Android/data/x becomes /Android/data/x, and paths
                        // outside the primary path are kept whole.
                        fullPaths.add(dirPath.startsWith(primaryPath) ? dirPath.substring(primaryPath.length()) : dirPath);
                    }
                    ArrayList distinctPaths = new ArrayList(CollectionsKt.distinct(fullPaths));
                    Iterator pathIt = distinctPaths.iterator();
                    // Collect folder prefixes shared by more than 50 directory paths
                    while (pathIt.hasNext()) {
                        // Prefixes are built by appending each part and a slash, so parts "",
                        // "Android", "data" give the prefixes "/", "/Android/" and
                        // "/Android/data/".
                        List parts = PathUtils.splitPath((String) pathIt.next(), new String[]{"/"});
                        String tempPath = "";
                        for (int index = 0, count = parts.size(); index < count; index = index + 1) {

                            Object part = parts.get(index);
                            tempPath = tempPath + part + "/";
                            // checkedPaths makes sure each prefix is counted only once across all
                            // paths.
                            if (!checkedPaths.contains(tempPath) && !distinctPaths.isEmpty()) {
                                Iterator otherIt = distinctPaths.iterator();
                                int size = 0;
                                while (otherIt.hasNext()) {
                                    String other = (String) otherIt.next();
                                    // The count covers every distinct path that startsWithPath
                                    // accepts under this prefix.
                                    if (PathUtils.startsWithPath(other, tempPath, false)) {
                                        size = size + 1;
                                        // The count turns negative only after an int overflow; the
                                        // exception is caught below and ends this job.
                                        if (size < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                }
                                // A prefix qualifies only if it lies under /Android/data and more
                                // than 50 paths fall under it; exactly 50 is not enough.
                                if (size > 50 && PathUtils.startsWithPath(tempPath, "/Android/data", true)) {
                                    candidates.add(tempPath);
                                }
                            }
                            checkedPaths.add(tempPath);
                        }
                    }
                    // Candidates that contain another candidate are dropped, only the deepest remain
                    ArrayList parents = new ArrayList();
                    Iterator candidateIt = candidates.iterator();
                    outer:
                    while (candidateIt.hasNext()) {
                        String candidate = (String) candidateIt.next();
                        // The root "/" always counts as a parent. Any other candidate is a parent
                        // only if a different candidate starts with it; that ends the do-while and
                        // reaches parents.add. For example, "/Android/data/x/" is dropped when
                        // "/Android/data/x/cache/" is also a candidate.
                        if (!Intrinsics.areEqual(candidate, "/")) {
                            if (!candidates.isEmpty()) {
                                Iterator otherIt = candidates.iterator();
                                String other;
                                do {
                                    if (!otherIt.hasNext()) {
                                        continue outer;
                                    }
                                    other = (String) otherIt.next();
                                } while (Intrinsics.areEqual(other, candidate) || !PathUtils.startsWithPath(other, candidate, false));
                            } else {
                                continue outer;
                            }
                        }
                        parents.add(candidate);
                    }
                    candidates.removeAll(parents);
                    String otgPath = AppUtils.getConfig(act).getOtgPath();
                    for (String path : (ArrayList<String>) candidates) {
                        // The primary path and the relative prefix are joined with a slash;
                        // java.io.File collapses the doubled slash this produces.
                        File file = new File(primaryPath + "/" + path);
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        // A cache entry is removed only for directories that matchesFilter accepts
                        // against the saved OTG path.
                        if (FileOps.matchesFilter(act, absolutePath, otgPath)) {
                            AppConfig config = AppUtils.getConfig(act);
                            String filePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(filePath, "file.absolutePath");
                            config.removeFromCache(filePath);
                        }
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5: {
                int scanFlags = TopActivity.SCAN_FLAGS;
                DirectoryAdapter dirAdapter = act.getDirectoryAdapter();
                ArrayList items;
                if (dirAdapter == null || (items = dirAdapter.items) == null) {
                    items = new ArrayList();
                }
                // Kind 5 saves the current items before showing them again.
                AppUtils.saveDirectories(act, items);
                TopActivity.showDirectories(act, items);
                return;
            }
            case 6:
                // The stamps are refreshed only with permission code 1; without it the old values
                // stay, and the next kind 0 check compares against those.
                if (AppUtils.checkPermission(act, 1)) {
                    act.mediaStamp = AppUtils.getMediaStamp(act);
                    act.fileStamp = AppUtils.getFileStamp(act);
                }
                return;
            case 7: {
                int scanFlags = TopActivity.SCAN_FLAGS;
                DirectoryAdapter dirAdapter = act.getDirectoryAdapter();
                ArrayList items;
                if (dirAdapter == null || (items = dirAdapter.items) == null) {
                    items = new ArrayList();
                }
                TopActivity.showDirectories(act, items);
                return;
            }
            default: {
                int scanFlags = TopActivity.SCAN_FLAGS;
                // The grid's adapter is detached first, and the list is then rebuilt either by
                // refreshMedia or by kind 7 on the background executor.
                act.getBinding().directoriesGrid.setAdapter(null);
                // If bit 2 or bit 8 of the display flags is set, a full media refresh runs; with
                // neither set, the existing items are just shown again.
                if ((AppUtils.getConfig(act).getDisplayFlags() & 2) != 0 || (AppUtils.getConfig(act).getDisplayFlags() & 8) != 0) {
                    act.refreshMedia();
                } else {
                    BackgroundExecutor.execute(new BackgroundTask(act, 7));
                }
                DirectoryAdapter dirAdapter = act.getDirectoryAdapter();
                if (dirAdapter != null) {
                    // The adapter is given the latest flags even though its grid was detached
                    // above.
                    dirAdapter.displayFlags = AppUtils.getConfig(act).getDisplayFlags();
                }

                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            case 2:
                runTask();
                return unit;
            case 3:
                runTask();
                return unit;
            case 4:
                runTask();
                return unit;
            case 5:
                runTask();
                return unit;
            case 6:
                runTask();
                return unit;
            case 7:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }
}
