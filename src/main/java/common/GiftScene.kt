package common

/** Where a gift is sent from. */
enum class GiftScene {
    /** The memorial gift panel (a family's gift wall). */
    MEMORIAL
}
