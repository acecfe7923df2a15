package app.callback;

import java.util.List;

/** Says that a list changed: its type, the position that changed and the list now. */
public interface ListCallback {
    void onListUpdate(int type, int position, List<String> list);
}
