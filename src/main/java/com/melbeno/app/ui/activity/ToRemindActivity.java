/*
 * Shows a paged list of return-visit task reminders for the current tenant user, fetched by
 * POSTing a JSON body to the findReturnVisitTaskRemindList endpoint. pageNum is the shared state:
 * refresh and onRestart reset it to 1 and clear mList, load-more advances it, and error steps it
 * back. netWork reads pageNum when it builds the body, so each path sets the page before calling
 * it. success appends each page to mList, hands the list to the adapter, and turns load-more off
 * once a page comes back short or empty.
 */
package com.melbeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.RemindBean;
import com.melbeno.app.moudle.bean.RemindData;
import com.melbeno.app.ui.adapter.ToRemindAdapter;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registered under an ARouter path. The class is both the back-button listener and the HTTP result
 * callback that netWork hands to each new proxy.
 */
@Route(path = "/jump/ToRemindActivity")
public class ToRemindActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private LoadingDialog utils;
    private ImageView remind_back;
    private SmartRefreshLayout remind_refresh;
    private RecyclerView remind_rv;
    private LinearLayout no_remind_request;
    private HttpRequestProxy iPresenterRx;
    /**
     * 1-based page index sent with each request, so the first page is 1.
     */
    private int pageNum = 1;

    private final int pageSize = 15;
    /**
     * ToRemindAdapter gets this instance at construction and again through setData after each page
     * is appended.
     */
    private final ArrayList<RemindData.ContentBean.ResultListBean> mList = new ArrayList<>();
    private ToRemindAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_to_remind;
    }

    @Override
    protected void initData() {
        initView();
    }

    private void initView() {
        utils = new LoadingDialog(this, R.style.CustomDialog);

        remind_back = findViewById(R.id.remind_back);
        remind_refresh = findViewById(R.id.remind_refresh);
        remind_rv = findViewById(R.id.remind_rv);
        no_remind_request = findViewById(R.id.no_remind_request);
    }

    @Override
    protected void preLogic() {
        netWork();
    }


    @Override
    protected void setClick() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        remind_rv.setLayoutManager(linearLayoutManager);
        adapter = new ToRemindAdapter(mActivity, mList);
        remind_rv.setAdapter(adapter);
        remind_back.setOnClickListener(this);
        // Pull-to-refresh restarts from page 1, and pull-up load-more fetches the next page.
        remind_refresh.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        remind_refresh.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same order as refreshList: clear the rows, reset the page, call setEnableLoadMore(true), then fetch, so
        // page 1 fills an empty list.
        mList.clear();
        pageNum = 1;
        remind_refresh.setEnableLoadMore(true);
        netWork();
    }

    private void refreshList(RefreshLayout refreshLayout) {
        mList.clear();
        pageNum = 1;
        remind_refresh.setEnableLoadMore(true);
        netWork();
        // The pull indicator closes right after the request is sent, and the loading dialog covers
        // the wait for the reply.
        remind_refresh.finishRefresh();
    }
    private void loadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is built. After page 1, load-more asks for page
        // 2. error() rolls the page back.
        pageNum++;
        netWork();
        // The load-more footer also closes at once, and success decides whether more pages may
        // follow.
        remind_refresh.finishLoadMore();
    }

    private void netWork() {
        // Each call makes a new proxy, and the field keeps only the latest one, which is the one
        // onDestroy releases.
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> header = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().buildDefaultParams(mActivity);


        // The body carries the tenant user id, the current page and the fixed size of 15,
        // serialized by Gson into the JSON request body.
        RemindBean remindBean = new RemindBean();
        remindBean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
        remindBean.setPageNum(pageNum);
        remindBean.setPageSize(pageSize);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(
                        "application/json; charset=utf-8"),
                new Gson().toJson(remindBean));

        utils.show();
        // The reply is parsed into RemindData and arrives in success, or a failure arrives in
        // error.
        iPresenterRx.postBody("customerManage/appFollowUp/findReturnVisitTaskRemindList", header, params, requestBody, RemindData.class);
    }

    @Override
    public void success(Object o) {
        utils.hide(utils);

        if (o instanceof RemindData) {
            RemindData remindData = (RemindData) o;
            if (remindData.getCode() == 200) {
                if (remindData.getContent().getResultList().size() > 0) {
                    remind_refresh.setVisibility(View.VISIBLE);
                    no_remind_request.setVisibility(View.GONE);
                    mList.addAll(remindData.getContent().getResultList());
                    adapter.setData(mList);
                    // A short page is treated as the last one. A full page has 15 rows; a page of
                    // 9 rows ends paging with setEnableLoadMore(false).
                    if (remindData.getContent().getResultList().size() < pageSize) {
                        remind_refresh.setEnableLoadMore(false);
                    }
                } else {
                    // An empty first page means there are no reminders, so the whole refresh
                    // layout is hidden behind the empty-state view. A later non-empty page 1, as
                    // from onRestart, makes it visible again. An empty later page means the
                    // previous page was exactly full, for example 15 rows on page 1 and then 0 on
                    // page 2.
                    if (pageNum == 1) {
                        remind_refresh.setVisibility(View.GONE);
                        no_remind_request.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showGlobalToast("已经全部加载完毕");
                        remind_refresh.setEnableLoadMore(false);
                    }
                }

            } else if (remindData.getMsg() != null && !remindData.getMsg().equals("")) {
                // Other codes only toast a non-empty message, and the rows and the page index stay
                // as they were.
                ToastUtil.showGlobalToast(remindData.getMsg());
            }
        }

    }

    @Override
    public void error(Object o) {
        // Errors close the dialog and roll back a load-more page, and the rows already shown stay.
        utils.hide(utils);
        // Example: a failed load of page 3 sets pageNum back to 2, so the next load-more asks for
        // page 3 again. A failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.remind_back:
                backActivity();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the latest proxy and closes the dialog if the screen is left while a request is
        // running.
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        if (utils != null) {
            utils.hide(utils);
        }
    }


}
