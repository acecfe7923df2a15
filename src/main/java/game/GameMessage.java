package game;

/**
 * A finger-guessing game message in the video call's message list: its state is 0 scissors,
 * 1 paper, 2 rock, or -1 while not drawn yet; fromPeer tells the other side's from the user's.
 */
public class GameMessage {
    private int type;
    private String id;
    private int state = -1;
    private boolean fromPeer;
    private boolean played;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isFromPeer() {
        return fromPeer;
    }

    public void setFromPeer(boolean fromPeer) {
        this.fromPeer = fromPeer;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }
}
