/*
 * Converts dp to whole pixels, truncating: 10 dp at density 2.625 gives 26.
 */
package helper

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtil {
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
