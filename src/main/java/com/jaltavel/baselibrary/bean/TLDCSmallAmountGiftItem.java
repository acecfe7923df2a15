package com.jaltavel.baselibrary.bean;

/**
 * An item of a gift package: its image, tag text and tag colour (#RRGGBB), how many (as shown) and
 * its value in yuan.
 */
public class TLDCSmallAmountGiftItem {
    private String url;
    private String name;
    private String tagBackgroundColor;
    private String giftNum;
    private int price;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getTagBackgroundColor() {
        return tagBackgroundColor;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public int getPrice() {
        return price;
    }
}
