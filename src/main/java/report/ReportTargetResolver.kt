package report

/**
 * Who a report goes to; code() is the value the server takes.
 */
enum class ReportTargetResolver(private val code: String) {
    USER("user");

    fun code(): String = code
}
