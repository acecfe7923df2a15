package app.live.utils;

import java.util.Map;

/**
 * An Alipay payment's outcome as PayTask.payV2 gives it: resultStatus (9000 paid, 8000 being
 * processed, 4000 failed, 5000 repeated, 6001 cancelled, 6002 network error, 6004 unknown) and
 * result (the signed result text).
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
