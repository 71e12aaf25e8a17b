package util

import java.text.NumberFormat
import java.util.Locale

/**
 * Pin numbers as the screens show them, with thousands separators.
 */
object PinFormatter {
    @JvmStatic
    fun format(pin: Int): String = NumberFormat.getIntegerInstance(Locale.US).format(pin)

    /** An amount of pins, e.g. "1,200 PIN". */
    @JvmStatic
    fun formatAmount(pin: Int): String = "${format(pin)} PIN"
}
