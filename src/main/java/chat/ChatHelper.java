package chat;

/** The chat the user is in: the other user, 0 for none. */
public class ChatHelper {
    private static final ChatHelper instance = new ChatHelper();
    private long chatUserId;

    public static ChatHelper getInstance() {
        return instance;
    }

    public void clear() {
        chatUserId = 0L;
    }
}
