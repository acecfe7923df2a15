/*
 * Builds a Dialog from a DialogBean's layout, wires its confirm and cancel views if present,
 * stores the dialog in the bean, then shows it. Confirm reports 2 and closes only when the bean
 * asks; cancel always closes and reports 1.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.DialogBean;
import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * Shows confirm dialogs made from a DialogBean: the confirm view answers 2, the cancel view 1; the
 * dialog is kept in the bean.
 */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void show(Activity activity, DialogBean bean, CallbackInt callback) {
        // A null activity or bean, or a finishing activity, shows nothing and never calls back.
        if (activity == null || activity.isFinishing() || bean == null) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(bean.getLayoutId());
        // A null flag leaves the Dialog's default cancelable setting.
        if (bean.getCancelable() != null) dialog.setCancelable(bean.getCancelable());
        bind(dialog, bean.getConfirmId(), bean.getConfirmDesc(), v -> {
            // When this flag is false, the dialog stays open after confirm and the callback alone
            // must handle it.
            if (bean.getClickConfirmDismiss()) dialog.dismiss();
            if (callback != null) callback.onBack(2);
        });
        bind(dialog, bean.getCancelId(), bean.getCancelDesc(), v -> {
            dialog.dismiss();
            if (callback != null) callback.onBack(1);
        });
        // Set before show, so the bean already holds the dialog while it is on screen.
        bean.setDialog(dialog);
        dialog.show();
    }

    /**
     * An id of 0 or a view missing from the layout is skipped without a listener; null text keeps
     * the layout's own text.
     */
    private static void bind(Dialog dialog, int id, String text, View.OnClickListener listener) {
        if (id == 0) return;
        View view = dialog.findViewById(id);
        if (view == null) return;
        if (text != null && view instanceof TextView) ((TextView) view).setText(text);
        view.setOnClickListener(listener);
    }
}
