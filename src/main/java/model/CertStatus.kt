package model

/** Where the member's identity check stands. */
enum class CertStatus { NONE, REJECT, CONFIRM, PROCESSING }
