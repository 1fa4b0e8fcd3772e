/*
 * Searches patients through a paginated POST of a JSON SearchData body (15 per page) and shows the
 * results in a RecyclerView backed by one shared list. The list, the page counter current,
 * searchType and the no-result flag names are shared by every search trigger: the keyboard search
 * action, the precise button, pull-to-refresh, load-more and onRestart. Each fresh search clears
 * the list, resets current to 1 and names to 0, and load-more only increments current. The HTTP
 * proxy reports back through success and error, which dismiss the loading dialog that setSearch
 * shows. Cancel or any key press posts a sticky "cancle" event and clears a stored value before
 * leaving.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.SearchData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.adapter.SelectAdapter;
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

/**
 * 描述：选择用户
 */
@Route(path = "/jump/selectPatientActivity")
public class SelectPatientActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private EditText select_query1;
    private RelativeLayout fdjs;
    private TextView select_precise;
    private TextView select_cancle;
    private RecyclerView select_list;
    /**
     * Owned here and handed to the adapter. New searches clear it, and each result page is
     * appended.
     */
    private final ArrayList<SearchResultData.ContentBean.ResultListBean> list = new ArrayList<>();
    private SelectAdapter adapter;
    private HttpRequestProxy iPresenterRx;
    /**
     * 1 after the precise button, 0 after a keyboard search. Refresh, load-more and onRestart keep
     * the last value.
     */
    private int searchType = 0;//是否精准查询
    /**
     * 1-based page number sent as "current".
     */
    private int current = 1;
    /**
     * Loading dialog shown for each request and dismissed in both success and error.
     */
    private LoadingDialog utils;
    private LinearLayout select_no_results;
    /**
     * Sticky EventBus message posted when the user leaves by cancel or key press.
     */
    private final String cancle = "cancle";
    private TextView select_new_file;
    private SmartRefreshLayout select_refresh;
    /**
     * Set to 1 only when page 1 returns no content. The new-file button then passes the typed
     * query as searchName.
     */
    private int names = 0;
    /**
     * Injected query. When the search box is empty, it is used once and then cleared.
     */
    @Autowired
    @JvmField
    public String search;

    /**
     * Returns false, so the action is not consumed and the editor's default handling still runs.
     */
    private boolean handleSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchType = 0;
            list.clear();
            current = 1;
            names = 0;
            setSearch();
        }
        return false;
    }
    /**
     * finishRefresh is called right after setSearch returns, not when the response arrives.
     */
    private void refreshSearch(RefreshLayout refreshlayout) {
        list.clear();
        current = 1;
        names = 0;
        setSearch();
        select_refresh.finishRefresh();
    }

    /**
     * Keeps the list so that the next page is appended.
     */
    private void loadMoreSearch(RefreshLayout refreshlayout) {
        current++;
        setSearch();
        select_refresh.finishLoadMore();
    }

    private void setRefreshLayoutLoadMore() {
        select_refresh.setEnableLoadMore(true);//是否启用上拉加载功能
    }
    /**
     * 设置查询
     */
    private void setSearch() {
        // Token and default parameters are rebuilt for every request.
        HashMap<String, Object> tokenMap = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> paramMap = RequestParams.getInstance().buildDefaultParams(mActivity);
        paramMap.put("current", current);
        paramMap.put("pageSize", 15);
        SearchData searchData = new SearchData();
        searchData.setIsAccurate(searchType);
        // Non-empty trimmed input wins. With empty input and no injected search, an empty query is
        // sent. Otherwise the injected search is sent and nulled, so later searches use the box.
        String trim = select_query1.getText().toString().trim();
        if (!trim.equals("")) {
            searchData.setSearch(trim);
        }else if (null == search) {
            searchData.setSearch(trim);
        }else {
            if (null == search)return;
            searchData.setSearch(search);
            search = null;
        }
        Gson gson = new Gson();
        String json = gson.toJson(searchData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The dialog is shown before posting. success or error dismisses it.
        utils.show();
        // The response is parsed as SearchResultData, which success checks with instanceof.
        iPresenterRx.postBody("customerManage/appOriginalCustomer/getAppPatientList", tokenMap, paramMap, body, SearchResultData.class);
    }
    /**
     * 强制显示弹出键盘
     */
    private static void showSoftInputFromWindow(Activity context, EditText edit) {
        // Makes the field focusable and focused first, because showSoftInput acts on a focused
        // view. A null input manager skips showing the keyboard.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            inputManager.showSoftInput(edit, 0);
        }
    }
    @Override
    public void error(Object result) {
        utils.dismiss(utils);
        if (result.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    @Override
    protected void initData() {
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        select_query1 = findViewById(R.id.select_query1);
        fdjs = findViewById(R.id.fdjs);
        select_precise = findViewById(R.id.select_precise);
        select_cancle = findViewById(R.id.select_cancle);
        select_list = findViewById(R.id.select_list);
        select_no_results = findViewById(R.id.select_no_results);
        select_new_file = findViewById(R.id.select_new_file);
        select_refresh = findViewById(R.id.select_refresh);
        SelectPatientActivity.showSoftInputFromWindow(this, select_query1);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Precise search resets paging and the no-result flag, searches with searchType 1,
            // then hides the keyboard.
            case R.id.select_precise:
                list.clear();
                searchType = 1;
                names = 0;
                current = 1;
                setSearch();
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            case R.id.select_cancle:
                // Posts the sticky cancel message, clears the value saved by saveAxle, hides the
                // keyboard and goes back.
                EventBus.getDefault().postSticky(cancle);
                UserUtil.INSTANCE.saveAxle(mActivity,"");
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                backActivity();
                break;
            case R.id.select_new_file:
                // The emptiness test uses the untrimmed text, but the trimmed query is passed.
                // Without a prior empty first page, only searchs=1 is sent.
                if (!select_query1.getText().toString().equals("") && names == 1) {
                    gotoActivity("/jump/newPatientsActivity", "searchName", select_query1.getText().toString().trim());
                } else {
                    gotoActivity("/jump/newPatientsActivity", "searchs", 1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the proxy and dismisses the dialog only if they were created.
        if (null != iPresenterRx) {
            iPresenterRx.release();
        }
        if (null != utils) {
            utils.dismiss(utils);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back, before the default key handling.
        EventBus.getDefault().postSticky(cancle);
        UserUtil.INSTANCE.saveAxle(mActivity,"");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity,"SelectPatientActivity");
    }

    @Override
    protected void onRestart() {
        // Returning from another screen reruns page 1 with the current searchType and query.
        super.onRestart();
        list.clear();
        current = 1;
        names = 0;
        setSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity,"SelectPatientActivity");
    }

    @Override
    protected void preLogic() {
        // Creates the proxy before any request. The first search runs here only when an injected
        // query exists.
        iPresenterRx = new HttpRequestProxy(this);
        if (null != search)setSearch();
    }

    @Override
    protected void setClick() {
        select_precise.setOnClickListener(this);
        select_cancle.setOnClickListener(this);
        select_new_file.setOnClickListener(this);
        select_query1.setOnEditorActionListener((textView, actionId, keyEvent) ->
                handleSearchAction(textView, actionId, keyEvent)
        );
        LinearLayoutManager manager = new LinearLayoutManager(this);
        select_list.setLayoutManager(manager);
        adapter = new SelectAdapter(this, list);
        select_list.setAdapter(adapter);
        // Load-more fires when the list scrolls to its bottom.
        select_refresh.setEnableAutoLoadMore(true);//加载更多是否监听列表滚动到底部
        setRefreshLayoutLoadMore();
        select_refresh.setFocusableInTouchMode(false);
        select_refresh.setOnRefreshListener(refreshlayout ->
                refreshSearch(refreshlayout)
        );
        select_refresh.setOnLoadMoreListener(refreshLayout ->
                loadMoreSearch(refreshLayout)
        );
    }

    @Override
    public void success(Object result) {
        utils.dismiss(utils);
        fdjs.setVisibility(View.GONE);
        select_refresh.setVisibility(View.VISIBLE);
        if (result instanceof SearchResultData) {
            SearchResultData searchResultData = (SearchResultData) result;
            select_refresh.setVisibility(View.VISIBLE);
            select_no_results.setVisibility(View.GONE);
            SearchResultData.ContentBean content = searchResultData.getContent();
            if (null == content) {
                if (current == 1){
                    names = 1;
                    select_refresh.setVisibility(View.GONE);
                    select_no_results.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.showGlobalToast("没有更多数据了");
                }
                return;
            }
            // Appends the page to the shared list, then hands that same list to the adapter again.
            list.addAll(content.getResultList());
            adapter.setData(list);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_patient;
    }
}
