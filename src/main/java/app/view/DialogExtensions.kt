package app.view

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.k_2
import views.ViewUtils

/** A dialog builder for this activity. */
fun Activity.getDialogBuilder(): k_2 = k_2(this)

/** Shows the builder's dialog with the view (and title), then hands the dialog to the callback. */
fun Activity.setupDialog(
    view: View,
    builder: AlertDialog.Builder,
    titleId: Int,
    titleText: String?,
    cancelOnTouchOutside: Boolean,
    callback: ((AlertDialog) -> Unit)?
) {
    ViewUtils.showDialog(this, view, builder, titleId, titleText, cancelOnTouchOutside, { dialog: AlertDialog ->
        callback?.invoke(dialog)
    }, 0)
}

/** Runs the callback once, after the next layout pass. */
fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}
