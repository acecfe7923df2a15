// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.live.utils;
import android.content.Context;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
public class AppCache {
    public static void cacheConfig(Context c, TLDCLoginResponse r) {}
    public static void cacheIcon(Context c, String s) {}
    public static void cacheGender(Context c, int g) {}
    public static void cacheUserId(Context c, long id) {}
    public static void setCloseRecommendState() {}
    public static void cacheNickName(Context c, String s) {}
    public static boolean isCloseSameCity() { return false; }
}
