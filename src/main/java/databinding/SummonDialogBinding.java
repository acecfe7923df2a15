package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zyxd.fish.chat.R;

/** The view binding of summon_dialog, in the field names the code reads. */
public final class SummonDialogBinding implements ViewBinding {
    private final View root;
    /** Close. */
    public final View b;
    /** The gold typed in. */
    public final EditText d;
    /** The input panel (in the root FrameLayout). */
    public final View e;
    /** Send the typed gold. */
    public final View f;
    /** The tier options. */
    public final View g;
    public final RecyclerView h;
    /** Summon at the chosen tier. */
    public final View i;
    /** The panel of the tiers. */
    public final View j;
    /** Everything, for taps outside the input. */
    public final View k;

    private SummonDialogBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.summon_close);
        d = root.findViewById(R.id.summon_input);
        e = root.findViewById(R.id.summon_input_panel);
        f = root.findViewById(R.id.summon_input_send);
        g = root.findViewById(R.id.summon_options);
        h = root.findViewById(R.id.summon_tiers);
        i = root.findViewById(R.id.summon_send);
        j = root.findViewById(R.id.summon_panel);
        k = root.findViewById(R.id.summon_touch_outside);
    }

    public static SummonDialogBinding inflate(LayoutInflater inflater) {
        return new SummonDialogBinding(inflater.inflate(R.layout.summon_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
