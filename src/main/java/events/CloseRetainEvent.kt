package events

/**
 * Posted when the user gives up the recharge offer in the retain dialog.
 */
class CloseRetainEvent
