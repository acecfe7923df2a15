package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;

import java.util.function.BooleanSupplier;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppState;
import server.AppServer;
import wxpay.H5Cashier;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.view.SmallAmountDialog;

/**
 * The payment tests' setting: the stand-in server with a signed-in user, both payment stand-ins
 * answering unpaid, and waiting for the asynchronous answers.
 */
public final class PayTestSupport implements AutoCloseable {
    public final AppServer server;

    private static final class Answer extends ApiCallback {
        volatile boolean done;
        Object data;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            super.onSuccess(obj, msg, code, reqCode);
            data = obj;
            done = true;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            super.onFail(msg, code, reqCode);
            done = true;
        }
    }

    /** Starts the server and signs phone in through its SMS code. */
    public PayTestSupport(String phone) throws Exception {
        server = AppServer.start();
        AppState.doMain = server.url();
        UserDataStore.INSTANCE.setMToken("");
        PayTask.answerPaid(false);
        H5Cashier.answerPaid(false);
        Answer code = new Answer();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), code);
        await(() -> code.done);
        Answer login = new Answer();
        CommentApi.login(new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", server.lastSms(phone), "", "", "", "",
                "com.fjchangliao.yikuo", "", "", ((TLDCPhoneCodeRespond) code.data).getA(), "4.5.0", 1, "", "", "", "", "",
                "", "", ""), login);
        await(() -> login.done);
        TLDCLoginResponse me = (TLDCLoginResponse) login.data;
        UserDataStore.INSTANCE.setMToken(me.getB());
        UserDataStore.INSTANCE.setMUserId(me.getA());
    }

    /** Runs the main looper until condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, for what should not happen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The user's coin balance as the server keeps it. */
    public long coins() throws InterruptedException {
        Answer money = new Answer();
        CommentApi.getUserMoney(null, money);
        await(() -> money.done);
        return ((TLDCUserMoney) money.data).getA();
    }

    @Override
    public void close() {
        PayTask.answerPaid(false);
        H5Cashier.answerPaid(false);
        SmallAmountDialog.clearAll();
        server.stop();
    }
}
