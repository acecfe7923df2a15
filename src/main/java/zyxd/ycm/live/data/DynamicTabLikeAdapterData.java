/*
 * Pages a user's liked dynamic posts from HttpApi, merges the pages into dataList, caches them
 * under the "like" key and pushes a copy to a DynamicCallback on the main thread with a has-more
 * flag. getRefresh resets to page 1, clears the list, schedules a three-second empty-view check
 * and then requests on a new thread; getMore requests again from the page stored by the last
 * success. Any response cancels the check task, a non-empty success merges on the main handler
 * through parseData, and every path ends in refreshPage, which also drives the empty-view
 * callback. recycleRes detaches both callbacks and disposes the pending request.
 */
package zyxd.ycm.live.data;

import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.DynamicMineRequest;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespondList;
import com.jaltavel.baselibrary.callback.CallbackBoolean;

import app.common.AppConfig;
import f8.ColorUtil;
import app.common.Logger;
import f8.CacheUtil;
import app.common.AppContext;

import ge.DynamicCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import ue.HttpCallback;
import ue.HttpApi;

public class DynamicTabLikeAdapterData {

    /**
     * Page to request next: 0 until getRefresh sets 1, then the server's getB plus one after each
     * success.
     */
    public int currentPage = 0;
    /**
     * Page count reported by the server's getC; reset to 20 on refresh and recycle.
     */
    private int totalPage = 20;
    /**
     * Delayed task that updates the empty view when no response arrives within three seconds; any
     * response removes it.
     */
    private Runnable checkTask;
    public CallbackBoolean updateEmptyCallback;
    /**
     * Set by the caller; while true the empty view is not shown even with an empty list.
     */
    private boolean hasCacheData;
    private boolean hasMOre = true;
    private DynamicCallback callback;
    private List<PersonaDynamicRespond> dataList = new ArrayList<>();
    /**
     * List handed to the callback, refilled from dataList on each refreshPage.
     */
    private List<PersonaDynamicRespond> updateDataList = new ArrayList<>();
    /**
     * Pending request; it is disposed before a new one starts and in recycleRes.
     */
    private Disposable disposable;

    private void init() {
        // The request is started from a new thread, never from the caller's thread.
        new Thread(() -> {
            Logger.log("初始化");
            startRequest();
        }).start();
    }

    private void initCheckTask() {
        // Removing the earlier task first keeps at most one check pending.
        removeCheckTask();
        checkTask = () -> {
            if (updateEmptyCallback != null) {
                updateEmptyBgView();
            }
        };
        AppContext.mainHandler.postDelayed(checkTask, 3 * 1000);
    }

    private void removeCheckTask() {
        if (checkTask != null) {
            AppContext.mainHandler.removeCallbacks(checkTask);
            checkTask = null;
        }
    }

    /**
     * Synchronized so that disposing and replacing the pending request happens for one caller at a
     * time.
     */
    private synchronized void startRequest() {
        if (disposable != null) {
            disposable.dispose();
        }

        // The third request argument is 1 here, where the square list passes 0.
        disposable = HttpApi.requestDynamicList(new DynamicMineRequest(UserDataStore.INSTANCE.getMUserId(), currentPage, 1, 0, 0), new HttpCallback() {
            @Override
            public void onSuccess(Object object, String msg, int code, int reqCode) {
                super.onSuccess(object, msg, code, reqCode);
                removeCheckTask();
                if (object == null) {
                    refreshPage();
                    return;
                }
                PersonaDynamicRespondList personaEntity = (PersonaDynamicRespondList) object;
                totalPage = personaEntity.getC();
                // Uses the page just requested, before currentPage moves on: requesting page 3
                // with getC 5 gives true, page 5 with getC 5 gives false.
                hasMOre = currentPage < totalPage;
                List<PersonaDynamicRespond> result = personaEntity.getA();
                AppConfig.cacheTime = personaEntity.getD();
                // currentPage is still the requested page here; an empty first page clears the
                // stored list and hasCacheData, so the empty view can show.
                if (currentPage == 1 && (result == null || result.size() == 0)) {
                    hasCacheData = false;
                    Logger.log("当前动态喜欢数据大小 清理缓存：" + (result == null ? 0 : result.size()));
                    CacheUtil.saveDynamicList(null, "like");
                    refreshPage();
                } else {

                    // A server getB of 2 makes the next request page 3; the clear check below
                    // reads this updated value, so it holds when getB was 0.
                    currentPage = personaEntity.getB() + 1;
                    Logger.log("当前动态喜欢数据大小 result：" + (result == null ? 0 : result.size()));
                    if (result != null && result.size() > 0) {
                        // Merging is posted to the main thread, so dataList is changed there and
                        // not on the network thread.
                        AppContext.mainHandler.post(() -> {
                            // Page 1 replaces the list; this runs on the main thread before the
                            // merge.
                            if (currentPage == 1) {
                                dataList.clear();
                            }
                            parseData(result);
                        });
                    } else {
                        refreshPage();
                    }
                }
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                removeCheckTask();
                refreshPage();
            }


        });
    }

    /**
     * The first batch is stored whole. Later batches add only items whose getA is new, and the
     * cache is overwritten with the whole merged list when more than 10 arrive.
     */
    private void parseData(List<PersonaDynamicRespond> result) {
        if (result == null || result.size() == 0) {
            refreshPage();
            return;
        }

        // With ids {x, y} held and a batch of {y, z}, only z is added; 11 new items would rewrite
        // the cache, 10 or fewer leave it as is.
        if (dataList.size() == 0) {
            dataList.addAll(result);
            CacheUtil.saveDynamicList(result, "like");
        } else {
            List<PersonaDynamicRespond> list = new ArrayList<>(dataList);
            List<PersonaDynamicRespond> addList = new ArrayList<>();
            for (PersonaDynamicRespond newItem : result) {
                boolean isAdd = true;
                for (PersonaDynamicRespond item : list) {
                    if (TextUtils.equals(newItem.getA(), item.getA())) {
                        isAdd = false;
                        break;
                    }
                }
                if (isAdd) {
                    addList.add(newItem);
                }
            }
            if (addList.size() > 0) {
                dataList.addAll(addList);
                if (addList.size() > 10) {
                    CacheUtil.saveDynamicList(dataList, "like");
                }
            }
        }
        refreshPage();
    }

    /**
     * Copies dataList into updateDataList, then runs the UI updates directly when already on the
     * main thread, or posts them otherwise.
     */
    private void refreshPage() {
        updateDataList.clear();
        if (dataList.size() > 0) {
            updateDataList.addAll(dataList);
        }

        Logger.log("当前动态喜欢数据大小：" + dataList.size());
        if (ColorUtil.isMainThread()) {
            updateEmptyBgView();
            if (callback != null) {
                callback.onDataUpdate(updateDataList, hasMOre);
            }
        } else {
            AppContext.mainHandler.post(() -> {
                updateEmptyBgView();
                if (callback != null) {
                    callback.onDataUpdate(updateDataList, hasMOre);
                }
            });
        }
    }

    private void updateEmptyBgView() {
        Logger.log("刷新空页面，hasCache:" + hasCacheData);
        // Reports empty only when the list is empty and hasCacheData is false; otherwise it
        // reports non-empty whenever a listener is set.
        if ((dataList == null || dataList.size() == 0) && updateEmptyCallback != null && !hasCacheData) {
            Logger.log("刷新空页面，无数据");
            updateEmptyCallback.onBack(true);
        } else {
            if (updateEmptyCallback != null) {
                Logger.log("刷新空页面，有数据");
                updateEmptyCallback.onBack(false);
            }
        }
    }

    /**
     * Resets paging and clears the merged list before the request, so the first new batch is
     * stored whole.
     */
    public void getRefresh() {
        currentPage = 1;
        hasMOre = true;
        totalPage = 20;
        dataList.clear();
        initCheckTask();
        init();
    }

    /**
     * Requests from the stored currentPage; hasMOre is not checked here.
     */
    public void getMore() {
        init();
    }

    /**
     * Reads the list saved under "like" by startRequest and parseData.
     */
    public List<PersonaDynamicRespond> getCache() {
        return CacheUtil.getDynamicList("like");
    }

    public void setCallback(DynamicCallback callback) {
        this.callback = callback;
    }

    public DynamicCallback getCallback() {
        return callback;
    }

    public void setUpdateEmptyCallback(CallbackBoolean updateEmptyCallback) {
        this.updateEmptyCallback = updateEmptyCallback;
    }

    public boolean hasMOre() {
        return hasMOre;
    }

    public void setHasCacheData(boolean hasCache) {
        this.hasCacheData = hasCache;
    }

    public boolean isHasCacheData() {
        return hasCacheData;
    }

    /**
     * Nulling the callbacks first means responses that arrive later reach no UI, because
     * refreshPage and updateEmptyBgView check for null.
     */
    public void recycleRes() {
        callback = null;
        dataList.clear();
        hasMOre = true;
        currentPage = 1;
        totalPage = 20;
        hasCacheData = false;
        updateEmptyCallback = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
