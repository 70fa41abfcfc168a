/*
 * Adapts callback results to the code that consumes them, with the kind code picking the branch:
 * kinds 5 and 7 take a Boolean confirmation, kind 6 acts as a String predicate, and every other
 * kind takes a list of ThumbnailItem. The target is cast inside each branch, so it must be the
 * object that branch expects. The MediaAdapter branch builds a kind 6 handler of its own to filter
 * paths by the recycle bin prefix before handing the rest to a file operation.
 */
package app.callbacks

import androidx.core.content.ContextCompat
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.SearchActivity
import best.gallery.albums.professional.activities.ViewPagerActivity
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity
import best.gallery.albums.professional.activities.ViewPagerRecentActivity
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity
import best.gallery.albums.professional.models.ThumbnailItem
import app.files.FileOps
import app.picker.MediaPickerDialog
import adapters.DirectoryAdapter
import adapters.MediaAdapter
import adapters.PathToMediumMapper
import search.ui.SearchFragment
import search.ui.SearchTask
import sort.BackgroundExecutor
import views.ViewUtils
import extensions.AppUtils
class ListHandler(private val target: Any, private val flag: Boolean, private val kind: Int) :
    (Any) -> Any {

    /**
     * Same as the primary constructor with flag and target swapped, so call sites may pass either
     * order.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    override operator fun invoke(result: Any): Any {
        when (kind) {
            5, 7 -> {
                val confirmed = result as Boolean
                handleFlag(confirmed)
                return Unit
            }

            // Predicate: with flag set every path passes; otherwise a path passes only if it does
            // not start with the target string, e.g. target "/bin" rejects "/bin/a.jpg" and keeps
            // "/dcim/a.jpg".
            6 -> {
                val source = result as String
                return if (flag) {
                    true
                } else {
                    val dest = (target as String)
                    !source.startsWith(dest, false)
                }
            }

            else -> {
                val filesList = result as ArrayList<ThumbnailItem>
                handleList(filesList)
                return Unit
            }
        }
    }

    private fun handleList(result: ArrayList<ThumbnailItem>) {
        when (kind) {
            0 -> {
                val context = target as SearchActivity
                // A shallow copy is stored, so later changes to the caller's list do not alter the
                // activity's items. With flag set, the search is then rerun in the background for
                // the current text.
                context.thumbnailItems = result.clone() as ArrayList<ThumbnailItem>
                if (flag) {
                    BackgroundExecutor.run(ActionTask(context, 8, context.searchText))
                }
            }

            1 -> {
                val activity = target as ViewPagerActivity
                ViewPagerActivity.onMediaLoaded(activity, result, flag)
            }

            2 -> {
                val activity = target as ViewPagerOnePictureActivity
                ViewPagerOnePictureActivity.onMediaLoaded(activity, result, flag)
            }

            3 -> {
                val activity = target as ViewPagerRecentActivity
                ViewPagerRecentActivity.loadItems(activity, result, flag)
            }

            4 -> {
                val activity = target as ViewPagerShowAllActivity
                ViewPagerShowAllActivity.loadItemsFromList(activity, result, flag)
            }

            else -> {
                // The target is cast to SearchFragment only when flag is set, so with flag false
                // it is never touched.
                SearchFragment.selectedMedia = result.clone() as ArrayList<Any>
                if (flag) {
                    val context = target as SearchFragment
                    BackgroundExecutor.run(SearchTask(context, 3, context.query))
                }
            }
        }
    }

    private fun handleFlag(confirmed: Boolean) {
        when (kind) {
            5 -> {
                val adapter: DirectoryAdapter = target as DirectoryAdapter
                // Acts only on a confirmed choice with exactly one selected key; a missing item or
                // a null path does nothing.
                if (confirmed && adapter.selectedKeys.size == 1) {
                    val index = adapter.selectedKeys.first()
                    val selectedPath =
                        (adapter.getItemWithKey(index))?.path

                    selectedPath?.let {
                        if (!flag) {
                            MediaPickerDialog(
                                adapter.activity,
                                selectedPath,
                                MultiActionCallback(adapter, it, selectedPath, 14) as (models.Medium) -> Unit
                            )
                        } else {
                            // With flag set, the item is handled at its adapter position instead
                            // of opening the picker.
                            adapter.handleItemAt(adapter.getPositionOfPath(selectedPath))
                        }
                    }
                }

            }

            else -> {
                if (confirmed) {
                    val adapter: MediaAdapter = target as MediaAdapter
                    val selectedPaths = adapter.getSelectedPaths()
                    // Distinct parent folders, in first-seen order, are handed to the
                    // continuation.
                    val parentPaths = selectedPaths.map { AppUtils.getParentPath(it) }.toSet().toList()

                    val targetPath = FileOps.getRecycleBinPath(adapter.activity)

                    // paths inside the recycle bin are left out unless the flag allows them
                    val pathToCount = selectedPaths.asSequence()
                        .filter { ListHandler(flag, targetPath, 6)(it) as Boolean }
                        .map(PathToMediumMapper.mediaMapper)
                        .toMutableList()
                    // With flag false, the toast reports skipped recycle bin items, yet any other
                    // selected paths still go on to the operation.
                    if (!flag && selectedPaths.any { it.startsWith(targetPath, false) }) {
                        val message = adapter.activity.getString(R.string.moving_recycle_bin_items_disabled)
                        AppUtils.showToast(
                            adapter.activity,
                            message,
                            null,
                            ContextCompat.getDrawable(adapter.activity, R.drawable.bg_toast_red),
                            true
                        )
                    }

                    // Skipped when every selected path was filtered out, e.g. all of them inside
                    // the recycle bin with flag false.
                    if (pathToCount.isNotEmpty()) {
                        ViewUtils.handleFileOperation(
                            adapter.activity,
                            pathToCount,
                            flag,
                            FileOperationContinuation(adapter, pathToCount, flag, parentPaths, 5)
                        )
                    }

                }
            }
        }
    }
}
