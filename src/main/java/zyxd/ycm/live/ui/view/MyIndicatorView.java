package zyxd.ycm.live.ui.view;

import android.content.Context;

import com.to.aboomy.pager2banner.IndicatorView;

import app.callback.ResultCallback;

/** The profile banner's page dots; each page shown is also reported to the callback. */
public class MyIndicatorView extends IndicatorView {
    private final ResultCallback pageCallback;

    public MyIndicatorView(Context context, ResultCallback pageCallback) {
        super(context);
        this.pageCallback = pageCallback;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (pageCallback != null) {
            pageCallback.onResult(position);
        }
    }
}
