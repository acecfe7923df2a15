package callback;

import ui.BackViewType;

/**
 * A tap on the page's title bar, told by which of its views was tapped.
 */
public interface BackViewListener {
    void onBack(BackViewType type);
}
