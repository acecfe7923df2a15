package widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fjchangliao.yikuo.R;

/**
 * A dialog made from a layout by its builder: the builder sets the layout, texts and click
 * listeners of views in it, where the window sits and how large it is, whether the window behind
 * is dimmed, and whether it can be cancelled.
 */
public class CustomDialog extends android.app.Dialog {

    CustomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /** Sets listener on the layout's view id, if the layout has one. */
    public void setClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class CustomDialogBuilder {
        private final Context context;
        private final int theme;
        private int layoutId;
        private boolean cancelable = true;
        private Boolean canceledOnTouchOutside;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean dim = true;
        private DialogInterface.OnDismissListener onDismissListener;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

        public CustomDialogBuilder(Context context) {
            this(context, R.style.custom_dialog);
        }

        public CustomDialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public CustomDialogBuilder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Centred on the screen at the layout's own size, the window behind dimmed. */
        public CustomDialogBuilder setDefaultStyle() {
            gravity = Gravity.CENTER;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dim = true;
            return this;
        }

        /** At the bottom of the screen. */
        public CustomDialogBuilder setBottomGravity() {
            gravity = Gravity.BOTTOM;
            return this;
        }

        /** As wide as the screen. */
        public CustomDialogBuilder setWidthMatchParent() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /** height pixels high. */
        public CustomDialogBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /** Whether back closes the dialog (and, unless said otherwise, a tap outside it). */
        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialogBuilder setDimEnabled(boolean dim) {
            this.dim = dim;
            return this;
        }

        public CustomDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** Shows text in the layout's TextView id. */
        public CustomDialogBuilder setText(int id, CharSequence text) {
            texts.put(id, text);
            return this;
        }

        /** Calls listener when the layout's view id is tapped. */
        public CustomDialogBuilder setOnClick(int id, View.OnClickListener listener) {
            clicks.put(id, listener);
            return this;
        }

        public CustomDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        /** The dialog, not yet shown. */
        public CustomDialog build() {
            CustomDialog dialog = new CustomDialog(context, theme);
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            if (canceledOnTouchOutside != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            for (int i = 0; i < texts.size(); i++) {
                View view = dialog.findViewById(texts.keyAt(i));
                if (view instanceof TextView) {
                    ((TextView) view).setText(texts.valueAt(i));
                }
            }
            for (int i = 0; i < clicks.size(); i++) {
                dialog.setClickListener(clicks.keyAt(i), clicks.valueAt(i));
            }
            dialog.setOnDismissListener(onDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                window.setLayout(width, height);
                if (dim) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }

        /** The dialog, shown. */
        public CustomDialog create() {
            CustomDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
