package com.jaltavel.baselibrary.event;

/**
 * Posted when profile data changed: updateType 0 reloads the profile page, 1 says the own profile
 * was edited; force makes the page reload even while it holds back reloads.
 */
public class UpdatePersonalEve {
    private final int updateType;
    private final boolean force;

    public UpdatePersonalEve(int updateType, boolean force) {
        this.updateType = updateType;
        this.force = force;
    }

    public int getUpdateType() {
        return updateType;
    }

    public boolean getForce() {
        return force;
    }
}
