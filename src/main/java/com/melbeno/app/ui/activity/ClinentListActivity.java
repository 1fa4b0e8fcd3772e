/*
 * Shows the signed-in user's own patient pool as a paged list, with a statistics header and a
 * filter popup. The header holds a follow-up count, an average-completeness figure, a pie chart of
 * levels A to D, and bar widths per state. Every request goes through HttpRequestProxy with this
 * activity as the callback, so each response arrives in success or error and is dispatched by its
 * runtime type. The filter criteria live in fields; applyScreenFilter sets them and resetAndReload
 * clears them. networkRequest reads those fields, together with pageNum, each time it builds a
 * list request. preLogic and onRestart each issue three loads: the list page, the filter labels
 * and the statistics.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.pool.AgeFilterDtosBean;
import com.melbeno.app.moudle.bean.pool.ClinicsData;
import com.melbeno.app.moudle.bean.pool.CommonPoolBean;
import com.melbeno.app.moudle.bean.pool.StatisticsBean;
import com.melbeno.app.moudle.bean.pool.StatisticsData;
import com.melbeno.app.moudle.bean.pool.UserPoolBean;
import com.melbeno.app.moudle.bean.screen.ScreenData;
import com.melbeno.app.moudle.bean.virtualbean.screen.VirtualScreen;
import com.melbeno.app.moudle.bean.virtualbean.screen.VirtualScreenData;
import com.melbeno.app.ui.adapter.UserPoolAdapter;
import com.melbeno.app.ui.view.chart.PieChartView;
import com.melbeno.app.ui.view.popwindow.QueryClinicPop;
import com.melbeno.app.ui.view.popwindow.ScreenPop;
import com.melbeno.app.ui.view.scrollView.ObservableScrollView;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PreferenceHelper;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The route path lets ARouter open this screen. Because the activity is the ResultCallback for
 * every proxy it creates, responses of four different bean types all come back through the same
 * success method.
 */
@Route(path = "/jump/ClinentListActivity")
public class ClinentListActivity extends BaseActivity1 implements View.OnClickListener, ObservableScrollView.ScrollViewListener, HttpCallbacks.ResultCallback<Object> {
    private TextView clinent_nums;
    private TextView icon_screen_tv;
    private ImageView clinent_list_back, client_pool;
    private ImageView icon_screen_iv;
    private TextView A_type, B_type, C_type, D_type;
    private PieChartView pieChartView;
    /**
     * Holds the rows accumulated across pages, and the same instance is handed to UserPoolAdapter
     * in setClick. It is cleared before any page-1 reload and appended to in success, so its order
     * is the order in which the pages arrived.
     */
    private final ArrayList<UserPoolBean.ContentBean.ResultListBean> list = new ArrayList<>();
    private RecyclerView clinent_list_rv;//患者列表
    private SmartRefreshLayout client_list_refresh;//下拉刷新
    private TextView all_customers_tv;//全部客户
    private LinearLayout all_customers;
    private RelativeLayout no_data_show, no_data_show_block;
    private ConstraintLayout xuxian;
    private TextView left_indicate, right_indicate;
    private RelativeLayout user_guide_rl;
    private TextView user_guide;

    private UserPoolAdapter adapter;
    private HttpRequestProxy iPresenterRx;
    private TextView marquee_doctor_name, degree_of_completion;//完成度、医生姓名；

    private View plan_indicate;//计划
    private View return_visit_indicate;
    private View treatment_indicate;
    private View to_indicate;
    private View give_up_indicate;
    private LinearLayout no_list_data_show;
    private TextView intent_clinic_pool;
    private LinearLayout clinent_screen;
    private LinearLayout title_all_customers;
    private TextView title_marquee_doctor_name;
    private TextView title_all_customers_tv;
    private LinearLayout title_clinent_screen;
    private View myViewsshow;

    /**
     * Filled only from the first list response that carries doctor data, because success checks
     * that this list is still empty first. It is passed to ScreenPop as the doctor choices.
     */
    private final ArrayList<UserPoolBean.DataBean> doctors = new ArrayList<>();
    /**
     * Set when the netWork response arrives and passed to ScreenPop as is. It stays null if the
     * filter popup is opened before that response.
     */
    private ScreenData screenData;
    private VirtualScreen virtualScreen;
    private String doctorNames = "";//医生姓名
    /**
     * The 1-based page sent with each list request. loadMore increments it; refresh,
     * applyScreenFilter and onRestart reset it to 1. success also reads it, so the empty-list view
     * is shown only when the first page is empty.
     */
    private int pageNum = 1;
    /**
     * A page that returns fewer rows than this triggers client_list_refresh.finishLoadMoreWithNoMoreData().
     */
    private final int pageSize = 15;
    /**
     * These filter fields (resourceIdList through cures, plus agesDate) mean "no filter" when null
     * or empty. networkRequest copies a field into the request body only when it has content.
     */
    private Integer[] resourceIdList;
    private String[] levels;
    private Integer[] states;
    private String[] types;
    private String[] cures;
    /**
     * An empty startTimes means no visit-date range is applied. If a start is given but endTimes
     * is empty, networkRequest fills endTimes with today's date.
     */
    private String startTimes = "";
    private String endTimes = "";
    private ArrayList<AgeFilterDtosBean> agesDate = new ArrayList<>();
    private LoadingDialog utils;

    @Override
    protected int getLayout() {
        return R.layout.activity_clinent_list;
    }

    /**
     * Preference key for the guide overlay. While it is not stored as true, initData shows
     * user_guide_rl; tapping user_guide stores true so the overlay never appears again.
     */
    private final String IS_SELECT_START = "IS_SELECT_START";

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initData() {
        // Loading dialog shown before every request and dismissed in success, in error and in
        // onDestroy.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        NestedScrollView scrollView = findViewById(R.id.scrollviews);
        pieChartView = findViewById(R.id.pie_chart);
        HorizontalScrollView horizontalScrollView = findViewById(R.id.horizontal_scroll);
        clinent_list_back = findViewById(R.id.clinent_list_back);
        client_pool = findViewById(R.id.client_pool);
        clinent_nums = findViewById(R.id.clinent_nums);
        left_indicate = findViewById(R.id.left_indicate);
        right_indicate = findViewById(R.id.right_indicate);
        icon_screen_tv = findViewById(R.id.icon_screen_tv);
        icon_screen_iv = findViewById(R.id.icon_screen_iv);
        no_data_show = findViewById(R.id.no_data_show);
        A_type = findViewById(R.id.A_type);
        B_type = findViewById(R.id.B_type);
        C_type = findViewById(R.id.C_type);
        D_type = findViewById(R.id.D_type);
        degree_of_completion = findViewById(R.id.degree_of_completion);
        plan_indicate = findViewById(R.id.plan_indicate);
        return_visit_indicate = findViewById(R.id.return_visit_indicate);
        treatment_indicate = findViewById(R.id.treatment_indicate);
        to_indicate = findViewById(R.id.to_indicate);
        give_up_indicate = findViewById(R.id.give_up_indicate);
        no_data_show_block = findViewById(R.id.no_data_show_block);
        xuxian = findViewById(R.id.xuxian);
        marquee_doctor_name = findViewById(R.id.marquee_doctor_name);
        all_customers_tv = findViewById(R.id.all_customers_tv);
        all_customers = findViewById(R.id.all_customers);
        clinent_screen = findViewById(R.id.clinent_screen);
        client_list_refresh = findViewById(R.id.clinent_list_refresh);
        clinent_list_rv = findViewById(R.id.clinent_list_rv);
        no_list_data_show = findViewById(R.id.no_list_data_show);
        intent_clinic_pool = findViewById(R.id.intent_clinic_pool);
        title_all_customers = findViewById(R.id.title_all_customers);
        myViewsshow = findViewById(R.id.myViewsshow);
        title_marquee_doctor_name = findViewById(R.id.title_marquee_doctor_name);
        title_all_customers_tv = findViewById(R.id.title_all_customers_tv);
        title_clinent_screen = findViewById(R.id.title_clinent_screen);
        user_guide_rl = findViewById(R.id.user_guide_rl);
        user_guide = findViewById(R.id.user_guide);
        // With auto load-more off, the next page is requested only through the pull-up gesture
        // handled by loadMore.
        client_list_refresh.setEnableAutoLoadMore(false);
        if (!PreferenceHelper.getInstance(mActivity).getBoolean(IS_SELECT_START)) {
            user_guide_rl.setVisibility(View.VISIBLE);
        }

        // Builds the static filter options by parsing the JSON string from
        // VirtualScreenData.bean() with Gson; the result is passed to ScreenPop.
        VirtualScreenData virtualScreenData = new VirtualScreenData();
        virtualScreen = new Gson().fromJson(virtualScreenData.bean(), VirtualScreen.class);

        // Builds an HTML string of grey and blue segments. The blue segment marks the part the
        // user taps; the whole view is a click target in setClick and leads to the clinic picker
        // like client_pool.
        intent_clinic_pool.setText(Html.fromHtml("<font color='#999999'>" + "暂无客户信息,<br />" + "请去" + "</font>" + "<font color='#538DF8'>" + "客户池" + "</font>" + "<font color='#999999'>" + "认领客户吧~" + "</font>"));

        client_list_refresh.setOnRefreshListener(refreshLayout -> resetAndReload(refreshLayout));
        client_list_refresh.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        // The casts pick View's own setOnScrollChangeListener overload, which needs API 23, hence
        // the RequiresApi(M) on this method.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleVisibility(v, scrollX, scrollY, oldScrollX, oldScrollY));
        horizontalScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateIndicatorBackground(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Drops every filter criterion and the doctor labels, then requests page 1 with no filters.
     */
    private void resetAndReload(RefreshLayout refreshLayout) {
        list.clear();
        all_customers_tv.setText(null);
        marquee_doctor_name.setText(null);
        title_all_customers_tv.setText(null);
        title_marquee_doctor_name.setText(null);
        resourceIdList = null;
        startTimes = "";
        endTimes = "";
        agesDate.clear();
        levels = null;
        states = null;
        types = null;
        cures = null;
        pageNum = 1;
        // The request is asynchronous. client_list_refresh.finishRefresh() is called right away, without
        // waiting for the response.
        networkRequest();
        client_list_refresh.finishRefresh();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The page number is bumped before the request so the body asks for the next page; success
        // then appends its rows to list.
        ++pageNum;
        networkRequest();
        client_list_refresh.finishLoadMore();
    }

    /**
     * Sets the bar width to completeness times 124 dp, converted to pixels. success passes
     * integrity/100, so an integrity of "50" gives 0.5 and a 62 dp bar, and "100" gives the full
     * 124 dp.
     */
    private void initPlanWidth(View view, double completeness) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(mActivity, Double.valueOf((124 * completeness)).floatValue());
        view.setLayoutParams(layoutParams);
    }

    /**
     * Once the vertical scroll passes 625 px, the sticky title row (title_all_customers and
     * myViewsshow) is shown; at 625 px or less it is removed from the layout.
     */
    private void updateTitleVisibility(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 625) {
            title_all_customers.setVisibility(View.VISIBLE);
            myViewsshow.setVisibility(View.VISIBLE);
        } else {
            title_all_customers.setVisibility(View.GONE);
            myViewsshow.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the right dot past 340 px of horizontal scroll and the left dot below 140 px.
     * Between 140 and 340 nothing changes, so, for example, scrollX 200 keeps whichever dot was
     * last highlighted.
     */
    private void updateIndicatorBackground(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollX > 340) {
            left_indicate.setBackground(getResources().getDrawable(R.drawable.shape_eeeeee_1));
            right_indicate.setBackground(getResources().getDrawable(R.drawable.shape_77a7ff));
        } else if (scrollX < 140) {
            left_indicate.setBackground(getResources().getDrawable(R.drawable.shape_77a7ff));
            right_indicate.setBackground(getResources().getDrawable(R.drawable.shape_eeeeee_1));
        }
    }

    /**
     * Receives the choices from ScreenPop. It tints the filter icon and text blue when any
     * criterion is present, shows the chosen doctor names, stores the criteria in fields and
     * reloads from page 1. A date counts as present whenever it is non-null, even if empty.
     */
    private void applyScreenFilter(ArrayList<String> doctorName,
                                   ArrayList<Integer> resourceIds,
                                   String startDate,
                                   String endDate,
                                   ArrayList<AgeFilterDtosBean> ageFilterDtos,
                                   ArrayList<String> grades,
                                   ArrayList<Integer> progress,
                                   ArrayList<String> follow,
                                   ArrayList<String> advise) {
        if (doctorName.size() > 0 ||
                resourceIds.size() > 0 ||
                startDate != null ||
                endDate != null ||
                ageFilterDtos.size() > 0 ||
                grades.size() > 0 ||
                progress.size() > 0 ||
                follow.size() > 0 ||
                advise.size() > 0) {
            icon_screen_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen_blues));
            icon_screen_tv.setTextColor(getResources().getColor(R.color.blue_538DF8));
        } else {
            icon_screen_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
            icon_screen_tv.setTextColor(getResources().getColor(R.color.black_333333));
        }
        doctorNames = "";
        // Joins the names with "、", so a selection of two names X and Y becomes "X、Y".
        for (int i = 0; i < doctorName.size(); i++) {
            if (i > 0) {
                doctorNames = doctorNames + "、" + doctorName.get(i);
            } else {
                doctorNames = doctorNames + doctorName.get(i);
            }
        }
        // The same label and names go to both the in-page row and the sticky title row so they
        // stay in sync while scrolling.
        if (doctorName.size() > 0) {
            all_customers_tv.setText("医生：");
            marquee_doctor_name.setText(doctorNames);
            title_all_customers_tv.setText("医生：");
            title_marquee_doctor_name.setText(doctorNames);
        } else {
            all_customers_tv.setText(null);
            marquee_doctor_name.setText(null);
            title_all_customers_tv.setText(null);
            title_marquee_doctor_name.setText(null);
        }

        // The old age list is cleared before the field is pointed at the popup's list, so from
        // here agesDate is the same list object ScreenPop handed over.
        agesDate.clear();
        // Empty lists become empty arrays, which networkRequest treats the same as no filter.
        resourceIdList = resourceIds.toArray(new Integer[resourceIds.size()]);
        startTimes = startDate;
        endTimes = endDate;
        agesDate = ageFilterDtos;
        levels = grades.toArray(new String[grades.size()]);
        states = progress.toArray(new Integer[progress.size()]);
        types = follow.toArray(new String[follow.size()]);
        cures = advise.toArray(new String[advise.size()]);
        pageNum = 1;
        // Clears the no-more-data state that a short earlier page may have set; otherwise
        // load-more would stay disabled for the new filter.
        client_list_refresh.resetNoMoreData();
        list.clear();
        networkRequest();
    }

    /**
     * Requests the filter label data with a GET; the ScreenData response is stored in screenData.
     */
    private void netWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> maps = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> hashMaps = RequestParams.getInstance().buildDefaultParams(mActivity);
        utils.show();
        iPresenterRx.getRaw("customerManage/appFollowUp/findAllLabel", maps, hashMaps, ScreenData.class);
    }

    /**
     * Posts the tenant user id as a JSON body to the statistics endpoint; success handles the
     * StatisticsData response.
     */
    private void netWorks() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> maps = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> hashMaps = RequestParams.getInstance().buildDefaultParams(mActivity);
        StatisticsBean bean = new StatisticsBean();
        bean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
        RequestBody bodyLoginInfo = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        utils.show();
        iPresenterRx.postBody("customerManage/appFollowUp/statisticsOwnPatientPool", maps, hashMaps, bodyLoginInfo, StatisticsData.class);
    }

    /**
     * Builds a CommonPoolBean from the filter fields and pageNum, then posts it as JSON. Criteria
     * without content are left unset on the bean rather than sent as empty values.
     */
    private void networkRequest() {
        // A new proxy is created per request and the field keeps only the latest one; onDestroy
        // releases that one.
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> maps = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> hashMaps = RequestParams.getInstance().buildDefaultParams(mActivity);
        CommonPoolBean userPoolBean = new CommonPoolBean();
        if (resourceIdList != null && resourceIdList.length > 0) {
            userPoolBean.setResourceIds(resourceIdList);
        }
        if (startTimes != null && !startTimes.equals("")) {
            userPoolBean.setStartVisitDate(startTimes);
            // When only a start date is chosen, today's date in yyyy-MM-dd becomes the end date.
            // It is written back into endTimes, so later pages and the next ScreenPop use the same
            // end date.
            if (endTimes == null || endTimes.equals("")) {
                endTimes = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            }
            userPoolBean.setEndVisitDate(endTimes);
        }
        if (agesDate != null && agesDate.size() > 0) {
            userPoolBean.setAgeFilterDtos(agesDate);
        }
        if (levels != null && levels.length > 0) {
            userPoolBean.setLevels(levels);
        }
        if (states != null && states.length > 0) {
            userPoolBean.setStatusList(states);
        }
        if (types != null && types.length > 0) {
            userPoolBean.setFollowTypes(types);
        }
        if (cures != null && cures.length > 0) {
            userPoolBean.setCureWaits(cures);
        }
        // Appending "" sends the tenant user id as a string here, whereas netWorks passes the id
        // value unchanged.
        userPoolBean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity) + "");
        userPoolBean.setPageNum(pageNum);
        userPoolBean.setPageSize(pageSize);
        RequestBody bodyLoginInfo = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(userPoolBean));
        utils.show();
        iPresenterRx.postBody("customerManage/appFollowUp/findOwnPatientPool", maps, hashMaps, bodyLoginInfo, UserPoolBean.class);
    }

    /**
     * Requests the organization menu with explicit tenantId and tenantUserId query values instead
     * of the default params. The ClinicsData result drives the clinic picker in success.
     */
    private void tv_presenter() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> maps = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        hashMaps.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        utils.show();
        iPresenterRx.getRaw("businessusers/appUserInfo/organizationMenu", maps, hashMaps, ClinicsData.class);
    }

    /**
     * Dismisses the loading dialog. A message containing "HTTP 500" shows a format-error toast,
     * and one exactly equal to "HTTP 401" opens the login dialog; any other error only closes the
     * dialog.
     */
    @Override
    public void error(Object bean) {
        utils.dismissDialog(utils);
        if (bean.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (bean.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when the resource id is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId>0){
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clinent_list_back:
                // Leaving this screen clears the stored pool organization id and name; onKeyDown
                // does the same.
                UserUtil.INSTANCE.removePoolOrganizationId(mActivity);
                UserUtil.INSTANCE.removePoolOrganizationName(mActivity);
                backActivity();
                break;
            case R.id.clinent_screen:
            case R.id.title_clinent_screen:
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_18", "5i5y_Android_18");
                // A fresh popup is built on each tap from the current doctors, option data and
                // date range, so it opens showing the active dates. Its selection callback goes to
                // applyScreenFilter.
                ScreenPop tPopUtils = new ScreenPop(this, doctors, virtualScreen, screenData, startTimes, endTimes);
                tPopUtils.showPopupWindow();
                tPopUtils.mySelectAll((ArrayList<String> doctorName,
                                       ArrayList<Integer> resourceIds,
                                       String startDate,
                                       String endDate,
                                       ArrayList<AgeFilterDtosBean> ageFilterDtos,
                                       ArrayList<String> grades,
                                       ArrayList<Integer> progress,
                                       ArrayList<String> follow,
                                       ArrayList<String> advise) -> applyScreenFilter(doctorName, resourceIds, startDate, endDate, ageFilterDtos, grades, progress, follow, advise));
                break;
            case R.id.client_pool:
            case R.id.intent_clinic_pool:
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_19", "5i5y_Android_19");
                // Fetches the clinic list first; navigation to the customer pool happens in
                // success once ClinicsData arrives.
                tv_presenter();
                break;
            case R.id.user_guide:
                // Storing the flag before hiding the overlay keeps it hidden on later launches.
                PreferenceHelper.getInstance(mActivity).putBoolean(IS_SELECT_START, true);
                user_guide_rl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the last proxy and dismissing the dialog here keeps late callbacks and the
        // dialog from outliving the activity's window.
        super.onDestroy();
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        if (utils != null) {
            utils.dismissDialog(utils);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press that reaches onKeyDown, not only back, and then defers to the
        // default handling.
        UserUtil.INSTANCE.removePoolOrganizationId(mActivity);
        UserUtil.INSTANCE.removePoolOrganizationName(mActivity);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts, so each visible period is recorded once.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ClinentListActivity");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 when returning to this screen, keeping the current filters (unlike a
        // pull-to-refresh), and refreshes the labels and statistics as well.
        pageNum = 1;
        client_list_refresh.resetNoMoreData();
        list.clear();
        networkRequest();
        netWork();
        netWorks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ClinentListActivity");
    }

    /**
     * Shows the sticky filter button once the top of all_customers on screen is within the status
     * bar height plus 140 px of the screen top, and hides it otherwise.
     */
    @Override
    public void onScrollChanged(ScrollView myScrollView, int l, int t, int oldl, int oldt) {
        int[] location = new int[2];
        all_customers.getLocationOnScreen(location);
        if (location[1] <= getStatusBarHeight() + 140) {
            title_clinent_screen.setVisibility(View.VISIBLE);
        } else {
            title_clinent_screen.setVisibility(View.GONE);
        }
    }

    @Override
    protected void preLogic() {
        // Issues the three initial loads; the filter fields are still empty at this point, so the
        // first list page is unfiltered.
        networkRequest();
        netWork();
        netWorks();
    }

    @Override
    protected void setClick() {
        clinent_list_back.setOnClickListener(this);//返回
        clinent_screen.setOnClickListener(this);
        title_clinent_screen.setOnClickListener(this);
        client_pool.setOnClickListener(this);
        intent_clinic_pool.setOnClickListener(this);
        user_guide.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        clinent_list_rv.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that success appends to, so setData is handed
        // that shared list.
        adapter = new UserPoolAdapter(list, mActivity);
        clinent_list_rv.setAdapter(adapter);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(Object bean) {
        // Every response closes the loading dialog before its type is checked.
        utils.dismissDialog(utils);
        if (bean instanceof UserPoolBean) {
            UserPoolBean userPoolBean = (UserPoolBean) bean;
            if (userPoolBean.getCode() == 200) {
                // A page shorter than pageSize is taken as the last page. For example, 9 rows
                // against 15 disables further load-more until resetNoMoreData is called.
                if (userPoolBean.getContent() != null && userPoolBean.getContent().getResultList().size() < pageSize) {
                    client_list_refresh.finishLoadMoreWithNoMoreData();
                }
                // Marks a doctor as checked when its name appears anywhere in the displayed names
                // string. Because this is a substring match, a name contained in another selected
                // name also matches.
                if (!marquee_doctor_name.getText().toString().equals("") && userPoolBean.getData() != null) {
                    for (int i = 0; i < userPoolBean.getData().size(); i++) {
                        if (marquee_doctor_name.getText().toString().contains(userPoolBean.getData().get(i).getResourceName())) {
                            userPoolBean.getData().get(i).setChecked(true);
                        }
                    }
                }
                // Keeps the first doctor list received. Later pages and reloads do not replace it,
                // so the checked marks set above affect doctors only on the response that first
                // fills it.
                if (doctors.size() == 0) {
                    if (userPoolBean.getData() != null) {
                        doctors.addAll(userPoolBean.getData());
                    }
                }
                if (userPoolBean.getContent() != null) {
                    // A non-empty page is appended and the whole accumulated list is handed to the
                    // adapter. An empty page switches to the empty view only on page 1; an empty
                    // later page leaves the list as it is.
                    if (userPoolBean.getContent().getResultList().size() > 0) {
                        client_list_refresh.setVisibility(View.VISIBLE);
                        no_list_data_show.setVisibility(View.GONE);
                        list.addAll(userPoolBean.getContent().getResultList());
                        adapter.setData(list);
                    } else {
                        if (pageNum == 1) {
                            client_list_refresh.setVisibility(View.GONE);
                            no_list_data_show.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (bean instanceof StatisticsData) {
            StatisticsData statisticsData = (StatisticsData) bean;
            if (statisticsData.getCode() == 200) {
                if (statisticsData.getContent() != null) {
                    if (statisticsData.getContent().getFollowUpNum() != null) {
                        // The count and the average are set only when present; otherwise the
                        // previous text stays.
                        clinent_nums.setText("跟进客户" + statisticsData.getContent().getFollowUpNum() + "人");
                    }
                    if (statisticsData.getContent().getAvgIntegrity() != null) {
                        degree_of_completion.setText("信息完成度平均值" + StringUtils.amountFormatTwoDecimal(statisticsData.getContent().getAvgIntegrity()) + "%");
                    }
                    if (statisticsData.getContent().getLevelProportion() != null) {
                        // Each level's accuracy is a percent string. Divided by 100 it becomes the
                        // slice fraction, so "25" for level A gives a 0.25 slice in #FF7794.
                        // Levels other than A to D are skipped, and labels for levels missing from
                        // the response keep their earlier text.
                        if (statisticsData.getContent().getLevelProportion().size() > 0) {
                            pieChartView.setVisibility(View.VISIBLE);
                            no_data_show.setVisibility(View.GONE);
                            List<String[]> angleAndColorList = new ArrayList<>();
                            for (int i = 0; i < statisticsData.getContent().getLevelProportion().size(); i++) {
                                switch (statisticsData.getContent().getLevelProportion().get(i).getLevel()) {
                                    case "A":
                                        angleAndColorList.add(new String[]{(Double.parseDouble(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) / 100) + "", "#FF7794"});
                                        A_type.setText("A:" + StringUtils.amountFormatTwoDecimal(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) + "%");
                                        break;
                                    case "B":
                                        angleAndColorList.add(new String[]{(Double.parseDouble(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) / 100) + "", "#FFBE0E"});
                                        B_type.setText("B:" + StringUtils.amountFormatTwoDecimal(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) + "%");
                                        break;
                                    case "C":
                                        angleAndColorList.add(new String[]{(Double.parseDouble(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) / 100) + "", "#1CCCAA"});
                                        C_type.setText("C:" + StringUtils.amountFormatTwoDecimal(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) + "%");
                                        break;
                                    case "D":
                                        angleAndColorList.add(new String[]{(Double.parseDouble(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) / 100) + "", "#366CF8"});
                                        D_type.setText("D:" + StringUtils.amountFormatTwoDecimal(statisticsData.getContent().getLevelProportion().get(i).getAccuracy()) + "%");
                                        break;
                                }
                            }
                            pieChartView.setAngleAndColorList(true, angleAndColorList);
                        }
                    } else {
                        // A null proportion list hides the chart and zeroes all four labels. An
                        // empty list matches neither branch and leaves the chart as it was.
                        pieChartView.setVisibility(View.GONE);
                        no_data_show.setVisibility(View.VISIBLE);
                        A_type.setText("A:0.00%");
                        B_type.setText("B:0.00%");
                        C_type.setText("C:0.00%");
                        D_type.setText("D:0.00%");
                    }
                    // Each state's integrity percent, divided by 100, sizes one bar through
                    // initPlanWidth. States 1 to 4 each have their own bar, while state 0 and a
                    // null state both size to_indicate; null entries are skipped.
                    if (statisticsData.getContent().getStateProportion() != null) {
                        if (statisticsData.getContent().getStateProportion().size() > 0) {
                            xuxian.setVisibility(View.VISIBLE);
                            no_data_show_block.setVisibility(View.GONE);
                            for (int i = 0; i < statisticsData.getContent().getStateProportion().size(); i++) {
                                if (statisticsData.getContent().getStateProportion().get(i) != null) {
                                    if (statisticsData.getContent().getStateProportion().get(i).getState() != null) {
                                        if (statisticsData.getContent().getStateProportion().get(i).getState() == 1) {
                                            initPlanWidth(plan_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                        } else if (statisticsData.getContent().getStateProportion().get(i).getState() == 2) {
                                            initPlanWidth(treatment_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                        } else if (statisticsData.getContent().getStateProportion().get(i).getState() == 3) {
                                            initPlanWidth(return_visit_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                        } else if (statisticsData.getContent().getStateProportion().get(i).getState() == 4) {
                                            initPlanWidth(give_up_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                        } else if (statisticsData.getContent().getStateProportion().get(i).getState() == 0) {
                                            initPlanWidth(to_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                        }
                                    } else {
                                        initPlanWidth(to_indicate, (Double.parseDouble(statisticsData.getContent().getStateProportion().get(i).getIntegrity()) / 100));
                                    }
                                }
                            }
                        }
                    } else {
                        // A null state list hides the bars and shows the empty block instead.
                        xuxian.setVisibility(View.GONE);
                        no_data_show_block.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (bean instanceof ScreenData) {
            // Stored for the next ScreenPop; the code sets no view here.
            screenData = (ScreenData) bean;
        } else if (bean instanceof ClinicsData) {
            ClinicsData clinicsData = (ClinicsData) bean;
            if (clinicsData.getCode() == 200) {
                // When clinics exist, a picker is shown and the chosen id and name are passed to
                // CustomerPoolActivity. With none, that activity opens without extras.
                if (clinicsData.getContent().size() > 0) {
                    QueryClinicPop queryClinicPop = new QueryClinicPop(mActivity, clinicsData);
                    queryClinicPop.showPopupWindow();
                    queryClinicPop.mySelectAll((organizationId, organizationName) -> ARouter.getInstance().build("/jump/CustomerPoolActivity").withString("organizationId", organizationId).withString("organizationName", organizationName).navigation());
                } else {
                    ARouter.getInstance().build("/jump/CustomerPoolActivity").navigation();
                }
            }
        }
    }
}
