package q4;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the advertising SDK's entry point, as the minified code names it (see r4.a_2):
 * d.d(context, config, activity) starts it. No ad network can be reached here, so it only keeps
 * the config.
 */
public class a_2 {
    public static final a_2 d = new a_2();
    private r4.a_2 config;

    public void d(Context context, r4.a_2 config, Activity activity) {
        this.config = config;
    }
}
