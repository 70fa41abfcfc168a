/*
 * Handles the menu of the recent-media screen. handleMenuItem runs the chosen action and then
 * dismisses the activity's menuDialog for every item id, matched or not, so that dialog must be
 * non-null or the call throws. onDismiss reloads the media, and showDialog builds the bottom sheet
 * that picks how many days back the list reaches.
 */
package app.callbacks

import android.content.Intent
import android.view.MenuItem
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.MediaRecentActivity
import best.gallery.albums.professional.activities.ViewPagerRecentActivity
import best.gallery.albums.professional.databinding.BottomSheetDialogBinding
import app.model.ColumnOption
import models.Medium
import best.gallery.albums.professional.views.MyGridLayoutManager
import app.picker.RadioDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import menus.MenuItemListener
import sheets.DismissListener
import views.ViewUtils
import extensions.AppUtils
class RecentMenuListener(val activity: MediaRecentActivity) : MenuItemListener, DismissListener {
    override fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            R.id.slideshow -> {
                if (MediaRecentActivity.thumbnailItems.isNotEmpty()) {
                    ViewUtils.hideKeyboard(activity)
                    Intent(activity, ViewPagerRecentActivity::class.java).apply {
                        // The slideshow starts from the first Medium in the list; if there is
                        // none, no activity starts even though the list is non-empty.
                        val medium =
                            MediaRecentActivity.thumbnailItems.firstNotNullOfOrNull {
                                it as? Medium
                            }
                        medium?.let {
                            // Copies this activity's skip_authentication extra, false if absent,
                            // to the viewer.
                            putExtra(
                                "skip_authentication",
                                activity.intent.getBooleanExtra("skip_authentication", false)
                            )
                            putExtra("path", it.path)
                            putExtra("show_all", activity.showAll)
                            putExtra("slideshow_start_on_enter", true)
                            activity.startActivity(this)
                        }
                    }

                }
            }

            R.id.column_count -> {
                val options = ArrayList<ColumnOption>()
                // Offers 2 to 7 columns with plural-aware titles, preselecting the grid's current
                // span count. ColumnCountCallback with kind 1 receives the choice together with
                // the old count.
                for (i in 2..7) {
                    val title = activity.resources.getQuantityString(
                        R.plurals.column_counts,
                        i,
                        i
                    )
                    options.add(ColumnOption(i, title))
                }

                val columnCount =
                    (activity.getBinding().mediaGrid.layoutManager as MyGridLayoutManager).spanCount

                RadioDialog(
                    activity,
                    options,
                    columnCount,
                    selectionCallback = ColumnCountCallback(columnCount, activity, 1) as (Any?) -> Unit,
                    mode = RadioDialog.MODE_ALERT
                )
            }

            R.id.adjust_days -> {
                showDialog(activity)
            }


            // The recycle bin actions pass a MediaRecentActionTask to ViewUtils along with the
            // activity, using kind 3 for emptying and kind 6 for restoring.
            R.id.empty_recycle_bin -> {
                ViewUtils.showEmptyRecycleBinDialog(
                    activity,
                    MediaRecentActionTask(activity, 3)
                )
            }

            R.id.restore_all_files -> {
                val items = MediaRecentActivity.thumbnailItems
                // Only Medium entries contribute paths; other thumbnail items are skipped.
                val paths = items.filterIsInstance<Medium>().map { it.path }
                ViewUtils.restoreRecycleBinPaths(
                    activity,
                    paths,
                    MediaRecentActionTask(activity, 6)
                )
            }
        }
        activity.menuDialog!!.dismiss()

    }

    override fun onDismiss() {
        activity.loadMedia()
    }

    private fun showDialog(activity: MediaRecentActivity) {
        val binding = BottomSheetDialogBinding.inflate(activity.layoutInflater)

        val dismissDialog = BottomSheetDialog(activity, R.style.CustomDialogBottonStyle)
        dismissDialog.setContentView(binding.root)

        val currentDays = AppUtils.getConfig(activity).prefs.getInt("recent_days", -7)
        // Stored values are negative day counts: -28 to -31 select the month button, and -365 or
        // -366 the year button. -7 or any other value, e.g. -14, selects the week button.
        val checkedButtonId = when (currentDays) {
            -31, -30, -29, -28 -> R.id.radioMoonButton
            -7 -> R.id.radioWeekButton
            -366, -365 -> R.id.radioYearButton
            else -> R.id.radioWeekButton
        }
        binding.radioGroup.check(checkedButtonId)
        binding.dialogRadioCustomCancel.setOnClickListener(
            DismissClickListener(
                dismissDialog, 1
            )
        )
        // The listener is attached after check, so the initial selection does not fire it.
        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckListener(activity, dismissDialog, 0)
        )
        dismissDialog.show()
    }


}
