package app.error

/** What a screen's input was refused for, reported to it like a failure. */
sealed class ErrorEvent : Exception() {
    /** The text is shorter than the screen allows. */
    class InvalidLength : ErrorEvent()

    /** The text is longer than the screen allows. */
    class MaxLength : ErrorEvent()

    /** The text holds a word the server does not allow. */
    class RestrictedWord : ErrorEvent()
}
