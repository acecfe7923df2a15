/*
 * Pages the square dynamic feed from HttpApi, merges pages into dataList and caches them under the
 * "square" key, then pushes a copy to a DynamicCallback on the main thread with a has-more flag.
 * getRefresh resets to page 1 and schedules a three-second empty-view check before requesting on a
 * new thread; getMore continues from the page stored by the last success. A non-empty success
 * merges on another new thread while holding the dataList lock. refreshPage takes a snapshot under
 * that same lock before handing it to the main thread. recycleRes detaches both callbacks, clears
 * the lists and disposes the pending request.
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

public class DynamicTabSquareAdapterData {

    /**
     * Page to request next; after a success it becomes the server's getB plus one.
     */
    private int currentPage = 0;
    private int totalPage = 20;
    private Runnable checkTask;
    public CallbackBoolean updateEmptyCallback;
    /**
     * Set by the caller; while true the empty view is not shown even with an empty list.
     */
    private boolean hasCacheData;
    private boolean hasMOre = true;
    private DynamicCallback callback;
    private List<PersonaDynamicRespond> dataList = new ArrayList<>();
    private List<PersonaDynamicRespond> updateDataList = new ArrayList<>();
    /**
     * Pending request; it is disposed before a new one starts and in recycleRes.
     */
    private Disposable disposable;

    private void init() {
        new Thread(() -> {
            Logger.log("初始化");
            startRequest();
        }).start();
    }

    private void initCheckTask() {
        removeCheckTask();
        checkTask = () -> {
            if (updateEmptyCallback != null) {
                updateEmptyBgView();
            }
        };
        // Fires after three seconds unless a response removes it first.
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
        // The third request argument is 0 here, where the like list passes 1.
        disposable = HttpApi.requestDynamicList(new DynamicMineRequest(UserDataStore.INSTANCE.getMUserId(), currentPage, 0, 0, 0), new HttpCallback() {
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
                // Computed from the requested page before it advances: page 2 with getC 2 gives
                // false.
                hasMOre = currentPage < totalPage;
                // currentPage moves on before the empty-page check below, so that check holds when
                // the server's getB is 0, giving 1.
                currentPage = personaEntity.getB() + 1;
                List<PersonaDynamicRespond> result = personaEntity.getA();
                AppConfig.cacheTime = personaEntity.getD();
                if (currentPage == 1 && (result == null || result.size() == 0)) {
                    hasCacheData = false;
                    Logger.log("当前动态喜欢数据大小 清理缓存：" + (result == null ? 0 : result.size()));
                    CacheUtil.saveDynamicList(null, "square");
                    refreshPage();
                } else {

                    Logger.log("当前动态广场数据大小 result：" + (result == null ? 0 : result.size()) + "_currentPage:" + currentPage + "_" + totalPage);
                    if (result != null && result.size() > 0) {
                        // The merge runs on a new thread, holding the dataList lock so that it
                        // does not overlap refresh, recycle or snapshot.
                        new Thread(() -> {
                            synchronized (dataList) {
                                // This reads the advanced currentPage, so the list is cleared when
                                // getB was 0.
                                if (currentPage == 1) {
                                    dataList.clear();
                                }
                                parseData(result);
                            }
                        }).start();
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
     * The first batch is stored whole and cached. Later batches add only items whose getA is new,
     * and the cache is rewritten with the whole merged list when more than 10 arrive, for example
     * 11 new items but not 10.
     */
    private void parseData(List<PersonaDynamicRespond> result) {
        if (result == null || result.size() == 0) {
            refreshPage();
            return;
        }

        if (dataList.size() == 0) {
            dataList.addAll(result);
            CacheUtil.saveDynamicList(result, "square");
        } else {
            List<PersonaDynamicRespond> list = new ArrayList<>(dataList);
            List<PersonaDynamicRespond> addList = new ArrayList<>();
            for (PersonaDynamicRespond newItem : result) {
                boolean isAdd = true;
                // Each new item is compared with every held item by getA; with {x, y} held and {y,
                // z} received, only z is added.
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
                    CacheUtil.saveDynamicList(dataList, "square");
                }
            }
        }
        refreshPage();
    }

    private void refreshPage() {
        List<PersonaDynamicRespond> snapshot;
        // The copy is taken under the lock, so the main thread never reads dataList while a merge
        // is changing it.
        synchronized (dataList) {
            Logger.log("当前动态广场数据大小：" + dataList.size());
            snapshot = new ArrayList<>(dataList);
        }
        // One list object is reused and refilled for every callback.
        // The UI callbacks always run on the main thread.
        if (ColorUtil.isMainThread()) {
            updateDataList.clear();
            updateDataList.addAll(snapshot);
            updateEmptyBgView();
            if (callback != null) {
                callback.onDataUpdate(updateDataList, hasMOre);
            }
        } else {
            AppContext.mainHandler.post(() -> {
                updateDataList.clear();
                updateDataList.addAll(snapshot);
                updateEmptyBgView();
                if (callback != null) {
                    callback.onDataUpdate(updateDataList, hasMOre);
                }
            });
        }
    }

    private void updateEmptyBgView() {
        // Reports empty only when the list is empty and hasCacheData is false; otherwise it
        // reports non-empty whenever a listener is set.
        if ((dataList == null || dataList.size() == 0) && updateEmptyCallback != null && !hasCacheData) {
            updateEmptyCallback.onBack(true);
        } else {
            if (updateEmptyCallback != null) {
                updateEmptyCallback.onBack(false);
            }
        }
    }

    /**
     * Resets paging and clears the merged list under its lock before the request, so the first new
     * batch is stored whole.
     */
    public void getRefresh() {
        currentPage = 1;
        hasMOre = true;
        totalPage = 20;
        synchronized (dataList) {
            dataList.clear();
        }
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
     * Reads the list saved under "square" by startRequest and parseData.
     */
    public List<PersonaDynamicRespond> getCache() {
        return CacheUtil.getDynamicList("square");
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
     * Nulling the callbacks makes later responses reach no UI; unlike the like list, hasCacheData
     * is kept and updateDataList is also cleared.
     */
    public void recycleRes() {
        callback = null;
        synchronized (dataList) {
            dataList.clear();
        }
        hasMOre = true;
        currentPage = 1;
        totalPage = 20;
        updateEmptyCallback = null;
        updateDataList.clear();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
