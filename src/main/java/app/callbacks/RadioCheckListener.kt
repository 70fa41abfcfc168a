/*
 * Handles a radio choice in one of three filter menus, picked by the screen value. On screen 0 the
 * choice becomes a negative day count stored as recent_days in the preferences, then the search
 * title is changed and media is reloaded. Any other screen records the checked id, changes the
 * toolbar title, checks the button again in the popup and stores a media filter value. Each branch
 * closes its bottom sheet or popup afterwards, whatever id came in.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import best.gallery.albums.professional.R
import best.gallery.albums.professional.activities.MediaRecentActivity
import best.gallery.albums.professional.activities.TopActivity
import best.gallery.albums.professional.activities.TopActivity2
import extensions.AppUtils
import java.util.Calendar

/**
 * target and view are cast according to screen. Screen 0 needs a MediaRecentActivity and a
 * BottomSheetDialog, screen 1 needs a TopActivity and a View, and any other value needs a
 * TopActivity2 and a View.
 */
class RadioCheckListener(
    val target: BaseGalleryActivity,
    val view: KeyEvent.Callback,
    val screen: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (screen) {
            0 -> {
                val activity = target as MediaRecentActivity
                val bottomSheetDialog = view as com.google.android.material.bottomsheet.BottomSheetDialog
                when (checkedId) {
                    R.id.radioWeekButton -> {
                        // The day count is stored as a negative number, so the week choice writes
                        // -7.
                        AppUtils.config(activity).prefs.edit().putInt("recent_days", -7).apply()
                        activity.binding.searchMenu.binding.title.text = activity.getString(R.string.last_week)
                        activity.reloadMedia()
                    }
                    R.id.radioMoonButton -> {
                        val config = AppUtils.config(activity)
                        // Steps back one month and takes that month's length, so choosing this in
                        // March stores -28 or -29, depending on February.
                        val calendar = Calendar.getInstance().clone() as Calendar
                        calendar.add(Calendar.MONTH, -1)
                        val days = -calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                        config.prefs.edit().putInt("recent_days", days).apply()
                        activity.binding.searchMenu.binding.title.text = activity.getString(R.string.last_moon)
                        activity.reloadMedia()
                    }
                    R.id.radioYearButton -> {
                        val config = AppUtils.config(activity)
                        val now = Calendar.getInstance()
                        val currentYear = now.get(Calendar.YEAR)
                        val lastYear = currentYear - 1
                        // Applies the Gregorian leap rule to the previous year. A year divisible
                        // by 4, and either not by 100 or also by 400, gives -366. A year divisible
                        // by 100 but not by 400 gives -365.
                        val isLeap = lastYear % 4 == 0 && (lastYear % 100 != 0 || lastYear % 400 == 0)
                        val days = -(if (isLeap) 366 else 365)
                        config.prefs.edit().putInt("recent_days", days).apply()
                        activity.binding.searchMenu.binding.title.text = activity.getString(R.string.last_year)
                        activity.reloadMedia()
                    }
                }
                // The sheet is dismissed even when checkedId matches none of the three buttons.
                bottomSheetDialog.dismiss()
            }

            1 -> {
                val activity = target as TopActivity
                val popupView = view as View

                // The id is saved for every checked button, including ids the branch below does
                // not handle.
                activity.checkedRadioId = checkedId
                when (checkedId) {
                    R.id.radio_button1_all -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.all)
                        // findViewById is asserted non-null, so the popup must contain all three
                        // radio buttons. Apart from the title, the three choices differ only in
                        // the value passed to setFilterMedia.
                        popupView.findViewById<RadioButton>(R.id.radio_button1_all)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(63)
                    }
                    R.id.radio_button2_photos -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.photos)
                        popupView.findViewById<RadioButton>(R.id.radio_button2_photos)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(61)
                    }
                    R.id.radio_button3_videos -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.videos)
                        popupView.findViewById<RadioButton>(R.id.radio_button3_videos)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(2)
                    }
                }
                // When popupWindow is null, nothing is dismissed.
                activity.popupWindow?.dismiss()
            }

            else -> {
                // Does the same as screen 1, but on TopActivity2 and its own popup.
                val activity = target as TopActivity2
                val popupView = view as View

                activity.checkedRadioId = checkedId
                when (checkedId) {
                    R.id.radio_button1_all -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.all)
                        popupView.findViewById<RadioButton>(R.id.radio_button1_all)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(63)
                    }
                    R.id.radio_button2_photos -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.photos)
                        popupView.findViewById<RadioButton>(R.id.radio_button2_photos)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(61)
                    }
                    R.id.radio_button3_videos -> {
                        activity.menuSearch7Binding.topToolbarTitleText?.setText(R.string.videos)
                        popupView.findViewById<RadioButton>(R.id.radio_button3_videos)!!.setChecked(true)
                        AppUtils.config(activity).setFilterMedia(2)
                    }
                }
                activity.popupWindow?.dismiss()
            }
        }
    }
}
