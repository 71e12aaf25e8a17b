package report

/**
 * Who a report goes to; code() is the value the server takes.
 */
enum class ReportTargetResolver(private val code: String) {
    USER("user");

    fun code(): String = code

    companion object {
        /** The target whose code is given; a screen name such as "myFan" reports a member. */
        @JvmStatic
        fun from(code: String?): ReportTargetResolver = values().firstOrNull { it.code == code } ?: USER
    }
}
