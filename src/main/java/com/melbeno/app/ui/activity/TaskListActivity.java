/*
 * Shows a list of follow-up task groups fetched from the customerManage findAggregationByUserId
 * endpoint, and lets the user leave or open the client list screen. The views found in initData,
 * the adapter built in setClick and the fetch started from preLogic all share one row list.
 * onRestart and pull-to-refresh empty that list before fetching again, because success appends to
 * it. success fills, filters and hands the list to the adapter, or switches to the empty-state
 * layout, while error handles server and session failures. onResume and onPause bracket each visit
 * with page timing events.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.MsgListBean;
import com.melbeno.app.ui.adapter.TaskListAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered under an ARouter path. The class is both the click listener for the two header icons
 * and the HTTP result callback, so netWork passes the activity itself to receive success and
 * error.
 */
@Route(path = "/jump/TaskListActivity")
public class TaskListActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private SmartRefreshLayout task_list_refresh;
    private RecyclerView task_list_rv;
    /**
     * The adapter gets this same instance at construction and again through setData. It is
     * appended to on success and cleared before each refetch.
     */
    private final ArrayList<MsgListBean.ContentBean> list = new ArrayList<>();
    private LinearLayout no_request;
    private TextView setText;
    private ImageView task_list_back;
    private ImageView linkman_list_iv;
    private TaskListAdapter adapter;
    /**
     * Loading dialog shown by netWork and hidden in success, error and onDestroy.
     */
    private LoadingDialog utils;
    private HttpRequestProxy iPresenterRx;


    @Override
    protected int getLayout() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void initData() {
        utils = new LoadingDialog(this, R.style.CustomDialog);
        task_list_refresh = findViewById(R.id.task_list_refresh);
        task_list_rv = findViewById(R.id.task_list_rv);
        no_request = findViewById(R.id.no_request);
        setText = findViewById(R.id.setText);
        task_list_back = findViewById(R.id.task_list_back);

        linkman_list_iv = findViewById(R.id.linkman_list_iv);

    }

    @Override
    protected void preLogic() {
        netWork();
    }

    @Override
    protected void setClick() {
        task_list_back.setOnClickListener(this);
        linkman_list_iv.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        task_list_rv.setLayoutManager(linearLayoutManager);
        initBean();
        task_list_refresh.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // success appends with addAll, so without this clear every return to the screen would
        // duplicate each row.
        list.clear();
        netWork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends. Both calls use the same page name, so the pair
        // matches.
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity,"TaskListActivity");
    }



    @Override
    protected void onPause() {
        super.onPause();

        ThinkingUtil.INSTANCE.endPageAndTime(mActivity,"TaskListActivity");
    }

    private void refreshList(RefreshLayout refreshLayout) {

        list.clear();
        netWork();
        // The refresh indicator closes right after the request is sent, not when the reply
        // arrives. The loading dialog covers the wait.
        task_list_refresh.finishRefresh();
    }

    private void initBean() {

        adapter = new TaskListAdapter(list, TaskListActivity.this);
        task_list_rv.setAdapter(adapter);

    }


    private void netWork() {
        // A new proxy is made for each request, and the field keeps only the latest one, which is
        // the one onDestroy releases.
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> header = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().buildDefaultParams(mActivity);
        utils.show();
        // The reply is parsed into MsgListBean and delivered to success, or a failure is delivered
        // to error.
        iPresenterRx.getRaw("customerManage/appFollowUp/findAggregationByUserId", header, params, MsgListBean.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.task_list_back:

                backActivity();
                break;

            // Records the entry event through ThinkingUtil before routing to
            // /jump/ClinentListActivity by its ARouter path.
            case R.id.linkman_list_iv:
                ThinkingUtil.INSTANCE.taskClinentEntrasnce(mActivity);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jump/ClinentListActivity").navigation();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before the proxy or the dialog was ever
        // assigned.
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }

        if (utils != null) {
            utils.hide(utils);
        }
    }

    @Override
    public void success(Object o) {
        utils.hide(utils);
        if (o instanceof MsgListBean) {
            MsgListBean msgListBean = (MsgListBean) o;
            if (msgListBean.getCode() == 200) {
                if (msgListBean.getContent().size() > 0) {
                    task_list_rv.setVisibility(View.VISIBLE);
                    no_request.setVisibility(View.GONE);
                    list.addAll(msgListBean.getContent());

                    // Type 3 entries are only shown for two specific tenants
                    for (int i = list.size() - 1; i >= 0; i--) {
                        // Walking from the end lets list.remove(i) run without shifting entries
                        // not yet visited. For [A type 3, B type 1] under any other tenant, i=1
                        // keeps B and i=0 removes A, leaving [B].
                        MsgListBean.ContentBean contentBean = list.get(i);


                        String tenantId = UserUtil.INSTANCE.getTenantId(getBaseContext());
                        if (3 == contentBean.getType() &&
                                !"ba67e6cf30dc4f9c9c46adef188bbd04".equals(tenantId) &&
                                !"77057aed269f4a14957ae0ad0eff359a".equals(tenantId)) {
                            list.remove(i);
                        }
                    }

                    // setData receives the already filtered list, so the removed rows never reach
                    // the adapter.
                    adapter.setData(list);
                } else {
                    task_list_rv.setVisibility(View.GONE);
                    no_request.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-200 reply with a null message changes nothing on screen. With a message,
                // the message is always toasted, and code 500 also swaps to the empty-state view
                // captioned as a server error.
                if (((MsgListBean) o).getMsg() != null) {
                    if (msgListBean.getCode() == 500) {
                        setText.setText("服务器错误");
                        task_list_rv.setVisibility(View.GONE);
                        no_request.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.showGlobalToast(msgListBean.getMsg().toString());
                }
            }
        }

    }

    @Override
    public void error(Object o) {
        utils.hide(utils);
        // The failure is matched on its string form. Any text containing "HTTP 500" shows the
        // server-error state, only text that is exactly "HTTP 401" after trimming opens the login
        // dialog, and any other failure just closes the loading dialog.
        if (o.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
            task_list_rv.setVisibility(View.GONE);
            no_request.setVisibility(View.VISIBLE);
            setText.setText("服务器错误");
        } else if (o.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper dialogHelper = new LoginDialogHelper();
            dialogHelper.showLoginDialog(mActivity);
        }
    }
}
