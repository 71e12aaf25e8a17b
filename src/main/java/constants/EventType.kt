package constants

/**
 * What an event link from the server opens; paired with the link's value.
 */
enum class EventType {
    WEBVIEW_EVENT
}
