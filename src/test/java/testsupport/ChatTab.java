package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.conversation.IMConversation;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import zyxd.fish.chat.ui.SingleChatActivity;
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity;

import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.fragment.ConversationFragment;
import zyxd.ycm.live.ui.main.MainActivity;
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavItemView;

/** The main screen's chat tab, as the user reaches it, and its conversation list. */
public final class ChatTab {
    private ChatTab() {
    }

    /** Taps the chat tab (bottom item 3) of the main screen. */
    public static void open(MainActivity main) {
        item(main).performClick();
    }

    /** The chat tab's item (bottom item 3) of the main screen, with its badge. */
    public static BtmNavItemView item(MainActivity main) {
        return MainScreen.tab(main, 3);
    }

    /** The conversation list the chat tab shows. */
    public static ConversationFragment list(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ChatMessageFragment) {
                return (ConversationFragment) page.getChildFragmentManager().getFragments().get(0);
            }
        }
        throw new AssertionError("no chat tab page");
    }

    /** The list laid out on a phone-sized screen, so that its rows have views. */
    public static RecyclerView laidOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    /** peer's row of the chat tab's list, or null while it isn't there. */
    public static IMConversation row(MainActivity main, String peer) {
        for (IMConversation row : list(main).getConversationAdapter().getData()) {
            if (peer.equals(row.getC2cUserID())) {
                return row;
            }
        }
        return null;
    }

    /** Opens main's chat tab, waits for peer's row and taps it: the chat page that row starts. */
    public static ActivityController<SingleChatActivity> openChat(MainActivity main, String peer) throws InterruptedException {
        open(main);
        ServerSession.await("the peer's row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return row(main, peer) != null;
        });
        int position = list(main).getConversationAdapter().getData().indexOf(row(main, peer));
        laidOut(list(main).getView().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SingleChatActivity> chat = Robolectric.buildActivity(SingleChatActivity.class, opened).setup();
        ServerSession.settle(5, 100);
        return chat;
    }

    /** Taps the interaction entry of main's chat tab: the notices page it starts, set up with the device online or not. */
    public static ActivityController<DynamicNotifyActivity> openNotices(MainActivity main, boolean online) throws InterruptedException {
        open(main);
        shadowOf(Looper.getMainLooper()).idle();
        list(main).requireView().findViewById(R.id.tv_dynamic).performClick();
        ActivityController<DynamicNotifyActivity> notices = Robolectric.buildActivity(DynamicNotifyActivity.class,
                MainScreen.awaitStarted(DynamicNotifyActivity.class.getName()));
        if (online) {
            ServerSession.online(notices.get());
        }
        return notices.setup();
    }
}
