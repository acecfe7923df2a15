package room

/**
 * The voice room the user is in, as the room pages report it: its id, whether it is shown, and
 * whether it is shrunk to the floating window.
 */
object RoomState {
    @JvmField
    var currentRoomId: Long = 0L

    @JvmField
    var isInRoom: Boolean = false

    @JvmField
    var isFloating: Boolean = false
}
