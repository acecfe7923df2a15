package zyxd.ycm.live.base;

import android.os.Bundle;

/**
 * A page built in steps: its layout, then its views, its data and its listeners.
 */
public abstract class BaseActivity extends BasePage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
        initListeners();
    }

    protected abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();
}
