/*
 * Shows a paged list of appointment intentions loaded from the server. preLogic sends the first
 * request, and pull-to-refresh or the "cancle" EventBus message clear the list and restart at page
 * one, while load-more advances pageNum. Each request shows the loading dialog and reports back to
 * this activity through success or error, which close it. success appends each page to the shared
 * list and adapter, turns load-more off after a short page and swaps in an empty-state view when
 * page one is empty. The views, dialog and EventBus registration set up in initData must exist
 * before setClick or any request uses them.
 */
package com.melbeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.IntentionData;
import com.melbeno.app.ui.adapter.IntentionAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/jump/IntentionActivity")
public class IntentionActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    /**
     * Set by the injector from the "title" extra; may stay null.
     */
    @JvmField
    @Autowired
    public String title;
    private ImageView intention_back;
    private SmartRefreshLayout intention_refresh;
    private RecyclerView intention_rv;
    /**
     * One list instance shared with the adapter, holding every page loaded so far; only refresh
     * and the cancel message clear it.
     */
    private final ArrayList<IntentionData.ContentBean.ResultListBean> list = new ArrayList<>();
    private IntentionAdapter adapter;
    /**
     * One-based page index sent with every request; refresh resets it to 1, load-more adds one.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private LoadingDialog utils;
    private HttpRequestProxy iPresenterRx;
    private LinearLayout no_intention_request;
    private TextView intention_issue;

    /**
     * Re-enables load-more, which a short page may have turned off; the refresh spinner stops as
     * soon as the request is sent, while the loading dialog covers the wait.
     */
    private void refreshList(RefreshLayout refreshlayout) {
        list.clear();
        pageNum = 1;
        intention_refresh.setEnableLoadMore(true);
        networkRequest();
        intention_refresh.finishRefresh();
    }

    /**
     * After the first page, pageNum becomes 2 and items 21 to 40 are requested and appended.
     */
    private void loadMoreList(RefreshLayout refreshlayout) {
        ++pageNum;
        networkRequest();
        intention_refresh.finishLoadMore();
    }

    private void initBean() {
        adapter = new IntentionAdapter(list, mActivity);
        intention_rv.setAdapter(adapter);
    }

    /**
     * A new proxy is made per call, so iPresenterRx holds only the latest one, which onDestroy
     * releases.
     */
    private void networkRequest() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> headersParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
        defaultParams.put("pageNum", pageNum);
        defaultParams.put("pageSize", pageSize);
        utils.show();
        iPresenterRx.getRaw("appointment/appAppointment/getAppointmentIntentList", headersParams, defaultParams, IntentionData.class);
    }

    @Override
    public void error(Object o) {
        utils.dismiss(utils);
        // A message containing "HTTP 500" replaces the list with the server-error view; an exact
        // "HTTP 401" opens the login dialog; any other error only closes the dialog.
        if (o.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
            intention_refresh.setVisibility(View.GONE);
            no_intention_request.setVisibility(View.VISIBLE);
            intention_issue.setText("`服务器错误`");
        }else if (o.toString().trim().equals("HTTP 401")){
            LoginDialogHelper loginDialogHelper = new LoginDialogHelper();
            loginDialogHelper.showLoginDialog(mActivity);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_intention;
    }

    @Override
    protected void initData() {
        utils = new LoadingDialog(this, R.style.CustomDialog);
        EventBus.getDefault().register(this);
        intention_back = findViewById(R.id.intention_back);
        TextView intention_header_title = findViewById(R.id.intention_header_title);
        intention_refresh = findViewById(R.id.intention_refresh);
        intention_rv = findViewById(R.id.intention_rv);
        no_intention_request = findViewById(R.id.no_intention_request);
        intention_issue = findViewById(R.id.intention_issue);
        // The header keeps its layout text unless a title was passed in.
        if (title != null){
            intention_header_title.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.intention_back) {
            backActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the proxy and unregistering here pair with the request setup and the EventBus
        // registration in initData, so no results or events reach a destroyed activity.
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        EventBus.getDefault().unregister(this);
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        // Same reset as refreshList without finishing the refresh spinner; only this exact string
        // triggers a reload.
        if (s.equals("cancle")) {
            list.clear();
            pageNum = 1;
            intention_refresh.setEnableLoadMore(true);
            networkRequest();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "IntentionActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "IntentionActivity");
    }

    @Override
    protected void preLogic() {
        networkRequest();
    }

    @Override
    protected void setClick() {
        // The layout manager and adapter are attached here, before any response can call
        // adapter.setData.
        intention_back.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        intention_rv.setLayoutManager(linearLayoutManager);
        initBean();
        intention_refresh.setOnRefreshListener(refreshlayout -> refreshList(refreshlayout));
        intention_refresh.setOnLoadMoreListener(refreshlayout -> loadMoreList(refreshlayout));
    }

    @Override
    public void success(Object o) {
        utils.dismiss(utils);
        // Responses of any other type are ignored apart from closing the dialog.
        if(o instanceof IntentionData){
            IntentionData intention_bean = (IntentionData) o;
            if (intention_bean.getCode() == 200) {
                if (intention_bean.getContent().getResultList().size() > 0) {
                    intention_refresh.setVisibility(View.VISIBLE);
                    no_intention_request.setVisibility(View.GONE);
                    list.addAll(intention_bean.getContent().getResultList());
                    adapter.setData(list);
                    // A page of 20 keeps load-more on; a page of 7 marks the last page and turns
                    // it off until a refresh. When the total is an exact multiple of 20, the next
                    // load-more returns an empty page and the toast below is shown.
                    if (intention_bean.getContent().getResultList().size() < 20) {
                        intention_refresh.setEnableLoadMore(false);
                    }
                } else {
                    // An empty first page shows the empty-state view; an empty later page only
                    // toasts that everything is loaded.
                    if (pageNum == 1) {
                        intention_refresh.setVisibility(View.GONE);
                        no_intention_request.setVisibility(View.VISIBLE);
                        intention_issue.setText("暂无数据");
                    } else {
                        ToastUtil.showGlobalToast("已经加载完了");
                    }
                }
            } else {
                // A non-200 code shows the server's message, if it sent one.
                if (intention_bean.getMsg() != null) {
                    ToastUtil.showGlobalToast(intention_bean.getMsg().toString());
                }
            }
        }
    }
}
