/*
 * Shows one user's posts in a list and pages through them with a pull-to-refresh layout. load
 * sends a request for one page; the reply says which page it is and how many exist, and that
 * decides whether the list is replaced or extended and whether loading more stays on. page holds
 * the last page received and is shared by both refresh listeners.
 */
package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.DynamicMineRequest;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespondList;
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout;

import app.live.utils.EtcNavigator;
import ue.HttpApi;
import ue.HttpCallback;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.utils.BusinessHelper;

/**
 * Another user's dynamics; opened with the extras userId and nickName (the profile's posts title
 * and covers open it): the nickname over their posts, newest first, paged as the 动态 tab pages its
 * feed; a tapped post opens its page.
 */
public class DynamicOtherActivity extends BasePage {
    /**
     * Each row shows the post's c text.
     */
    private final BaseQuickAdapter<PersonaDynamicRespond, BaseViewHolder> adapter =
            new BaseQuickAdapter<PersonaDynamicRespond, BaseViewHolder>(R.layout.item_dynamic_post) {
                @Override
                protected void convert(BaseViewHolder holder, PersonaDynamicRespond item) {
                    holder.setText(R.id.dynamic_post_tv, item.getC());
                }
            };
    private SafeSmartRefreshLayout refresh;
    private long userId;
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_other);
        // If the extra is missing, 0 is used.
        userId = getIntent().getLongExtra("userId", 0);
        ((TextView) findViewById(R.id.dynamic_other_title_tv)).setText(getIntent().getStringExtra("nickName"));
        RecyclerView list = findViewById(R.id.dynamic_other_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A tapped row opens the post's detail, passing its a and b.
        adapter.setOnItemClickListener((a, v, position) -> EtcNavigator.INSTANCE.gotoDynamicDetailAt(this,
                adapter.getItem(position).getA(), adapter.getItem(position).getB()));
        refresh = findViewById(R.id.dynamic_other_refresh);
        BusinessHelper.getSmartRefreshLayout(refresh, this);
        // Pulling down starts over at page 1.
        refresh.setOnRefreshListener(r -> load(1));
        // Asks for the page after the last one received.
        refresh.setOnLoadMoreListener(r -> load(page + 1));
        load(1);
    }

    /** Asks for page next of the user's posts; page 1 replaces the list, a later one adds to it. */
    private void load(int next) {
        // Registered with addDisposable, so the page can cancel the request.
        addDisposable(HttpApi.requestDynamicList(new DynamicMineRequest(userId, next, 2, 0, 0), new HttpCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                PersonaDynamicRespondList posts = (PersonaDynamicRespondList) obj;
                // page is taken from the reply, not from next, so later loads continue from the
                // page the server returned.
                page = posts.getB();
                // On page 1 the list is replaced, so a refresh drops the rows that were there
                // before.
                if (page == 1) {
                    adapter.setList(posts.getA());
                } else if (posts.getA() != null) {
                    adapter.addData(posts.getA());
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // For example, with page 2 and c 5 loading more stays on; at page 5 it is turned
                // off.
                refresh.setEnableLoadMore(page < posts.getC());
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                // Both spinners are stopped whichever one was running; page is unchanged, so the
                // next load-more asks for the same page again.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        }));
    }
}
