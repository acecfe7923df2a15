/*
 * One shared instance holds the last balance object set; reads return null until the first
 * setUserMoney call.
 */
package app.ui;

import com.jaltavel.baselibrary.bean.TLDCUserMoney;

/**
 * The user's balances as last read from the server.
 */
public class UserMoneyStore {
    private static final UserMoneyStore INSTANCE = new UserMoneyStore();
    /**
     * Being volatile lets a read on any thread see the latest set.
     */
    private volatile TLDCUserMoney userMoney;

    public static UserMoneyStore getInstance() {
        return INSTANCE;
    }

    public void setUserMoney(TLDCUserMoney userMoney) {
        this.userMoney = userMoney;
    }

    public TLDCUserMoney getUserMoney() {
        return userMoney;
    }
}
