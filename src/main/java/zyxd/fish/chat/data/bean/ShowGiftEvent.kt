package zyxd.fish.chat.data.bean

/** Asks the open page to show the gift panel at giftId. */
class ShowGiftEvent(val giftId: Long)
