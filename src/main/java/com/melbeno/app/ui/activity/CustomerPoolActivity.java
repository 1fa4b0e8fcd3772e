/*
 * Shows the follow-up customer pool of one organization as a paged list of 15 rows per page.
 * pageNum and list are shared state: pull-to-refresh and onRestart reset them, load-more advances
 * the page, and success appends each returned page and decides whether more pages may load. Every
 * fetch goes through networkRequest, which posts the page number in a JSON body and shows the
 * loading dialog until success or error closes it. The organization comes from the injected extras
 * when present, otherwise from the stored user.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.pool.CommonPoolData;
import com.melbeno.app.moudle.bean.pool.CommonPoolsBean;
import com.melbeno.app.ui.adapter.CustomerPoolAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/jump/CustomerPoolActivity")
public class CustomerPoolActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private ImageView customer_pool_back;
    private SmartRefreshLayout customer_pool_refresh;
    private RecyclerView customer_pool__rv;
    /**
     * The adapter holds this same list; pages are appended to it and it is cleared on refresh or
     * restart.
     */
    private final ArrayList<CommonPoolData.ContentBean.ResultListBean> list = new ArrayList<>();
    private LinearLayout no_customer_request;
    private CustomerPoolAdapter adapter;
    /**
     * Page index starting at 1; it is incremented before a load-more request, reset on refresh and
     * restart, and read in success to recognise the first page.
     */
    private int pageNum = 1;
    private LoadingDialog utils;
    /**
     * Set from the Intent extras by the generated injector; null when no extra was passed, which
     * selects the logged-in user's organization instead.
     */
    @Autowired
    @JvmField
    public String organizationId;
    @Autowired
    @JvmField
    public String organizationName;
    private HttpRequestProxy iPresenterRx;

    //刷新--下拉刷新
    private void reloadFirstPage(RefreshLayout refreshlayout) {
        // Clearing first keeps the refetched page 1 from being appended after the old rows; load
        // more is re-enabled because a short first page may have turned it off.
        list.clear();
        pageNum = 1;
        customer_pool_refresh.setEnableLoadMore(true);
        networkRequest();
        // Called right after the request is sent, so the refresh indicator stops before the
        // response arrives.
        customer_pool_refresh.finishRefresh();
    }

    //加载--上拉加载
    private void loadNextPage(RefreshLayout refreshlayout) {
        // The page number advances before the request so that the next page is fetched.
        pageNum++;
        networkRequest();
        customer_pool_refresh.finishLoadMore();
    }

    private void initBean() {
        // The adapter gets the same list instance that success fills.
        adapter = new CustomerPoolAdapter(list, mActivity);
        customer_pool__rv.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        customer_pool_back = findViewById(R.id.customer_pool_back);
        no_customer_request = findViewById(R.id.no_customer_request);
        TextView customer_pool_title = findViewById(R.id.customer_pool_title);
        customer_pool_refresh = findViewById(R.id.customer_pool_refresh);
        customer_pool__rv = findViewById(R.id.customer_pool__rv);
        if (organizationName == null) {
            customer_pool_title.setText(UserUtil.INSTANCE.getClinic(mActivity) + "待跟进客户池");
        } else {
            customer_pool_title.setText(organizationName + "待跟进客户池");
        }
    }

    private void networkRequest() {
        // A new proxy is built for each request, and the field keeps only the latest one, which
        // onDestroy releases.
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> apiParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        // A null extra falls back to the organization stored for the current user.
        if (organizationId == null) {
            params.put("organizationId", UserUtil.INSTANCE.getOrganizationId(mActivity));

        } else {
            params.put("organizationId", organizationId);

        }
        CommonPoolsBean commonPoolsBean = new CommonPoolsBean();
        commonPoolsBean.setPageNum(pageNum);
        // The page size of 15 must match the short-page threshold checked in success.
        commonPoolsBean.setPageSize(15);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(commonPoolsBean));
        // utils is created in initData, so this method only works once initData has run, including
        // the first call from preLogic.
        utils.show();
        iPresenterRx.postBody("customerManage/appFollowUp/findOrganizationPool", apiParams, params, requestBody, CommonPoolData.class);
    }

    @Override
    public void error(Object o) {
        utils.dismiss(utils);
        // Any error text containing "HTTP 500" shows a data-format toast, and only an exact "HTTP
        // 401" opens the login dialog; other errors just close the loading dialog.
        if (o.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (o.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper dialogHelper = new LoginDialogHelper();
            dialogHelper.showLoginDialog(mActivity);
        }
    }

    @Override
    protected void initData() {
        utils = new LoadingDialog(this, R.style.CustomDialog);
        initView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_pool_back:
                // Posts the string "cancle" on the default EventBus before leaving, so subscribers
                // must match that exact spelling.
                EventBus.getDefault().post("cancle");
                this.backActivity();
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_pool;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After finish(), super still runs, so the default back handling applies as well.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "CustomerPoolActivity");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same reset as pull-to-refresh, so returning to this screen reloads from page 1; the
        // refresh indicator is left untouched.
        list.clear();
        pageNum = 1;
        customer_pool_refresh.setEnableLoadMore(true);
        networkRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "CustomerPoolActivity");
    }

    @Override
    protected void preLogic() {
        networkRequest();
    }


    @Override
    protected void setClick() {
        customer_pool_back.setOnClickListener(this);
        LinearLayoutManager linearLayoutManagerAdd = new LinearLayoutManager(mActivity);
        // The layout manager is set before initBean attaches the adapter.
        customer_pool__rv.setLayoutManager(linearLayoutManagerAdd);
        initBean();
        customer_pool_refresh.setOnRefreshListener(this::reloadFirstPage);
        customer_pool_refresh.setOnLoadMoreListener(this::loadNextPage);

    }

    @Override
    public void success(Object o) {
        utils.dismiss(utils);
        if (o instanceof CommonPoolData) {
            CommonPoolData commonPoolData = (CommonPoolData) o;
            if (commonPoolData.getCode() == 200) {
                if (commonPoolData.getContent().getResultList().size() > 0) {
                    // Only a short first page turns load more off: 9 rows on page 1 disables it,
                    // while a short later page leaves it on.
                    if (pageNum == 1 && commonPoolData.getContent().getResultList().size() < 15) {
                        customer_pool_refresh.setEnableLoadMore(false);
                    }
                    customer_pool_refresh.setVisibility(View.VISIBLE);
                    no_customer_request.setVisibility(View.GONE);
                    // Rows are appended, so the list grows page by page until a refresh clears it.
                    list.addAll(commonPoolData.getContent().getResultList());
                    adapter.setData(list);
                } else {
                    // An empty first page shows the empty-state view; an empty later page changes
                    // nothing, so the rows already shown stay.
                    if (pageNum == 1) {
                        customer_pool_refresh.setVisibility(View.GONE);
                        no_customer_request.setVisibility(View.VISIBLE);
                    }

                }

            } else {
                // A non-200 code shows the server message as a toast, but only when the message is
                // present.
                if (commonPoolData.getMsg() != null)
                    ToastUtil.showGlobalToast(commonPoolData.getMsg().toString());
            }
        }
    }
}
