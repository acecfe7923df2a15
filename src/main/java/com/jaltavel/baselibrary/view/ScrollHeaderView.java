/*
 * A pull-to-refresh header that replaces ClassicsHeader's title text with fixed Chinese strings
 * for each refresh state. It also rewrites the last-update label from the inherited mLastTime on
 * every state change and on finish.
 */
package com.jaltavel.baselibrary.view;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.DateUtils;
import app.common.Logger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ScrollHeaderView extends ClassicsHeader {
    public ScrollHeaderView(Context context) {
        super(context);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        Logger.log("滑动状态header：" + oldState + " " + newState);
        // Recomputed on every state change, so the label always shows the currently stored time,
        // formatted as month-day hour:minute.
        String time= DateUtils.format(mLastTime.getTime(),"MM-dd HH:mm");
        mLastUpdateText.setText("上次更新 "+time);
        // States not listed here, such as the loading-finish states, leave the title as it was.
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh://后释放刷新
                mTitleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText("释放进入二楼");
                break;
            case RefreshFinish:
                mTitleText.setText("刷新完成");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;

        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The superclass runs first, and the text set below then overrides whatever title it
        // wrote.
        super.onFinish(refreshLayout, success);
        if (success) {
            mTitleText.setText("刷新完成");
        } else {
            mTitleText.setText("刷新失败");
        }
        String time= DateUtils.format(mLastTime.getTime(),"MM-dd HH:mm");
        mLastUpdateText.setText("上次更新 "+time);
        return 500;//延迟500毫秒之后再弹回
    }


}
