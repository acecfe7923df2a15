/*
 * Logging and key helpers. The two log wrappers ignore null messages, log only when their flag is
 * set, and route any Throwable to ErrorReporter instead of throwing. parsePublicKey builds a
 * PublicKey from Base64-encoded X.509 data. isAllowed is a predicate for whether an action is
 * permitted.
 */
package app.location;

import android.util.Log;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SafeLog {


    public static void logDebug(String tag, String msg, boolean b) {
        if (msg == null) {
            return;
        }
        try {  
            if (b) {
                Log.d(tag, msg);
            }       
        } catch (Throwable e) {
            ErrorReporter.report(e, "Log","logD");
        }      
    }

    public static void logError(String tag, String msg, boolean b) {
        if (msg == null) {
            return;
        }
        try {
            if (b) {
                Log.e(tag, msg);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "Log","logE");
        }
    }

    /**
     * Decoding and key-building failures are rethrown as a plain Exception; a NullPointerException
     * gets the fixed message below.
     */
    public static PublicKey parsePublicKey(String data) throws Exception {            
        try {
            byte[] keyBytes = Base64Util.decode(data);
            KeyFactory keyFactory = KeyFactory
                    .getInstance(StringCodec.decode(""));
            // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo bytes.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("");
        } catch (InvalidKeySpecException e) {
            throw new Exception("");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    public static boolean isAllowed(boolean isDebug, boolean isReleaseApp, int i, String str) {
        // Only when both flags are true does the result depend on i and str: isAllowed(true, true,
        // 0, null) is false, while isAllowed(true, true, 0, "x") and isAllowed(false, true, 0,
        // null) are true.
        if (isDebug && isReleaseApp) {
            if (i != 0 || (str != null && str.length() > 0)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
