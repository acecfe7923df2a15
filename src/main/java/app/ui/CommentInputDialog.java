package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.callback.CallbackInt;

import app.common.AppUtils;
import app.common.Logger;
import manager.DraftManager;
import zyxd.ycm.live.R;

/**
 * The comment input of a page: the page's panel comment_input with its text field input_tv. It
 * opens on a comment to answer, keeps what is typed as the draft (DraftManager), and sends with
 * the keyboard's send key.
 */
public class CommentInputDialog {
    /** Input states told to the state listener. */
    public static final int STATE_SHOWN = 1;
    public static final int STATE_HIDDEN = 2;

    /** Told what was sent: flag 1 with the text, or flag 0 when there was nothing to send. */
    public interface OnSendListener {
        void onSend(String value, int flag);
    }

    private OnSendListener sendListener;
    private CallbackInt stateListener;
    private Activity activity;
    private View panel;
    private EditText input;
    private final TextWatcher draftWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            DraftManager.setDraft(s.length() == 0 ? null : s.toString());
        }
    };

    /**
     * Opens the input to answer commentId under the post dynamicId, hint as its hint and the draft
     * as its text, and moves list so that anchorView (else headerView) sits just above the panel,
     * bottomOffset + extraOffset px higher still. scene says which page asks.
     */
    public void show(Activity activity, View headerView, RecyclerView list, View anchorView, int bottomOffset,
                     int extraOffset, String hint, String dynamicId, String commentId, boolean showKeyboard, int scene) {
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        this.activity = activity;
        panel = activity.findViewById(R.id.comment_input);
        input = activity.findViewById(R.id.input_tv);
        if (panel == null || input == null) {
            Logger.log("CommentInputDialog 页面没有输入框：" + scene);
            return;
        }
        Logger.log("CommentInputDialog 回复 dynamicId=" + dynamicId + " commentId=" + commentId + " scene=" + scene);
        input.removeTextChangedListener(draftWatcher);
        String draft = DraftManager.getDraft() != null ? DraftManager.getDraft() : DraftManager.getSavedDraft();
        input.setText(draft == null ? "" : draft);
        input.setSelection(input.getText().length());
        input.addTextChangedListener(draftWatcher);
        input.setHint(hint);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            send();
            return true;
        });
        panel.setVisibility(View.VISIBLE);
        DraftManager.setInputPanelShown(true);
        if (showKeyboard) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        View anchor = anchorView != null ? anchorView : headerView;
        if (list != null && anchor != null) {
            panel.post(() -> scrollAbovePanel(list, anchor, bottomOffset + extraOffset));
        }
        if (stateListener != null) {
            stateListener.onBack(STATE_SHOWN);
        }
    }

    private void scrollAbovePanel(RecyclerView list, View anchor, int offset) {
        int[] anchorAt = new int[2];
        int[] panelAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        panel.getLocationInWindow(panelAt);
        int dy = anchorAt[1] + anchor.getHeight() + offset - panelAt[1];
        if (dy > 0) {
            list.scrollBy(0, dy);
        }
    }

    private void send() {
        String text = AppUtils.getInputText(input);
        if (sendListener != null) {
            sendListener.onSend(text, TextUtils.isEmpty(text) ? 0 : 1);
        }
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public void setOnStateListener(CallbackInt listener) {
        stateListener = listener;
    }

    /** Closes the input, saving an unsent draft, and lets go of the page and the listeners. */
    public void release() {
        if (input != null) {
            input.removeTextChangedListener(draftWatcher);
            input.setOnEditorActionListener(null);
            if (DraftManager.getDraft() != null) {
                DraftManager.saveDraft(activity, DraftManager.getDraft());
            }
            if (DraftManager.isInputPanelShown()) {
                DraftManager.hideInput(activity, input);
            }
        }
        if (panel != null) {
            panel.setVisibility(View.GONE);
            if (stateListener != null) {
                stateListener.onBack(STATE_HIDDEN);
            }
        }
        panel = null;
        input = null;
        activity = null;
        sendListener = null;
        stateListener = null;
    }
}
