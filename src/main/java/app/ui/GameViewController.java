/*
 * Runs a three-outcome game that is exchanged as chat messages during a call. A tap on the game
 * icon appends a local message, and addMessage appends a peer message that carries its outcome.
 * bindItem then shows each item either as a short animation that settles on a result icon, or as
 * that icon directly. A single shared instance holds the peer version used to gate taps, a lazily
 * created Random and the last list size, and most of its methods are synchronized on that
 * instance. States 0 to 2 index both image arrays, and -1 means no outcome has been drawn yet.
 */
package app.ui;

import app.common.AppContext;
import app.common.AppUtils;
import app.common.LoadingIndicator;
import app.common.Logger;
import app.common.ToastUtil;
import common.VersionUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltavel.baselibrary.view.MaxHeightRecyclerView;

import java.util.List;
import java.util.Random;

import adapter.MessageAdapter;

import game.GameMessage;

import zyxd.ycm.live.App;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import app.common.AnalyticsTracker;

public class GameViewController {
    private static GameViewController instance;
    /**
     * Result icons indexed by state 0 to 2, in the same order as animImgIds, so the animation for
     * state n settles on icon n.
     */
    private final int[] GAME_STATE_IMG = {2131624154, 2131624155, 2131624153};
    private final int[] animImgIds = {2131231178, 2131231179, 2131231177};
    /**
     * List size after the last append; it sets the scroll target.
     */
    private int count = 0;
    /**
     * Set through setPeerVersion; while it is null or empty the version gate in onGameClick lets
     * every tap through.
     */
    private String peerVersionName;
    private Random rd;

    private GameViewController() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static GameViewController getInstance() {
        if (instance == null) {
            synchronized (GameViewController.class) {
                instance = new GameViewController();
            }
        }
        return instance;
    }

    /**
     * Any state other than -1 passes through unchanged, so a peer's outcome is kept; -1 draws a
     * fresh outcome 0, 1 or 2 from nextInt(3).
     */
    private synchronized int getRandomState(int i) {
        if (i != -1) {
            return i;
        }
        if (rd == null) {
            this.rd = new Random();
        }
        return rd.nextInt(3);
    }

    private void onGameClick(MessageAdapter adapter, List<GameMessage> list,
                             MaxHeightRecyclerView recyclerView, long sendTime, View v) {
        // A peer version that compareVersion ranks below 1.8.30 shows a toast and stops, with no
        // tracking and no message; for example "1.8.29" is blocked and "1.8.30" passes.
        if (!TextUtils.isEmpty(peerVersionName)
                && VersionUtils.compareVersion(peerVersionName, "1.8.30") < 0) {
            ToastUtil.show("对方版本过低，无法参与");
            return;
        }
        trackGameClick();
        appendMessage(adapter, list, recyclerView, sendTime);
    }

    private void trackGameClick() {
        int sex = UserDataStore.INSTANCE.getMSex();
        String eventId;
        // Sex 0 selects the female event id, and any other value selects the male one.
        if (sex == 0) {
            eventId = "click_GameBT_Female_InVedioCall";
        } else {
            eventId = "click_GameBT_Male_InVedioCall";
        }
        AnalyticsTracker.trackEventWithContext(AppContext.getCurrentActivity(), eventId);
    }

    private void setStateIcon(ImageView imageView, int i) {
        // i must be 0 to 2, or the array index throws.
        imageView.setImageResource(GAME_STATE_IMG[i]);
    }

    private synchronized void applyStateIcon(GameMessage gameMessage, ImageView imageView,
                                             int state) {
        // -1 animates with a random draw, 0 to 2 show the final icon without animation, and any
        // other value leaves the image untouched.
        switch (state) {
            case -1:
                showGameAnimation(AppContext.getCurrentActivity(), imageView, gameMessage, -1);
                return;
            case 0:
                setStateIcon(imageView, 0);
                return;
            case 1:
                setStateIcon(imageView, 1);
                return;
            case 2:
                setStateIcon(imageView, 2);
                return;
            default:
                return;
        }
    }

    private synchronized void showGameAnimation(Activity activity, ImageView imageView,
                                                GameMessage gameMessage, int randomState) {
        // Without a live activity or an image view nothing happens, and the message state stays as
        // it was.
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        int state = getRandomState(randomState);
        int drawableId = animImgIds[state];
        // The state is stored on the message before animating, so a later rebind goes through
        // applyStateIcon with this outcome instead of drawing again.
        gameMessage.setState(state);
        imageView.setImageDrawable(null);
        LoadingIndicator.start(activity, imageView, drawableId);
        // Only outcomes of locally sent messages are saved by id; a peer outcome already arrived
        // with its message.
        if (!gameMessage.isFromPeer()) {
            App.getGameStore().saveState(gameMessage.getId(), state);
        }
        // After 1500 ms the animation is replaced by the result icon for the same state, if the
        // view is still bound to this message.
        AppContext.mainHandler.postDelayed(() -> {
            // Identity check against the tag that bindItem sets: if the recycled view now shows a
            // different message, the late callback changes nothing.
            if (imageView.getTag(R.id.relate_image) == gameMessage) {
                setStateIcon(imageView, state);
            }
        }, 1500);
    }

    private synchronized void appendMessage(MessageAdapter adapter, List<GameMessage> list,
                                            MaxHeightRecyclerView recyclerView, long sendTime) {
        // When isClickAllowed(2000) refuses, the tap adds nothing.
        if (!AppUtils.isClickAllowed(2000)) {
            return;
        }

        GameMessage gameMessage = new GameMessage();
        gameMessage.setType(4);
        gameMessage.setFromPeer(false);
        // The id is sendTime as a decimal string, for example 123456 becomes "123456"; sendTime
        // was captured in bindGameView, so every tap from one binding carries the same id.
        gameMessage.setId(sendTime + "");

        if (list == null) {
            return;
        }
        list.add(gameMessage);
        // count is at least 1 after the add, so the scroll targets the new last item; for example,
        // a list of 3 grows to 4 and scrolls to position 3.
        count = list.size();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (count > 0 && recyclerView != null) {
            recyclerView.scrollToPosition(count - 1);
        }
    }

    public synchronized void bindGameView(View iconView, MessageAdapter adapter,
                                          List<GameMessage> list, MaxHeightRecyclerView recyclerView,
                                          long sendTime) {
        if (iconView == null) {
            return;
        }
        Logger.log("\u8bbe\u7f6e\u6e38\u620f\u89c6\u56fe\u53ef\u89c1");
        iconView.setVisibility(View.VISIBLE);
        // The lambda captures adapter, list, recycler and sendTime, so later taps use these values
        // until the icon is bound again.
        iconView.setOnClickListener(v -> onGameClick(adapter, list, recyclerView, sendTime, v));
    }

    public synchronized void bindItem(View itemView, GameMessage gameMessage) {
        if (itemView == null || gameMessage == null) {
            return;
        }

        ImageView imageView = (ImageView) itemView.findViewById(R.id.relate_image);
        // The tag lets the delayed callback in showGameAnimation tell whether this view still
        // shows this message.
        imageView.setTag(R.id.relate_image, gameMessage);
        TextView textView = (TextView) itemView.findViewById(R.id.relate_text);
        int state = gameMessage.getState();
        // Alpha 40 out of 255 keeps the item background mostly transparent.
        itemView.getBackground().setAlpha(40);
        itemView.setVisibility(View.VISIBLE);
        boolean isFromPeer = gameMessage.isFromPeer();
        // Peer items get one label and #FFB56C text, and own items get the other label and white
        // text.
        if (isFromPeer) {
            textView.setText("\u5bf9\u65b9\uff1a");
            textView.setTextColor(Color.parseColor("#FFB56C"));
        } else {
            textView.setText("\u6211\u65b9\uff1a");
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // A peer outcome animates once: played is set before the animation, so rebinding after a
        // scroll shows the static icon; own messages still at -1 reach applyStateIcon, which
        // animates them with a random draw.
        if (isFromPeer && state != -1 && !gameMessage.isPlayed()) {
            gameMessage.setPlayed(true);
            showGameAnimation(
                    AppContext.getCurrentActivity(),
                    imageView,
                    gameMessage,
                    state
            );
        } else {
            applyStateIcon(gameMessage, imageView, state);
        }
    }

    /**
     * Appends a peer message holding the given outcome, using the same list update and scroll as
     * appendMessage, but with no click throttle or version gate.
     */
    public synchronized void addMessage(MessageAdapter adapter, List<GameMessage> list,
                                        MaxHeightRecyclerView recyclerView, int state,
                                        long sendTime) {
        GameMessage gameMessage = new GameMessage();
        gameMessage.setType(4);
        gameMessage.setId(sendTime + "");
        gameMessage.setState(state);
        gameMessage.setFromPeer(true);

        if (list == null) {
            return;
        }
        list.add(gameMessage);
        count = list.size();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (count > 0 && recyclerView != null) {
            recyclerView.scrollToPosition(count - 1);
        }
    }

    /**
     * 设置对端版本名称
     */
    public void setPeerVersion(String version) {
        // onGameClick reads this for its version gate; null turns the gate off.
        this.peerVersionName = version;
    }
}
