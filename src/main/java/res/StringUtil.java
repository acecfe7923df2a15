package res;

import app.common.AppContext;

/** The app's strings by id, with their arguments filled in. */
public class StringUtil {

    public static String format(int id, Object... args) {
        return AppContext.getContext().getString(id, args);
    }
}
