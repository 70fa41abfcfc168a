/*
 * Runs a numbered action against one captured object. invoke() handles ids 0, 1, 2 and 16 itself
 * and returns a value built from the target. Any other id goes to perform(), which casts the
 * target to the type that id expects and runs a side effect, after which invoke() returns Unit.
 * The id and target are fixed at construction, so a mismatched pair fails with a
 * ClassCastException only when the action runs. The largest branch, id 13, lists a folder's
 * children through one of three routes and hands the list to an ArrayListPickerCallback.
 */
package androidx.lifecycle

import favorites.RefreshListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.callbacks.BaseActivity
import base.PermissionTask
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.HiddenFoldersActivity
import best.gallery.albums.professional.activities.PanoramaVideoActivity
import best.gallery.albums.professional.activities.RopIncludedFoldersActivity
import best.gallery.albums.professional.activities.SearchActivity
import best.gallery.albums.professional.activities.VideoPlayerActivity
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import best.gallery.albums.professional.views.Breadcrumbs
import best.gallery.albums.professional.views.MediaSideScroll
import database.FavoritesDao
import dialogs.ArrayListPickerCallback
import app.picker.ColorPickerState
import dialogs.DialogHolder
import dialogs.PickerRequest
import fastscroll.FastScrollerTask
import extensions.AppUtils
import helpers.CursorHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import models.FolderItem
import fragments.PageItem
import app.files.FileOps
import toast.ToastBuilder
import java.io.File
import java.net.URLDecoder

/**
 * Runs one of several captured actions, chosen by [caseId], on [target].
 */
public class l0_2(@JvmField public val caseId: Int, @JvmField public val target: Any) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Handles the side-effect actions for ids 3 to 15 and 17. Any other id that reaches this method
   * treats the target as a MediaSideScroll, including ids that invoke() normally handles if
   * perform() is called directly. The counter i starts at 0 and is shared by ids 14 and 17.
   */
  public fun perform() {
    val caseId = this.caseId
    var i = 0

    when (caseId) {
      3 -> {
        val intent = Intent()
        intent.action = Intent.ACTION_OPEN_DOCUMENT_TREE
        val showAlert: ToastBuilder
        val message: String
        val basicsResourceHelper: Drawable?
        var isOpen = true
        val activity = this.target as BaseActivity
        try {
          activity.startActivityForResult(intent, 1001)
        } catch (e: Exception) {
          intent.type = "*/*"
          try {
            activity.startActivityForResult(intent, 1001)
            return
          } catch (e: ActivityNotFoundException) {
            showAlert = ToastBuilder(activity.application, 4)
            message = activity.getString(R.string.system_service_disabled)
            basicsResourceHelper =
                ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red)
          } catch (e: Exception) {
            showAlert = ToastBuilder(activity.application, 4)
            message = activity.getString(R.string.unknown_error_occurred)
            basicsResourceHelper =
                ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red)
            isOpen = false
          }
          showAlert.show(message, null, basicsResourceHelper, isOpen)
        }
      }
      4 -> {
        (this.target as HiddenFoldersActivity).updateFolders()
      }
      5 -> {
        val panoramaVideoActivity = this.target as PanoramaVideoActivity
        // Raises the play-touch view and the cardboard icon above the play/pause control. The
        // margin is the holder height minus the play/pause size minus the activity margin, with
        // each dimension truncated to Int. For example, a 200 px holder with 56 px and 16 px
        // dimensions gives 128 px.
        val bottomMargin = (panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoTimeHolder as RelativeLayout).height - panoramaVideoActivity.resources
            .getDimension(R.dimen.video_player_play_pause_size).toInt() - panoramaVideoActivity.resources
            .getDimension(R.dimen.activity_margin).toInt()
        val mPlayTouchViewParams: RelativeLayout.LayoutParams =
            panoramaVideoActivity.getBinding().explore.layoutParams as RelativeLayout.LayoutParams
        mPlayTouchViewParams.bottomMargin = bottomMargin
        val copyIconParams: RelativeLayout.LayoutParams =
            panoramaVideoActivity.getBinding().cardboard.layoutParams as RelativeLayout.LayoutParams
        copyIconParams.bottomMargin = bottomMargin
        copyIconParams.rightMargin = AppUtils.getNavigationBarWidth(panoramaVideoActivity)
        panoramaVideoActivity.getBinding().explore.requestLayout()
      }
      6 -> {
        (this.target as Ref.BooleanRef).element = true
      }
      7 -> {
        (this.target as RopIncludedFoldersActivity).populateFolders()
      }
      8 -> {
        val searchActivity = this.target as SearchActivity
        // An empty query closes the whole screen. Otherwise only the search field closes, so the
        // first back press clears the query and the second one leaves.
        if (searchActivity.binding.searchMenu.getCurrentQuery().length == 0) {
          searchActivity.finish()
        } else {
          searchActivity.binding.searchMenu.closeSearch()
        }
      }
      9 -> {
        (this.target as VideoPlayerActivity).getBinding().videoSurfaceFrame.resetState()
      }
      10 -> {
        (this.target as RefreshListener).refresh()
      }
      11 -> {
        val et = this.target as EditText
        // Moves the cursor past the last character of the current text.
        et.setSelection(et.text.toString().length)
      }
      12 -> {
        val pickerState = this.target as ColorPickerState
        pickerState.reset()
        pickerState.commit()
      }
      13 -> {
        val pickerRequest: PickerRequest = this.target as PickerRequest
        val startPath = pickerRequest.path
        val callback: ArrayListPickerCallback = ArrayListPickerCallback(pickerRequest, 4)
        val activity2 = pickerRequest.activity
        // OTG paths hand the callback to a PermissionTask. SAF paths walk the stored document
        // tree. All other paths read the file system directly.
        if (FileOps.isOTG(activity2, startPath)) {
          activity2.handleOtgPermission(startPath, PermissionTask(pickerRequest, startPath, callback, 21))
        } else if (FileOps.isSAFPath(activity2, startPath)) {
          val arrayList = ArrayList<FolderItem>()
          val value = AppUtils.getConfig(activity2).getTreeUri()
          val directory: androidx.documentfile.provider.DocumentFile? = try {
            androidx.documentfile.provider.DocumentFile.fromTreeUri(activity2.applicationContext, Uri.parse(value))
          } catch (e: Exception) {
            // If the tree URI cannot be opened, the error is shown and the stored tree URI,
            // partition and path are cleared. directory then stays null, so an empty list is
            // delivered below.
            AppUtils.showErrorToast(activity2, e)
            AppUtils.getConfig(activity2).setTreeUri("")
            AppUtils.getConfig(activity2).setPartition("")
            AppUtils.getConfig(activity2).setPath("")
            null
          }

          if (directory != null) {
            var current: androidx.documentfile.provider.DocumentFile = directory
            val parts = startPath.split("/").dropLastWhile { it.isEmpty() }

            // Walk down the tree to the requested folder
            for (str in parts) {
              // When the start path is the tree root itself, the walk stops at once and the root
              // is listed. Segments named otg: or empty are skipped. A segment with no matching
              // child leaves current unchanged, so the next segments are looked up at that same
              // level.
              if (startPath == AppUtils.getTreeRootPath(activity2)) {
                break
              }
              if (str != "otg:" && str != "") {
                val child = current.findFile(str)
                if (child != null) {
                  current = child
                }
              }
            }

            val arrayList2 = ArrayList<androidx.documentfile.provider.DocumentFile>()
            for (next2 in current.listFiles()) {
              if (next2.exists()) {
                arrayList2.add(next2)
              }
            }
            // Every child URI in this tree begins with this prefix, and cutting off its length
            // leaves the encoded relative path. For example, a URI ending in the prefix plus
            // DCIM%2FCamera becomes the tree root plus /DCIM/Camera after URL decoding.
            val sb3 = AppUtils.getConfig(activity2).getTreeUri() + "/document/" + AppUtils.getConfig(activity2).getPartition() + "%3A"
            for (dirFile in arrayList2) {
              val dirName = dirFile.name
              // Names starting with a dot are always skipped in this branch, whatever showHidden
              // says. Directories get a length of 0 and their child count; files get their length
              // and a count of 0.
              if (dirName != null && !dirName.startsWith(".")) {
                val isOTGFile = dirFile.isDirectory
                val path = dirFile.uri.toString().substring(sb3.length)
                val dirPath = AppUtils.getTreeRootPath(activity2) + "/" + URLDecoder.decode(path, "UTF-8")
                val dirSize = if (isOTGFile) 0L else dirFile.length()
                val itemSize = if (isOTGFile) dirFile.listFiles().size else 0
                val lastModified = dirFile.lastModified()
                arrayList.add(
                        FolderItem(
                                dirPath,
                                dirName,
                                isOTGFile,
                                itemSize,
                                dirSize,
                                lastModified
                        )
                )
              }
            }
          }
          callback.deliver(arrayList)
        } else {
          val arrayList3 = HashMap<String, Long>()
          val arrayOf = arrayOf("_display_name", "date_modified")
          val allRamFiles = MediaStore.Files.getContentUri("external")
          // The two LIKE patterns keep only direct children of startPath: a/% matches them and
          // a/%/% excludes anything nested deeper. Rows with no MIME type are excluded too.
          val arrayOf2 = arrayOf("$startPath/%", "$startPath/%/%")
          try {
            activity2.contentResolver.query(
                    allRamFiles,
                    arrayOf,
                    "_data LIKE ? AND _data NOT LIKE ? AND mime_type IS NOT NULL",
                    arrayOf2,
                    null
            )
                ?.use { query ->
                  if (query.moveToFirst()) {
                    do {
                      try {
                        // date_modified is in seconds, so 1,700,000,000 becomes 1,700,000,000,000
                        // ms. Rows that read 0 are not stored, and unreadable rows are skipped
                        // silently. A failed query is also skipped, which leaves the map empty.
                        val changedDateMs = CursorHelpers.getLongValue(
                                query,
                                "date_modified"
                        ) * 1000
                        if (changedDateMs != 0L) {
                          arrayList3["$startPath/${CursorHelpers.getStringValue(query, "_display_name")}"] =
                                  changedDateMs
                        }
                      } catch (e: Exception) {
                      }
                    } while (query.moveToNext())
                  }
                }
          } catch (e: Exception) {
          }
          val arrayList4 = ArrayList<FolderItem>()
          // listFiles returns null when startPath is not a readable directory, and the callback
          // then receives an empty list.
          val listFiles = File(startPath).listFiles()
          val iterable = listFiles?.toList()
          if (iterable != null) {
            for (file in iterable) {
              if (!pickerRequest.showHidden) {
                if (file.name.startsWith('.')) {
                  continue
                }
              }
              val fileAbsolutePath = file.absolutePath
              val dirName2 = AppUtils.getFilenameFromPath(fileAbsolutePath)
              val itemSize2 = file.length()
              // Removing the entry means each MediaStore timestamp is used at most once. A match
              // marks the item as a non-directory with that time. Without a match, isDirectory
              // decides and the last-modified value is 0. Only directories get a child count, and
              // that count honours showHidden.
              val lastModifiedStamp = arrayList3.remove(fileAbsolutePath)
              val isDir = if (lastModifiedStamp != null) false else file.isDirectory
              val lastModified2 = lastModifiedStamp ?: 0L
              val dirSize2 = if (isDir) AppUtils.getChildrenCount(file, activity2, pickerRequest.showHidden)
              else 0
              arrayList4.add(
                      FolderItem(
                              fileAbsolutePath,
                              dirName2,
                              isDir,
                              dirSize2,
                              itemSize2,
                              lastModified2
                      )
              )
            }
          }
          callback.deliver(arrayList4)
        }
      }
      14 -> {
        val dialogHolder = this.target as DialogHolder
        while (i < 3) {
          val view = dialogHolder.viewPager.getCurrentItem()
          val toggler = dialogHolder.pagerAdapter.items[i] as PageItem
          i++
        }
      }
      15 -> {
        (this.target as Function0<*>).invoke()
      }
      17 -> {
        val breadcrumbs = this.target as Breadcrumbs
        if (breadcrumbs.itemsLayout.childCount > 0) {
          i = breadcrumbs.itemsLayout.getChildAt(0).left
        }
        // When itemsLayout has no children, firstItemLeft stays at 0 from the shared counter.
        breadcrumbs.firstItemLeft = i
      }
      else -> {
        val mediaSideScroll = this.target as MediaSideScroll
        // Caches the view's current height in viewHeight.
        mediaSideScroll.viewHeight = mediaSideScroll.height
      }
    }
  }

  /**
   * Ids 0, 1, 2 and 16 return a value here; every other id runs perform() and yields Unit.
   */
  @Suppress("INVISIBLE_REFERENCE")
  public override fun invoke(): Any? {
    val caseId = this.caseId
    val target = this.target
    return when (caseId) {
      0 -> {
        val s0 = target as ViewModelStoreOwner
        // The factory builds only SavedStateHandlesVM. Because the key is fixed, the provider
        // returns the instance already held in the owner's store when one exists, so repeated
        // calls share one object.
        val initializers = arrayListOf(androidx.lifecycle.viewmodel.ViewModelInitializer(SavedStateHandlesVM::class.java) { SavedStateHandlesVM() })
        ViewModelProvider(s0, androidx.lifecycle.viewmodel.InitializerViewModelFactory(*initializers.toTypedArray()))
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java) as SavedStateHandlesVM
      }
      1 -> {
        (target as FavoritesDao).getAll()
      }
      2 -> {
        val g = target as d3.g_2
        val frameworkOpenHelper: SQLiteOpenHelper
        // When g.b is non-null and g.d is set, the name is resolved to an absolute path under the
        // noBackupFilesDir of g.a; otherwise g.b is passed as it is. In both cases, write-ahead
        // logging follows g.g.
        if (g.b != null && g.d) {
          val file = File(g.a.noBackupFilesDir, g.b)
          frameworkOpenHelper = d3.f_2(g.a, file.absolutePath, d.o0_2(28, null), g.c, g.e)
        } else {
          frameworkOpenHelper = d3.f_2(g.a, g.b, d.o0_2(28, null), g.c, g.e)
        }
        frameworkOpenHelper.setWriteAheadLoggingEnabled(g.g)
        frameworkOpenHelper
      }
      16 -> {
        val scroller = target as RecyclerViewFastScroller
        // Builds and returns a new FastScrollerTask for the scroller.
        FastScrollerTask(1, scroller)
      }
      else -> {
        perform()
        Unit
      }
    }
  }
}
