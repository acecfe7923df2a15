package zyxd.fish.chat.data.bean;

/**
 * A tips message of the chat page (a custom IM message): what it offers (action 20 a gift bought
 * with a recharge, others a gift paid with gold), its gold and price texts, how many days, and the
 * goods id to pay for.
 */
public class TipsBean {
    public int action;
    public String viewGold;
    public String viewPrice;
    public String viewDays;
    public int goodsId;
}
