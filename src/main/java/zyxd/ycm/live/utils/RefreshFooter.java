/*
 * Extends the smart-refresh library's ClassicsFooter so the footer shows its own title text for
 * each load state and result. Once setNoMore(true) is called, every state and finish shows the
 * same "no more" text until the flag is cleared.
 */
package zyxd.ycm.live.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshFooter extends ClassicsFooter {
    /**
     * Overrides both the finish text and the state text while it is true.
     */
    private boolean isNoMore;

    public RefreshFooter(Context context) {
        super(context);
    }

    public RefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The superclass runs first, so the text set below replaces whatever it showed.
        super.onFinish(refreshLayout, success);
        if (success) {
            mTitleText.setText("加载完成");
        } else {
            mTitleText.setText("加载失败");
        }
        // Checked after success or failure, so the "no more" text wins over both.
        if (isNoMore) {
            mTitleText.setText("没有更多了");
        }
        // The value returned is the delay in milliseconds that the layout waits before closing the
        // footer, so the finish text stays visible for half a second.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The superclass handles the state change first. The title is then rewritten for the new
        // state, and states without a case keep the superclass text.
        super.onStateChanged(refreshLayout, oldState, newState);
        if (isNoMore) {
            mTitleText.setText("没有更多了");
        } else {
            switch (newState) {
                case PullUpToLoad:
                    mTitleText.setText("...努力加载中...");
                    break;
                case LoadReleased:
                case Loading:
                    mTitleText.setText("正在加载...");
                    break;
                case ReleaseToLoad:
                    mTitleText.setText("释放立即加载");
                    break;
                case Refreshing:
                    mTitleText.setText("正在刷新...");
                    break;
                case LoadFinish:
                    mTitleText.setText("加载完成");
                    break;
                default:
                    break;
            }
        }
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
    }
}
