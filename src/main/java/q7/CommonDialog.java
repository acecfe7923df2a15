/*
 * Builds a title-less dialog around one layout: the Builder collects the layout, the back-press
 * and outside-touch cancelling, and full width, then build() applies them to a new dialog.
 */
package q7;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog holding one layout, set up through its Builder.
 */
public class CommonDialog extends AppCompatDialog {

    /**
     * Private, so a dialog is made only through Builder.build().
     */
    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Set this before build(), which hands it straight to setContentView.
         */
        private int layoutRes;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean fullWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Whether back closes the dialog. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The dialog spans the screen's width. */
        public Builder setFullWidth() {
            this.fullWidth = true;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context);
            // The no-title feature is asked for before setContentView, because a window takes
            // features only before its content is set.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutRes);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Without setFullWidth, the window keeps its default size.
            if (fullWidth && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}
