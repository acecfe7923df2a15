package app.ui;

import com.alipay.sdk.app.PayTask;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;

import api.CommentApi;
import testsupport.ServerSession;
import wxpay.H5Cashier;
import zyxd.ycm.live.ui.view.SmallAmountDialog;

/**
 * The payment tests' setting: the stand-in server with a signed-in user, both payment stand-ins
 * answering unpaid, and waiting for the asynchronous answers.
 */
public final class PayTestSupport extends ServerSession implements AutoCloseable {
    /** Starts the server and signs phone in through its SMS code. */
    public PayTestSupport(String phone) throws Exception {
        PayTask.answerPaid(false);
        H5Cashier.answerPaid(false);
        actAs(login(phone));
    }

    /** The user's coin balance as the server keeps it. */
    public long coins() throws InterruptedException {
        return ((TLDCUserMoney) await(new Heard(), money -> CommentApi.getUserMoney(null, money)).data).getA();
    }

    @Override
    public void close() {
        PayTask.answerPaid(false);
        H5Cashier.answerPaid(false);
        SmallAmountDialog.clearAll();
        stop();
    }
}
