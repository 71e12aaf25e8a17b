package app.model

/** Where the member's sign-up photo review is: not yet submitted, under review, or approved. */
enum class ReviewStatus { 심사제출대기, 심사중, 통과 }
