package events;

/** Posted when a dynamic was liked or unliked: its id, the new state and like count. */
public class DynamicLikeEvent {
    private final String dynamicId;
    private final boolean liked;
    private final int likeCount;

    public DynamicLikeEvent(String dynamicId, boolean liked, int likeCount) {
        this.dynamicId = dynamicId;
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
