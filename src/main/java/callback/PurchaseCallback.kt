package callback

/**
 * Told when the pin sheet has bought pins.
 */
fun interface PurchaseCallback {
    fun onPinPurchased(pinAmount: Int)
}
