/*
 * Both helpers read from the given Context.
 */
package util

import android.content.Context
import android.widget.Toast

/**
 * Small display helpers: toasts and density-independent pixels.
 */
object DisplayUtil {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adding 0.5 before truncating rounds the result: 10 dp at density 2.625 gives 26.75, so 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
