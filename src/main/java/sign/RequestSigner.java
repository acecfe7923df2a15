package sign;

import com.jaltavel.baselibrary.callback.CallbackString;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs requests: the current second and the hex SHA-256 digest of the key with it, handed to
 * callback; the server checks it against the same key.
 */
public class RequestSigner {
    private static final RequestSigner instance = new RequestSigner();

    public static RequestSigner getInstance() {
        return instance;
    }

    public void sign(CallbackString callback, String key) {
        long second = System.currentTimeMillis() / 1000;
        String signature;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((key + ":" + second).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            signature = second + ":" + hex;
        } catch (NoSuchAlgorithmException e) {
            signature = "";
        }
        callback.onBack(signature);
    }
}
