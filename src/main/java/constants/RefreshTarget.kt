package constants

/**
 * The screens that reload on a NetworkEvent.
 */
enum class RefreshTarget {
    MY_INFO,
    HOME
}
