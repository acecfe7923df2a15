package com.jaltavel.baselibrary.bean;

import java.util.List;

/**
 * A bought gift package, to show: title, subtitle, the button text and the items received.
 */
public class TLDCPurchaseSuccessResult {
    private String title;
    private String subTitle;
    private String content;
    private List<TLDCSmallAmountGiftItem> itemList;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public List<TLDCSmallAmountGiftItem> getItemList() {
        return itemList;
    }
}
