package o8

/**
 * What a deeplink asks the app to open; the value is the link's "action" parameter.
 */
enum class DeeplinkType(val value: String) : java.io.Serializable {
    NONE("none"),
    PROFILE_BOOSTING("profile_boosting");

    companion object {
        fun fromValue(value: String): DeeplinkType? = values().firstOrNull { it.value == value }
    }
}
