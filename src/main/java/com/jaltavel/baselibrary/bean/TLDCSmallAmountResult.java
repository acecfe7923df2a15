package com.jaltavel.baselibrary.bean;

import java.util.List;

/**
 * A small-amount gift package on offer: its id, name, price and the total value of its items (yuan,
 * as text), the end of the offer on the server's clock (ms; 0 when it does not run out), the pay
 * badge image and its items.
 */
public class TLDCSmallAmountResult {
    private int id;
    private String name;
    private String price;
    private String originPrice;
    private long countdownTime;
    private String rechargeIcon;
    private List<TLDCSmallAmountGiftItem> itemList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public String getRechargeIcon() {
        return rechargeIcon;
    }

    public List<TLDCSmallAmountGiftItem> getItemList() {
        return itemList;
    }
}
