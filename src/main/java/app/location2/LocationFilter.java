/*
 * Decides whether each location passed to onLocationChanged looks like a jump point. When it does,
 * it registers the provider under code 2 and arms a 3000 ms timer whose task unregisters code 2
 * again. start/stop register and unregister code 1, and startAssist/stopAssist do the same for
 * code 3, each gated by a DriftConfig flag. Agnss results arrive through the listener placed on
 * requestKey; each is forwarded to the callback and kept as the latest agnss point, which the last
 * stage of the drift check uses. onLocationChanged keeps previousLocation and a four-entry history
 * guarded by a read-write lock, and isDrifting and isSpeedStable read that history.
 */
package app.location2;

import format.LocationFormatter;

import com.amap.location.support.bean.location.AmapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.common.Logger;
import assist.AgnssListener;
import assist.AssistRequest;
import assist.DriftConfig;
import callback.LocationCallback;
import config.CloudConfig;
import dispatch.SchedulerFactory;
import env.RuntimeEnv;
import geo.GeoUtils;
import provider.AssistProvider;
import schedule.Scheduler;
import schedule.SchedulerParams;

/**
 * 定位过滤，实现跳点过滤的类，使用时需要注意调用此类的start、stop、startAssist、stopAssist方法
 */
public class LocationFilter {

    /**
     * 定位结果回调监听器
     */
    private LocationCallback locationListener;

    /**
     * 为true时不做判断，所有定位点都按飘点处理
     */
    public static boolean keepAlgoDrift = false;

    /**
     * 是否已经开始跳点过滤，调用start和stop起作用
     */
    private boolean started = false;

    /**
     * 上一次返回的上报结果
     */
    private AmapLocation previousLocation;

    /**
     * 跳点过滤关联的定位能力
     */
    private AssistProvider locationProvider;

    /**
     * 代表本实例能力的请求参数组合
     */
    private AssistRequest requestKey = new AssistRequest();

    /**
     * 定位历史
     */
    private List<AmapLocation> recentLocations = new ArrayList<>();

    /**
     * 定位历史读写锁
     */
    private ReentrantReadWriteLock historyLock = new ReentrantReadWriteLock();

    /**
     * 最近的insAgnss结果
     */
    private AmapLocation agnssLocation;

    /**
     * 监听insAgnss结果
     */
    private AgnssListener agnssListener = new AgnssListener() {
        // Ignores null results, and forwards each non-null one to the callback before storing it,
        // so the callback sees it even if it never feeds a drift decision.
        @Override
        public void onAgnssLocation(int scene, AmapLocation location) {
            if (location == null) {
                return;
            }
            // insAgnss 上报 回调前结果
            if (locationListener != null) {
                locationListener.onLocation(location);
            }

            agnssLocation = location;
            Logger.info("gnssloc", "agnss soft:" + LocationFormatter.format(location));
        }
    };

    /**
     * 能力到达时间上限了
     */
    private boolean waitingTimeout;

    /**
     * 本seesion的调度器
     */
    private Scheduler scheduler;

    /**
     * 定时器超时了
     */
    private Runnable timeoutTask = new Runnable() {
        // Clearing waitingTimeout here means later non-drifting points stop re-registering code 2
        // until a new drift arms the timer again.
        @Override
        public void run() {
            if (locationProvider != null) {
                // 停止
                locationProvider.unregister(2);
            }
            waitingTimeout = false;
        }
    };

    /**
     * scheduler belongs to this instance, but keepAlgoDrift is static, so the cloud override read
     * in mode 8 applies to every instance.
     */
    public LocationFilter(AssistProvider provider, LocationCallback listener, SchedulerParams apcAbsParams) {
        this.locationListener = listener;
        this.locationProvider = provider;
        // ins回调先反馈上游
        requestKey.setAgnssListener(agnssListener);

        // 初始化一个新的本地调度器
        scheduler = SchedulerFactory.getInstance().create(apcAbsParams, null);

        if (RuntimeEnv.getMode() == 8) {
            keepAlgoDrift = CloudConfig.getInstance().getBoolean("KeepAlgoDrift", keepAlgoDrift);
        }
    }

    /**
     * 启动跳点过滤
     */
    public void start() {
        if (!DriftConfig.filterEnabled) {
            // 未开启跳点过滤
            return;
        }

        // The started flag stops repeated start calls from registering twice; it is set even when
        // the provider is null.
        if (!started && locationProvider != null) {
            // 注册跳点过滤
            locationProvider.register(1, requestKey);
        }
        started = true;
    }

    /**
     * 停止跳点过滤
     */
    public void stop() {
        if (!DriftConfig.filterEnabled) {
            // 未开启跳点过滤
            return;
        }

        if (started && locationProvider != null) {
            // 通知结束任务
            locationProvider.unregister(1);
        }
        started = false;
    }

    /**
     * 启动辅助进行跳点过滤
     */
    public void startAssist() {
        // Only assistEnabled gates this: there is no started tracking, so each call reaches
        // register(3, ...).
        if (!DriftConfig.assistEnabled) {
            // 未开启辅助跳点过滤
            return;
        }

        locationProvider.register(3, requestKey);
    }

    /**
     * 停止辅助进行跳点过滤
     */
    public void stopAssist() {
        if (!DriftConfig.assistEnabled) {
            // 未开启辅助跳点过滤
            return;
        }

        locationProvider.unregister(3);
    }

    /**
     * 上游采集的定位结果
     *
     * @param location 新的定位结果
     */
    public void onLocationChanged(AmapLocation location) {
        // Order matters: the drift check compares against previousLocation, so previousLocation
        // and the history are only updated after isDrifting has run.
        if (!DriftConfig.preFilterEnabled) {
            // 未开启跳点过滤的使用前移
            return;
        }
        if (locationProvider == null) {
            // 错误: provider is null
            return;
        }

        locationProvider.refresh();

        if (isDrifting(location)) {
            locationProvider.register(2, requestKey);
            if (scheduler != null) {
                // 设置超时处理
                scheduler.removeCallbacks(timeoutTask);
                scheduler.postDelayed(timeoutTask, 3000L);
                waitingTimeout = true;
            }
        } else if (waitingTimeout) {
            locationProvider.register(2, requestKey);
        }

        // 更新定位结果
        previousLocation = location;
        // 更新定位历史
        addToHistory(location);
    }

    /**
     * 判断这个定位是否可能是飘点
     *
     * @param location 新的定位结果
     * @return 是否判定为飘点
     */
    private boolean isDrifting(AmapLocation location) {
        // Checks run in sequence and the first one that decides returns; when keepAlgoDrift is
        // set, every point counts as a drift.
        if (keepAlgoDrift) {
            return true;
        }

        // If either the new or the previous location fails AmapLocation.l0, the point is not
        // judged as a drift.
        if (!(AmapLocation.l0(location) && AmapLocation.l0(previousLocation))) {
            // 第一个点或无效点，不判飘
            return false;
        }

        // 转换为km/h
        float curSpeed = location.B() * 3.6f;
        float lastSpeed = previousLocation.B() * 3.6f;

        // 两个点的速度都在-1km/h到10km/h之间，不判飘
        if (-1 <= curSpeed && curSpeed <= 10 && -1 <= lastSpeed && lastSpeed <= 10) {
            return false;
        }

        // 两点间隔超过阈值，判定为飞点
        long interval = location.m() - previousLocation.m();
        // maxIntervalSeconds is scaled by 1000 before it is compared with the difference of the
        // two m() values.
        if (interval > DriftConfig.maxIntervalSeconds * 1000) {
            return true;
        }

        // GPS速度小于-1km/h时，直接判定为飞点
        if (curSpeed < -1) {
            return true;
        }
        // 定位速度超过阈值，且距离计算速度与GPS速度相差过大, 判定为飞点
        if (curSpeed > DriftConfig.speedThreshold &&
                Math.abs(calcSpeed(location, previousLocation) - (curSpeed + lastSpeed) / 2) > DriftConfig.calcSpeedDiffThreshold) {
            return true;
        }

        // 与上一个点的GPS速度差值过大, 判定为飞点
        if (Math.abs(curSpeed - lastSpeed) > DriftConfig.speedDiffThreshold) {
            return true;
        }

        // 距离计算速度与GPS速度相差过大, 且最近几个点速度很稳定, 判定为飞点
        if (Math.abs(calcSpeed(location, previousLocation) - (curSpeed + lastSpeed) / 2) > DriftConfig.stableSpeedDiffThreshold &&
                isSpeedStable()) {
            return true;
        }

        // The agnss stage is reached only when none of the checks above has decided.
        if (!AmapLocation.l0(agnssLocation)) {
            // 没有agnss结果，且上面的条件没有命中飘点
            return false;
        }

        // 在2000ms内
        AmapLocation agnssNearest = location;
        long agnssNearestInterval = 3000;

        historyLock.readLock().lock();
        try {
            for (AmapLocation history : recentLocations) {
                long interval_gnss = Math.abs(history.m() - agnssLocation.m());
                if (interval_gnss > 2000) {
                    // 大于2000ms的历史结果，不和insAgnss比较
                    continue;
                }
                // 就近选一个点与insAgnss进行比较
                if (interval_gnss < agnssNearestInterval) {
                    agnssNearest = history;
                    agnssNearestInterval = interval_gnss;
                }
            }
        } finally {
            historyLock.readLock().unlock();
        }

        if (agnssNearestInterval > 2000) {
            // 没有小于2000ms的历史记录
            return false;
        }

        float agnssSpeed = agnssLocation.B() * 3.6f;
        if (Math.abs(agnssNearest.B() * 3.6f - agnssSpeed) <= 20f) {
            // 时间接近的点速度差不超过20km/h，不再继续判飘
            return false;
        }

        // A missing "satunms" yields -1; a scaled C() below 20 together with enough satellites is
        // taken as a drift.
        int satCount = agnssLocation.r("satunms", -1);
        double chipSpeed = agnssLocation.C() * 3.6f;
        if (chipSpeed < 20 && satCount >= DriftConfig.minSatelliteCount) {
            return true;
        }
        double chipSpeedConfidence = agnssLocation.q("chipSpeedConfidence", -1);
        //chipSpeedConfidence转换为km/h
        chipSpeedConfidence *= 3.6f;
        // A missing confidence defaults to -1, which becomes -3.6 after scaling, so the method
        // returns false.
        if (chipSpeedConfidence < 0) {
            return false;
        }
        // 置信速度超过芯片速度的4倍, 判定为飞点
        if (chipSpeed != 0 && chipSpeedConfidence / chipSpeed > 4) {
            return true;
        }
        return false;
    }

    /**
     * 添加结果到历史记录
     *
     * @param location 新产生的结果
     */
    private void addToHistory(AmapLocation location) {
        // The history is a sliding window with the oldest entry at index 0: the fifth add removes
        // the first, so at most four entries remain.
        historyLock.writeLock().lock();
        try {
            // 历史记录最多保留4个点
            recentLocations.add(location);
            if (recentLocations.size() > 4) {
                recentLocations.remove(0);
            }
        } finally {
            historyLock.writeLock().unlock();
        }
    }

    /**
     * Takes the three speeds between neighbouring history entries and requires each to be within
     * 20 of their mean; for example, 40, 50 and 60 average to 50 and each deviates by 10, so the
     * speed is stable.
     */
    private boolean isSpeedStable() {
        // 少于4个点不继续判定
        if (recentLocations.size() < 4) {
            return false;
        }
        historyLock.readLock().lock();
        try {
            // 速度稳定：相邻定位点距离计算速度与均值相差不超过20km/h
            double speed1 = calcSpeed(recentLocations.get(3), recentLocations.get(2));
            double speed2 = calcSpeed(recentLocations.get(2), recentLocations.get(1));
            double speed3 = calcSpeed(recentLocations.get(1), recentLocations.get(0));
            double avg = (speed1 + speed2 + speed3) / 3f;

            if (Math.abs(speed1 - avg) > 20) {
                return false;
            }

            if (Math.abs(speed2 - avg) > 20) {
                return false;
            }

            if (Math.abs(speed3 - avg) > 20) {
                return false;
            }
        } finally {
            historyLock.readLock().unlock();
        }
        return true;
    }

    /**
     * The m() difference is divided by 1000 in long arithmetic before abs, so gaps under 1000
     * become 0 and return Float.MAX_VALUE, which exceeds any finite threshold the callers use.
     * Otherwise the distance is divided by that count and multiplied by 3.6; a distance of 100
     * over a count of 5 gives 72.
     */
    private double calcSpeed(AmapLocation a, AmapLocation b) {
        long interval = Math.abs((a.m() - b.m()) / 1000);
        if (interval == 0) {
            return Float.MAX_VALUE;
        } else {
            return GeoUtils.distance(a.n(), a.k(), b.n(), b.k()) / interval * 3.6;
        }
    }
}
