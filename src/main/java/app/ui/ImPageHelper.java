package app.ui;

import com.jaltavel.baselibrary.event.GoToHomeIndexEvent;

import org.greenrobot.eventbus.EventBus;

import app.route.AppRouter;

/**
 * Takes the user from a chat page back to the message list: the pages above the home page close
 * and the home page turns to its message tab (index 2).
 */
public class ImPageHelper {

    public static void show() {
        AppRouter.INSTANCE.finishActivityByName(null);
        EventBus.getDefault().post(new GoToHomeIndexEvent(2));
    }
}
