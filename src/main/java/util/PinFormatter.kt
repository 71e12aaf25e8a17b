package util

import java.text.NumberFormat
import java.util.Locale

/**
 * Pin amounts as the app shows them, grouped by thousands ("1,200").
 */
object PinFormatter {
    @JvmStatic
    fun format(pin: Int): String = NumberFormat.getNumberInstance(Locale.US).format(pin)
}
