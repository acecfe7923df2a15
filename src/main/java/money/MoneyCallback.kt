package money

import com.jaltavel.baselibrary.bean.TLDCUserMoney

/** Hears the user's balances. */
abstract class MoneyCallback {
    abstract fun onResult(userMoney: TLDCUserMoney)
}
