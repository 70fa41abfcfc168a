/*
 * Runnable whose `run` behaviour is fixed by the constructor used: `kind` 0 or 1. The
 * Activity-and-LinearLayout constructor makes `run` format `time` as a date into the properties
 * "last modified" row. The other constructor makes `run` report event 26 through the dispatcher's
 * chain of objects. `holder` and `mActivity` hold different types in each mode, and `run` casts
 * them back, so they must match the constructor that set `kind`.
 */
package app.ui.properties

import android.app.Activity
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import best.gallery.albums.professional.R
import e1.y_2
import extensions.AppUtils
import f1.m_2
import f1.x_2
import app.ui.properties.f_2
import app.ui.properties.t_2
import x0.j1_2

class LastModifiedUpdater : Runnable {
    val kind: Int
    val holder: Any
    val time: Long
    val mActivity: Any

    constructor(time: Long, mActivity: Activity, holder: LinearLayout) {
        kind = 1
        this.holder = holder
        this.time = time
        this.mActivity = mActivity
    }

    constructor(dispatcher: f_2, surface: Surface, time: Long) {
        kind = 0
        this.holder = dispatcher
        this.mActivity = surface
        this.time = time
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Reports event 26 for the surface; a second one follows when it is still the current output
                val listener = (holder as f_2).b as t_2
                val player = (listener as y_2).a
                val collector = player.q as x_2
                val eventTime = collector.Q()
                collector.R(eventTime, 26, m_2(eventTime, mActivity, time))
                // The identity check compares the stored `Surface` with `player.L` by reference,
                // not by equality.
                if (player.L === mActivity) {
                    player.l.l(26, j1_2(9))
                }
            }
            else -> {
                // Both `findViewById` lookups must succeed: a missing row view throws here, and
                // the cast needs the value view to be a `TextView`.
                val lastModifiedValue = (holder as View).findViewById<LinearLayout>(R.id.properties_last_modified)!!.findViewById<View>(R.id.property_value) as TextView
                lastModifiedValue.text = AppUtils.formatDate(time, mActivity as Activity, null, null)
            }
        }
    }
}
