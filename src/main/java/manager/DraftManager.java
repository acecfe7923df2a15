package manager;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.common.KeyValueStore;

/**
 * The comment being typed but not yet sent (the draft), and whether the comment input panel is
 * up. The draft lives in memory while it is typed; saveDraft keeps it on the device.
 */
public class DraftManager {
    private static final String KEY = "comment_draft";
    private static String draft;
    private static boolean inputPanelShown;

    public static String getDraft() {
        return draft;
    }

    public static void setDraft(String text) {
        draft = text;
    }

    /** Keeps text as the saved draft; null forgets the saved one. */
    public static void saveDraft(Context context, String text) {
        if (text == null) {
            KeyValueStore.INSTANCE.remove(KEY);
        } else {
            KeyValueStore.INSTANCE.putString(KEY, text);
        }
    }

    /** The draft saved on the device becomes the draft in memory (at the main screen's start). */
    public static void load(Context context) {
        draft = getSavedDraft();
    }

    /** The draft saved on the device, or null. */
    public static String getSavedDraft() {
        return KeyValueStore.INSTANCE.getString(KEY);
    }

    public static boolean isInputPanelShown() {
        return inputPanelShown;
    }

    public static void setInputPanelShown(boolean shown) {
        inputPanelShown = shown;
    }

    /** Puts the keyboard of inputText away and marks the panel as down. */
    public static void hideInput(Activity activity, EditText inputText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
        inputText.clearFocus();
        inputPanelShown = false;
    }
}
