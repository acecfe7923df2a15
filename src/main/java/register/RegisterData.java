package register;

import android.text.TextUtils;

import com.jaltavel.baselibrary.callback.CallbackString;

import api.ApiCallback;
import api.CommentApi;
import app.common.KeyValueStore;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.utils.AppInit;

/**
 * The registration form as it is being filled in (gender 0 female, 1 male, -1 not chosen), and
 * its draft: saveDraft() keeps it when the page is left, so the login page can bring the user back
 * to it (hasDraft) and the page starts from the saved values.
 */
public class RegisterData {
    public static int gender = -1;
    public static String birthday = "";
    public static String nickname = "";
    public static String typedNickname = "";
    public static String randomNickname = "";
    public static String avatarPath = "";
    public static String avatarUrl = "";
    public static String inviteCode = "";

    private static final String KEY = "register_draft_";

    /** Empties the form and forgets its draft. */
    public static void clear() {
        gender = -1;
        birthday = "";
        nickname = "";
        typedNickname = "";
        randomNickname = "";
        avatarPath = "";
        avatarUrl = "";
        inviteCode = "";
        for (String key : new String[]{"user", "gender", "nickname", "avatar", "invite"}) {
            KeyValueStore.INSTANCE.remove(KEY + key);
        }
    }

    /** Keeps the form for the signed-in account. */
    public static void saveDraft() {
        KeyValueStore.INSTANCE.putLong(KEY + "user", UserDataStore.INSTANCE.getMUserId());
        KeyValueStore.INSTANCE.putInt(KEY + "gender", gender);
        KeyValueStore.INSTANCE.putString(KEY + "nickname", nickname);
        KeyValueStore.INSTANCE.putString(KEY + "avatar", avatarPath);
        KeyValueStore.INSTANCE.putString(KEY + "invite", inviteCode);
    }

    /** A draft of the signed-in account's registration is kept. */
    public static boolean hasDraft() {
        long user = KeyValueStore.INSTANCE.getLong(KEY + "user", 0L);
        return user != 0 && user == UserDataStore.INSTANCE.getMUserId();
    }

    public static int savedGender() {
        return hasDraft() ? KeyValueStore.INSTANCE.getInt(KEY + "gender", -1) : -1;
    }

    public static String savedNickname() {
        return hasDraft() ? orEmpty(KeyValueStore.INSTANCE.getString(KEY + "nickname")) : "";
    }

    public static String savedAvatarPath() {
        return hasDraft() ? orEmpty(KeyValueStore.INSTANCE.getString(KEY + "avatar")) : "";
    }

    public static String savedInviteCode() {
        return hasDraft() ? orEmpty(KeyValueStore.INSTANCE.getString(KEY + "invite")) : "";
    }

    /** The sex the account has on the server (from its login). */
    public static int defaultGender() {
        return UserDataStore.INSTANCE.getMSex();
    }

    /** The app's default birthday for the chosen sex. */
    public static String defaultBirthday() {
        return AppInit.getInstance().birthdayDefault();
    }

    /** Asks the server for a nickname for the chosen sex; an error hands back "". */
    public static void fetchRandomNickname(CallbackString callback) {
        CommentApi.getRandomNickname(gender, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int flag) {
                super.onSuccess(data, msg, code, flag);
                callback.onBack(data instanceof String ? (String) data : "");
            }

            @Override
            public void onFail(String msg, int code, int flag) {
                super.onFail(msg, code, flag);
                callback.onBack("");
            }
        });
    }

    private static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
