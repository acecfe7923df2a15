package f8;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

import app.common.AppContext;

import com.google.gson.Gson;
import app.common.AppContext;
import com.jaltavel.baselibrary.bean.GiftInfoBean;

import org.json.JSONObject;

/** Small shared helpers (only the members the build calls). */
public final class ColorUtil {
    private static long lastPassed;

    private ColorUtil() {
    }

    /**
     * Takes a view that was added to the activity's content back out; then runs afterRemoved, if
     * given. A view with no parent is left alone.
     */
    public static void removeFromActivity(Activity activity, View view, Runnable afterRemoved) {
        if (activity == null || view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
        if (afterRemoved != null) {
            afterRemoved.run();
        }
    }

    /**
     * True when at least intervalMs has gone by since the last call that returned true (the first
     * call always passes); lets one of a burst of repeats through.
     */
    public static synchronized boolean isIntervalPassed(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastPassed < intervalMs) {
            return false;
        }
        lastPassed = now;
        return true;
    }

    /** The value under key in a JSON object text, as text; "" when absent or not JSON. */
    public static String getValue(String json, String key) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /** The gift a JSON text describes, or null when it is not one. */
    public static GiftInfoBean toGiftInfo(String json) {
        try {
            return new Gson().fromJson(json, GiftInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the page cls; finish closes the current one as well. */
    public static void startPage(Activity activity, Class<?> cls, boolean finish) {
        if (activity == null) {
            return;
        }
        startIntent(activity, new Intent(activity, cls), finish);
    }

    /** Starts intent; finish closes the current page as well. */
    public static void startIntent(Activity activity, Intent intent, boolean finish) {
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /** The id a page's text carries, or 0 when it is no number. */
    public static long parseId(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    /** What the field holds, without the spaces around it ("" for none). */
    public static String getEditText(EditText editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** Shows the pictures at paths full-screen, from the one at index, over the current page. */
    public static void previewImages(List<String> paths, int index) {
        previewImages(paths, index, null);
    }

    /** The same, with listener told of what the user does to a picture shown (null for nothing). */
    public static void previewImages(List<String> paths, int index, OnExternalPreviewEventListener listener) {
        Activity activity = AppContext.getCurrentActivity();
        if (activity == null || paths == null) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(LocalMedia.generateLocalMedia(activity, path));
        }
        PictureSelector.create(activity).openPreview().setExternalPreviewEventListener(listener)
                .startActivityPreview(index, false, medias);
    }

    /**
     * Whether a device id is usable: not empty and not made only of zeros, dashes and the like
     * (devices that refuse to give an id answer "00000000-0000-...").
     */
    public static boolean isValidId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return false;
        }
        return !id.replaceAll("[0\\-:]", "").isEmpty();
    }

    /** True on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The app's colour resource id as a colour. */
    public static int getColor(int id) {
        return AppContext.getContext().getColor(id);
    }
}
