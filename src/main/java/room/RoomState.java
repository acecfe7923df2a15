package room;

/** The voice room the user is in: its id (0 for none), and whether its video floats over pages. */
public class RoomState {
    public static long lantaRenId;
    public static boolean isRoomFloatVideo;
}
