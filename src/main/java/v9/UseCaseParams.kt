package v9

/**
 * Requests of the payment use cases.
 */
class UseCaseParams {
    /** The star packs on sale. */
    class StarListRequest
}
