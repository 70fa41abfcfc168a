/*
 * Shows a grid of search results. onCreateView builds the binding by looking up each required
 * child view, and fails with the missing view's resource name if one is absent. onActivityCreated
 * flags the host activity and loads cached media. onResume starts a fresh MediaLoaderTask and
 * reattaches the fast scroller, while onPause detaches it and onDestroy stops the task. Of the
 * FavoritesListener callbacks, a cancel reloads the list, and items passed to onItemsAdded are
 * moved to the recycle bin or deleted. Every lifecycle method after onCreateView depends on the
 * lateinit binding that onCreateView assigns.
 */
package search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import adapters.MediaAdapter
import app.callbacks.BaseActivity as BestActivity
import app.callbacks.BaseActivity as BestGalleryActivity
import app.callbacks.ListHandler
import app.databinding.BottomCropRotateBinding
import app.favorites.FavoritesListener
import best.gallery.albums.professional.R
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import best.gallery.albums.professional.views.MyGridLayoutManager
import best.gallery.albums.professional.views.MyRecyclerView
import app.files.FileOps
import common.TabsLayoutListener
import extensions.AppUtils
import views.ViewUtils
import models.FolderItem
import sort.GridSpacingItemDecoration
import app.tasks.MediaLoaderTask

import java.io.File

@Suppress("DEPRECATION")
class SearchFragment : Fragment(), FavoritesListener {
    /**
     * Holds the running loader so that loadMedia and onDestroy can stop it; each loadMedia call
     * replaces it.
     */
    var searchTask: MediaLoaderTask? = null

    /**
     * Assigned only in onCreateView, and only once all five required child views are found;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomCropRotateBinding

    val query: String = ""


    override fun onDestroy() {
        super.onDestroy()
        // Null if loadMedia never ran, in which case nothing is stopped.
        searchTask?.stopFetching()
    }

    override fun onPause() {
        super.onPause()
        // onResume re-registers the fast scroller's data observer and scroll listener, so this
        // detach and that reattach must stay paired.
        getMediaAdapter()?.finishActMode()
        (binding.fastScroller as RecyclerViewFastScroller).detachFastScroller()
    }

    /**
     * Null when the grid has no adapter or holds another adapter type, which is why callers use ?.
     * on the result.
     */
    fun getMediaAdapter() = (binding.recyclerView as MyRecyclerView).adapter as? MediaAdapter


    override fun onResume() {
        super.onResume()
        // Every resume reloads with animation; loadMedia first stops any earlier task.
        loadMedia(true)

        // Reattach the fast scroller to its recycler view
        val fastScroller = binding.fastScroller as RecyclerViewFastScroller
        fastScroller.recyclerView.adapter?.registerAdapterDataObserver(fastScroller.dataObserver)
        fastScroller.recyclerView.addOnScrollListener(fastScroller.onScrollListener)

        val config = AppUtils.getConfig(requireActivity())
        val layoutManager = (binding.recyclerView as MyRecyclerView).layoutManager as? MyGridLayoutManager
        // Acts only when the configured column count differs from the current span. For example,
        // span 3 with config 4 sets 4 columns and rebinds every item so each lays out at the new
        // width.
        if (layoutManager != null && layoutManager.spanCount != config.columnCount) {
            layoutManager.spanCount = config.columnCount
            getMediaAdapter()?.apply {
                notifyItemRangeChanged(0, media.size)
            }
        }
    }

    fun setupAdapter(media: ArrayList<Any>) {
        // Spacing is applied only when the "show_all" folder view type is 1; otherwise any
        // existing decoration is left as is.
        if (AppUtils.getConfig(requireActivity()).getFolderViewType("show_all") == 1) {
            // Removing one decoration before adding one keeps the decoration count steady across
            // repeated calls instead of stacking spacing.
            if ((binding.recyclerView as MyRecyclerView).itemDecorationCount > 0) {
                (binding.recyclerView as MyRecyclerView).removeItemDecorationAt(0)
            }

            val GridSpacingItemDecoration = GridSpacingItemDecoration(
                AppUtils.getConfig(requireActivity()).columnCount, AppUtils.getConfig(requireActivity()).thumbnailSpacing,
                AppUtils.getConfig(requireActivity()).scrollHorizontally, AppUtils.getConfig(requireActivity()).fileRoundedCorners
                , media, true
            )
            (binding.recyclerView as MyRecyclerView).addItemDecoration(GridSpacingItemDecoration)

        }

    }

    fun loadMedia(withAnimation: Boolean) {
        // Stops the previous task before creating the next one, so an older load does not keep
        // fetching alongside the new one.
        searchTask?.stopFetching()

        var listener: ListHandler = ListHandler(withAnimation, this, 8)
        searchTask =
            MediaLoaderTask(requireActivity().applicationContext, listener, 1)
        // Loaded results are delivered through the ListHandler created above.
        searchTask?.execute()


    }

    companion object {

        @JvmField
        var selectedMedia = ArrayList<Any>()

    }

    override fun onCancel() {
        loadMedia(true)
    }

    override fun onItemsAdded(list: ArrayList<Any>) {
        val items = list as ArrayList<FolderItem>
        // Keeps only paths that are existing regular files and pass isMediaFile; directories and
        // missing paths are dropped.
        val media = items.filter { File(it.path).isFile &&
                    AppUtils.isMediaFile(it.path) } as ArrayList<FolderItem>
        // With nothing left, no toast is shown and nothing is moved or deleted.
        if(media.isEmpty())
            return

        // Decided from the first item alone: items go to the bin only when the bin is enabled and
        // the first path is not already under the bin path. Files already in the bin are deleted
        // outright.
        val isMovingItems = AppUtils.getConfig(requireActivity()).useRecycleBin &&
                !media.first().path.startsWith(FileOps.getRecycleBinPath(requireActivity()))
        // The count is used both to pick the plural form and as the format argument; for example,
        // 3 items use the form for 3, with 3 substituted.
        val deletingItemsText = if (isMovingItems) {
            resources.getQuantityString(R.plurals.moving_items_into_bin,
                media.size, media.size)
        } else {
            resources.getQuantityString(R.plurals.deleting_items, media.size,
                media.size)
        }

        AppUtils.showToast(requireActivity(), deletingItemsText, null,
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_toast_blue), false)
        (activity as BestGalleryActivity).apply {
            if (isMovingItems) {
                val paths = media.map { it.path } as ArrayList<String>
                // The callback gets 1 on this move path and 0 on the delete path below.
                ViewUtils.movePathsInRecycleBin(this, paths, DeleteCallback(this@SearchFragment, media, 1))
            } else {
                ViewUtils.deleteFiles(this, media, DeleteCallback(this@SearchFragment, media, 0))
            }
        }
    }

    override fun onItemsRemoved(items: ArrayList<Any>) {
    }

    override fun onItemsSelected(media: ArrayList<Any>) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws early if the host is missing or is not a BaseActivity.
        activity as BestActivity
        val bestActivity: BestGalleryActivity = activity as BestActivity
        binding.apply {
            bestActivity.isSearchFragmentActive = true
        }
        // Cached results are delivered through CachedMediaCallback.
        AppUtils.loadCachedMedia(requireActivity(), "", false, false, CachedMediaCallback(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_best3, container, false)
        val layout = view as CoordinatorLayout
        // missingId always holds the ID being looked up, so a failed lookup reports that view's
        // name.
        var missingId = R.id.fragment_search_fastscroller
        val fastScroller = ViewUtils.findChildViewById(view, R.id.fragment_search_fastscroller) as RecyclerViewFastScroller?
        if (fastScroller != null) {
            missingId = R.id.search_empty_placeholder
            val emptyPlaceholder = ViewUtils.findChildViewById(view, R.id.search_empty_placeholder) as LinearLayout?
            if (emptyPlaceholder != null) {
                missingId = R.id.search_empty_text_placeholder
                val emptyTextPlaceholder = ViewUtils.findChildViewById(view, R.id.search_empty_text_placeholder) as TextView?
                if (emptyTextPlaceholder != null) {
                    missingId = R.id.search_grid
                    val searchGrid = ViewUtils.findChildViewById(view, R.id.search_grid) as MyRecyclerView?
                    if (searchGrid != null) {
                        missingId = R.id.search_holder
                        val searchHolder = ViewUtils.findChildViewById(view, R.id.search_holder) as RelativeLayout?
                        if (searchHolder != null) {
                            binding = BottomCropRotateBinding(layout, layout, fastScroller, emptyPlaceholder,
                                emptyTextPlaceholder, searchGrid, searchHolder, 9)
                            // These listeners are registered only after binding is assigned,
                            // because they run against the built views.
                            searchGrid.setOnTouchListener(GridTouchListener(1, this))
                            val tabs: View? = activity?.findViewById(R.id.tabs)
                            // If the host activity has no tabs view, the layout listener is
                            // skipped.
                            if (tabs != null) {
                                tabs.viewTreeObserver?.addOnGlobalLayoutListener(TabsLayoutListener(1, tabs, this))
                            }
                            return binding.rootView as CoordinatorLayout
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, without search_grid the message is
        // "Missing required view with ID: " followed by that resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
