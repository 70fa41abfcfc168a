/*
 * Function object that receives a Boolean approval and always returns Unit; a refusal in either
 * kind calls the host's operationListener.onCancelled. Kind 1 asks checkDestinationAccess about
 * destPath and hands over a new kind 0 instance with the same values. Kind 0 stores next as the
 * host's copyMoveCallback and then chooses one of three routes: an access request for a selection,
 * a write-access check for storage that needs special access or for directories, or a direct
 * conflict check.
 */
package app.callbacks;

import views.ViewUtils;
import app.files.FileOps;
import models.FolderItem;
import extensions.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;

/** Continuation of a copy or move once access was granted or refused: kind 0 runs the
 *  transfer, kind 1 first checks access to [destPath] and then continues as kind 0. */
public final class TransferContinuation extends d8.h_2 implements c8.l_2 {

    public final int kind;
    public final BaseActivity host;
    public final c8.l_2 next;
    public final ArrayList items;
    public final boolean useSelection;
    public final String destPath;
    public final boolean skipConflicts;
    public final boolean keepSource;
    public final String srcPath;

    /**
     * This builds kind 0, with skipConflicts supplied by the caller.
     */
    public TransferContinuation(BaseActivity activity, c8.l_2 next, ArrayList items, boolean useSelection, String destPath, boolean skipConflicts, boolean keepSource, String srcPath) {
        super(1);
        kind = 0;
        host = activity;
        this.next = next;
        this.items = items;
        this.useSelection = useSelection;
        this.destPath = destPath;
        this.skipConflicts = skipConflicts;
        this.keepSource = keepSource;
        this.srcPath = srcPath;
    }

    /**
     * This builds kind 1. The destination comes before next here, and skipConflicts is always
     * true, so the kind 0 instance created later also skips conflicts.
     */
    public TransferContinuation(BaseActivity activity, String destDir, c8.l_2 next, ArrayList items, boolean useSelection, boolean keepSource, String srcPath) {
        super(1);
        kind = 1;
        host = activity;
        destPath = destDir;
        this.next = next;
        this.items = items;
        this.useSelection = useSelection;
        skipConflicts = true;
        this.keepSource = keepSource;
        this.srcPath = srcPath;
    }

    @Override
    public final Object b(Object obj) {
        boolean approved = ((Boolean) obj).booleanValue();
        BaseActivity activity = host;
        switch (kind) {
            case 0: {
                if (!approved) {
                    activity.operationListener.onCancelled();
                } else {
                    // The callback is stored on every approved call before any route starts,
                    // replacing the one already there.
                    activity.copyMoveCallback = next;
                    kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
                    ArrayList arrayList = items;
                    // The counter starts at the number of items and is shared with
                    // FileOperationTask through the IntRef.
                    counter.element = arrayList.size();
                    // For a selection, storage that can use the media store and a non-special item
                    // go through handleAccessForPaths; otherwise startCopyMove runs at once.
                    if (useSelection) {
                        boolean parentUnreferenceable = ViewUtils.isSpecialItem((FolderItem) r7.h_2.D2(arrayList), activity);
                        if (FileOps.canUseMediaStore(activity) && !parentUnreferenceable) {
                            ArrayList paths = FileOps.getFileDirPaths(activity, arrayList);
                            activity.handleAccessForPaths(paths, new FileOperationCallback(activity, arrayList, destPath, useSelection, skipConflicts, keepSource, 0));
                        } else {
                            BaseActivity.startCopyMove(items, activity, destPath, useSelection, skipConflicts, keepSource);
                        }
                    } else if (FileOps.requiresSafAccess(activity, srcPath) || FileOps.requiresSafAccess(activity, destPath) || FileOps.requiresOtgAccess(activity, srcPath) || FileOps.requiresOtgAccess(activity, destPath) || FileOps.requiresDocumentAccess(activity, srcPath) || FileOps.requiresDocumentAccess(activity, destPath) || FileOps.requiresMediaAccess(activity, srcPath) || FileOps.requiresMediaAccess(activity, destPath) || ((FolderItem) r7.h_2.D2(arrayList)).isDirectory) {
                        activity.checkWriteAccess(srcPath, new FileOperationCallback(items, activity, destPath, useSelection, skipConflicts, keepSource));
                    } else {
                        try {
                            // The conflict check starts at index 0 with an empty map, and any
                            // exception from it becomes an error toast, not a crash.
                            activity.checkConflicts(items, destPath, 0, new LinkedHashMap<>(), new FileOperationTask(activity, items, destPath, counter, 0));
                        } catch (Exception e) {
                            AppUtils.showErrorToast(activity, e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                if (!approved) {
                    activity.operationListener.onCancelled();
                } else {
                    // The stored next, items and flags are carried into the kind 0 instance
                    // unchanged, and destPath is used both for the check and for the transfer.
                    activity.checkDestinationAccess(destPath, new TransferContinuation(activity, this.next, items, useSelection, destPath, skipConflicts, keepSource, srcPath));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
