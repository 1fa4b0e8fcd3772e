/*
 * Shows a paged, searchable patient list. Every search path sets the shared page counter and calls
 * setSearch, which posts the query and page to the server and shows a loading dialog. The fragment
 * is handed to the request proxy as its result callback, so replies arrive in success or error.
 * success replaces the adapter rows when page is 1 and appends them otherwise, so page must be set
 * before each request and left alone until its reply arrives. A first-page reload can also come
 * from the header buttons, from an EventBus Bundle, or from a stored refresh flag read in
 * onHiddenChanged.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.base.BaseFragment1;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.SearchData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.adapter.PatientListAdapter;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.StatusBarUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePatientFragment extends BaseFragment1 implements HttpCallbacks.ResultCallback<Object>, View.OnClickListener {

    private LinearLayout home_patient_search_hint;
    private RecyclerView patient_list_rv;
    private SmartRefreshLayout patient_refresh;
    private RelativeLayout my_search1, my_search2;
    private EditText patient_search_query;
    private PatientListAdapter adapter;
    /*
       搜索精确模式，0是模糊，1是精确
     */
    private final int searchType = 0;
    /**
     * Created in initData. setSearch sends nothing while this is null, so a search started before
     * initData is dropped.
     */
    private HttpRequestProxy iPresenterRx;

    /**
     * Shown before each request. It is dismissed in success, error and onDestroyView, and
     * setSearch recreates it if it is null.
     */
    private LoadingDialog utils;
    /**
     * One-based page index, sent as current. Resetting it to 1 also makes success replace the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Rows per request, sent as pageSize.
     */
    private final int pageSize = 15;

    private ImageView patient_close;
    /**
     * Set in onResume and read in onPause to measure time spent on the page.
     */
    private long pageStartTime;

    /**
     * 下拉刷新，调接口重新加载列表
     */
    private void refreshSearch(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes success replace the rows, and makes setSearch clear the
        // no-more-data footer.
        page = 1;
        String s = patient_search_query.getText().toString().trim();
        if (s != null) {
            setSearch(searchType, s);
        } else {
            setSearch(searchType, null);
        }

        patient_refresh.setEnableLoadMore(true);
        // The refresh indicator is finished as soon as the request is sent, not when the reply
        // arrives.
        patient_refresh.finishRefresh();
    }

    /**
     * 上拉加载，页码+1调接口再次请求获取在添加到list内
     */
    private void loadMoreSearch(RefreshLayout refreshLayout) {
        // Page is advanced before the request so that success appends the reply. The query is read
        // from the field again, so text edited without searching changes the filter for later
        // pages.
        page++;
        String s = patient_search_query.getText().toString().trim();
        if (s != null) {
            setSearch(searchType, s);
        } else {
            setSearch(searchType, null);
        }
        patient_refresh.finishLoadMore();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A stored refresh flag of 0 leaves the list alone. Any other value resets the header to
        // the collapsed bar, clears the query and reloads the unfiltered first page. This runs on
        // both hide and show.
        if (UserUtil.INSTANCE.getRefesh(mActivity) != 0) {
            // Flag 1, or an IsZaiCi value of 1, stores IsZaiCi 1 and flag 2, so every later
            // visibility change reloads again. Otherwise the flag drops to 0 and later changes do
            // nothing until it is set again.
            if (UserUtil.INSTANCE.getRefesh(mActivity) == 1
                    || UserUtil.INSTANCE.getIsZaiCi(mActivity) == 1) {
                UserUtil.INSTANCE.saveIsZaiCi(mActivity, 1);
                UserUtil.INSTANCE.saveRefesh(mActivity, 2);
                // If initView has not filled these fields yet, the views are looked up on the host
                // activity.
                if (my_search1 != null) {
                    my_search1.setVisibility(View.VISIBLE);
                } else {
                    my_search1 = mActivity.findViewById(R.id.my_search1);
                    my_search1.setVisibility(View.VISIBLE);
                }
                if (my_search2 != null) {
                    my_search2.setVisibility(View.GONE);
                } else {
                    my_search2 = mActivity.findViewById(R.id.my_search2);
                    my_search2.setVisibility(View.GONE);
                }
                if (patient_search_query != null) {
                    patient_search_query.setText(null);
                } else {
                    patient_search_query = mActivity.findViewById(R.id.patient_search_query);
                    patient_search_query.setText(null);
                }
            } else {
                UserUtil.INSTANCE.saveRefesh(mActivity, 0);
                if (my_search1 != null) {
                    my_search1.setVisibility(View.VISIBLE);
                } else {
                    my_search1 = mActivity.findViewById(R.id.my_search1);
                    my_search1.setVisibility(View.VISIBLE);
                }
                if (my_search2 != null) {
                    my_search2.setVisibility(View.GONE);
                } else {
                    my_search2 = mActivity.findViewById(R.id.my_search2);
                    my_search2.setVisibility(View.GONE);
                }
                if (patient_search_query != null) {
                    patient_search_query.setText(null);
                } else {
                    patient_search_query = mActivity.findViewById(R.id.patient_search_query);
                    patient_search_query.setText(null);
                }
            }
            // Page 1 with a null query fetches the unfiltered first page and replaces the adapter
            // contents.
            page = 1;
            setSearch(searchType, null);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_patient;
    }

    @Override
    protected void initView() {

        // Paired with unregister in onDestroyView, so onMessageEvent only runs while this view
        // exists.
        EventBus.getDefault().register(this);
        utils = new LoadingDialog(getActivity(), R.style.CustomDialog);
        patient_list_rv = this.getView().findViewById(R.id.patient_list_rv);
        my_search1 = this.getView().findViewById(R.id.my_search1);
        my_search2 = this.getView().findViewById(R.id.my_search2);
        EditText patient_searchs = this.getView().findViewById(R.id.patient_searchs);
        patient_refresh = this.getView().findViewById(R.id.patient_refresh);
        patient_close = this.getView().findViewById(R.id.patient_close);
        TextView patient_search = this.getView().findViewById(R.id.patient_search);
        TextView patient_cancle = this.getView().findViewById(R.id.patient_cancle);
        patient_search_query = this.getView().findViewById(R.id.patient_search_query);
        home_patient_search_hint = this.getView().findViewById(R.id.home_patient_search_hint);
        TextView home_new_patient = this.getView().findViewById(R.id.home_new_patient);

        adapter = new PatientListAdapter(getContext());
        patient_list_rv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        if (patient_list_rv != null) {
            patient_list_rv.setLayoutManager(manager);
        }
        patient_search_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button appears once the text is non-blank. Deleting the text does not
                // hide it again; only the close, cancel and event paths do.
                if (editable.toString().trim().length() > 0) {
                    patient_close.setVisibility(View.VISIBLE);
                }
            }
        });
        patient_cancle.setOnClickListener(this);
        patient_search.setOnClickListener(this);
        patient_close.setOnClickListener(this);
        patient_searchs.setOnClickListener(this);
        home_new_patient.setOnClickListener(this);
        patient_refresh.setOnRefreshListener(this::refreshSearch);
        patient_refresh.setOnLoadMoreListener(this::loadMoreSearch);
        // The keyboard search action starts a fresh page-1 search only for non-blank text.
        // Returning false leaves the event unconsumed.
        patient_search_query.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!patient_search_query.getText().toString().trim().equals("")) {
                    home_patient_search_hint.setVisibility(View.GONE);
                    patient_list_rv.setVisibility(View.VISIBLE);
                    page = 1;
                    adapter.clear();
                    setSearch(searchType, patient_search_query.getText().toString().trim());
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {

        // The first, unfiltered page is requested as soon as the proxy exists.
        iPresenterRx = new HttpRequestProxy(this);
        setSearch(searchType, null);
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void success(Object bean) {
        // Skips the dialog once the host activity is finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            utils.dismiss(utils);
        }
        if (bean instanceof SearchResultData) {
            SearchResultData data = (SearchResultData) bean;
            // For code 200 with content, page 1 replaces the rows and later pages append. With
            // null content, an empty list with a typed query shows the no-result hint instead of
            // the list. On page 2 or later the footer switches to no-more-data, so a null reply
            // for page 3 stops further load-more.
            if (data.getCode() == 200) {
                if (data.getContent() != null) {
                    if (page == 1) {
                        adapter.setData(data.getContent().getResultList());
                    } else {
                        adapter.addAll(data.getContent().getResultList());
                    }
                } else {
                    if (adapter.getItemCount() <= 0) {
                        if (!patient_search_query.getText().toString().trim().equals("")) {
                            home_patient_search_hint.setVisibility(View.VISIBLE);
                            patient_list_rv.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        patient_refresh.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // For code 502 with an empty list, flag 2 is stored, so the next onHiddenChanged
                // reloads. The hint is shown even when no query is typed.
                if (data.getCode() == 502) {
                    if (adapter.getItemCount() <= 0) {
                        UserUtil.INSTANCE.saveRefesh(mActivity, 2);
                        home_patient_search_hint.setVisibility(View.VISIBLE);
                        patient_list_rv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    @Override
    public void error(Object error) {
        // Errors are matched on their exact trimmed text. HTTP 401 opens the login dialog, HTTP
        // 500 shows a data-format toast, and anything else only dismisses the loading dialog.
        utils.dismiss(utils);
        if (error.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        } else if (error.toString().trim().equals("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        }
    }

    /**
     * Token headers and default parameters come from RequestParams, and current and pageSize are
     * added to the parameters. The type and search are sent as a JSON body; search is null for the
     * unfiltered list.
     */
    private void setSearch(int type, String search) {
        HashMap<String, Object> headerMaps = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> aDefault = RequestParams.getInstance().buildDefaultParams(mActivity);

        aDefault.put("current", page);
        aDefault.put("pageSize", pageSize);

        SearchData data = new SearchData();
        data.setIsAccurate(type);
        data.setSearch(search);
        // By default Gson omits null fields, so a null search leaves that field out of the body.
        String s = new Gson().toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        // Until initData has created the proxy, neither a request nor a dialog appears.
        if (iPresenterRx != null) {
            // A new first-page search clears the no-more-data state left by an earlier sequence.
            if (page == 1)
                patient_refresh.resetNoMoreData();
            if (utils != null) {
                utils.show();
            } else {
                utils = new LoadingDialog(getActivity(), R.style.CustomDialog);
                utils.show();
            }
            iPresenterRx.postBody("customerManage/appOriginalCustomer/getAppPatientList", headerMaps, aDefault, requestBody, SearchResultData.class);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            // Unlike the keyboard action, the button searches even with blank text, sending an
            // empty string rather than null.
            case R.id.patient_search:
                String trim = patient_search_query.getText().toString().trim();
                home_patient_search_hint.setVisibility(View.GONE);
                patient_list_rv.setVisibility(View.VISIBLE);
                page = 1;
                adapter.clear();
                setSearch(searchType, trim);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            // Only switches to the editable bar and opens the keyboard. Page is reset, but no
            // request is sent.
            case R.id.patient_searchs:
                page = 1;
                my_search1.setVisibility(View.GONE);
                my_search2.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(mActivity, patient_search_query);
                break;
            // Restores the collapsed bar and reloads the unfiltered first page. The request passes
            // null itself, so clearing the text afterwards does not change what is sent.
            case R.id.patient_cancle:
                page = 1;
                adapter.clear();
                setSearch(searchType, null);
                patient_search_query.setText(null);
                my_search1.setVisibility(View.VISIBLE);
                my_search2.setVisibility(View.GONE);
                patient_close.setVisibility(View.GONE);
                patient_list_rv.setVisibility(View.VISIBLE);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            // Clears the query but stays in the editable bar, then reloads the unfiltered list.
            case R.id.patient_close:
                patient_search_query.setText(null);
                page = 1;
                adapter.clear();
                setSearch(searchType, null);
                patient_close.setVisibility(View.GONE);
                home_patient_search_hint.setVisibility(View.GONE);
                patient_list_rv.setVisibility(View.VISIBLE);
                break;
            // The untrimmed query text is passed as searchName only when it is non-blank.
            case R.id.home_new_patient:
                if (patient_search_query.getText().toString() != null
                        && !patient_search_query.getText().toString().trim().equals("")) {
                    ARouter.getInstance().build("/jump/newPatientsActivity")
                            .withString("searchName", patient_search_query.getText().toString())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/jump/newPatientsActivity")
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    //让输入框获取焦点 显示软键盘
    private static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Making the field focusable in touch mode before requestFocus lets it take focus, so
        // showSoftInput has a focused view to attach the keyboard to.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus registration from initView and releases the proxy from initData
        // before the view is torn down.
        EventBus.getDefault().unregister(this);
        if (utils != null) {
            utils.dismiss(utils);
        }
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Bundle bundle) {
        patient_close.setVisibility(View.GONE);
        home_patient_search_hint.setVisibility(View.GONE);
        patient_list_rv.setVisibility(View.VISIBLE);
        page = 1;
        setSearch(searchType, bundle.getString("name"));
    }

    @Override
    protected void setStatusBar() {
        // Looked up on the host activity, not on this fragment's view.
        Toolbar toolbar = mActivity.findViewById(R.id.patient_toolbar);
        StatusBarUtil.setToolbar(mActivity, toolbar);
        super.setStatusBar();
    }

    @Override

    public void onPause() {
        super.onPause();
        // The difference from onResume is divided by 1000 before formatting, so 125000 becomes
        // 125. The formatted duration is appended to the user id and page name for the analytics
        // view event.
        String datePoor = TimeLength.INSTANCE.getDatePoor((TimeLength.INSTANCE.mTime() - pageStartTime) / 1000);
        MobclickAgent.onPageEnd(PageNameUtils.INSTANCE.getPage("HomePatientFragment"));
        ThinkingUtil.INSTANCE.appView(mActivity, UserUtil.INSTANCE.getUserId(mActivity) + PageNameUtils.INSTANCE.getPage("HomePatientFragment") + "_" + datePoor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the start time for the duration reported in onPause. Umeng page tracking starts
        // here and ends in onPause.
        pageStartTime = TimeLength.INSTANCE.mTime();
        MobclickAgent.onPageStart(PageNameUtils.INSTANCE.getPage("HomePatientFragment"));
    }


}
