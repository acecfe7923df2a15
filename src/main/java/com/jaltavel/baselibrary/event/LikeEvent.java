package com.jaltavel.baselibrary.event;

/**
 * Posted when the user follows (like 1) or stops following (like 0) another user.
 */
public class LikeEvent {
    private final int like;
    private final long userId;

    public LikeEvent(int like, long userId) {
        this.like = like;
        this.userId = userId;
    }

    public int getLike() {
        return like;
    }

    public long getUserId() {
        return userId;
    }
}
