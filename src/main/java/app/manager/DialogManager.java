/*
 * Dismisses a dialog only when it exists and is showing, so callers may close it without checking
 * first.
 */
package app.manager;

import android.app.Dialog;

/** Closes dialogs that may already be gone. */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
