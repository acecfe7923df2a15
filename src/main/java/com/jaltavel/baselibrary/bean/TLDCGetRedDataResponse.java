package com.jaltavel.baselibrary.bean;

/**
 * The outcome of opening a red packet: the coins this user got from it (0 when it was empty).
 */
public class TLDCGetRedDataResponse {
    private int userGetGold;

    public int getUserGetGold() {
        return userGetGold;
    }
}
