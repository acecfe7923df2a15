/*
 * Hashing and proxy helpers. Three methods digest their input with an algorithm whose name comes
 * from StringCodec.unscramble and render the digest as hex through StringCodec.toHex; they differ
 * in how they handle null input and digest failure. getSystemProxy asks the default ProxySelector
 * about a fixed URI. Failures are caught and reported, so these methods can return null instead of
 * throwing.
 */
package app.location;

import android.content.Context;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.security.MessageDigest;
import java.util.List;

public class NetUtil {
    public static String hashString(String str) {
        byte[] b = null;
        // A null string skips hashing and passes null bytes on to toHex.
        if (str == null) {
            b = null;
        } else {
            try {
                MessageDigest digest = MessageDigest.getInstance(StringCodec.unscramble("ETUQ1"));
                digest.update(StringCodec.toBytes(str));
                b = digest.digest();
            } catch (Throwable th) {
                th.printStackTrace();
                // A digest failure yields empty bytes here, while hashBytes passes null instead.
                b = new byte[0];
            }
        }
        String hex = null;
        try {
            hex = StringCodec.toHex(b);
        } catch (Throwable th) {
            ErrorReporter.report(th, "ut", "csb2h");
        }
        return hex;
    }

    public static String hashBytes(byte[] data) {
        String algorithm = StringCodec.unscramble("ETUQ1");
        byte[] b;
        String hex = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(data);
            b = digest.digest();
        } catch (Throwable th) {
            ErrorReporter.report(th, "MD5", "gmb");
            b = null;
        }
        try {
            hex = StringCodec.toHex(b);
        } catch (Throwable th) {
            ErrorReporter.report(th, "ut", "h2s");
        }
        return hex;
    }

    public static String hashStringNullable(String str) {
        byte[] b = null;
        if (str == null) {
            // Null input returns null before any digest work.
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(StringCodec.unscramble("ETUQ1"));
            digest.update(StringCodec.toBytes(str));
            b = digest.digest();
        } catch (Throwable th) {
            ErrorReporter.report(th, "MD5", "gmb");
            b = new byte[0];
        }
        String hex = null;
        try {
            hex = StringCodec.toHex(b);
        } catch (Throwable th) {
            ErrorReporter.report(th, "ut", "h2s");
        }
        return hex;
    }

    public static Proxy getSystemProxy(Context context) {
        Proxy proxy = null;
        try {
            URI uri = new URI("http://restsdk.amap.com");
            // Only network state 0 consults the proxy selector; any other state returns null.
            if (DeviceInfo.getNetworkState(context) == 0) {
                try {
                    List<Proxy> proxies = ProxySelector.getDefault().select(uri);
                    if (proxies != null && !proxies.isEmpty()) {
                        Proxy candidate = proxies.get(0);
                        // Only the first proxy in the selector's list is considered, and a DIRECT
                        // one counts as no proxy, so the result stays null.
                        if (candidate != null && candidate.type() != Proxy.Type.DIRECT) {
                            proxy = candidate;
                        }
                    }
                } catch (Throwable th) {
                    ErrorLogger.report(th, "pu", "gpsc");
                }
            }
        } catch (Throwable th) {
            ErrorLogger.report(th, "pu", "gp");
        }
        return proxy;
    }
}
