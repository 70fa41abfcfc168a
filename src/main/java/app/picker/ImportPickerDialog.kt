/*
 * Shows a full-screen dialog listing all media under the "show_all" key, titled with the name of
 * the target folder in path. Its import button passes the adapter's selected paths to
 * ClickHandler3. The constructor inflates and binds the views, sets the grid's initial orientation
 * and span count from config and shows the dialog. It then loads media twice, once through
 * AppUtils.loadMedia and once through MediaLoaderTask. Each result goes to updateMedia, which
 * rebuilds the adapter, grid layout, fast scroller direction and spacing decoration only when the
 * list's contents changed, so a second identical result costs nothing.
 */
package app.picker

import adapters.MediaAdapter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tasks.MediaLoaderTask
import best.gallery.albums.professional.R
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import best.gallery.albums.professional.views.MyGridLayoutManager
import best.gallery.albums.professional.views.MyRecyclerView
import app.callbacks.BaseActivity
import app.databinding.VideoPlayerBinding
import extensions.AppUtils
import best.gallery.albums.professional.models.ThumbnailItem
import models.VideoThumbnail
import sort.AppConfig
import sort.GridSpacingItemDecoration
import views.ViewUtils
import java.io.File

class ImportPickerDialog(
    @JvmField val activity: BaseActivity,
    @JvmField val path: String,
    callback: (result: Any?) -> Unit,
    val refreshItems: () -> Unit
) {

    private val selectedItems = ArrayList<ThumbnailItem>()
    /**
     * Filled by the callback of ViewUtils.showDialog and null until then, so the back button
     * dismisses through a safe call.
     */
    @JvmField var dialog: androidx.appcompat.app.AlertDialog? = null
    private var media = ArrayList<ThumbnailItem>()
    private val binding: VideoPlayerBinding
    @JvmField val config: AppConfig
    /**
     * True when the int preference "show_all" equals 1; it decides the initial layout and whether
     * spacing decorations are managed.
     */
    private val showAll: Boolean
    private val selectedCountTitle: TextView

    init {
        val decorView = activity.layoutInflater.inflate(R.layout.dialog_medium_picker3, null, false)
        // every view of the layout is required, a missing one fails the dialog
        val importButton = ViewUtils.findChildViewById<Button>(decorView, R.id.import_button)
            ?: throw missingView(decorView, R.id.import_button)
        val mediaFastscroller = ViewUtils.findChildViewById<RecyclerViewFastScroller>(decorView, R.id.media_fastscroller)
            ?: throw missingView(decorView, R.id.media_fastscroller)
        val mediaGrid = ViewUtils.findChildViewById<MyRecyclerView>(decorView, R.id.media_grid)
            ?: throw missingView(decorView, R.id.media_grid)
        val root = decorView as LinearLayout
        val countTitle = ViewUtils.findChildViewById<TextView>(decorView, R.id.selected_count_title)
            ?: throw missingView(decorView, R.id.selected_count_title)
        val topToolbarBackButton = ViewUtils.findChildViewById<ImageView>(decorView, R.id.top_toolbar_back_button)
            ?: throw missingView(decorView, R.id.top_toolbar_back_button)
        val topToolbarHolder = ViewUtils.findChildViewById<LinearLayout>(decorView, R.id.top_toolbar_holder)
            ?: throw missingView(decorView, R.id.top_toolbar_holder)
        // root fills two slots of the binding, as the root and as a holder view.
        binding = VideoPlayerBinding(
            root, importButton, mediaFastscroller, mediaGrid, root, countTitle, topToolbarBackButton, topToolbarHolder
        )
        config = AppUtils.config(activity)
        showAll = config.getIntPref("show_all") == 1
        selectedCountTitle = countTitle
        // File(path).name is the last path segment, so "/storage/DCIM/Trips" puts "Trips" in the
        // title.
        selectedCountTitle.text = activity.getString(R.string.please_choose, File(path).name)

        val layoutManager = mediaGrid.layoutManager as MyGridLayoutManager
        // Horizontal only when grid mode and showAll both hold, and a single column when showAll
        // is off; updateMedia later resets both from config alone.
        layoutManager.orientation = if (config.isGridMode && showAll) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        layoutManager.spanCount = if (showAll) config.columnCount() else 1

        topToolbarBackButton.setOnClickListener {
            dialog?.dismiss()
        }
        // The ticked media are moved into the folder (ClickHandler3 5).
        importButton.setOnClickListener { v ->
            (mediaGrid.adapter as? MediaAdapter)?.let { app.callbacks.ClickHandler3(this, 5, it.getSelectedPaths()).onClick(v) }
        }

        val builder = androidx.fragment.app.k_2(activity, R.style.FullScreenDialogStyle)
        ViewUtils.showDialog(activity, binding.root, builder) {
            this.dialog = it
        }
        // Both loaders report to updateMedia; whichever result arrives second is ignored when its
        // contents hash the same as the first.
        AppUtils.loadMedia(activity, "show_all", false, false) {
            updateMedia(it)
        }
        MediaLoaderTask(activity, "show_all", false, false, false, { updateMedia(it) }, 2).execute()
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    private fun updateMedia(it: ArrayList<ThumbnailItem>) {
        // ArrayList.hashCode comes from the elements, so an unchanged list skips all rebuilding;
        // an empty list matches the initial empty media, whose hash is 1, and is skipped too.
        if (it.hashCode() != media.hashCode()) {
            media = it
            val adapter = MediaAdapter(activity, activity.findViewById(android.R.id.content),
                media.clone() as ArrayList<ThumbnailItem>, null, true, true, "show_all", binding.prevFile as MyRecyclerView,
                true, false) {
            }

            val mediaGrid = binding.prevFile as MyRecyclerView
            val layoutManager = mediaGrid.layoutManager as MyGridLayoutManager
            // In grid mode the list scrolls sideways, so the grid wraps its width and fills the
            // height; otherwise it fills the width and wraps the height.
            if (config.isGridMode) {
                layoutManager.orientation = RecyclerView.HORIZONTAL
                mediaGrid.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            } else {
                layoutManager.orientation = RecyclerView.VERTICAL
                mediaGrid.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            }
            layoutManager.spanCount = config.columnCount()
            // thumbnail headers span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads the media field, so it reflects the latest list: with 4 columns a
                // VideoThumbnail takes all 4 spans, while every other item, and any position past
                // the end, gets 1.
                override fun getSpanSize(position: Int): Int =
                    if (media.getOrNull(position) is VideoThumbnail) layoutManager.spanCount else 1
            }

            // The fast scroller works vertically except when the grid scrolls horizontally, which
            // needs both grid mode and showAll.
            val useGridPosition = config.isGridMode && showAll

            mediaGrid.adapter = adapter
            (binding.durationText as RecyclerViewFastScroller).setScrollVertically(!useGridPosition)

            if (showAll) {
                val columnCount = config.columnCount()
                val spacing = config.gridSpacing()
                val startsWithThumbnail = it.first() is VideoThumbnail
                var currentGridDecoration: GridSpacingItemDecoration? = null
                // An existing decoration at index 0 is reused first by giving it the new items.
                if (mediaGrid.itemDecorationCount > 0) {
                    currentGridDecoration = mediaGrid.getItemDecorationAt(0) as GridSpacingItemDecoration
                    currentGridDecoration.items = it
                }
                val newGridDecoration = GridSpacingItemDecoration(columnCount, spacing, config.isGridMode,
                    config.useSpacing(), it, startsWithThumbnail)
                // Decorations are compared by their toString text. With none present the old value
                // is null, whose text is "null", and the new one is added if its text differs.
                // Otherwise the old decoration is swapped out only when the two texts differ.
                val createNewDecoration = currentGridDecoration.toString() != newGridDecoration.toString()
                if (createNewDecoration) {
                    if (currentGridDecoration != null) {
                        mediaGrid.removeItemDecoration(currentGridDecoration)
                    }
                    mediaGrid.addItemDecoration(newGridDecoration)
                }
            }
        }
    }

}
