package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import server.PaymentNotice;

/**
 * Stand-in for the Alipay SDK's PayTask: the Alipay app or cashier where the user pays, which
 * can't be had here. payV2 blocks while the user is at the cashier, as the SDK's does.
 * Like Alipay, it tells the merchant's server of a payment at the order's notify_url. It answers
 * as a user who leaves the cashier without paying (resultStatus 6001), unless a test has called
 * answerPaid(true); then it pays, and answers 9000 (6002 when the server could not be told).
 */
public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests: whether the next payments are made (true) or abandoned (false, the default). */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Pays orderInfo, the order string the merchant's server signed ("k=v&k=v..."). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> order = parse(orderInfo);
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        } else if (PaymentNotice.send(order.get("notify_url"), order.get("out_trade_no"), order.get("total_amount"))) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\""
                    + order.get("out_trade_no") + "\",\"total_amount\":\"" + order.get("total_amount") + "\"}}");
        } else {
            result.put("resultStatus", "6002");
            result.put("memo", "网络连接出错");
            result.put("result", "");
        }
        return result;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> map = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
