/*
 * Handles the menu of the all-media screen in TopActivity2. Each item id starts an activity,
 * changes a view preference or opens a dialog. Afterwards the activity's bottomSheetDialog is
 * dismissed for every id, so it must be non-null. onDismiss reloads the media.
 */
package app.callbacks

import android.content.Intent
import android.view.MenuItem
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.MediaActivity
import best.gallery.albums.professional.activities.MediaRecentActivity
import best.gallery.albums.professional.activities.PinActivity
import best.gallery.albums.professional.activities.SettingsActivity2
import best.gallery.albums.professional.activities.TopActivity
import best.gallery.albums.professional.activities.TopActivity2
import app.model.ColumnOption
import models.Medium
import best.gallery.albums.professional.views.MyGridLayoutManager
import app.picker.RadioDialog
import menus.MenuItemListener
import sheets.DismissListener
import views.ViewUtils
import extensions.AppUtils
class TopMenuListener(val activity: TopActivity2) : MenuItemListener, DismissListener {
    override fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            R.id.recent -> {
                // Recent mode is stored before launching, and this activity stays open underneath.
                AppUtils.getConfig(activity).setRecentMode(true)
                val recentIntent = Intent(activity, MediaRecentActivity::class.java)
                recentIntent.putExtra("directory", "")
                activity.startActivity(recentIntent)
            }

            R.id.show_by_album -> {
                ViewUtils.hideKeyboard(activity)
                // Leaving the all-photos view clears both the all-photos flag and recent mode,
                // then replaces this activity with TopActivity by finishing it.
                AppUtils.getConfig(activity).prefs.edit()
                    .putBoolean("show_all_photo_acvitity", false).apply()
                AppUtils.getConfig(activity).setRecentMode(false)
                activity.startActivity(Intent(activity.applicationContext, TopActivity::class.java))
                activity.finish()
            }

            R.id.column_count -> {
                val options = ArrayList<ColumnOption>()
                // Offers 2 to 7 columns, preselecting the current span count. ColumnCountCallback
                // with kind 3 receives the choice and the old count.
                for (i in 2..7) {
                    val title = activity.resources.getQuantityString(
                        R.plurals.column_counts,
                        i,
                        i
                    )
                    options.add(ColumnOption(i, title))
                }

                val columnCount =
                    (activity.binding.mediaGrid.layoutManager as MyGridLayoutManager).spanCount

                RadioDialog(
                    activity,
                    options,
                    columnCount,
                    selectionCallback = ColumnCountCallback(columnCount, activity, 3) as (Any?) -> Unit,
                    mode = RadioDialog.MODE_ALERT
                )
            }

            R.id.settings -> {
                ViewUtils.hideKeyboard(activity)
                activity.startActivity(
                    Intent(
                        activity.applicationContext,
                        SettingsActivity2::class.java
                    )
                )
            }

            R.id.hide_folder -> {
                val intent = Intent(activity.applicationContext, PinActivity::class.java)
                activity.startActivity(intent)
            }

            R.id.camera -> {
                // Launched through AppUtils.launchIntent with the standard still-image camera
                // action rather than by calling startActivity directly.
                val action = "android.media.action.STILL_IMAGE_CAMERA"
                AppUtils.launchIntent(activity, Intent(action))
            }

            R.id.open_recycle_bin -> {
                // The recycle bin opens in MediaActivity, selected by the directory extra value
                // recycle_bin.
                val intent = Intent(activity, MediaActivity::class.java)
                intent.putExtra("directory", "recycle_bin")
                activity.startActivity(intent)
            }

            R.id.empty_recycle_bin -> {
                // TopActivityAction kind 3 is handed to the empty dialog, and kind 6 to the
                // restore call.
                ViewUtils.showEmptyRecycleBinDialog(
                    activity,
                    TopActivityAction(activity, 3)
                )
            }

            R.id.restore_all_files -> {
                // Paths come from MediaActivity's static item list, keeping only Medium entries.
                val items = MediaActivity.thumbnailItems
                val paths = items.filterIsInstance<Medium>().map { it.path }
                ViewUtils.restoreRecycleBinPaths(
                    activity,
                    paths,
                    TopActivityAction(activity, 6)
                )
            }
        }
        activity.bottomSheetDialog!!.dismiss()
    }

    override fun onDismiss() {
        activity.loadMedia()
    }

}
