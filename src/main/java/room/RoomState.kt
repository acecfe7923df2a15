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

    /** The type of the login that last succeeded (TLDCLoginRequest.b). */
    @JvmField
    var lastLoginType: Int = -1

    /** The type of the login the relogin path made, for the registration reports. */
    @JvmField
    var loginType: Int = -1

    @JvmField
    var activityImgShow: Boolean = false

    @JvmField
    var svipStrategy: Long = 0L
}
