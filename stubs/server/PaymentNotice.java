package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What the payment providers' stand-ins (Alipay's PayTask, WeChat Pay's H5 cashier) do once a user
 * has paid: tell the merchant's server at the order's notify_url, as the providers do.
 */
public final class PaymentNotice {
    private PaymentNotice() {
    }

    /** Whether the server at notifyUrl accepted the payment of outTradeNo (answer code 0). */
    public static boolean send(String notifyUrl, String outTradeNo, String totalAmount) {
        if (notifyUrl == null) {
            return false;
        }
        String body = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + totalAmount + "\"}";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The server answers {code,msg,data}; code 0 is an accepted payment.
            return connection.getResponseCode() == 200 && new String(connection.getInputStream().readAllBytes(),
                    StandardCharsets.UTF_8).contains("\"code\":0");
        } catch (IOException e) {
            return false;
        }
    }
}
