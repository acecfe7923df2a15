/*
 * Shows a daily greeting dialog on the main activity. It fetches a list of suggested users, lets
 * the user toggle them in a three-column grid, and sends one greeting request with the chosen ids.
 * open and requestShow run guard checks and request the list; the callback in requestData refills
 * the shared users list and passes it to showFromList, which for type 2 reads and updates a
 * per-user, per-day cache in AppConfig2 before building the dialog. The displaying and sending
 * flags persist across calls, so a second dialog or a second send is refused while one is in
 * progress. Most exit paths report to FateAngelCoordinator.onFinished, and reset clears the state
 * between uses.
 */
package app.ui;

import app.adapter.FateAngelAdapter;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.AnalyticsTracker;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.Logger;
import app.common.ToastUtil;

import app.stacktrace.DimenUtil;

import chat.ChatHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;
import api.CommentApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltavel.baselibrary.bean.TLDCChatUpUser2;
import com.jaltavel.baselibrary.bean.TLDCChatUpUserList2;
import com.jaltavel.baselibrary.bean.TLDCSendChatUpUser2;
import com.jaltavel.baselibrary.callback.CallbackInt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import decoration.SpaceItemDecoration;

import layout.DialogLayouts;

import widget.CustomDialog;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.main.MainActivity;
import app.live.utils.ActivityUtils;
import app.live.utils.AppCache;
import zyxd.ycm.live.utils.BusinessHelper;

public class FateAngelDialogManager {

    /**
     * Set to true once a dialog is shown or queued, and cleared by dismissDialog, reset or a
     * failed show; while it is true, requestShow and showFromList refuse to open another dialog.
     */
    private boolean displaying;
    private boolean exhibited;
    /**
     * True from the moment the greeting request starts until its callback runs; it blocks both a
     * second send and a new requestShow.
     */
    private boolean sending;

    private CustomDialog dialog;
    private CallbackInt callback;
    private FateAngelAdapter adapter;
    /**
     * Ids sent in the current greeting; sendGreeting appends to it, so it is cleared before each
     * send and after each list reload.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();
    /**
     * Current candidates, kept in the same order as the grid positions; onItemToggled and
     * collectSelectedIds index into it by position.
     */
    private ArrayList<TLDCChatUpUser2> users = new ArrayList<>();

    private String tipText = "";
    /**
     * Set only when a dialog is built; dismissDialog and reset use it to skip dismissing a dialog
     * whose activity is already destroyed.
     */
    private Activity activity;


    // 为 2 时按每日展示次数限制并写入缓存
    private int showType;

    private String logTag = "今日缘分弹框-manager-";


    /**
     * Entry point: the callback is stored first so that every early exit below can still report
     * back through it.
     */
    public void open(Activity activity, int type, CallbackInt callback) {
        this.callback = callback;
        // When the same-city switch is closed, the caller gets onBack(0) and the coordinator is
        // released without any request being made.
        if (AppCache.isCloseSameCity()) {
            if (this.callback != null) {
                this.callback.onBack(0);
            }
            FateAngelCoordinator.getInstance().onFinished();
            return;
        }
        if (activity == null) {
            FateAngelCoordinator.getInstance().onFinished();
            return;
        }
        Logger.log(logTag + "今日缘分 请求数据2");
        showType = type;
        requestShow(activity);
    }

    /**
     * Returns the manager to its initial state so that a later open starts clean: no dialog, no
     * flags, no selection and an empty list.
     */
    public void reset() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // If the dialog is still showing over a destroyed activity, reset returns here and
                // every field keeps its value.
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                dialog.dismiss();
            }
            activity = null;
            dialog = null;
        }
        callback = null;
        exhibited = false;
        tipText = null;
        showType = 0;
        sending = false;
        displaying = false;

        adapter = null;

        if (users != null) {
            users.clear();
        }

        if (selectedIds != null) {
            selectedIds.clear();
        }
    }



    // 显示
    public void requestShow(final Activity activity) {
        // The guards run in order: dead activity, daily limit, already showing, then send in
        // progress. Only the first two release the coordinator; the last two return silently or
        // with a toast.
        if (activity == null || activity.isFinishing()) {
            Logger.log(logTag + "今日缘分 activity已经销毁");
            FateAngelCoordinator.getInstance().onFinished();
            return;
        }

        // For type 2 the cached flag for today stops the flow before any network call.
        if (showType == 2 && isShownToday()) {
            FateAngelCoordinator.getInstance().onFinished();
            return;
        }

        if (displaying) {
            Logger.log(logTag + "今日缘分 正在展示");
            return;
        }

        if (sending) {
            Logger.log(logTag + "今日缘分 正在发送中");
            ToastUtil.show("正在发送中...");
            return;
        }


        // The dialog is only offered on MainActivity; on any other activity the caller gets
        // onBack(0) and the flow ends.
        if (activity instanceof MainActivity) {
            Logger.log(logTag + "今日缘分 开始请求数据");
            requestData(activity, true);
        } else {
            // 当前页面不是HomePage
            if (callback != null) {
                callback.onBack(0);
            }
            Logger.log(logTag + "今日缘分 当前页面非HomePage");
            FateAngelCoordinator.getInstance().onFinished();
        }
    }

    public void setExhibited(boolean exhibited) {
        this.exhibited = exhibited;
    }


    /**
     * The dialog is not cancelable, so only the close or greet buttons end it. The same dialog is
     * also registered with BusinessHelper for this page.
     */
    private void showDialog(Activity activity, TLDCChatUpUserList2 list) {
        this.activity = activity;
        if (this.activity == null) return;
        Logger.log("今日缘分弹框信息 展示啊");
        dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setLayout(DialogLayouts.getFateAngelLayout())
                .setCancelable(false)
                .setOnClick(R.id.iv_close, this::onCloseClicked)
                .setOnClick(R.id.tv_greet, v -> onGreetClicked(activity, v))
                .build();
        // The dialog is shown before the views are filled, so the text, animation and grid binding
        // that follow run on an attached window.
        showDialogSafely(dialog);

        BusinessHelper.addPageDialog(dialog, activity);
        // Some builds blank the help text instead of hiding the view, so the layout keeps its
        // space.
        TextView tv_use_for_help = dialog.findViewById(R.id.tv_use_for_help);
        if (tv_use_for_help != null) {
            if (AbilityChecker.shouldHideHelpText()) {
                tv_use_for_help.setText("");
            }
        }

        updateTipText(list, dialog);
        playEnterAnimation(activity, dialog);

        bindDialogViews(activity, dialog);
    }

    /**
     * The callback fires at most once, because it is nulled after use; the send callback checks it
     * the same way.
     */
    private void onCloseClicked(View view) {
        exhibited = false;
        if (callback != null) {
            callback.onBack(0);
            callback = null;
        }
        //埋点
        AnalyticsTracker.trackEventWithDefaults("click_home_fate_angel_close");
        dismissDialog(dialog);
        FateAngelCoordinator.getInstance().onFinished();
    }

    private void onGreetClicked(Activity activity, View view) {
        View tv_greet = dialog.findViewById(R.id.tv_greet);
        // Locks the greet button for 2000 ms so that a fast double tap cannot start two sends
        // before the sending flag is set.
        if (tv_greet != null) AppUtils.disableClickFor(tv_greet, 2000);
        resetAndGreet(activity);
    }

    /**
     * Used for type 2, where it runs from the posted task in showFromList; it sets displaying
     * before building the dialog, just as the synchronous path does.
     */
    private void onMaleRefresh(Activity activity, TLDCChatUpUserList2 list) {
        Logger.log(logTag + "今日缘分男 刷新");
        displaying = true;
        showDialog(activity, list);
    }


    /**
     * Fills the dialog from the users list as it is at build time. Later reloads go through
     * notifyAdapterChanged and updateListState instead of rebinding.
     */
    private void bindDialogViews(Activity activity, CustomDialog dialog) {
        if (dialog == null || activity == null) return;

        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
        TextView tv_nobody = (TextView) dialog.findViewById(R.id.tv_nobody);
        if (AbilityChecker.matchesAny(FeatureKey.UI_AXY)) {
            View tv_greet = dialog.findViewById(R.id.tv_greet);
            if (tv_greet != null) tv_greet.setBackgroundResource(R.drawable.bg_greet2);
        }

        // An empty list shows the empty label and hides the grid; no adapter is created, so
        // adapter stays null.
        if (users == null || users.size() == 0) {
            Logger.log(logTag + "列表为空，空页面");
            tv_nobody.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            Logger.log(logTag + "列表有数据，加载UI");
            tv_nobody.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter = new FateAngelAdapter(users);
            // A grid of 3 columns.
            GridLayoutManager gm = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
            rv.setNestedScrollingEnabled(true);
            rv.setAdapter(adapter);
            rv.setLayoutManager(gm);
            rv.setHasFixedSize(true);
            // The decoration is added only once, so rebinding the same RecyclerView does not stack
            // the 5 dp spacing.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new SpaceItemDecoration(ActivityUtils.dip2px(activity, 5), 0));
            }
            if (AbilityChecker.isFateListResizable()) {
                View ll_bottom = dialog.findViewById(R.id.ll_bottom);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
                // Three columns means at most 3 users fill one row. For example, 2 users give a
                // 110 dp bottom area, while 4 users need two rows and get 200 dp.
                if (users.size() <= 3) {
                    lp.height = DimenUtil.dp2px(110);
                } else {
                    lp.height = DimenUtil.dp2px(200);
                }
                ll_bottom.setLayoutParams(lp);
            }

            adapter.setOnItemClickListener((adapter, view, position) -> {
                onItemToggled(activity, rv, adapter, view, position);
            });
        }
    }


    /**
     * selectState 0 means selected and 1 means unselected; collectSelectedIds uses the same rule.
     * A tap flips the state and swaps the icon in the tapped item view directly, without notifying
     * the adapter.
     */
    private void onItemToggled(Activity activity, RecyclerView rv, BaseQuickAdapter adapter, View view, int position) {
        ActivityUtils.trackEvent(activity, "click_SelectBT_InSalutationBox_InHomepage");
        if (users.get(position).getSelectState() == 0) {
            // 如果是选中状态，就变成未选中状态
            Logger.logDebug(logTag + "今日缘分--变未选中");
            ImageView imageView = view.findViewById(R.id.iv_select_state);
            imageView.setImageResource(R.mipmap.icon_small_seclect);
            users.get(position).setSelectState(1);
        } else {
            // 变成选中状态
            Logger.logDebug(logTag + "今日缘分--变选中");
            ImageView imageView = view.findViewById(R.id.iv_select_state);
            imageView.setImageResource(R.mipmap.icon_small_seclected);
            users.get(position).setSelectState(0);
        }
    }

    /**
     * Returns true only when the cached JSON has an entry for the current user whose key for
     * today's yyyy-MM-dd date is true. An empty cache, a missing key, a false value or a parse
     * error all return false.
     */
    private boolean isShownToday() {
        String dailyBoyHello2 = AppConfig2.INSTANCE.getDailyBoyHello();
        Logger.log(logTag + "今日缘分 获取缓存：" + dailyBoyHello2);
        if (TextUtils.isEmpty(dailyBoyHello2)) {
            return false;
        }
        boolean show = false;
        long userId = UserDataStore.INSTANCE.getMUserId();
        String today = ActivityUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd");

        try {
            // A TypeToken is needed so that Gson rebuilds the nested generic map with Long user
            // ids, which makes containsKey(userId) match.
            Type listType = new TypeToken<HashMap<Long, HashMap<String, Boolean>>>() {
            }.getType();
            HashMap<Long, HashMap<String, Boolean>> map = new Gson().fromJson(dailyBoyHello2, listType);
            if (map.containsKey(userId)) {
                HashMap<String, Boolean> eachMap = map.get(userId);
                if (eachMap != null) {
                    if (eachMap.containsKey(today)) {
                        // 已经标记过展示了
                        Boolean aBoolean = eachMap.get(today);
                        if (aBoolean != null && aBoolean) {
                            // 此用户今日已经完成了展示
                            Logger.log(logTag + "今日缘分 今日已经展示完成");
                            show = true;
                            exhibited = false;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return show;
    }


    /**
     * Clears displaying first, so a new show can start even if the dismiss below fails.
     */
    private void dismissDialog(CustomDialog dialog) {
        try {
            displaying = false;
            if (dialog != null) {
                View tv_greet = dialog.findViewById(R.id.tv_greet);
                if (tv_greet != null) tv_greet.clearAnimation();
                // With a destroyed activity the method returns here without dismissing and without
                // calling onFinished.
                if (activity != null && activity.isDestroyed()) return;
                dialog.dismiss();
            }
            FateAngelCoordinator.getInstance().onFinished();
        } catch (Exception e) {
            e.printStackTrace();
            displaying = false;
            exhibited = false;
        }
    }

    /**
     * Clearing first matters because sendGreeting appends. Two taps with 2 users selected would
     * otherwise send 4 ids.
     */
    private void resetAndGreet(Activity activity) {
        clearSelectedIds();
        sendGreeting(activity);
    }

    /**
     * Decides whether the fetched list becomes a dialog. Type 2 applies the server's remaining
     * show count, and any other type shows the dialog at once.
     */
    private void showFromList(Activity activity, TLDCChatUpUserList2 list) {
        if (displaying) {
            Logger.log(logTag + "今日缘分 正在展示");
            return;
        }
        if (showType == 2) {
            Logger.log(logTag + "今日缘分 展示次数：" + list.getShowCount());
            // The cache is written before the count check, so a count of 0 marks today as done and
            // isShownToday stops the next attempt early.
            updateShowCache(list.getShowCount());

            if (list.getShowCount() <= 0) {
                Logger.log(logTag + "今日缘分 展示次数今日已经完成");
                // 如果今日完成次数完成了，今日不展示了
                if (callback != null) {
                    callback.onBack(0);
                    callback = null;
                }
                FateAngelCoordinator.getInstance().onFinished();
                return;
            }


            Logger.log(logTag + "今日缘分 展示--tag=2");
            // Posting with a 0 ms delay defers the build to a later pass of the main looper, after
            // the surrounding network callback has finished.
            AppContext.mainHandler.postDelayed(() -> onMaleRefresh(activity, list), 0);
        } else {
            Logger.log(logTag + "今日缘分 展示--tag=1");
            displaying = true;
            showDialog(activity, list);
        }
    }

    /**
     * Collects the selected ids, sends one request for all of them and either closes the dialog
     * (type 2) or reloads the list in place.
     */
    private void sendGreeting(Activity activity) {
        if (sending) {
            Logger.log(logTag + "今日缘分 发送中");
            return;
        }
        // 再查找一次立即发送
        selectedIds.addAll(collectSelectedIds());
        // With nothing selected, a toast is shown and sending stays false, so the user can pick
        // people and tap again.
        if (selectedIds.size() == 0) {
            ActivityUtils.showToast("请选择打招呼对象");
            return;
        }
        HashMap<String, Object> map = AnalyticsTracker.commonProperties();
        map.put("peopleNum", selectedIds.size());
        AnalyticsTracker.trackEventWithParams("click_home_fate_angel_greeting", map);
        sending = true;
        Logger.log(logTag + "今日缘分 开始发送");
        ChatHelper.getInstance().attach(activity);
        ActivityUtils.trackEvent(activity, "click_SayHelloBT");
        // The sending flag is set before this call, so requestShow and further taps are refused
        // until one of the callbacks below clears it.
        CommentApi.sendChatUp(null, new TLDCSendChatUpUser2(UserDataStore.INSTANCE.getMUserId(), selectedIds), new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                // On failure only the flag is reset; the dialog and the selection stay as they
                // are, so a retry is possible.
                sending = false;
                Logger.log(logTag + "今日缘分 发送失败：" + msg + code + "_" + msg);
            }

            @Override
            public void onSuccess(Object object, String msg, int code, int type) {
                sending = false;
                Logger.log(logTag + "今日缘分 发送完成" + msg + code + type + "_object_" + object);

                if (code == 0) ActivityUtils.showToast("消息已发送");

                // For type 2, a successful send ends the daily flow. The caller is notified only
                // if it has not already been notified, and the dialog is then closed.
                if (showType == 2) {
                    if (callback != null) {
                        callback.onBack(0);
                        callback = null;
                        FateAngelCoordinator.getInstance().onFinished();
                    }
                    // 点击发送，直接销毁
                    dismissDialog(dialog);
                } else {
                    // 发送完成再次请求数据
                    clearSelectedIds();
                    // Other types stay open and fetch a fresh list; passing false refills the
                    // current dialog instead of opening a new one.
                    requestData(activity, false);
                }

            }
        });
    }

    /**
     * Fetches the candidate list. showDialog is true for the first load and false for the refresh
     * after a send.
     */
    private void requestData(Activity activity, boolean showDialog) {
        // The first argument is 1 only for the first load of type 2, and 0 in every other case.
        // For example, a type 1 first load and a type 2 refresh both send 0.
        CommentApi.requestChatUpList(showDialog && showType == 2 ? 1 : 0, null, new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                Logger.log(logTag + "今日缘分 失败：" + code + "_" + msg);
                exhibited = false;
                ToastUtil.show(msg);
                FateAngelCoordinator.getInstance().onFinished();
            }

            @Override
            public void onSuccess(Object object, String msg, int code, int type) {
                Logger.logWithTag(logTag, "今日缘分获取今日缘分用户列表信息成功:" + object.toString() + "_类型_" + type);
                Logger.log("今日缘分弹框信息：" + object.toString());
                TLDCChatUpUserList2 list = (TLDCChatUpUserList2) object;

                Logger.log("今日缘分弹框信息：剩余："+list.getShowCount());
                if (list.getShowCount() == 0) exhibited = false;
                if (dialog != null) {
                    Logger.log("今日缘分弹框信息：重置剩余文案："+list.getFreeCount());
                    updateTipText(list, dialog);
                }
                // The selection and the list are rebuilt from the response, so stale selections
                // cannot carry over into the next send.
                clearSelectedIds();
                clearUsers();
                users.addAll(list.getUserList());

                if (showDialog) {
                    // 展示弹窗
                    showFromList(activity, list);
                }
                // For a refresh this redraws the existing grid from the refilled users list. On a
                // first load the adapter is still null, or was just created by showDialog.
                notifyAdapterChanged();

                // If no dialog exists yet, as on a first type 2 load whose build is still posted,
                // these updates are skipped and bindDialogViews handles the visibility.
                if (dialog != null) {
                    updateTipText(list, dialog);
                    updateListState(list, dialog);
                }
            }
        });
    }

    /**
     * With a positive free count the label is built locally; for example, 3 produces the text with
     * 3 in it. A count of 0 or less falls back to the server's tipText.
     */
    private void updateTipText(TLDCChatUpUserList2 list, CustomDialog dialog) {
        if (list == null || dialog == null) {
            Logger.log("今日缘分弹框信息：重置剩余文案：null");
            return;
        }
        String format;
        Logger.log(logTag + "剩余免费次数= " + list.getFreeCount());
        if (list.getFreeCount() > 0) {
            format = "剩余" + list.getFreeCount() + "次免费搭讪";
        } else {
            format = list.getTipText();
        }
        tipText = format;

        TextView tv_remain_count = (TextView) dialog.findViewById(R.id.tv_remain_count);
        if (tv_remain_count != null) {
            Logger.log("今日缘分弹框信息：重置剩余文案：刷新");
            tv_remain_count.setText(tipText);
        }

    }

    /**
     * Syncs the grid and empty-label visibility with a reloaded list. The greet button is always
     * made visible, and on an empty list it also gets the disabled background.
     */
    private void updateListState(TLDCChatUpUserList2 list, CustomDialog dialog) {
        if (list == null || dialog == null) return;
        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
        TextView tv_nobody = (TextView) dialog.findViewById(R.id.tv_nobody);

        View tv_greet = dialog.findViewById(R.id.tv_greet);
        tv_greet.setVisibility(View.VISIBLE);

        if (list.getUserList() != null && list.getUserList().size() > 0) {
            Logger.log(logTag + "拿到的用户列表数据，数据页面");
            tv_nobody.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            Logger.log(logTag + "拿到的用户列表数据为空，空页面");
            tv_nobody.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            tv_greet.setBackgroundResource(R.drawable.desable_shape_bg);
        }
    }


    /**
     * Skips show() if the dialog is already showing. If show throws, displaying is reset, so the
     * guards do not block later attempts.
     */
    private void showDialogSafely(CustomDialog dialog) {
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            displaying = true;
        } catch (Exception e) {
            e.printStackTrace();
            displaying = false;
            exhibited = false;
        }
    }

    /**
     * The scale animation on the greet button keeps running until dismissDialog clears it.
     */
    private void playEnterAnimation(Activity activity, CustomDialog dialog) {
        if (dialog == null) return;
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale_anim2);
        View tv_greet = dialog.findViewById(R.id.tv_greet);
        if (tv_greet != null) {
            tv_greet.setVisibility(View.VISIBLE);
            tv_greet.startAnimation(scaleAnimation);
            Logger.logDebug(logTag + "开启动画");
        }
    }

    /**
     * Records whether today's shows are used up: true when showTime is 0 or less, false otherwise.
     * A cache entry that is missing, for another user or for another day is replaced by a fresh
     * single-entry cache.
     */
    private void updateShowCache(int showTime) {
        String dailyBoyHello2 = AppConfig2.INSTANCE.getDailyBoyHello();

        long userId = UserDataStore.INSTANCE.getMUserId();
        String today = ActivityUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd");
        if (TextUtils.isEmpty(dailyBoyHello2)) {
            Logger.log(logTag + "今日缘分 开始缓存1");
            saveShowCache(userId, today, showTime);
            return;
        }

        Type listType2 = new TypeToken<HashMap<Long, HashMap<String, Boolean>>>() {
        }.getType();
        HashMap<Long, HashMap<String, Boolean>> map2 = new Gson().fromJson(dailyBoyHello2, listType2);

        // The cache only ever holds the current user. Switching users wipes it and writes a new
        // entry for the new user.
        if (!map2.containsKey(userId)) {
            // 重置数据，标记新的
            Logger.log(logTag + "今日缘分 开始缓存2");
            AppConfig2.INSTANCE.setDailyBoyHello("");
            saveShowCache(userId, today, showTime);
            return;
        }
        HashMap<String, Boolean> map = map2.get(userId);
        // A missing key for today means the stored date is stale, so the cache is rebuilt rather
        // than extended. This keeps the map to one date.
        if (map == null || !map.containsKey(today)) {
            // 重置数据，标记新的
            Logger.log(logTag + "今日缘分 开始缓存3");
            AppConfig2.INSTANCE.setDailyBoyHello("");
            saveShowCache(userId, today, showTime);
            return;
        }
        // 如果已经全部展示完成
        if (showTime <= 0) {
            // Example: a count of 0 stores true, so isShownToday returns true for the rest of the
            // day; a count of 2 stores false.
            map.put(today, true);
        } else {
            map.put(today, false);
        }
        map2.put(userId, map);
        // 缓存刷新
        Logger.log(logTag + "今日缘分 开始缓4");
        String msg = new Gson().toJson(map2);
        Logger.log(logTag + "今日缘分 更新缓存：" + msg);
        AppConfig2.INSTANCE.setDailyBoyHello(msg);
    }

    /**
     * A fresh entry is flagged as done when the count is 0 or less, matching updateShowCache.
     */
    private void saveShowCache(long userId, String today, int showted) {
        HashMap<String, Boolean> map = new HashMap<>();
        // For example, a count of 1 writes false, and a count of 0 or -1 writes true.
        if (showted > 0) {
            map.put(today, false);
        } else {
            map.put(today, true);
        }
        HashMap<Long, HashMap<String, Boolean>> map2 = new HashMap<>();
        map2.put(userId, map);

        String msg = new Gson().toJson(map2);
        Logger.log(logTag + "今日缘分 标记缓存：" + msg);
        AppConfig2.INSTANCE.setDailyBoyHello(msg);
    }


    /**
     * Does nothing when no grid has been bound yet, for example when the dialog opened with an
     * empty list.
     */
    private void notifyAdapterChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * 清空所有选择的
     */
    private void clearSelectedIds() {
        if (selectedIds != null) selectedIds.clear();
    }

    /**
     * 清空列表的数据
     */
    private void clearUsers() {
        if (users != null) users.clear();
    }

    /**
     * 收集用户的选择列表
     */
    private ArrayList<Long> collectSelectedIds() {
        // 拿选中的
        ArrayList<Long> ids = new ArrayList<>();
        if (users.size() == 0) return ids;
        for (int i = 0; i < users.size(); i++) {
            // Order follows the grid positions; each item in state 0 adds its user id once per
            // call.
            if (users.get(i).getSelectState() == 0) {
                ids.add(users.get(i).getUserId());
                Logger.logWithTag(logTag, "遍历获取选中的招呼列表ID_" + users.get(i).getUserId());
            }
        }
        return ids;
    }
}
