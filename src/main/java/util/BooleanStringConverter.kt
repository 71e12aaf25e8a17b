package util

/**
 * The "Y"/"N" form the server takes for switches.
 */
object BooleanStringConverter {
    @JvmStatic
    fun convert(value: Boolean): String = if (value) "Y" else "N"
}
