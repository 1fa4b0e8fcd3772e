/*
 * Drives a clinic home dashboard that shows monthly and daily revenue, first and return visit
 * counts with two ring charts, a focus-attention list and per-doctor revenue, all for the date
 * held in home_time_tv. Three loaders, runningWater, http and doctorHttp, each send that date and
 * the stored role codes through one HttpRequestProxy. Every reply comes back to success, which
 * tells the replies apart by their data class. When no role codes are stored, each loader asks for
 * the clinic list instead, and that reply opens a clinic picker. Picking a clinic, pulling to
 * refresh or choosing a new date reruns all three loaders. initPage must bind the view fields
 * before any loader runs, because the loaders read the date from a view.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.base.BaseFragment1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.home.DoctorStatisticsData;
import com.melbeno.app.moudle.bean.home.FlowStatisticsData;
import com.melbeno.app.moudle.bean.home.PayCloseAttentionData;
import com.melbeno.app.ui.adapter.home.PayCloseAdapter;
import com.melbeno.app.ui.adapter.home.StatisticsAdapter;
import com.melbeno.app.ui.adapter.home.TodayAdapter;
import com.melbeno.app.ui.adapter.home.YesterDayAdapter;
import com.melbeno.app.ui.view.chart.PieChartView;
import com.melbeno.app.ui.view.popwindow.BillTimersPop;
import com.melbeno.app.ui.view.popwindow.SelectClinicPop;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the callback of its HttpRequestProxy, so success and error receive the
 * replies of all four request kinds and must branch on the reply type.
 */
public class HomeFragment extends BaseFragment1 implements HttpCallbacks.ResultCallback<Object> {
    private PayCloseAdapter adapter;
    private StatisticsAdapter doctorStatisticsAdapter;
    private YesterDayAdapter dayAdapter;
    private TodayAdapter todayAdapter;
    /**
     * Created in initPage with this fragment as callback and shared by the four request methods,
     * so their replies all arrive at the same success and error.
     */
    private HttpRequestProxy iPresenterRx;
    /**
     * Backing lists are handed by reference to the adapters in initAdapter; success clears and
     * refills them in place, so each adapter keeps the same list instance.
     */
    private ArrayList<PayCloseAttentionData.ContentBean> list = new ArrayList<>();
    private ArrayList<DoctorStatisticsData.ContentBean> doctorList = new ArrayList<>();
    private ArrayList<FlowStatisticsData.ContentBean.YesComplaintNumListBean> dayList = new ArrayList<>();
    private ArrayList<FlowStatisticsData.ContentBean.TodComplaintNumListBean> todayList = new ArrayList<>();
    private TextView home_clinic;
    private TextView title_names;
    private TextView home_show_account;
    private TextView home_yesterday_first;
    private TextView home_yesterday_visit;
    private TextView home_yesterday_valid_first;
    private TextView home_today_first;
    private TextView home_today_visit;
    private RecyclerView pay_close_attention_list;
    private RecyclerView doctor_statistics_list;
    private RecyclerView yesterday_rv;
    private RecyclerView today_rv;
    private TextView pay_close_attention;
    private LinearLayout home_select_time;
    private TextView expiration_date;
    private TextView home_time_tv;
    private TextView home_ranking;
    private TextView home_position;
    private SmartRefreshLayout home_page_refresh;
    private NestedScrollView home_scroll;
    private PieChartView home_yesterday_appointment;
    private PieChartView home_today_appointment;
    private TextView home_yesterday_account;
    private LinearLayout home_no_request;
    private LinearLayout home_doctor_statistics;
    private RelativeLayout home_doctor_no_request;
    private RelativeLayout yesterday_show;
    private RelativeLayout home_yesterday_no_data;
    private RelativeLayout today_show;
    private RelativeLayout home_today_no_data;
    /**
     * A new picker is built on every date-label tap, and the field holds only the latest one.
     */
    private BillTimersPop billTimerPop;
    /**
     * Created on the first HTTP 401 and never cleared.
     */
    private LoginDialogHelper hint;
    /**
     * Set in onResume and read in onPause to measure how long the page stayed in front.
     */
    private long pageStartTime;
    /**
     * Loading dialog, replaced on each initPage call and dismissed in success and error.
     */
    private LoadingDialog utils;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used; a pull runs onRefresh, which reruns the three loaders.
        home_page_refresh.setEnableLoadMore(false);
        home_page_refresh.setOnRefreshListener((RefreshLayout refreshLayout) -> HomeFragment.this.onRefresh(refreshLayout));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Must run first: it binds every view field, creates the proxy and dialog, and fills in
        // today's date, and all of the later calls read these.
        initPage();
        isShowCount();
        home_clinic.setText(UserUtil.INSTANCE.getClinic(mActivity));
        home_position.setText(UserUtil.INSTANCE.getUserpost(mActivity));
        initAdapter();
        // Sends the three dashboard requests one after another without waiting; their replies can
        // come back in any order, and success handles each one by its type.
        runningWater();
        http();
        doctorHttp();
        initClick();
    }

    @Override
    protected void loadData() {
    }

    /*
     *  医生流水统计
     */
    private void doctorHttp() {
        // Requests per-doctor revenue for the date shown in home_time_tv; the reply reaches
        // success as DoctorStatisticsData.
        HashMap<String, Object> headerParamsMap = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> bodyParamsMap = RequestParams.getInstance().buildDefaultParams(mActivity);
        bodyParamsMap.put("startDate", home_time_tv.getText().toString());

        // Without stored role codes the statistics request is not sent, and the clinic list is
        // requested instead. runningWater and http fall back the same way, so one load can ask for
        // the clinic list up to three times.
        if(UserUtil.INSTANCE.getRoleCodes(mActivity)!=null){
            bodyParamsMap.put("roleCodes", UserUtil.INSTANCE.getRoleCodes(mActivity));
            iPresenterRx.getRaw("resource/appIndex/getDoctorStatistics", headerParamsMap, bodyParamsMap, DoctorStatisticsData.class);
        }else {
            getRou();
        }
    }


    /*
     *  选择诊所
     */
    private void onClinicClick(View view) {
        // Tapping the clinic label only requests the list; the picker opens when the ClinicData
        // reply reaches success.
        getRou();
    }

    /*
     *  获取诊所列表
     */
    private void getRou() {
        // Unlike the loaders, the body carries only the tenant and tenant-user ids, with no
        // default params and no date.
        HashMap<String, Object> headerParamsMap = RequestParams.getInstance().buildTokenParams(getActivity());
        HashMap<String, Object> bodyParamsMap = new HashMap<>();
        bodyParamsMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        bodyParamsMap.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        iPresenterRx.getRaw("businessusers/appUserInfo/organizationMenu", headerParamsMap, bodyParamsMap, ClinicData.class);
    }

    // 获取数据
    private void http() {
        // Requests the focus-attention list for the shown date; the reply reaches success as
        // PayCloseAttentionData.
        HashMap<String, Object> headerParamsMap = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> bodyParamsMap = RequestParams.getInstance().buildDefaultParams(mActivity);
        bodyParamsMap.put("startDate", home_time_tv.getText().toString());
        if(UserUtil.INSTANCE.getRoleCodes(mActivity)!=null){
            bodyParamsMap.put("roleCodes", UserUtil.INSTANCE.getRoleCodes(mActivity));
            iPresenterRx.getRaw("resource/appIndex/getFocusAttention", headerParamsMap, bodyParamsMap, PayCloseAttentionData.class);
        }else {
            getRou();
        }
    }

    /*
     *  选择日期
     */
    private void onTimeSelectClick(View view) {
        // Records a tracking event for the date-picker tap.
        ThinkingUtil.INSTANCE.homeSelectTime(mActivity);//埋点
        // The picker opens on the date now shown, and its choice goes to onTimeChanged, which
        // ignores an unchanged date.
        billTimerPop = new BillTimersPop(getActivity(), home_time_tv.getText().toString());
        billTimerPop.showPopupWindow();
        billTimerPop.setSelectTimeListener((String time) -> HomeFragment.this.onTimeChanged(time));
    }

    private void initAdapter() {
        // Each adapter gets the shared list field itself, so refilling that list and calling
        // setData updates the screen without building a new adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        pay_close_attention_list.setLayoutManager(linearLayoutManager);
        adapter = new PayCloseAdapter(mActivity, list);
        pay_close_attention_list.setAdapter(adapter);

        LinearLayoutManager doctorLayoutManager = new LinearLayoutManager(mActivity);
        doctor_statistics_list.setLayoutManager(doctorLayoutManager);
        doctorStatisticsAdapter = new StatisticsAdapter(mActivity, doctorList);
        doctor_statistics_list.setAdapter(doctorStatisticsAdapter);

        // Yesterday's and today's complaint counts are laid out two per row.
        GridLayoutManager yesterdayLayoutManager = new GridLayoutManager(mActivity, 2);
        yesterday_rv.setLayoutManager(yesterdayLayoutManager);
        dayAdapter = new YesterDayAdapter(mActivity, dayList);
        yesterday_rv.setAdapter(dayAdapter);

        GridLayoutManager todayLayoutManager = new GridLayoutManager(mActivity, 2);
        today_rv.setLayoutManager(todayLayoutManager);
        todayAdapter = new TodayAdapter(mActivity, todayList);
        today_rv.setAdapter(todayAdapter);
    }

    private void initClick() {
        // Clinic-label taps open the clinic picker, and date-area taps open the date picker.
        home_clinic.setOnClickListener((View view) -> HomeFragment.this.onClinicClick(view));
        home_select_time.setOnClickListener((View view) -> HomeFragment.this.onTimeSelectClick(view));
    }

    private void initPage() {
        // With no root view yet, nothing is bound, and every field stays as it was.
        if (getView() == null) {
            return;
        }
        // onHiddenChanged also calls this method, so the proxy and loading dialog are replaced and
        // the view fields are looked up again on every unhide.
        iPresenterRx = new HttpRequestProxy(this);
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        home_page_refresh = findViewById(R.id.home_page_refresh);
        home_scroll = findViewById(R.id.home_scroll);
        home_clinic = findViewById(R.id.home_clinic);
        title_names = findViewById(R.id.title_names);
        yesterday_show = findViewById(R.id.yesterday_show);
        home_yesterday_no_data = findViewById(R.id.home_yesterday_no_data);
        today_show = findViewById(R.id.today_show);
        home_today_no_data = findViewById(R.id.home_today_no_data);

        home_position = findViewById(R.id.home_position);
        home_select_time = findViewById(R.id.home_select_time);
        expiration_date = findViewById(R.id.expiration_date);
        home_time_tv = findViewById(R.id.home_time_tv);
        home_show_account = findViewById(R.id.home_show_account);
        home_yesterday_account = findViewById(R.id.home_yesterday_account);
        home_ranking = findViewById(R.id.home_ranking);
        home_yesterday_appointment = findViewById(R.id.home_yesterday_appointment);
        home_yesterday_first = findViewById(R.id.home_yesterday_first);
        home_yesterday_valid_first = findViewById(R.id.home_yesterday_valid_first);
        home_yesterday_visit = findViewById(R.id.home_yesterday_visit);
        yesterday_rv = findViewById(R.id.yesterday_rv);

        home_today_appointment = findViewById(R.id.home_today_appointment);
        home_today_first = findViewById(R.id.home_today_first);
        home_today_visit = findViewById(R.id.home_today_visit);
        today_rv = findViewById(R.id.today_rv);

        pay_close_attention = findViewById(R.id.pay_close_attention);
        pay_close_attention_list = findViewById(R.id.pay_close_attention_list);
        home_no_request = findViewById(R.id.home_no_request);

        home_doctor_statistics = findViewById(R.id.home_doctor_statistics);
        doctor_statistics_list = findViewById(R.id.doctor_statistics_list);
        home_doctor_no_request = findViewById(R.id.home_doctor_no_request);

        // Sets the same ring thickness on both appointment charts.
        home_yesterday_appointment.setRingWidth(45);
        home_today_appointment.setRingWidth(45);

        // The date defaults to today only when the label is empty, so a non-empty label is kept.
        // This yyyy-MM-dd text is what every loader sends as startDate.
        if (home_time_tv.getText().toString().equals("")) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis()); //获取当前时间
            String dateText = formatter.format(date);
            home_time_tv.setText(dateText);
        }
    }

    private void isShowCount() {
        // isDoctor 1 gives the personal monthly-revenue title and hides the ranking; any other
        // value gives the plain monthly-revenue title and shows the ranking.
        if (UserUtil.INSTANCE.getIsDoctor(mActivity) == 1) {
            title_names.setText("本人当月流水");//本人当月流水 当月流水
            home_ranking.setVisibility(View.GONE);
        } else {
            title_names.setText("当月流水");//本人当月流水 当月流水
            home_ranking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The refresh spinner is stopped in success or error, which means on the first reply of any of
     * the three requests.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        runningWater();
        http();
        doctorHttp();
    }

    private void onTimeChanged(String time) {
        // Only a different date triggers a reload. The label is set before the loaders run because
        // each loader reads startDate from it.
        if (!home_time_tv.getText().toString().equals(time)) {//判断选择日期是否相同，如果相同不进入刷选
            // A fling followed by a smooth scroll to 0,0 brings the page back to the top before
            // the new data arrives.
            home_scroll.fling(80);//滑动效果，使其平稳滑动到顶部
            home_scroll.smoothScrollTo(0, 0);//滑动到最顶部
            home_time_tv.setText(time);
            runningWater();
            http();
            doctorHttp();
        }
    }

    private void onClinicChanged(String s) {
        // s is the picked clinic name. The flags are saved only when s does not contain the
        // current label text. For example, label "North" and pick "North Branch" count as the same
        // clinic, so nothing is saved; pick "South" saves refresh 1 and isZaiCi 2.
        if (!s.contains(home_clinic.getText().toString())) {//切换诊所 刷新
            UserUtil.INSTANCE.saveRefesh(mActivity, 1);
            UserUtil.INSTANCE.saveIsZaiCi(mActivity, 2);
        }
        home_clinic.setText(s);
        // The post label is read again from UserUtil after the pick, and the visibility check
        // below uses the same value.
        home_position.setText(UserUtil.INSTANCE.getUserpost(mActivity));
        // The doctor section is shown only for posts containing the clinic-manager or head-nurse
        // text. A later DoctorStatisticsData reply sets this visibility again from its own
        // content.
        if(UserUtil.INSTANCE.getUserpost(mActivity).contains("诊所经理") || UserUtil.INSTANCE.getUserpost(mActivity).contains("护士长")) {
            home_doctor_statistics.setVisibility(View.VISIBLE);
        } else {
            home_doctor_statistics.setVisibility(View.GONE);
        }


        // All three sections reload, so they show data for the picked clinic.
        runningWater();
        http();
        doctorHttp();
    }

    /*
     *   "获取运营流水统计"
     */
    private void runningWater() {
        // Requests revenue and visit statistics for the shown date; success turns the reply into
        // the header figures, both ring charts and both complaint grids.
        HashMap<String, Object> headerParamsMap = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> bodyParamsMap = RequestParams.getInstance().buildDefaultParams(mActivity);
        bodyParamsMap.put("startDate", home_time_tv.getText().toString());
        if(UserUtil.INSTANCE.getRoleCodes(mActivity)!=null){
            bodyParamsMap.put("roleCodes", UserUtil.INSTANCE.getRoleCodes(mActivity));
            iPresenterRx.getRaw("resource/appIndex/getRunningWater", headerParamsMap, bodyParamsMap, FlowStatisticsData.class);
        }else {
            getRou();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(Object data) {
        utils.dismiss(utils);
        // Any single reply ends the pull-to-refresh spinner, even while the other requests are
        // still waiting.
        home_page_refresh.finishRefresh();//刷新完成回调
        if (data instanceof ClinicData) {
            if (utils != null) {
                utils.dismiss(utils);
            }
            // A new picker is built for each ClinicData reply, and the chosen name goes to
            // onClinicChanged.
            SelectClinicPop selectClinicPop = new SelectClinicPop(mActivity, (ClinicData) data);
            selectClinicPop.showPopupWindow();
            selectClinicPop.mySelectAll((String s) -> HomeFragment.this.onClinicChanged(s));
        } else if (data instanceof FlowStatisticsData) {//   "获取运营流水统计"
            FlowStatisticsData flowData = (FlowStatisticsData) data;
            // Header figures: cut-off time, ranking, and the month and yesterday amounts, which
            // get amountFormatTwoDecimal and a "¥ " prefix.
            TextFillHelper.getInstance().setTextIfNotEmpty(expiration_date, "数据截止至" + flowData.getContent().getLastHourStr());//最后操作时间
            TextFillHelper.getInstance().setTextIfNotEmpty(home_ranking, "第" + flowData.getContent().getYesRanking() + "名");//昨日流水排名
            TextFillHelper.getInstance().setTextIfNotEmpty(home_show_account, "¥ " + StringUtils.amountFormatTwoDecimal(flowData.getContent().getCurrentMonthWater()) + "");//当月流水
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_account, "¥ " + StringUtils.amountFormatTwoDecimal(flowData.getContent().getYesRunningWater()) + "");//昨日流水

            // Yesterday's first, return and effective-first visit counts, each written as a
            // labelled count.
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_first, "初诊 " + flowData.getContent().getYesFirstVisit() + "个");//昨日初诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_visit, "复诊 " + flowData.getContent().getYesOtherVisit() + "个");//昨日复诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_valid_first, "有效初诊 " + flowData.getContent().getYesEffectiveFirstVisit() + "个");//昨日有效初诊

            // Today has first and return counts only, with no effective-first figure.
            TextFillHelper.getInstance().setTextIfNotEmpty(home_today_first, "初诊 " + flowData.getContent().getTodFirstVisit() + "个");//今日初诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_today_visit, "复诊 " + flowData.getContent().getTodOtherVisit() + "个");//今日复诊

            /*
             *   昨日预约
             */
            List<String[]> angleAndColorList = new ArrayList<>();
            // Each count is turned into text and parsed as a double, so the division is floating
            // point. Each slice is that count's share of first plus effective-first plus other
            // visits, kept as a string beside its colour. For example, 2, 1 and 1 give a total of
            // 4 and slices "0.5", "0.25" and "0.25".
            String[] part1 = {Double.parseDouble(flowData.getContent().getYesFirstVisit() + "") / (Double.parseDouble(flowData.getContent().getYesFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesEffectiveFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesOtherVisit() + "")) + "", "#4BDAA3"};
            String[] part2 = {Double.parseDouble(flowData.getContent().getYesEffectiveFirstVisit() + "") / (Double.parseDouble(flowData.getContent().getYesFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesEffectiveFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesOtherVisit() + "")) + "", "#FFA030"};
            String[] part3 = {Double.parseDouble(flowData.getContent().getYesOtherVisit() + "") / (Double.parseDouble(flowData.getContent().getYesFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesEffectiveFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesOtherVisit() + "")) + "", "#73ABFF"};

            // A zero total hides the chart block and shows the no-data view; the slices are still
            // passed to the chart afterwards.
            if (Double.parseDouble(flowData.getContent().getYesFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesEffectiveFirstVisit() + "") + Double.parseDouble(flowData.getContent().getYesOtherVisit() + "") == 0) {
                VisibilityHelper.getInstance().setVisibilityPairNullable(yesterday_show, home_yesterday_no_data, View.GONE, View.VISIBLE);
            } else {
                VisibilityHelper.getInstance().setVisibilityPairNullable(yesterday_show, home_yesterday_no_data, View.VISIBLE, View.GONE);
            }

            angleAndColorList.add(part1);
            angleAndColorList.add(part2);
            angleAndColorList.add(part3);
            // Slice order follows the list: first, effective-first, then other visits.
            home_yesterday_appointment.setAngleAndColorList(true, angleAndColorList);

            /*
             *   今日预约
             */
            List<String[]> angleAndColorList1 = new ArrayList<>();
            // Today's ring has two slices over first plus other visits; for example, 3 and 1 give
            // "0.75" and "0.25".
            String[] part11 = {Double.parseDouble(flowData.getContent().getTodFirstVisit() + "") / (Double.parseDouble(flowData.getContent().getTodFirstVisit() + "") + Double.parseDouble(flowData.getContent().getTodOtherVisit() + "")) + "", "#4BDAA3"};
            String[] part21 = {Double.parseDouble(flowData.getContent().getTodOtherVisit() + "") / (Double.parseDouble(flowData.getContent().getTodFirstVisit() + "") + Double.parseDouble(flowData.getContent().getTodOtherVisit() + "")) + "", "#73ABFF"};

            // Same zero-total rule as yesterday: the no-data view replaces the chart block when
            // both counts are 0.
            if (Double.parseDouble(flowData.getContent().getTodFirstVisit() + "") + Double.parseDouble(flowData.getContent().getTodOtherVisit() + "") == 0) {
                VisibilityHelper.getInstance().setVisibilityPairNullable(today_show, home_today_no_data, View.GONE, View.VISIBLE);
            } else {
                VisibilityHelper.getInstance().setVisibilityPairNullable(today_show, home_today_no_data, View.VISIBLE, View.GONE);
            }

            angleAndColorList1.add(part11);
            angleAndColorList1.add(part21);
            home_today_appointment.setAngleAndColorList(true, angleAndColorList1);

            // Both grid lists are cleared and refilled in place from the reply, then handed to
            // their adapters.
            dayList.clear();
            todayList.clear();
            dayList.addAll(flowData.getContent().getYesComplaintNumList());
            todayList.addAll(flowData.getContent().getTodComplaintNumList());

            dayAdapter.setData(dayList);
            todayAdapter.setData(todayList);

        } else if (data instanceof PayCloseAttentionData) {//   重点关注

            // Only this branch changes the focus-attention header and list; the other reply types
            // leave them alone.
            PayCloseAttentionData payCloseData = (PayCloseAttentionData) data;

            // Null or empty content takes the else branch, which shows both counts as 0 and the
            // no-data view.
            if (payCloseData.getContent() != null && payCloseData.getContent().size() > 0) {
                VisibilityHelper.getInstance().setVisibilityPairNullable(pay_close_attention_list, home_no_request, View.VISIBLE, View.GONE);

                list.clear();

                // Entries with isTomorrow 0 count as today, and the header shows the rest as
                // tomorrow. For example, 5 entries with 3 zeros give today 3 and tomorrow 2.
                int num = 0;
                for (int i = 0; i < payCloseData.getContent().size(); i++) {
                    if (payCloseData.getContent().get(i).getIsTomorrow() == 0) {
                        num += 1;
                    }
                }

                // Builds the header as grey text, with the today count in bold blue and the
                // tomorrow count in bold yellow.
                SpanUtils.with(pay_close_attention)
                        .append("重点关注 (今")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .append(num + "")
                        .setForegroundColor(getResources().getColor(R.color.blue_538DF8))
                        .setBold()
                        .append("明")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .append(payCloseData.getContent().size() - num + "")
                        .setForegroundColor(getResources().getColor(R.color.yellow_FA7C2F))
                        .setBold()
                        .append(")")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .create();
                // The list was cleared above, so it holds exactly this reply's entries, in reply
                // order.
                list.addAll(payCloseData.getContent());

                adapter.setData(list);
            } else {
                // Same header with both counts fixed at 0. The list is not cleared here; only its
                // view is hidden.
                SpanUtils.with(pay_close_attention)
                        .append("重点关注 (今")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .append("0")
                        .setForegroundColor(getResources().getColor(R.color.blue_538DF8))
                        .setBold()
                        .append("明")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .append("0")
                        .setForegroundColor(getResources().getColor(R.color.yellow_FA7C2F))
                        .setBold()
                        .append(")")
                        .setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .create();
                VisibilityHelper.getInstance().setVisibilityPairNullable(pay_close_attention_list, home_no_request, View.GONE, View.VISIBLE);
            }

        } else if (data instanceof DoctorStatisticsData) {//   "医生流水统计"
            // Cleared before the check, so after an empty reply doctorList holds nothing.
            doctorList.clear();
            DoctorStatisticsData doctorData = (DoctorStatisticsData) data;
            // Whether the reply has rows decides if the whole doctor section is shown or hidden,
            // which overrides the post-based choice made in onClinicChanged.
            if(doctorData.getContent() != null && doctorData.getContent().size() > 0) {
                home_doctor_statistics.setVisibility(View.VISIBLE);
                VisibilityHelper.getInstance().setVisibilityPairNullable(doctor_statistics_list, home_doctor_no_request, View.VISIBLE, View.GONE);
                doctorList.addAll(doctorData.getContent());
                doctorStatisticsAdapter.setData(doctorList);
            } else {
                home_doctor_statistics.setVisibility(View.GONE);
                VisibilityHelper.getInstance().setVisibilityPairNullable(doctor_statistics_list, home_doctor_no_request, View.GONE, View.VISIBLE);
            }
        }
    }

    @Override
    public void error(Object errorInfo) {
        // Like success, any error ends the refresh spinner and closes the loading dialog.
        home_page_refresh.finishRefresh();//刷新完成回调
        if (utils != null) {
            utils.dismiss(utils);
        }
        // The error type is told by exact text after trimming. Only "HTTP 500" and "HTTP 401" get
        // extra handling; any other error just stops the spinner and closes the dialog.
        String s = errorInfo.toString().trim();
        // Whichever request failed, a 500 resets every dashboard figure to zero, shows all no-data
        // views and zeroes the focus header.
        if (s.equals("HTTP 500")) {//检测返回的错误类型
            TextFillHelper.getInstance().setTextIfNotEmpty(home_show_account, "¥ " + "0.00");//当月流水
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_account, "¥ " + "0.00");//昨日流水

            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_first, "初诊 " + 0 + "个");//昨日初诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_visit, "复诊 " + 0 + "个");//昨日复诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_yesterday_valid_first, "有效初诊 " + 0 + "个");//昨日有效初诊

            TextFillHelper.getInstance().setTextIfNotEmpty(home_today_first, "初诊 " + 0 + "个");//今日初诊
            TextFillHelper.getInstance().setTextIfNotEmpty(home_today_visit, "复诊 " + 0 + "个");//今日复诊
            VisibilityHelper.getInstance().setVisibilityPairNullable(yesterday_show, home_yesterday_no_data, View.GONE, View.VISIBLE);
            VisibilityHelper.getInstance().setVisibilityPairNullable(today_show, home_today_no_data, View.GONE, View.VISIBLE);

            SpanUtils.with(pay_close_attention)
                    .append("重点关注 (今")
                    .setForegroundColor(getResources().getColor(R.color.gray_666666))
                    .append("0")
                    .setForegroundColor(getResources().getColor(R.color.blue_538DF8))
                    .setBold()
                    .append("明")
                    .setForegroundColor(getResources().getColor(R.color.gray_666666))
                    .append("0")
                    .setForegroundColor(getResources().getColor(R.color.yellow_FA7C2F))
                    .setBold()
                    .append(")")
                    .setForegroundColor(getResources().getColor(R.color.gray_666666))
                    .create();

            // With no server data, the cut-off label shows the current moment to the second.
            String currentTimeToSeconds = Utils.INSTANCE.getDateStr(new Date(), "yyyy-MM-dd HH:mm:ss");

            TextFillHelper.getInstance().setTextIfNotEmpty(expiration_date, "数据截止至" + currentTimeToSeconds);//最后操作时间
            TextFillHelper.getInstance().setTextIfNotEmpty(home_ranking, "第" + 0 + "名");//昨日流水排名

            VisibilityHelper.getInstance().setVisibilityPairNullable(pay_close_attention_list, home_no_request, View.GONE, View.VISIBLE);

            // A global toast follows the reset, so each failed request shows one toast.
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (s.equals("HTTP 401")) {//本地账号过期
            // Since hint is never cleared, only the first 401 in this fragment opens the login
            // dialog; later ones do nothing.
            if (hint == null) {
                hint = new LoginDialogHelper();
                hint.showLoginDialog(mActivity);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On unhide, initPage runs again and the clinic, post and title are reapplied from
        // UserUtil, but no request is sent here.
        if (!hidden) {
            initPage();
            home_clinic.setText(UserUtil.INSTANCE.getClinic(mActivity));
            home_position.setText(UserUtil.INSTANCE.getUserpost(mActivity));
            isShowCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the visible period, paired with onPageStart for page statistics.
        pageStartTime = TimeLength.INSTANCE.mTime();
        MobclickAgent.onPageStart(PageNameUtils.INSTANCE.getPage("HomeFragment")); //统计页面 fragment
    }

    @Override
    public void onPause() {
        super.onPause();
        long now = TimeLength.INSTANCE.mTime();
        // The difference is divided by 1000 and truncated; a difference of 125400 gives 125.
        long seconds = (now - pageStartTime) / 1000;
        String mTimer = TimeLength.INSTANCE.getDatePoor(seconds);
        // Closes the page period opened by onPageStart in onResume, using the same page name.
        MobclickAgent.onPageEnd(PageNameUtils.INSTANCE.getPage("HomeFragment"));
        // The page-view label is the user id and page name joined directly, then "_" and the
        // formatted duration.
        String pageView = UserUtil.INSTANCE.getUserId(mActivity) + PageNameUtils.INSTANCE.getPage("HomeFragment") + "_" + mTimer;
        ThinkingUtil.INSTANCE.appView(mActivity, pageView);//访问指定页面 ：
    }
}
