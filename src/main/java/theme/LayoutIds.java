package theme;

import zyxd.ycm.live.R;

/** The layouts of the pages whose look depends on the brand. */
public class LayoutIds {

    public static int personaHome() {
        return R.layout.activity_persona_home;
    }
}
