package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaltavel.baselibrary.view.round.RoundLinearLayout;
import com.jaltavel.baselibrary.view.round.RoundTextView;

import zyxd.fish.chat.R;

/**
 * The view binding of tier_item (a summon tier): one field per view, named after its id in
 * camelCase.
 */
public final class TierItemBinding implements ViewBinding {
    private final RoundLinearLayout root;
    /** The reply promise, on the tier's colours. */
    public final RoundTextView tierReply;
    /** The gold. */
    public final TextView tierGold;
    /** The frame, coloured when chosen. */
    public final RoundLinearLayout tierFrame;
    /** The chosen mark. */
    public final View tierCheck;

    private TierItemBinding(RoundLinearLayout root) {
        this.root = root;
        tierReply = root.findViewById(R.id.tier_reply);
        tierGold = root.findViewById(R.id.tier_gold);
        tierFrame = root;
        tierCheck = root.findViewById(R.id.tier_check);
    }

    public static TierItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new TierItemBinding((RoundLinearLayout) inflater.inflate(R.layout.tier_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
