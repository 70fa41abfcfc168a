/*
 * Orders Medium objects by bit flags. Bit 1 compares normalized, lowercased names. Otherwise, with
 * 0x20 clear it compares size (4), modified (2) or taken, and with 0x20 set it compares lowercased
 * paths. 0x8000 routes name and path comparison through m0_2.p, and 0x400 negates the result.
 */
package sort

import androidx.fragment.app.m0_2

import extensions.AppUtils
import models.Medium

@Suppress("DEPRECATION")
class MediumComparator(private val sortFlags: Int) : (Any?, Any?) -> Int {

    override fun invoke(o1: Any?, o2: Any?): Int {
        // Any argument that is not a Medium, null included, throws here.
        o1 as Medium
        o2 as Medium

        var result = when {

            sortFlags and 1 != 0 -> {

                if (sortFlags and 0x8000 == 0) {
                    AppUtils.normalizeString(o1.name).lowercase().compareTo(AppUtils.normalizeString(o2.name).lowercase())
                } else {
                    m0_2.p(AppUtils.normalizeString(o1.name).lowercase(), AppUtils.normalizeString(o2.name).lowercase())
                }
            }
            sortFlags and 0x20 == 0 -> when {
                // Size is checked before modified, so flags 6 compare sizes.
                sortFlags and 4 != 0 -> o1.size compareTo o2.size
                sortFlags and 2 != 0 -> o1.modified compareTo o2.modified
                else -> o1.taken compareTo o2.taken
            }
            sortFlags and 0x8000 == 0 -> o1.path.lowercase()
                .compareTo(o2.path.lowercase())

            else -> m0_2.p(o1.path.lowercase(), o2.path.lowercase())
        }

        // Bit 0x400 reverses the order
        if (sortFlags and 0x400 != 0) {
            result *= -1
        }
        return result
    }
}
