package purchase

/**
 * The kind of screen a purchase runs in.
 */
enum class PurchaseEntry {
    ENTRY_STORE
}
