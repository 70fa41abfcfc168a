/*
 * Carries out one of several file actions from a single callback object, with the action picked by
 * an integer id. Each constructor either fixes the id or takes it from the caller. The other four
 * slots stay untyped until invoke casts them to what the chosen branch expects. The argument to
 * invoke is a confirmation flag in most branches, but one branch gets a selection map, another a
 * shown dialog and another a path. The work is then passed on to a copy task, a rename dialog, a
 * rescan, a MediaStore update or a stream consumer.
 */
package app.callbacks

import adapters.DirectoryAdapter
import adapters.MediaAdapter
import android.content.ContentValues
import android.net.Uri
import app.databinding.BottomCropRotateBinding
import app.files.FileOps
import app.picker.ClickHandler
import app.picker.ImportPickerDialog
import app.picker.PickerHolder
import app.picker.RenameDialog
import best.gallery.albums.professional.R
import models.DirectoryItem
import models.FolderItem
import best.gallery.albums.professional.models.Origin
import extensions.AppUtils
import sort.BackgroundExecutor
import toast.ToastBuilder
import views.ViewUtils
import java.io.File
import java.io.OutputStream
import java.io.Serializable
import androidx.core.content.ContextCompat

/**
 * Implements Function1 so it can be handed to any helper that takes a one-argument callback. The
 * fields have no fixed meaning outside the branch that actionId selects.
 */
class FileOperationTask private constructor(
    val actionId: Int,
    val host: Any?,
    val callback: Any?,
    val payload: Any?,
    val extra: Any?
) : Function1<Any?, Unit> {

    /**
     * Fixes the id at 7: on confirmation an output stream is opened for the folder item's path,
     * with extra as the fallback file, and handed to callback.
     */
    constructor(
        callback: (Any?) -> Unit,
        host: BaseActivity,
        payload: FolderItem,
        extra: File
    ) : this(7, host, callback, payload, extra)

    constructor(host: Any?, callback: Serializable, extra: Any?, payload: String, actionId: Int) :
            this(actionId, host, callback, payload, extra)

    constructor(host: Any?, callback: Any?, payload: Serializable, extra: Serializable, actionId: Int) :
            this(actionId, host, callback, payload, extra)

    /**
     * Fixes the id at 5: payload is the target folder, callback holds the paths to rescan, and
     * extra lists folders to delete if they are left empty.
     */
    constructor(host: ImportPickerDialog, payload: String, callback: ArrayList<*>, extra: List<*>) :
            this(5, host, callback, payload, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val selected = p1 as LinkedHashMap<*, *>
                val context = host as BaseActivity

                // The toast is shown on the calling thread before the copy is queued, because
                // FileCopyTask itself runs on BackgroundExecutor.
                ToastBuilder(context.application, 4).show(
                    context.getString(R.string.moving),
                    null,
                    ContextCompat.getDrawable(context.application, R.drawable.bg_toast_blue),
                    false
                )

                val items = callback as ArrayList<*>
                val folder = payload as String
                // The IntRef is shared by reference, so anything FileCopyTask stores in it is
                // visible to whoever created it.
                val resultRef = extra as kotlin.jvm.internal.Ref.IntRef

                val task = FileCopyTask(items, folder, selected, resultRef, context)
                BackgroundExecutor.execute(task)
            }

            1 -> {
                val confirmed = p1 as Boolean
                // A false answer does nothing. True opens the rename dialog on the file's absolute
                // path, with a MultiActionCallback of id 15 that holds the adapter, directory and
                // new name.
                if (confirmed) {
                    val adapter = host as DirectoryAdapter
                    val context = adapter.activity
                    val absolutePath = (callback as File).absolutePath
                    val directory = extra as DirectoryItem
                    val newName = payload as String

                    RenameDialog(
                        context,
                        absolutePath,
                        true,
                        MultiActionCallback(adapter, directory, newName, 15),
                        1
                    )
                }
            }

            2 -> {
                val confirmed = p1 as Boolean
                if (confirmed) {
                    val adapter = host as MediaAdapter
                    val context = adapter.activity as BaseActivity
                    val sourceList = callback as ArrayList<*>
                    val oldPath = k8.j_2.k3(payload as String, '/')
                    val newPath = extra as String

                    // The copy or move uses the adapter's keepLastModified setting and reports
                    // back through a callback of id 16 that holds the source list and new path.
                    context.copyMoveFilesTo(
                        sourceList,
                        oldPath,
                        newPath,
                        false,
                        adapter.config.keepLastModified,
                        MultiActionCallback(adapter, sourceList, newPath, 16)
                    )
                }
            }

            3, 4 -> {
                // getButton returns null until the dialog is shown, so p1 must be an already-shown
                // dialog. Replacing the positive button's listener stops AlertDialog's own
                // dismiss-on-click, which is why ClickHandler is given the dialog. Id 3 passes
                // mode 0 and id 4 passes mode 1.
                val dialog = p1 as androidx.appcompat.app.AlertDialog
                val confirmView = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                val buttonBinding = host as BottomCropRotateBinding
                val bitmap = callback as PickerHolder
                val cropRect = payload as kotlin.jvm.internal.Ref.ObjectRef<*>
                val callback2 = extra as Function2<*, *, *>

                confirmView.setOnClickListener(
                    ClickHandler(
                        buttonBinding,
                        bitmap,
                        cropRect,
                        callback2,
                        dialog,
                        if (actionId == 3) 0 else 1
                    )
                )
            }

            5 -> {
                p1 as String
                val importDialog = host as ImportPickerDialog
                importDialog.refreshItems.invoke()

                val selectedPath = importDialog.config.getLastFolderPath()
                val targetPath = payload as String
                // If the remembered last folder is the import target, it is cleared to an empty
                // path.
                if (selectedPath == targetPath) {
                    importDialog.config.setLastFolderPath("")
                }

                ViewUtils.rescanPaths(importDialog.activity, targetPath, callback as ArrayList<*>)
                val folders = extra as List<String>

                // Folders left empty are deleted
                for (folderPath in folders) {
                    val f = File(folderPath)
                    if (f.isDirectory) {
                        // listFiles returns null for a folder that cannot be read, and such
                        // folders are skipped. Only a folder with exactly zero entries is deleted
                        // and then removed from the media store.
                        val filesList = f.listFiles()
                        if (filesList != null && filesList.size == 0) {
                            f.delete()
                            val appCtx = importDialog.activity.applicationContext
                            AppUtils.deleteFromMediaStore(appCtx, folderPath)
                        }
                    }
                }
            }

            6 -> {
                val confirmed = p1 as Boolean
                if (confirmed) {
                    val context = host as BaseActivity
                    val sourceList = callback as ArrayList<*>
                    val oldPath = k8.j_2.k3(payload as String, '/')
                    val newPath = extra as String

                    context.copyMoveFilesTo(
                        sourceList,
                        oldPath,
                        newPath,
                        false,
                        AppUtils.config(context).keepLastModified,
                        MultiActionCallback(context, sourceList, newPath, 23)
                    )
                }
            }

            7 -> {
                val confirmed = p1 as Boolean
                if (confirmed) {
                    val callback3 = callback as Function1<OutputStream?, Unit>
                    val context = host as BaseActivity
                    val folderItem = payload as FolderItem
                    val targetFile = extra as File

                    // Any exception from the URI lookup, the file creation or the open leaves
                    // stream null, so the plain file stream below is tried instead.
                    var stream: OutputStream? = null
                    try {
                        val uri = FileOps.getFileUri(context, folderItem.path)
                        // A missing file is created first so that the content URI has something to
                        // open.
                        if (!FileOps.fileExists(context, folderItem.path, null)) {
                            ViewUtils.createFile(context, folderItem.path)
                        }
                        stream = context.applicationContext.contentResolver.openOutputStream(uri)
                    } catch (e: Exception) {
                    }

                    // Falls back to a plain file stream
                    if (stream == null) {
                        stream = ViewUtils.getFileOutputStream(context, targetFile)
                    }

                    // callback3 runs on every confirmation and gets whatever stream was obtained.
                    // This branch never closes the stream itself.
                    callback3.invoke(stream)
                }
            }

            else -> {
                // Any id not listed above renames a MediaStore entry. The file name of the payload
                // path becomes the display name, and the content Uri is taken from the callback
                // list.
                val origin = Origin.NONE
                val resultCallback = extra as Function2<Any?, Any?, Any?>?
                if (p1 as Boolean) {
                    val context = host as BaseActivity
                    val values = ContentValues()
                    values.put("_display_name", AppUtils.fileName(payload as String))
                    // A successful update reports (true, Origin.NONE) and returns at once. An
                    // exception shows an error toast and falls through to report false, and a
                    // declined confirmation reports false the same way.
                    try {
                        context.contentResolver.update(r7.h_2.D2(callback as List<*>) as Uri, values, null, null)
                        resultCallback?.invoke(true, origin)
                        return
                    } catch (e: Exception) {
                        AppUtils.showErrorToast(context, e)
                    }
                }
                resultCallback?.invoke(false, origin)
            }
        }
    }
}
