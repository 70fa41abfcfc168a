/*
 * Shows a bottom sheet for picking a destination folder for a copy or a move. The constructor
 * inflates the layout and wraps its views in a binding, then builds and shows the dialog and asks
 * AppUtils.groupDirectories for folders, whose result reaches updateDirectories. That method keeps
 * the first non-empty list as allDirectories, then filters, de-duplicates and sorts the list and
 * narrows it by currentPath. It rebuilds the grid adapter only when the result differs from the
 * last one. Picking a folder hands its path to callback and closes the dialog, while the back key
 * either steps up through pathStack or closes.
 */
package app.picker

import adapters.DirectoryAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import best.gallery.albums.professional.R
import best.gallery.albums.professional.views.MyRecyclerView
import app.callbacks.BaseActivity
import app.databinding.BottomCropRotateBinding
import extensions.AppUtils
import models.DirectoryItem
import views.ViewUtils
import androidx.core.content.ContextCompat
class DirectoryPickerDialog(
    private val activity: BaseActivity,
    private val path: String,
    private val copyMode: Boolean?,
    private val callback: (String) -> Unit
) {

    private val includeHidden = false
    private val showEmpty = true
    private var directories = ArrayList<DirectoryItem>()
    private var allDirectories = ArrayList<DirectoryItem>()
    /**
     * Stack of visited levels, seeded with the empty path for the top level; handleKeyUp pops it
     * and shows the new last entry.
     */
    private val pathStack = arrayListOf("")
    private val binding: BottomCropRotateBinding
    private val compactMode: Boolean
    /**
     * Empty means the top level; while it is non-empty the back key steps up instead of closing,
     * and updateDirectories passes it to AppUtils.filterDirectories.
     */
    private var currentPath: String
    @JvmField val dialog: com.google.android.material.bottomsheet.BottomSheetDialog

    init {
        val decorView = activity.layoutInflater.inflate(R.layout.dialog_directory_picker2, null, false)
        // every view of the layout is required, a missing one fails the dialog
        val customCancelButton = ViewUtils.findChildViewById<ImageView>(decorView, R.id.custom_cancel_button)
            ?: throw missingView(decorView, R.id.custom_cancel_button)
        val directoriesGrid = ViewUtils.findChildViewById<MyRecyclerView>(decorView, R.id.directories_grid)
            ?: throw missingView(decorView, R.id.directories_grid)
        val directoriesGridHolder = ViewUtils.findChildViewById<RelativeLayout>(decorView, R.id.directories_grid_holder)
            ?: throw missingView(decorView, R.id.directories_grid_holder)
        // The inflated root fills two slots of the binding, as its root and as a holder view, so
        // both receive the same LinearLayout.
        val directoriesHolder2 = decorView as LinearLayout
        val nestedScrollView = ViewUtils.findChildViewById<NestedScrollView>(decorView, R.id.nested_scroll_view)
            ?: throw missingView(decorView, R.id.nested_scroll_view)
        val pickerTitle = ViewUtils.findChildViewById<TextView>(decorView, R.id.picker_title)
            ?: throw missingView(decorView, R.id.picker_title)
        binding = BottomCropRotateBinding(
            directoriesHolder2, customCancelButton, directoriesGrid, directoriesGridHolder,
            directoriesHolder2, nestedScrollView, pickerTitle
        )
        compactMode = AppUtils.config(activity).layoutMode == 1
        AppUtils.config(activity)
        currentPath = ""

        // If the rounded drawable cannot be loaded, the holder falls back to a plain default
        // background color.
        try {
            directoriesHolder2.background = ContextCompat.getDrawable(activity, R.drawable.bg_dialog_white)
        } catch (e: Exception) {
            directoriesHolder2.setBackgroundColor(ContextCompat.getColor(activity, R.color.default_background_color))
        }

        val builder = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.CustomDialogBottonStyle)
        builder.setContentView(binding.root)
        // The listener returns true for every key, so the dialog consumes all key events itself
        // and only a released back key leads to any action in handleKeyUp.
        builder.setOnKeyListener { _, keyCode, event ->
            handleKeyUp(keyCode, event)
            true
        }
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog = builder

        // copyMode is nullable; only true selects the copy title, while false and null both show
        // the move title.
        val titleText = if (copyMode == true) R.string.copy_to else R.string.move_to
        (binding.pickerTitle as TextView).setText(titleText)

        (binding.customCancelButton as ImageView).setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is shown before any folder is loaded; the grid fills later, when
        // groupDirectories reports its list.
        dialog.show()

        AppUtils.groupDirectories(activity) { dirs ->
            updateDirectories(dirs)
        }
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    private fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        // Only the release of the back key counts, so the press and its repeats are ignored.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppUtils.config(activity).useBackNavigation) {
                // inside a folder, back returns to the previous level instead of closing
                if (currentPath.isNotEmpty()) {
                    // Drops the current level; below that SDK the removal is guarded against an
                    // empty stack. With the stack at ["", "/a"] this leaves [""], so currentPath
                    // becomes "" and the full list is filtered again from allDirectories.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
                        pathStack.removeLast() else if (pathStack.isNotEmpty())
                        pathStack.removeAt(pathStack.lastIndex)
                    if (pathStack.isNotEmpty()) {
                        currentPath = pathStack.last()
                        updateDirectories(allDirectories)
                    }
                    // Returns even when the stack ended up empty, so a back press at an inner
                    // level never closes the dialog.
                    return
                }
            }
            dialog?.dismiss()
        }
    }


    /**
     * Turns a folder list into the grid's adapter; it runs for each groupDirectories result and
     * again on back navigation with allDirectories.
     */
    fun updateDirectories(it: ArrayList<DirectoryItem>) {
        // Stores a shallow copy of the first list that arrives while allDirectories is still
        // empty; later calls keep it as the unfiltered source for filtering and navigation.
        if (allDirectories.isEmpty()) allDirectories = it.clone() as ArrayList<DirectoryItem>
        var dirs: List<DirectoryItem> = it
        // drop hidden and system folders unless those are included
        if (!includeHidden) dirs = dirs.filter { !it.isHidden() && !it.isSystem() }
        // keep a single entry per normalized path
        dirs = dirs.distinctBy {
            // distinctBy keeps the first item for each normalized path, so two entries whose paths
            // differ only in form collapse into the one met first.
            AppUtils.normalizePath(it.path)
        }
        val sorted = AppUtils.sortDirectories(activity, dirs.toMutableList())
        val fice = AppUtils.filterDirectories(activity, sorted, allDirectories, currentPath).clone() as ArrayList<DirectoryItem>
        // ArrayList.hashCode is computed from the elements, so an equal list skips rebuilding the
        // adapter; an empty result matches the initial empty list, whose hash is 1, and leaves the
        // grid untouched.
        if (fice.hashCode() != directories.hashCode()) {
            directories = fice
            // The adapter gets its own copy of the list; choosing a folder forwards its path to
            // callback and then closes the dialog.
            val adapter = DirectoryAdapter(
                activity, activity.findViewById(android.R.id.content), fice.clone() as ArrayList<DirectoryItem>,
                null, binding.directoriesGrid as MyRecyclerView, true, true
            ) { pickedPath ->
                callback(pickedPath)
                dialog.dismiss()
            }

            // the compact flag is read here without changing the grid
            if (AppUtils.config(activity).isGridMode) {
                compactMode
            }

            (binding.directoriesGrid as MyRecyclerView).adapter = adapter
        }
    }

}
