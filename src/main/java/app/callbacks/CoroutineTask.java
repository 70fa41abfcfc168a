/*
 * Runs one of five jobs chosen by label, taking every input from arg1, arg2, arg3 and flag, which
 * both constructors store and which runTask casts to the types its branch needs. c() is the entry
 * point: it calls runTask and returns Unit.INSTANCE. Label 0 passes an edited bitmap and a stream
 * on a new timestamped file beside the source to EditActivity2.saveBitmap. Label 1 totals counts
 * and sizes of folder items for a picker callback, label 2 starts a storage access check, and
 * label 3 forwards to ViewUtils.performAction. Any other label deletes a path and reports back on
 * the UI thread.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;

import a1.UpdateRunnable;

import app.files.CallbackNotifier;
import files.CallbackRunnable;
import app.files.PathCallbackImpl;
import app.picker.PickerCallback;

import best.gallery.albums.professional.activities.EditActivity2;

import views.ViewUtils;
import extensions.AppUtils;
import models.FolderItem;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CoroutineTask extends d8.h_2 implements c8.a_2 {
    /**
     * Selects the branch in runTask; any value other than 0 to 3 takes the delete branch.
     */
    public final int label;

    public CoroutineTask(Object arg1, Object arg2, boolean flag, Object arg3, int type) {
        super(0);
        this.label = type;
        this.arg1=arg1;
        this.arg2=arg2;
        this.flag=flag;
        this.arg3=arg3;
    }

    public CoroutineTask(Object arg1, Object arg2, Object arg3, boolean flag, int type) {
        super(0);
        this.label = type;
        this.arg1=arg1;
        this.arg2=arg2;
        this.arg3=arg3;
        this.flag=flag;
    }

    /**
     * Each branch casts the stored arguments to fixed types, so a task built with the arguments
     * for one label but given a different label fails with ClassCastException.
     */
    public final void runTask() {
        switch (this.label) {
            case 0:
                String filePath = (String) this.arg1;
                String fileName = AppUtils.getFileName(filePath);
                int dotIndex = k8.j_2.L2(fileName, ".", 6);
                // A dotIndex of 0 or less gives an empty extension; otherwise the suffix keeps the
                // dot, so an index of 5 in photo.jpg yields .jpg.
                String ext = dotIndex > 0 ? fileName.substring(dotIndex) : "";
                Intrinsics.checkNotNullExpressionValue(ext, "this as java.lang.String).substring(startIndex)");
                // Names are unique only to the second: two saves in the same folder within one
                // second map to the same path.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String parentDir = AppUtils.getParentDir(filePath);
                String newPath = parentDir + "/Gallery_" + timestamp + ext;
                File file = new File(newPath);
                FolderItem directory = new FolderItem(newPath, AppUtils.getFileName(newPath), false, 0, 0L, 0L, 124);
                // Opening the stream and saving are both inside the try, so a failure in either
                // shows the dialog with a FileOperationContinuation holding the same activity,
                // file, bitmap and flag.
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    EditActivity2.saveBitmap((EditActivity2) this.arg2, file, (Bitmap) this.arg3, out, this.flag);
                    return;
                } catch (Exception e) {
                    ViewUtils.showDialog((EditActivity2) this.arg2, directory, new FileOperationContinuation((EditActivity2) this.arg2, file, (Bitmap) this.arg3, this.flag), true);
                    return;
                }
            case 1:
                ArrayList files = (ArrayList) this.arg1;
                Activity activity = (Activity) this.arg2;
                PickerCallback callback = (PickerCallback) this.arg3;
                boolean bl = this.flag;
                ArrayList arrayList = new ArrayList(k8.e_2.w2(files, 10));
                for (Object obj : files) {
                    arrayList.add(Integer.valueOf(((FolderItem) obj).countItems(activity, bl)));
                }
                // Sums the per-item counts gathered above; each item is queried twice overall,
                // once for its count and once for its size.
                int i = 0;
                for (Object element$iv : arrayList) {
                    int count = ((Number) element$iv).intValue();
                    i += count;
                }
                int i2 = i;
                ArrayList sizes = new ArrayList(k8.e_2.w2(files, 10));
                for (Object obj : files) {
                    sizes.add(Long.valueOf(((FolderItem) obj).getTotalSize(activity, bl)));
                }
                String formatSize = AppUtils.formatSize(r7.h_2.M2(sizes));
                // Posts the formatted size and the total count so the picker callback runs on the
                // main thread.
                activity.runOnUiThread(new UpdateRunnable(callback, formatSize, i2, 6));
                return;
            case 2:
                BaseActivity $this$checkStorageAccess = (BaseActivity) this.arg1;
                List files2 = (List) this.arg2;
                c8.l_2 callback2 = (c8.l_2) this.arg3;
                Intrinsics.checkNotNullParameter($this$checkStorageAccess, "<this>");
                Intrinsics.checkNotNullParameter(files2, "files");
                // With no files the callback is notified at once and no access check is made.
                if (files2.isEmpty()) {
                    $this$checkStorageAccess.runOnUiThread(new CallbackNotifier(callback2, 0));
                    return;
                }
                FolderItem folder = (FolderItem) r7.h_2.D2(files2);
                // PathCallbackImpl receives the whole list, flag and callback, so the rest of the
                // work goes on there.
                $this$checkStorageAccess.checkAccess(folder.path, new PathCallbackImpl($this$checkStorageAccess, folder, files2, this.flag, callback2, 1));
                return;
            case 3:
                // arg3 must implement c8.a_2, the same interface this class implements.
                ViewUtils.performAction((androidx.appcompat.app.AppCompatActivity) this.arg1, (ArrayList) this.arg2, this.flag, true, (c8.a_2) this.arg3);
                return;
            default:
                BaseActivity this_deleteHiddenPath = (BaseActivity) this.arg1;
                FolderItem file2 = (FolderItem) this.arg2;
                c8.l_2 callback3 = (c8.l_2) this.arg3;
                AppUtils.deleteFile(this_deleteHiddenPath, file2.path);
                // The callback is told of the deletion on the UI thread, with flag passed through.
                this_deleteHiddenPath.runOnUiThread(new CallbackRunnable(3, callback3, this.flag));
                return;
        }
    }

    /**
     * Runs the branch for label and always returns Unit.INSTANCE.
     */
    @Override
    public final Object c() {
        switch (this.label) {
            case 0:
                runTask();
                return Unit.INSTANCE;
            case 1:
                runTask();
                return Unit.INSTANCE;
            case 2:
                runTask();
                return Unit.INSTANCE;
            case 3:
                runTask();
                return Unit.INSTANCE;
            default:
                runTask();
                return Unit.INSTANCE;
        }
    }


    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
}
