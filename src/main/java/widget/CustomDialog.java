package widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog made from a layout with a builder: cancelable or not, full width, with the window behind
 * dimmed or not.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Context context, int style) {
        super(context, style);
    }

    public static class CustomDialogBuilder {
        private final Context context;
        private final int style;
        private int layoutId;
        private boolean cancelable = true;
        private boolean matchWidth;
        private boolean dim = true;

        public CustomDialogBuilder(Context context, int style) {
            this.context = context;
            this.style = style;
        }

        public CustomDialogBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialogBuilder matchWidth() {
            matchWidth = true;
            return this;
        }

        public CustomDialogBuilder setDimEnabled(boolean dim) {
            this.dim = dim;
            return this;
        }

        /** The usual look: centred, its own width, the window behind dimmed. */
        public CustomDialogBuilder applyDefaults() {
            matchWidth = false;
            dim = true;
            return this;
        }

        public CustomDialog build() {
            CustomDialog dialog = new CustomDialog(context, style);
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setLayout(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (dim) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }
    }
}
