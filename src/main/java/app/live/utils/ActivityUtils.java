package app.live.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.common.AppContext;
import app.common.ToastUtil;
import zyxd.ycm.live.web.MyWebPageTransparent;

/**
 * Helpers the pages share: paths into addresses, the clipboard, page starts, names and numbers.
 */
public class ActivityUtils {

    /** Gives back the remark shown for a user, or null when there is none. */
    public interface RemarkCallback {
        void onRemark(Object remark);
    }

    /**
     * The remark the user gave another user outside the profile data. Remarks come with each
     * profile (TLDCPersonaRespond.remark); the build holds no other store of them, so none is
     * given here.
     */
    public static void getRemarkName(long userId, String nickname, RemarkCallback callback) {
        if (callback != null) {
            callback.onRemark(null);
        }
    }

    /** Copies text to the clipboard and says toast. */
    public static void copyData(Context context, String text, String toast) {
        if (context == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(toast);
    }

    /** The address of a file path from the server: full addresses stay, others get the file host. */
    public static String getUrlPath(Context context, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("file:") || path.startsWith("/")) {
            return path;
        }
        return AppCache.getPicPath(context, path);
    }

    public static String getUrlPath(String path) {
        return getUrlPath(AppContext.getContext(), path);
    }

    /** Opens the women's real-name verification (a web page), from the page named from. */
    public static void goToRealNameVerifyWoman(Activity activity, String from) {
        jumpToMyWebPage(activity, AppCache.getPicPath(activity, "h5/verify/realname?from=" + from), "实名认证", false);
    }

    /** Opens url in the app's web page with title; finish closes the calling page. */
    public static void jumpToMyWebPage(Activity activity, String url, String title, boolean finish) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, MyWebPageTransparent.class);
        intent.putExtra("myWebUrl", url);
        intent.putExtra("myWebTitle", title);
        activity.startActivity(intent);
        if (finish) activity.finish();
    }

    /** Opens the page where the user records their video cover (a web page). */
    public static void jumpToVideoCoverPage(Activity activity) {
        jumpToMyWebPage(activity, AppCache.getPicPath(activity, "h5/video/cover"), "视频封面", false);
    }

    /** Shows name in view; VIP and SVIP names show in their colors. */
    public static void setNickName(String name, TextView view, boolean vip, boolean svip) {
        setNickName(name, view, vip, svip, 0);
    }

    /** As above; a maxLength above 0 cuts longer names to that length and "...". */
    public static void setNickName(String name, TextView view, boolean vip, boolean svip, int maxLength) {
        if (view == null) return;
        String text = name == null ? "" : name;
        if (maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }
        view.setText(text);
        if (svip) {
            view.setTextColor(0xFFFF4343);
        } else if (vip) {
            view.setTextColor(0xFFFF9500);
        }
    }

    /** The file name an album address ends with, after its last "/". */
    public static String splitAlbumData(String url) {
        if (url == null) return "";
        int slash = url.lastIndexOf('/');
        return slash < 0 ? url : url.substring(slash + 1);
    }

    /** Starts cls from the page on top, with bundle as its extras. */
    public static void startActivity(Bundle bundle, Class<?> cls) {
        Activity top = AppContext.getTopActivity();
        Context context = top != null ? top : AppContext.getContext();
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the home screen for a page opened from a notification; finish closes that page. */
    public static void startHomeFromNotify(Activity activity, boolean finish) {
        if (activity == null) return;
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home != null) activity.startActivity(home);
        if (finish) activity.finish();
    }

    /** The number in text, 0 when there is none. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
