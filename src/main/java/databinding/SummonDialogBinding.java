package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zyxd.fish.chat.R;

/** The view binding of summon_dialog: one field per view, named after its id in camelCase. */
public final class SummonDialogBinding implements ViewBinding {
    private final View root;
    /** Close. */
    public final View summonClose;
    /** The gold typed in. */
    public final EditText summonInput;
    /** The input panel (in the root FrameLayout). */
    public final View summonInputPanel;
    /** Send the typed gold. */
    public final View summonInputSend;
    /** The tier options. */
    public final View summonOptions;
    public final RecyclerView summonTiers;
    /** Summon at the chosen tier. */
    public final View summonSend;
    /** The panel of the tiers. */
    public final View summonPanel;
    /** Everything, for taps outside the input. */
    public final View summonTouchOutside;

    private SummonDialogBinding(View root) {
        this.root = root;
        summonClose = root.findViewById(R.id.summon_close);
        summonInput = root.findViewById(R.id.summon_input);
        summonInputPanel = root.findViewById(R.id.summon_input_panel);
        summonInputSend = root.findViewById(R.id.summon_input_send);
        summonOptions = root.findViewById(R.id.summon_options);
        summonTiers = root.findViewById(R.id.summon_tiers);
        summonSend = root.findViewById(R.id.summon_send);
        summonPanel = root.findViewById(R.id.summon_panel);
        summonTouchOutside = root.findViewById(R.id.summon_touch_outside);
    }

    public static SummonDialogBinding inflate(LayoutInflater inflater) {
        return new SummonDialogBinding(inflater.inflate(R.layout.summon_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
