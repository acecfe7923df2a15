package com.jaltavel.baselibrary.eventbus;

/**
 * A received gift whose animation is to play: the animation file and the sender.
 */
public class EventReceiveGift {
    private String giftPath;
    private String userId;

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
