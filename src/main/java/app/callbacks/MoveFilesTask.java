/*
 * Moves a list of folder items into one target folder and then hands the outcome to the UI thread.
 * For each item, a name clash in the target is settled by a per-path choice read from pathCounts.
 * The source file is then renamed into place, its modified time may be reset, and
 * FileOps.removeFromMediaStore is called with the old path. Moved paths are collected. After the
 * last item, they go with the shared skip counter and the folder path to a MediaActionTask run via
 * runOnUiThread.
 */
package app.callbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import lambdas.KotlinLambda;
import kotlin.jvm.internal.Ref.IntRef;
import extensions.AppUtils;
import models.FolderItem;
import kotlin.Unit;
import app.files.FileOps;
import sort.BackgroundExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class MoveFilesTask extends KotlinLambda implements Function0
{

    public final ArrayList files;
    public final BaseActivity host;
    public final String folderPath;
    public final IntRef skipCounter;
    public final LinkedHashMap pathCounts;

    public MoveFilesTask(ArrayList arrayList, String str, LinkedHashMap linkedHashMap,
            IntRef counter, BaseActivity baseActivity)
    {
        super(0);
        this.files = arrayList;
        this.folderPath = str;
        this.pathCounts = linkedHashMap;
        this.skipCounter = counter;
        this.host = baseActivity;
    }

    @Override
    public final Object invoke()
    {
        ArrayList files = this.files;
        // Holds the absolute paths of files that were actually moved; its initial capacity is the
        // input count, the most it can reach.
        ArrayList  activity = new ArrayList(files.size());
        File eventMgr = new File(this.folderPath);
        Iterator folder = files.iterator();
        while (true)
        {
            boolean hasNext = folder.hasNext();
            IntRef skipCounter = this.skipCounter;
            BaseActivity source = this.host;
            if (!hasNext)
            {
                source.runOnUiThread(new MediaActionTask(activity, source, skipCounter, this.folderPath));
                return Unit.INSTANCE;
            }
            FolderItem destination = (FolderItem) folder.next();
            String sourcePath = destination.sourcePath;
            String folderName = destination.name;
            File file = new File(eventMgr, folderName);
            if (file.exists())
            {
                String path = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "newFile.absolutePath");
                // 1 skips the existing file, 4 keeps both under a new name, anything else overwrites
                if (BackgroundExecutor.getConflictResolution(this.pathCounts, path) == 1) {
                    // A skipped item lowers the shared counter. The target still exists, so the
                    // rename below is not attempted for it.
                    skipCounter.element--;
                }
                else
                {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "newFile.absolutePath");
                    if (BackgroundExecutor.getConflictResolution(this.pathCounts, absolutePath) == 4) {
                        file = source.getAlternativeFile(file);
                    }
                    else {
                        file.delete();
                    }
                }
            }

            // The rename runs only when the target is free. A failed renameTo leaves the item out
            // of the collected list and does not touch the counter.
            if (!file.exists() && new File(sourcePath).renameTo(file))
            {
                // Unless the keep-last-modified setting is on, the moved file gets the current
                // time as its modified time.
                if (!AppUtils.getBaseConfig(source).getKeepLastModified()) {
                    file.setLastModified(System.currentTimeMillis());
                }

                activity.add(file.getAbsolutePath());
                FileOps.removeFromMediaStore(source, sourcePath, null);
            }
        }
    }
}
