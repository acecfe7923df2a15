package callback;

import ui.BackViewType;

/**
 * A tap on a page's top bar, with the part tapped.
 */
public interface BackViewListener {
    void onBack(BackViewType type);
}
