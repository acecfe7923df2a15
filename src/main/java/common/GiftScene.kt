package common

/** Where a gift is sent from (the gift panel sends it under that scene). */
enum class GiftScene {
    /** A memorial gift, from the gift wall. */
    MEMORIAL,
}
