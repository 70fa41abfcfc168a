/*
 * Shows a full-screen dialog of the media in path, from which one item is picked and returned
 * through callback when the save button is pressed. The constructor inflates and binds the views,
 * lays out the grid from config and the folder's show-all preference, and shows the dialog. It
 * then starts two loads, through AppUtils.loadMedia and MediaLoaderTask, and both feed
 * updateMedia. updateMedia rebuilds the adapter and grid spacing only when the list's contents
 * change. Tapping an item records it in medium for the save button.
 */
package app.picker

import adapters.MediaAdapter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.MediaLoaderTask
import best.gallery.albums.professional.R
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import best.gallery.albums.professional.views.MyGridLayoutManager
import best.gallery.albums.professional.views.MyRecyclerView
import app.callbacks.BaseActivity
import app.databinding.BottomCropRotateBinding
import extensions.AppUtils
import models.Medium
import best.gallery.albums.professional.models.ThumbnailItem
import models.VideoThumbnail
import sort.AppConfig
import sort.GridSpacingItemDecoration
import views.ViewUtils
class MediaPickerDialog(
    private val activity: BaseActivity,
    private val path: String,
    private val callback: (Medium) -> Unit
) {
    /**
     * Set by the callback of ViewUtils.showDialog and null before that, so dismissals use safe
     * calls.
     */
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * The last item passed to the adapter's callback if it is a Medium; any other kind of item
     * sets it back to null.
     */
    private var medium: Medium? = null
    private var media = ArrayList<ThumbnailItem>()
    private val binding: BottomCropRotateBinding
    private val config: AppConfig
    private val showAll: Boolean

    init {
        val decorView = activity.layoutInflater.inflate(R.layout.dialog_medium_picker2, null, false)
        // every view of the layout is required, a missing one fails the dialog
        val mediaFastscroller = ViewUtils.findChildViewById<RecyclerViewFastScroller>(decorView, R.id.media_fastscroller)
            ?: throw missingView(decorView, R.id.media_fastscroller)
        val mediaGrid = ViewUtils.findChildViewById<MyRecyclerView>(decorView, R.id.media_grid)
            ?: throw missingView(decorView, R.id.media_grid)
        val root = decorView as LinearLayout
        val saveButton = ViewUtils.findChildViewById<Button>(decorView, R.id.save_button)
            ?: throw missingView(decorView, R.id.save_button)
        val topToolbarBackButton = ViewUtils.findChildViewById<ImageView>(decorView, R.id.top_toolbar_back_button)
            ?: throw missingView(decorView, R.id.top_toolbar_back_button)
        val topToolbarHolder = ViewUtils.findChildViewById<LinearLayout>(decorView, R.id.top_toolbar_holder)
            ?: throw missingView(decorView, R.id.top_toolbar_holder)
        binding = BottomCropRotateBinding(
            root, mediaFastscroller, mediaGrid, root, saveButton, topToolbarBackButton, topToolbarHolder
        )
        config = AppUtils.config(activity)
        // The preference key is "show_all" when config.useShowAll() is true and the folder path
        // otherwise; the value must equal 1 to count as showAll.
        showAll = config.getIntPref(if (config.useShowAll()) "show_all" else path) == 1

        val layoutManager = mediaGrid.layoutManager as MyGridLayoutManager
        layoutManager.orientation = if (config.isGridMode && showAll) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        // A single column unless showAll is set; horizontal scrolling needs both grid mode and
        // showAll.
        layoutManager.spanCount = if (showAll) config.columnCount() else 1

        topToolbarBackButton.setOnClickListener {
            dialog?.dismiss()
        }
        // Nothing is sent when no Medium is chosen, but the dialog closes either way.
        saveButton.setOnClickListener {
            medium?.let { callback(it) }
            dialog?.dismiss()
        }

        val builder = androidx.fragment.app.k_2(activity, R.style.FullScreenDialogStyle)
        ViewUtils.showDialog(activity, binding.root, builder) {
            this.dialog = it
        }
        AppUtils.loadMedia(activity, path, false, false) {
            updateMedia(it)
        }
        MediaLoaderTask(activity, path, false, false, false, { updateMedia(it) }, 0).execute()
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    private fun updateMedia(it: ArrayList<ThumbnailItem>) {
        // ArrayList.hashCode is computed from the elements, so the second loader's identical list
        // is ignored; an empty list matches the initial empty media, whose hash is 1, and is
        // skipped.
        if (it.hashCode() != media.hashCode()) {
            media = it
            // Each tap replaces medium through a safe cast, so the choice is only the latest
            // tapped item.
            val adapter = MediaAdapter(activity, activity.findViewById(android.R.id.content),
                media.clone() as ArrayList<ThumbnailItem>, null, true, false, path, binding.mediaGrid as MyRecyclerView,
                true, true) { picked ->
                medium = picked as? Medium
            }

            // The fast scroller runs vertically unless the grid scrolls sideways, which needs grid
            // mode and showAll together.
            val useGridPosition = config.isGridMode && showAll

            val grid: RecyclerView = binding.mediaGrid as MyRecyclerView
            grid.adapter = adapter
            (binding.directoriesGrid as RecyclerViewFastScroller).setScrollVertically(!useGridPosition)

            if (showAll) {
                val columnCount = config.columnCount()
                val spacing = config.gridSpacing()
                val startsWithThumbnail = it.first() is VideoThumbnail
                var currentGridDecoration: GridSpacingItemDecoration? = null
                // Reuses the decoration at index 0 by giving it the new items before the
                // comparison below.
                if (grid.itemDecorationCount > 0) {
                    currentGridDecoration = grid.getItemDecorationAt(0) as GridSpacingItemDecoration
                    currentGridDecoration.items = it
                }
                val newGridDecoration = GridSpacingItemDecoration(columnCount, spacing, config.isGridMode,
                    config.useSpacing(), it, startsWithThumbnail)
                // Compared by toString text: with no decoration the old value is null, whose text
                // is "null", and the new one is added if its text differs. After that a decoration
                // is replaced only when the two texts differ.
                val createNewDecoration = currentGridDecoration.toString() != newGridDecoration.toString()
                if (createNewDecoration) {
                    if (currentGridDecoration != null) {
                        grid.removeItemDecoration(currentGridDecoration)
                    }
                    grid.addItemDecoration(newGridDecoration)
                }
            }
        }
    }
}
