/*
 * A Runnable that is posted for later and, on run, performs one of many unrelated deferred actions
 * on the object in b, chosen by the integer code a. Each branch casts b to the type it needs, so a
 * and b must be paired correctly when constructing; a wrong pairing fails with ClassCastException
 * at run time, not at construction. The actions fall into groups: activity and dialog callbacks,
 * lifecycle dispatch, releasing media or cache resources under locks, rebuilding search result
 * grids, and small view refreshes. Most branches touch views, so the runnable is normally posted
 * to the main thread.
 */
package androidx.activity

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.lifecycle.e0_2
import androidx.lifecycle.Lifecycle
import b4.ScalingImageView
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.EditActivity2
import best.gallery.albums.professional.activities.PhotoVideoActivity
import best.gallery.albums.professional.activities.SearchActivity
import best.gallery.albums.professional.activities.SettingsActivity2
import best.gallery.albums.professional.jobs.NewPhotoFetcher
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import best.gallery.albums.professional.views.MyGridLayoutManager
import best.gallery.albums.professional.views.MyRecyclerView
import best.gallery.albums.professional.views.SearchMenu2
import best.gallery.albums.professional.views.SearchMenu3
import views.ViewUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import f1.FitBandCard
import f1.PlaybackEventCollector
import f5.SharedMemoryCache
import extensions.AppUtils
import best.gallery.albums.professional.models.ThumbnailItem as ListEntry
import models.Medium
import h1.RenderCoordinator
import h1.Request
import i1.CacheCallback
import app.callbacks.ActivityActions
import app.callbacks.BaseActivity as BestActivity
import app.callbacks.GridSpanSizeLookup
import app.callbacks.SearchTask
import adapters.DirectoryAdapter
import adapters.MediaAdapter
import s6.TextClearable
import s6.TextFieldHelper
import t.SortComparator
import v5.SettlingTracker
import media.MediaFilter as MediaGrouper
import app.invalidation.RemotePlayer
import search.ui.FragmentActions
import search.ui.FragmentSearchTask
import search.ui.SearchFragment
import app.callbacks.SearchResultHandler
import sort.BackgroundExecutor
import java.util.Arrays

/**
 * Posted action that runs one of several operations on [b], selected by [a].
 */
class d_2(
    @JvmField val a: Int,
    @JvmField val b: Any,
) : Runnable {
    /**
     * Runs the one branch selected by a and returns; no branch falls through into another.
     */
    override fun run() {
        // Codes without a branch, including 25 and any value above 28, reach the final else, which
        // expects b to be a TextInputLayout with a non-null editText.
        when (a) {
            0 -> (b as ComponentActivity).invalidateOptionsMenu()
            1 -> {
                // Invokes the pending runnable held in b's field b, if any, then clears it, so a
                // second run of the same action does nothing.
                val rt = b as m_2
                rt.b?.run()
                rt.b = null
            }
            2 -> (b as ComponentDialog).onBackPressed()
            3 -> {
                val reporter = b as q_2
                // The whole check runs while holding the monitor of f, so the flag write and the
                // zero check on c happen as one step for other threads locking the same object.
                synchronized(reporter.f) {
                    reporter.a = false
                    // The stored function e is invoked, followed by a(), only when c is zero and b
                    // is false; otherwise only the flag a is cleared.
                    if (reporter.c == 0 && !reporter.b) {
                        (reporter.e as Function0<*>).invoke()
                        reporter.a()
                    }
                }
            }
            4 -> {
                val v = b as View
                val imm = v.context
                    .getSystemService("input_method") as InputMethodManager
                // The string is the standard input method service name; flag 0 requests the
                // keyboard with no extra options.
                imm.showSoftInput(v, 0)
            }
            5 -> {
                val ldo = b as e0_2
                // ON_PAUSE is dispatched first and c records it, so the ON_STOP check that follows
                // can see it; with both counters at zero a single run emits ON_PAUSE then ON_STOP,
                // in lifecycle order.
                if (ldo.b == 0) {
                    ldo.c = true
                    ldo.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP is sent only after a pause has been recorded in c, never on its own.
                if (ldo.a == 0 && ldo.c) {
                    ldo.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    ldo.d = true
                }
            }
            6 -> {
                java.util.Objects.requireNonNull(b)
                throw NullPointerException()
            }
            7 -> {
                val collector = b as PlaybackEventCollector
                val eventTime = collector.currentEventTime()
                // A final event stamped with the current event time is sent before the listeners
                // are released, so listeners still registered receive it.
                collector.sendEvent(eventTime, 1028, FitBandCard(eventTime, 2))
                collector.listeners.release()
            }
            8 -> {
                val hub = b as RenderCoordinator
                // The released flag makes this idempotent: a second run skips the session release
                // and the removal from the owner's references.
                if (!hub.released) {
                    hub.session?.release(hub.eventDispatcher)
                    hub.owner.references.remove(hub)
                    hub.released = true
                }
            }
            9 -> (b as Request).release(null)
            10 -> {
                val callback = b as CacheCallback
                synchronized(callback.lock) {
                    if (!callback.shutDown) {
                        // Each run consumes one pending flush. Example: count 1 becomes 0 and
                        // flush() runs; count 3 becomes 2 and nothing happens; count 0 becomes -1
                        // and an IllegalStateException is stored in pendingException rather than
                        // thrown.
                        callback.pendingFlushCount--
                        val n = callback.pendingFlushCount
                        when {
                            n > 0 -> {}
                            n < 0 -> {
                                val ex = IllegalStateException()
                                // The inner lock is the same monitor already held, which JVM locks
                                // allow re-entering.
                                synchronized(callback.lock) { callback.pendingException = ex }
                            }
                            else -> callback.flush()
                        }
                    }
                }
            }
            11 -> {
                val player = b as RemotePlayer
                synchronized(player.lock) {
                    player.initialized = false
                    // Locks are taken in the order player lock, then tracker; clearing every
                    // trigger state and setting needsSync happen together under the tracker's
                    // lock.
                    val buffer = player.tableTracker
                    synchronized(buffer) {
                        Arrays.fill(buffer.triggerStates, false)
                        buffer.needsSync = true
                    }
                    // The cleanup statement is closed while still holding the player lock, after
                    // the flags are reset.
                    player.cleanupStatement?.close()
                }
            }
            12 -> (b as EditActivity2).onImageReady()
            13 -> {
                val activity = b as PhotoVideoActivity
                val v = activity.binding.fragmentViewerToolbar
                ViewUtils.adjustView(v)
            }
            14 -> {
                val activity = b as SearchActivity
                val adapter = activity.binding.searchGrid.adapter
                // On the first run the grid has no adapter, so one is built and the layout
                // configured; later runs only refresh data.
                if (adapter == null) {
                    val view = activity.findViewById<ViewGroup>(android.R.id.content)
                    val currentMedia = activity.mediaItems
                    val grid = activity.binding.searchGrid
                    val mediaAdapter =
                        MediaAdapter(
                            activity, view, currentMedia, activity, false, false, "", grid,
                            false, false, ActivityActions(activity, 1),
                        )
                    activity.binding.searchGrid.adapter = mediaAdapter
                    // View type 1 for show_all gives a multi-column grid; any other value gives a
                    // single vertical column.
                    if (AppUtils.getConfig(activity).getViewType("show_all") == 1) {
                        val glm = activity.binding.searchGrid.layoutManager as MyGridLayoutManager
                        // Orientation 0 is horizontal and 1 is vertical; the layout params are
                        // swapped so the scrolling axis wraps its content while the other axis
                        // fills the parent.
                        if (AppUtils.getConfig(activity).isScrollHorizontally()) {
                            glm.setOrientation(0)
                            val params = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            activity.binding.searchGrid.layoutParams = params
                        } else {
                            glm.setOrientation(1)
                            activity.binding.searchGrid.layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // The span count comes from the configured column count, and the span
                        // lookup is bound to the adapter just installed.
                        glm.setSpanCount(AppUtils.getConfig(activity).getMediaColumnCount())
                        glm.spanSizeLookup = GridSpanSizeLookup(
                            activity.binding.searchGrid.adapter as? MediaAdapter,
                            glm,
                            2,
                        )
                    } else {
                        val glm = activity.binding.searchGrid.layoutManager as MyGridLayoutManager
                        glm.setSpanCount(1)
                        glm.setOrientation(1)
                    }
                    // The activity is notified with the same list it handed to the new adapter.
                    activity.onMediaUpdated(activity.mediaItems)
                } else {
                    // With a non-empty query the search is re-run on the background executor
                    // instead of showing the unfiltered media list.
                    if (activity.searchQuery.isNotEmpty()) {
                        val query = activity.searchQuery
                        BackgroundExecutor.execute(SearchTask(activity, 8, query))
                    } else {
                        (adapter as MediaAdapter).updateMedia(activity.mediaItems)
                        activity.onMediaUpdated(activity.mediaItems)
                    }
                }

                // The fast scroller is told to scroll vertically unless the grid is both in
                // show_all mode 1 and set to scroll horizontally.
                val showAll = AppUtils.getConfig(activity).getViewType("show_all")
                val isVertical = AppUtils.getConfig(activity).isScrollHorizontally() && showAll == 1
                activity.binding.searchFastscroller.setScrollVertically(!isVertical)
            }
            15 -> {
                val settings = b as SettingsActivity2
                // The cache directory size is computed on this thread before being formatted into
                // the label.
                settings.getBinding().clearCacheSize.text = AppUtils.formatSize(
                    AppUtils.getDirectorySize(
                        settings.cacheDir,
                        true,
                    ),
                )
            }
            16 -> {
                val host = b as DirectoryAdapter
                // The bottom bar is shown while at least one key is selected and hidden as soon as
                // the selection is empty; findViewById must find it or the non-null assertion
                // throws.
                if (host.selectedKeys.isNotEmpty()) {
                    host.activity.findViewById<View>(R.id.bottomDirectoryLayout)!!.visibility = View.VISIBLE
                } else {
                    host.activity.findViewById<View>(R.id.bottomDirectoryLayout)!!.visibility = View.GONE
                }
            }
            17 -> {
                val glide = b as com.bumptech.glide.Glide
                // Glide requires clearMemory to be called on the main thread; the assertion runs
                // first.
                SharedMemoryCache.assertMainThread()
                glide.clearMemory()
            }
            18 -> {
                val fragment = b as SearchFragment
                val adapter = (fragment.binding.searchGrid as MyRecyclerView).adapter
                if (adapter == null) {
                    // Only Medium entries from the shared selectedMedia list are kept; other
                    // thumbnail items are dropped before grouping.
                    val filtered = ArrayList<ListEntry>()
                    for (item in SearchFragment.selectedMedia) {
                        val entry = item as ListEntry
                        if (entry is Medium && entry.name.contains("", true)) {
                            filtered.add(entry)
                        }
                    }
                    // Sorting is skipped for zero or one entry since the order cannot change.
                    if (filtered.size > 1) {
                        filtered.sortWith(SortComparator(7))
                    }
                    val applicationContext = fragment.requireActivity().applicationContext
                    // The grouped list, not the filtered one, is what the adapter and setupAdapter
                    // receive.
                    val currentMedia = MediaGrouper(applicationContext).groupMedia(filtered, "", true)
                    val activity = fragment.activity as BestActivity
                    val view = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)
                    val grid = fragment.binding.searchGrid as MyRecyclerView
                    val mAdapter =
                        MediaAdapter(
                            activity, view, currentMedia, fragment, false, false, "", grid,
                            false, false, FragmentActions(fragment, 1),
                        )
                    (fragment.binding.searchGrid as MyRecyclerView).adapter = mAdapter
                    if (AppUtils.getConfig(fragment.requireActivity()).getViewType("show_all") == 1) {
                        val glm = (fragment.binding.searchGrid as MyRecyclerView).layoutManager as MyGridLayoutManager
                        if (AppUtils.getConfig(fragment.requireActivity()).isScrollHorizontally()) {
                            glm.setOrientation(0)
                            val params = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            (fragment.binding.searchGrid as MyRecyclerView).layoutParams = params
                        } else {
                            glm.setOrientation(1)
                            (fragment.binding.searchGrid as MyRecyclerView).layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        glm.setSpanCount(AppUtils.getConfig(fragment.requireActivity()).getMediaColumnCount())
                        // This looks up the fragment's current adapter separately from the one
                        // just built; filename display is turned on only if that lookup returns
                        // non-null and the preference is set.
                        val mAdapter = fragment.getMediaAdapter()
                        if (AppUtils.getConfig(fragment.requireActivity()).prefs.getBoolean("show_filename", false) && mAdapter != null) {
                            mAdapter.displayFilenames = true
                            mAdapter.refreshDisplayOptions()
                            mAdapter.notifyDataSetChanged()
                        }
                        glm.spanSizeLookup = GridSpanSizeLookup(
                            mAdapter,
                            glm,
                            5,
                        )
                    } else {
                        // Outside show_all mode 1 the grid falls back to one column laid out
                        // vertically.
                        val glm = (fragment.binding.searchGrid as MyRecyclerView).layoutManager as MyGridLayoutManager
                        glm.setSpanCount(1)
                        glm.setOrientation(1)
                    }
                    fragment.setupAdapter(currentMedia)
                } else {
                    // When an adapter already exists, a non-empty query restarts the search task;
                    // an empty query pushes the shared selectedMedia list straight to the adapter.
                    val query = fragment.query
                    if (query.isNotEmpty()) {
                        BackgroundExecutor.execute(FragmentSearchTask(fragment, 3, query))
                    } else {
                        (adapter as MediaAdapter).updateMedia(SearchFragment.selectedMedia)
                        fragment.setupAdapter(SearchFragment.selectedMedia)
                    }
                }

                // Same fast scroller rule as the activity branch: vertical unless show_all mode 1
                // is combined with horizontal scrolling.
                val showAll = AppUtils.getConfig(fragment.requireActivity()).getViewType("show_all")
                val isVertical = AppUtils.getConfig(fragment.requireActivity()).isScrollHorizontally() && showAll == 1
                (fragment.binding.searchFastscroller as RecyclerViewFastScroller).setScrollVertically(!isVertical)
            }
            19 -> {
                // Content is refreshed before scrolling so position 0 refers to the new data.
                val handler = b as SearchResultHandler
                handler.refreshContent()
                handler.scrollToItem(0)
            }
            20 -> {
                val job = b as NewPhotoFetcher
                NewPhotoFetcher.fetchNewPhotos(job)
                // Fetching finishes synchronously before the job reports completion; passing false
                // asks JobScheduler not to reschedule it.
                job.jobFinished(job.jobParameters, false)
            }
            21 -> {
                val imageView = b as ScalingImageView
                // Pending fling messages are removed only once the scroller reports it has
                // finished; while it is still running they are left in place.
                if (imageView.flingScroller.isFinished)
                    imageView.flingHandler.removeCallbacksAndMessages(null)
            }
            22 -> SearchMenu2.refreshMenu(b as SearchMenu2)
            23 -> SearchMenu3.refreshMenu(b as SearchMenu3)
            // The carousel's current alignment is read and passed straight back to its setter.
            24 -> (b as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            26 -> {
                val animHelper = b as SettlingTracker
                // The posted flag is cleared first so a new settle runnable can be posted from
                // here or elsewhere.
                animHelper.settlePosted = false
                val behavior = animHelper.behavior as SideSheetBehavior<*>
                // When the value from SideSheetAccess.i reports that settling continues, the
                // tracker posts itself again for the same targetState.
                if (SideSheetAccess.i(behavior)?.continueSettling(true) == true) {
                    animHelper.continueSettling(animHelper.targetState)
                } else if (behavior.state == 2) {
                    SideSheetAccess.x(behavior, animHelper.targetState)
                }
            }
            27 -> (b as TextFieldHelper).animateIcon(true)
            28 -> {
                val helper = b as TextClearable
                val dropDown = helper.autoCompleteView.isPopupShowing
                // The icon's checked state and popupDirty both mirror whether the dropdown popup
                // is showing at the time this runs.
                helper.setIconChecked(dropDown)
                helper.popupDirty = dropDown
            }
            else -> (b as TextInputLayout).editText!!.requestLayout()
        }
    }
}
