package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaltavel.baselibrary.view.round.RoundLinearLayout;
import com.jaltavel.baselibrary.view.round.RoundTextView;

import zyxd.fish.chat.R;

/** The view binding of tier_item (a summon tier), in the field names the code reads. */
public final class TierItemBinding implements ViewBinding {
    private final RoundLinearLayout root;
    /** The reply promise, on the tier's colours. */
    public final RoundTextView b;
    /** The gold. */
    public final TextView c;
    /** The frame, coloured when chosen. */
    public final RoundLinearLayout d;
    /** The chosen mark. */
    public final View e;

    private TierItemBinding(RoundLinearLayout root) {
        this.root = root;
        b = root.findViewById(R.id.tier_reply);
        c = root.findViewById(R.id.tier_gold);
        d = root;
        e = root.findViewById(R.id.tier_check);
    }

    public static TierItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new TierItemBinding((RoundLinearLayout) inflater.inflate(R.layout.tier_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
