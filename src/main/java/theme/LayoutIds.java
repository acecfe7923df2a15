package theme;

import zyxd.ycm.live.R;

/** The layouts of the pages whose look depends on the brand. */
public class LayoutIds {

    /** The home tab. */
    public static int mainLayout() {
        return R.layout.fragment_main_home;
    }
}
