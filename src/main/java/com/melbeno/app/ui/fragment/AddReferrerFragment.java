/*
 * Bottom-sheet fragment that searches patients with a paged POST request and passes the chosen
 * patient to a listener. Tapping the placeholder field opens the search panel and the keyboard.
 * The keyboard search action runs a fuzzy search, and the precise-query buttons run an exact one.
 * Every search goes through setSearch, and the response comes back to success or error, which fill
 * or extend the list. Selecting a row forwards it to the listener and closes the sheet.
 * Pull-to-refresh restarts from page one, and load-more asks for the next page. onResume and
 * onPause report page time to analytics.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.SearchData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.adapter.ReferrerAdapter;
import com.melbeno.app.ui.view.EditTextET;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.KeyboardUtil;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddReferrerFragment extends BottomSheetDialogFragment implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    private BottomSheetBehavior<View> myBottomSheetBehavior;
    private TextView add_cancle_pop, precise_query, precise_query_seach, add_search_cancle;
    private EditTextET add_pop_et;
    private RelativeLayout m_jump_pop, pop_fdj_show;
    private LinearLayout my_search;
    private EditText add_pop_et1, add_pop_search;
    private RecyclerView add_recycle;
    private ReferrerAdapter adapter;
    private SmartRefreshLayout search_add;
    private LoadingDialog utils;
    private HttpRequestProxy iPresenterRx;
    /**
     * Kept between requests, so refresh and load-more repeat the mode chosen by the latest search.
     * Sent as the accurate flag in the request body.
     */
    private int searchType = 0;//0模糊查询，1精准查询
    /**
     * success reads current to decide between replacing and appending rows. Only onRefresh and
     * onLoadMore change it; search actions leave it alone.
     */
    private int current = 1;//初始化分页
    /**
     * pages is the page number sent to the server. Search actions reset it to 1, onLoadMore raises
     * it by one, and onRefresh resets it.
     */
    private int pages = 1;
    /**
     * Must be set through onDialogListener before a row is selected, because confirmSelection
     * calls it directly.
     */
    private ReferrerDialogListener referrerDialogListener;


    /**
     * Any drag forces the sheet back to collapsed, so the user cannot swipe it away or resize it.
     * The peek height is 18/19 of the screen, so collapsed already means almost full height.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            //newState不同的状态标志位
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {//拖动状态
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//避免滑动模式
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the XML root's layout params are not applied. The sheet
        // container provides the sizing instead.
        View contentView = inflater.inflate(R.layout.fragment_add_referrer, null);
        // Shown in setSearch only when a request is sent. Dismissed in success, error and
        // onDestroyView.
        utils = new LoadingDialog(getActivity(), R.style.CustomDialog);

        add_cancle_pop = contentView.findViewById(R.id.add_cancel_pop);
        add_pop_et = contentView.findViewById(R.id.add_pop_et);
        precise_query = contentView.findViewById(R.id.precise_query);
        pop_fdj_show = contentView.findViewById(R.id.pop_fdj_show);
        add_recycle = contentView.findViewById(R.id.add_recycle);
        m_jump_pop = contentView.findViewById(R.id.m_jump_pop);
        my_search = contentView.findViewById(R.id.my_search);
        add_pop_et1 = contentView.findViewById(R.id.add_pop_et1);
        add_pop_search = contentView.findViewById(R.id.add_pop_search);
        precise_query_seach = contentView.findViewById(R.id.precise_query_seach);
        add_search_cancle = contentView.findViewById(R.id.add_search_cancle);
        search_add = contentView.findViewById(R.id.search_add);
        add_pop_edit_layout = contentView.findViewById(R.id.add_pop_edit_layout);

        // Must run after every findViewById above, because the keyboard listener and the click
        // handlers use these views.
        initClick();

        return contentView;
    }

    private void initClick() {
        //搜索绑定
        add_cancle_pop.setOnClickListener(this);//点击  关闭
        add_pop_et.setOnClickListener(this);//点击 假输入框
        precise_query.setOnClickListener(this);//点击 精准查询
        precise_query_seach.setOnClickListener(this);//精准查询搜索
        add_search_cancle.setOnClickListener(this);//取消搜索
        add_pop_et1.setOnClickListener(this);//我的输入框
        // Gaining focus opens the search panel in the same way a click does.
        add_pop_et1.setOnFocusChangeListener(this::onSearchFocusChanged);
        //回调数据
        iPresenterRx = new HttpRequestProxy(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        add_recycle.setLayoutManager(manager);
        adapter = new ReferrerAdapter();
        add_recycle.setAdapter(adapter);//添加适配器
        // Load-more fires on its own when the list is scrolled to the end.
        search_add.setEnableAutoLoadMore(true);//是否可以刷新
        setRefreshLayoutLoadMore();//是否可以加载更多
        add_recycle.setFocusableInTouchMode(false);
        add_recycle.setNestedScrollingEnabled(false);
        search_add.setOnRefreshListener(this::onRefresh);
        search_add.setOnLoadMoreListener(this::onLoadMore);
        add_pop_search.setOnEditorActionListener(this::onSearchEditorAction);
        // When the keyboard hides, the header switches back to the placeholder view. The typed
        // query is copied into both header fields so it stays visible.
        KeyboardUtil.with(getActivity()).addKeyboardListener(new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardHide() {
                m_jump_pop.setVisibility(View.VISIBLE);
                my_search.setVisibility(View.GONE);
                add_pop_et.setVisibility(View.GONE);
                add_pop_edit_layout.setVisibility(View.VISIBLE);
                add_pop_et.setText(add_pop_search.getText().toString());
                add_pop_et1.setText(add_pop_search.getText().toString());
            }

            @Override
            public void onKeyboardShow() {

            }
        });
    }
    /**
     * Only gaining focus does anything; losing focus leaves the views as they are.
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            m_jump_pop.setVisibility(View.GONE);
            my_search.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(Objects.requireNonNull(getActivity()), add_pop_search);
        }
    }

    private View add_pop_edit_layout;
    private long pageStartTime;

    /**
     * Clears the list, resets both counters to 1 and repeats the search with the current text and
     * mode. finishRefresh runs right away, so the spinner stops before the response arrives.
     */
    private void onRefresh(RefreshLayout refreshlayout) {

        adapter.setNewData(null);//刷新之前清空数据
        current = 1;
        pages = 1;
        setSearch();
        search_add.finishRefresh();//刷新完成
    }


    /**
     * Example: after the first page both counters are 1. Load-more sends page 2, and success
     * appends the rows because current is now 2. The indicator also stops before the response
     * arrives.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        current += 1;
        pages += 1;
        setSearch();
        search_add.finishLoadMore();
    }

    private void setRefreshLayoutLoadMore() {
        search_add.setEnableLoadMore(true);
    }

    /**
     * Sends the token params, the default params plus page and pageSize 15, and a JSON body with
     * the query and the search mode. If the trimmed text is empty, it shows a toast and returns
     * before the loader or any request.
     */
    private void setSearch() {
        HashMap<String, Object> options = RequestParams.getInstance().buildTokenParams(getActivity());
        HashMap<String, Object> params = RequestParams.getInstance().buildDefaultParams(getActivity());
        // A first-page request clears old rows up front, even if the empty-text check below then
        // stops the search.
        if (pages == 1) {
            adapter.setNewData(null);//刷新之前清空数据
        }
        String url = "customerManage/appOriginalCustomer/getAppPatientList";
        params.put("current", pages);//初始化分页
        params.put("pageSize", 15);
        SearchData searchData = new SearchData();
        searchData.setIsAccurate(searchType);
        String patientName = add_pop_search.getText().toString().trim();
        // The text is already trimmed, so input made only of spaces counts as empty.
        if (patientName != null && !patientName.equals("")) {
            searchData.setSearch(patientName);
        } else {
            ToastUtil.showGlobalToast("请输入搜索内容");
            return;
        }

        String string = new Gson().toJson(searchData);
        // Paging travels in params, while the search text and the mode go in this JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        utils.show();
        iPresenterRx.postBody(url, options, params, body, SearchResultData.class);
    }


    /**
     * Only the search action starts a fuzzy search from page 1. Returning false lets the editor's
     * default handling still run.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            adapter.setNewData(null);
            searchType = 0;//模糊查询
            pages = 1;
            setSearch();
        }
        return false;
    }

    private void keyboardHide() {
        // Skipped when the fragment is detached or has no dialog. The window token comes from the
        // dialog's decor view.
        if (getContext() != null && getDialog() != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getDialog().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the sheet container's height to MATCH_PARENT. Setup of the behavior is posted so it
        // runs after the view has been attached to that container.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //重新设置高度
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        view.post(() -> {
            //给setBottomSheetCallback动画
            setupBottomSheet(view);
        });
    }

    /**
     * The content view's parent is the sheet inside a CoordinatorLayout, and its behavior is cast
     * to BottomSheetBehavior. The peek height multiplies before dividing, so integer math keeps
     * precision: a 1900-pixel-tall display gives 1900 * 18 / 19 = 1800. The parent is made
     * transparent so the layout's own background shows.
     */
    private void setupBottomSheet(View contentView) {
        View parent = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        myBottomSheetBehavior = (BottomSheetBehavior<View>) behavior;//获取BottomSheetBehavior
        myBottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);//设置BottomSheet动作拖动回调
        myBottomSheetBehavior.setPeekHeight(getActivity().getWindowManager().getDefaultDisplay().getHeight() * 18 / 19);//初始的高度
        parent.setBackgroundColor(0x00000000);//隐藏原来的背景
    }


    /**
     * Makes the field focusable and focuses it first, because showSoftInput works on the focused
     * view.
     */
    private static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both close buttons restore the header and dismiss. The overridden dismiss hides the
        // keyboard first.
        switch (view.getId()) {
            case R.id.add_cancel_pop://关闭
            case R.id.add_search_cancle:
                m_jump_pop.setVisibility(View.VISIBLE);
                my_search.setVisibility(View.GONE);
                dismiss();
                break;
            case R.id.add_pop_et1://点击编辑框
            case R.id.add_pop_et://点击搜索框
                m_jump_pop.setVisibility(View.GONE);
                my_search.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(getActivity(), add_pop_search);
                break;
            // Both precise buttons start an exact search from page 1; only the search button hides
            // the keyboard first.
            case R.id.precise_query://精准查询数据
                adapter.setNewData(null);
                pages = 1;
                searchType = 1;
                setSearch();
                break;
            case R.id.precise_query_seach://精准查询 搜索
                keyboardHide();
                adapter.setNewData(null);
                pages = 1;
                searchType = 1;
                setSearch();
                break;
        }
    }

    @Override
    public void success(Object o) {
        utils.dismissDialog(utils);
        if (o instanceof SearchResultData) {
            SearchResultData beans = (SearchResultData) o;
            search_add.setVisibility(View.VISIBLE);
            pop_fdj_show.setVisibility(View.GONE);
            if (beans.getContent() == null) {
                if (current == 1) {
                    search_add.setVisibility(View.GONE);
                    pop_fdj_show.setVisibility(View.VISIBLE);
                } else
                    ToastUtil.showGlobalToast("没有更多数据了");
                return;
            }
            if (current == 1) {
                adapter.setNewData(beans.getContent().getResultList());
            } else {
                adapter.addData(beans.getContent().getResultList());
            }
            // Installed again after every response. Picking a row calls confirmSelection, which
            // forwards the row and closes the sheet.
            adapter.mySelectAll((constanceId, patientName, sex) -> confirmSelection(constanceId, patientName, sex));
        }
    }

    @Override
    public void error(Object o) {
        utils.dismissDialog(utils);
        if (o.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(getActivity());
        }
    }


    private void confirmSelection(String constanceId, String patientName, String sex) {
        referrerDialogListener.selectAll(constanceId, patientName, sex);
        dismiss();
    }

    /**
     * Forwards to the listener without dismissing the sheet, unlike confirmSelection.
     */
    public void selectAll(String constanceId, String patientName, String sex) {
        referrerDialogListener.selectAll(constanceId, patientName, sex);
    }

    /**
     * Hides the keyboard before the sheet closes, so it does not stay over the activity.
     */
    @Override
    public void dismiss() {
        keyboardHide();
        super.dismiss();
    }

    /**
     * Closes the loader so it does not outlive the view, and releases the proxy created in
     * initClick.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != utils) {
            utils.dismissDialog(utils);
        }
        if (null != iPresenterRx) {
            iPresenterRx.release();
        }
    }

    public void onDialogListener(ReferrerDialogListener dialogOnclick) {
        this.referrerDialogListener = dialogOnclick;
    }

    public interface ReferrerDialogListener {
        //添加转诊信息任务
        void selectAll(String constanceId, String patientName, String sex);
    }

    /**
     * Takes the time since onResume, divides it by 1000 and formats it with getDatePoor. The
     * result is sent with the user id and page name, and the page end matches the page start in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        long timeLong = (TimeLength.INSTANCE.mTime() - pageStartTime) / 1000;
        String daytime = TimeLength.INSTANCE.getDatePoor(timeLong);
        MobclickAgent.onPageEnd(PageNameUtils.INSTANCE.getPage("AddReferrerFragment"));
        ThinkingUtil.INSTANCE.appView(getActivity(), UserUtil.INSTANCE.getUserId(getActivity()) + PageNameUtils.INSTANCE.getPage("AddReferrerFragment") + "_" + daytime);//获取时长
    }

    /**
     * Records the start time that onPause uses to compute time on the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageStartTime = TimeLength.INSTANCE.mTime();
        MobclickAgent.onPageStart(PageNameUtils.INSTANCE.getPage("AddReferrerFragment"));
    }
}
