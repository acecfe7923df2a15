package chatroom;

/**
 * The user's state in a voice chat room (family room): whether they hold a mic seat.
 */
public class ChatRoomState {
    /** True while the user sits on a mic seat; a call cannot be dialled then. */
    public static boolean onMicSeat;

    /** The user has left the room. */
    public static void clear() {
        onMicSeat = false;
    }
}
