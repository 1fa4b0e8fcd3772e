/*
 * Shows a full-width popup at the bottom of the screen that lists appointment hours in one of two
 * modes, and lets the user switch between the modes. When showView is 1 it posts to resourceTable
 * for one query date and shows DoctorTimeData through a new SelectDoctorTimesAdapter. Otherwise it
 * posts to resourceDateTable for the logged-in user's resource and feeds TimeDoctorData to the
 * shared SelectTimeDoctorsAdapter. Each response arrives in success or error, which appends the
 * page, takes the hour range from the first row, rebuilds the hour list and resizes the header
 * timeline.
 */
package com.melbeno.app.ui.view.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.DoctorTimeBody;
import com.melbeno.app.moudle.bean.DoctorTimeData;
import com.melbeno.app.moudle.bean.ItemTimeLineBean;
import com.melbeno.app.moudle.bean.TimeDoctorData;
import com.melbeno.app.ui.adapter.SelectDoctorTimesAdapter;
import com.melbeno.app.ui.adapter.SelectTimeDoctorsAdapter;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PreferenceHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as its own HTTP result callback: both request methods pass this popup to HttpRequestProxy,
 * so every response comes back through success or error below.
 */
public class SelectDoctorTimesPop extends BasePopupWindow implements View.OnClickListener, HttpCallbacks.ResultCallback {




    private ImageView cut_view;
    private TextView cut_view_tv;
    private RecyclerView show_Datas;

    private TextView show_name_time;
    private SmartRefreshLayout select_doctor_time_refreshs;
    private TextView diyikuai;
    private TextView dierkuai;
    private TextView disankuai;
    private TextView disikuai ;
    private View diyikuaiss;
    private View dierkuaiss;
    private View disankuaiss;
    private View disikuaiss;
    private TextView dierdian;
    private TextView disandian;
    private LoginDialogHelper hint;
    private HttpRequestProxy iPresenterRx;
    /**
     * One-based page number sent as pageNow; a refresh or a mode switch resets it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Listener for row taps in date mode; it must be registered through DSelectAll before a row is
     * tapped, or forwarding dereferences null.
     */
    private dSelectAll dSelectAll;
    /**
     * Listener for row taps in resource mode, registered through mySelectAll.
     */
    private selectAll selectAll;
    private inform inform;
    private SelectTimeDoctorsAdapter selectTimeDoctorAdapter;
    /**
     * Last TimeDoctorData response; kept only so success can read its code and rows.
     */
    private TimeDoctorData doctorData;
    /**
     * 起始时间
     */
    private  int startTime;
    /**
     * 结束时间
     */
    private  int endTime;
    /**
     * Hour of the first slot of the first result row, parsed from hourTime; success sets 9 when
     * that value is null.
     */
    private TextView selectpops;
    /**
     * 1 selects the resourceTable request through dataDemand; any other value selects
     * resourceDateTable through addData. The constructor sets it, and later onClick and the
     * empty-result fallback in success change it.
     */
    private int showView = 0;




    /**
     * Keeps only the text before the first comma of data as the query date, so "a,b" becomes "a".
     * The width is set to the display width so the popup spans the screen.
     */
    public SelectDoctorTimesPop(Activity activity, String data, int showViews) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        WindowManager wm = activity.getWindowManager();
        setWidth(wm.getDefaultDisplay().getWidth());
        this.queryData = data;
        showView = showViews;
        if (data.contains(",")) {
            this.queryData = data.split(",")[0];
        } else {
            this.queryData = data;
        }
        setContentView(createPopupById(R.layout.select_doctor_time_pops));

    }


    private RelativeLayout show_contents;


    private ArrayList<ItemTimeLineBean> list = new ArrayList<>();


    /**
     * Preference key; when it is stored as true, init makes the show_contents block visible.
     */
    private String IS_SECOND_START = "is_second_start";

    /**
     * 拿医生的时间线的数据
     */
    private ArrayList<TimeDoctorData.ContentBean.ResultListBean> mData = new ArrayList<>();
    /**
     * 拿日期的时间线的数据
     */
    private ArrayList<DoctorTimeData.ContentBean.ResultListBean> mDoctorData = new ArrayList<>();

    /**
     * 参数的查询时间
     */
    private String queryData ;
    /**
     * 接口循环循环加载的次数
     */
    private int isCheckedcishu = 0;

    /**
     * BasePopupWindow calls this once the content view from setContentView is inflated, so the
     * findViewById lookups in init can resolve.
     */
    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }

    @SuppressLint("SetTextI18n")
    public void init() {


        ImageView close=findViewById(R.id.select_doctor_time_closes);

        select_doctor_time_refreshs = findViewById(R.id.select_doctor_time_refreshs);

        cut_view = findViewById(R.id.cut_views);
        selectpops = findViewById(R.id.selectpops);
        cut_view_tv = findViewById(R.id.cut_view_tvs);
        show_Datas = findViewById(R.id.show_Datas);
        show_name_time = findViewById(R.id.show_name_times);
        diyikuai = findViewById(R.id.diyikuais);
        dierkuai = findViewById(R.id.dierkuais);
        disankuai = findViewById(R.id.disankuais);
        disikuai = findViewById(R.id.disikuais);
        diyikuaiss = findViewById(R.id.diyikuaiss);
        dierkuaiss = findViewById(R.id.dierkuaiss);
        disankuaiss = findViewById(R.id.disankuaiss);
        disikuaiss = findViewById(R.id.disikuaiss);
        dierdian = findViewById(R.id.dierdians);
        disandian = findViewById(R.id.disandians);
        show_contents = findViewById(R.id.show_contents);


        cut_view.setOnClickListener(this);
        cut_view_tv.setOnClickListener(this);
        iPresenterRx = new HttpRequestProxy(this);

        // The show_contents block stays hidden unless the stored flag is true.
        if (PreferenceHelper.getInstance(getContext()).getBoolean(IS_SECOND_START)) {
            show_contents.setVisibility(View.VISIBLE);
        }
        // The button label names the mode the user can switch to, not the current one. onClick
        // reads this label to decide which way to toggle.
        if (showView == 1) {
            cut_view_tv.setText("按医生选日期");
            cut_view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_cut_doctor_time));
            // An empty or null query date falls back to today in yyyy-MM-dd form, so the request
            // always carries a date.
            if (queryData != null && !queryData.equals("")) {
                show_name_time.setText("(" + queryData + ")");
            } else {
                queryData = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                show_name_time.setText("(" + queryData + ")");
            }
            dataDemand();
        } else {
            cut_view_tv.setText("按日期选医生");
            cut_view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_time_doctor));
            show_name_time.setText("(" + UserUtil.INSTANCE.getDoctorName(getContext()) + ")");
            addData();
        }


        // The adapter starts with the resource-mode lists. Date-mode responses later replace it on
        // the RecyclerView with a SelectDoctorTimesAdapter.
        selectTimeDoctorAdapter = new SelectTimeDoctorsAdapter(getContext(), mData, list, queryData);
        show_Datas.setAdapter(selectTimeDoctorAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        show_Datas.setLayoutManager(linearLayoutManager);

        close.setOnClickListener(v -> onCloseClicked(v));

        select_doctor_time_refreshs.setOnRefreshListener(r -> onRefresh(r));
        select_doctor_time_refreshs.setOnLoadMoreListener(r -> onLoadMore(r));

    }

    private void onCloseClicked(View v) {
           dismiss();
    }

    /**
     * Re-enables load-more, which success turns off after a short page, then clears the active
     * mode's rows and hour list before fetching page 1 again.
     */
    private void onRefresh(RefreshLayout refreshLayout1) {
        select_doctor_time_refreshs.setEnableLoadMore(true);
        page = 1;
        if(showView == 1 ){
            mDoctorData.clear();
            list.clear();
            dataDemand();
        }else{
            mData.clear();
            list.clear();
            addData();
        }

    }

    /**
     * finishLoadMore runs right after the request is issued and does not wait for its response.
     * Rows from the new page are appended in success.
     */
    private void onLoadMore(RefreshLayout refreshLayout2) {
        page++;
        if(showView == 1 ){
            dataDemand();
        }else{
            addData();
        }

        select_doctor_time_refreshs.finishLoadMore();
    }

    /**
     * Adds the current queryData as the fourth argument, so the date-mode listener learns which
     * date the tapped row belongs to.
     */
    private void forwardDSelectAll(int i, String chairId, String sationId) {
        dSelectAll.dSelectAll(i,chairId,sationId,queryData);
    }

    private void forwardSelectAll(String doctorId, String chairId) {
        selectAll.selectAll(doctorId,chairId);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // The icon and its label share one handler, so either of them toggles the mode.
        switch (v.getId()) {
            case R.id.cut_views:
            case R.id.cut_view_tvs:
                page = 1;
                // The toggle direction comes from the label text. Changing either label string
                // without changing this comparison would stop the switch into resource mode.
                if (cut_view_tv.getText().toString().equals("按医生选日期")) {

                    // Records an analytics event for the switch into resource mode; the next
                    // branch records a different event for the switch back.
                    ThinkingUtil.INSTANCE.commonBasePoint(getContext(),"_5i5y_Android_21","5i5y_Android_21");

                    cut_view_tv.setText("按日期选医生");
                    selectpops.setText("切换日期");
                    cut_view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_time_doctor));
                    show_name_time.setText("(" + UserUtil.INSTANCE.getDoctorName(getContext()) + ")");
                    mData.clear();
                    mDoctorData.clear();
                    addData();
                    showView = 2;
                    // The adapter has to be set back here because a date-mode response replaces
                    // the RecyclerView's adapter with a SelectDoctorTimesAdapter.
                    show_Datas.setAdapter(selectTimeDoctorAdapter);
                    select_doctor_time_refreshs.setEnableLoadMore(true);

                } else {


                    ThinkingUtil.INSTANCE.commonBasePoint(getContext(),"_5i5y_Android_22","5i5y_Android_22");
                    cut_view_tv.setText("按医生选日期");

                    selectpops.setText("切换医生");
                    cut_view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_cut_doctor_time));
                    if (queryData != null && !queryData.equals("")) {
                        show_name_time.setText("(" + queryData + ")");
                    } else {
                        queryData = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                        show_name_time.setText("(" + queryData + ")");
                    }
                    mData.clear();
                    mDoctorData.clear();
                    select_doctor_time_refreshs.setEnableLoadMore(true);
                    dataDemand();
                    showView = 1;

                }
                page = 1;
                break;
        }
    }


    /**
     * 调用doctorTime线条里面的数据
     */
    public void addData() {
        // Token headers and the tenant/organization map are passed separately from the JSON body.
        // The body carries the date, the user's resourceId and chairNum, and a page size of 20,
        // which success compares against to detect the last page.
        HashMap<String, Object> headers = RequestParams.getInstance().buildTokenParams(getContext());
        Map<String, Object> body = new HashMap<>();
        body.put("tenantId",UserUtil.INSTANCE.getTenantId(getContext()));
        body.put("organizationId",UserUtil.INSTANCE.getOrganizationId(getContext()));
        DoctorTimeBody doctorTimeBody = new DoctorTimeBody();
        doctorTimeBody.setQueryDate(queryData);
        doctorTimeBody.setResourceId(UserUtil.INSTANCE.getResourceId(getContext()));
        doctorTimeBody.setChairNum(UserUtil.INSTANCE.getChairNum(getContext()));
        doctorTimeBody.setPageNow(page);
        doctorTimeBody.setPageSize(20);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body1 = RequestBody.create(mediaType, new Gson().toJson(doctorTimeBody));
        iPresenterRx.postBody("appointment/appAppointment/resourceDateTable", headers, body, body1, TimeDoctorData.class);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The popup slides in from the bottom edge and, in the next method, slides back out toward
        // it.
        return razerdp.util.animation.AnimationHelper.asAnimation()
                .withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return razerdp.util.animation.AnimationHelper.asAnimation()
                .withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public OnDismissListener getOnDismissListener() {
        return super.getOnDismissListener();
    }

    /**
     * 日期接口
     */
    public void dataDemand() {
        // Unlike addData, this request uses the default parameter map and leaves out resourceId
        // and chairNum, so it asks for every resource on queryData.
        HashMap<String, Object> headers = RequestParams.getInstance().buildTokenParams(getContext());
        HashMap<String, Object> body = RequestParams.getInstance().buildDefaultParams(getContext());
        DoctorTimeBody doctorTimes = new DoctorTimeBody();
        doctorTimes.setQueryDate(queryData);
        doctorTimes.setPageNow(page);
        doctorTimes.setPageSize(20);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body1 = RequestBody.create(mediaType, new Gson().toJson(doctorTimes));
        iPresenterRx.postBody("appointment/appAppointment/resourceTable", headers, body, body1, DoctorTimeData.class);

    }


    /**
     * 换算向后的循环求次数的循环  迭代的次数
     */
    public void caculate() {
        // Builds one ItemTimeLineBean per whole hour from startTime to endTime inclusive; for
        // example, 9 and 17 give 17 + 1 - 9 = 9 items for hours 9 through 17. The list is appended
        // to, so callers clear it first.
        int caculCi = endTime + 1 - startTime;
        for (int i = 0; i < caculCi; i++) {
            ItemTimeLineBean itemTimeLineBean = new ItemTimeLineBean();
            itemTimeLineBean.setTime(startTime + i);
            list.add(itemTimeLineBean);
        }

    }


    /**
     * 动态配置时间线
     */
    public void dynamicStatusView() {
        // The timeline cells are LinearLayout weights in hours. The first cell spans startTime up
        // to hour 10, the middle cells have fixed weights, and the last cell spans hour 17 through
        // endTime. For example, start 8 and end 20 give weights 2 and 20 + 1 - 17 = 4.
        float def_date = endTime + 1 - 17;

        float diyi = 10 - startTime;
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dierdian.getLayoutParams();
        // Shifts both separator labels five times the pixel value of -1dp, pulling them left so
        // they overlap the cell boundary.
        layoutParams1.setMarginStart(DensityUtils.dp2px(getContext(), -1.0f) * 5);
        dierdian.setLayoutParams(layoutParams1);
        layoutParams1 = (LinearLayout.LayoutParams) disandian.getLayoutParams();
        layoutParams1.setMarginStart(DensityUtils.dp2px(getContext(), -1.0f) * 5);
        disandian.setLayoutParams(layoutParams1);

        diyikuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, diyi));
        dierkuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f));
        disankuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.0f));
        disikuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, def_date));

        // diyi equals 10 only when startTime is 0; only in that case does the lower first cell get
        // an extra half unit of weight.
        if(diyi ==10){
            diyikuaiss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, diyi+0.5f));
        }else {
            diyikuaiss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, diyi));
        }

        dierkuaiss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f));
        disankuaiss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.0f));
        disikuaiss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, def_date));

    }
    /**
     * 按日期选医生时的选择回调
     */
    public interface selectAll {
        void selectAll(String doctorTimeId, String resultId);
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * 按医生选日期时的选择回调
     */
    public interface dSelectAll {
        void dSelectAll(int page, String chairId, String sationId, String queryData);
    }


    /**
     * 通知回调
     */
    public interface inform {
        void inform(int position);
    }

    /**
     * Registers the position listener; the inform(int) method below forwards to it and needs it
     * set first.
     */
    public void inform(inform inform) {
        this.inform = inform;
    }

    /**
     * Public entry points that forward straight to the registered listeners; each one dereferences
     * its listener, so it must be registered before the call.
     */
    public void dSelectAll(int page, String chairId, String sationId, String queryData) {
        this.dSelectAll.dSelectAll(page, chairId, sationId, queryData);
    }

    public void selectAll(String doctorTimeId, String resultId) {
        this.selectAll.selectAll(doctorTimeId, resultId);
    }

    public void DSelectAll(dSelectAll dSelectAll) {
        this.dSelectAll = dSelectAll;
    }

    public void inform(int position) {
        this.inform.inform(position);
    }

    // 接口调用失败的回退代码
    @Override
    public void error(Object result) {
        // Ends the refresh spinner so a failed request does not leave it running.
        select_doctor_time_refreshs.finishRefresh();
        String res = result.toString().trim();
        if (res.equals("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (res.equals("HTTP 401")) {
            // The login dialog appears at most once for each popup instance, because hint stays
            // set after the first 401.
            if (hint == null) {
                hint = new LoginDialogHelper();
                hint.showLoginDialog(getContext());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(Object result) {
        // Stops the refresh indicator before the response is inspected, on every branch.
        select_doctor_time_refreshs.finishRefresh();
        if (result instanceof DoctorTimeData) {
            DoctorTimeData doctorTimeData = (DoctorTimeData) result;
            // A non-200 date-mode reply shows its message as a toast, unless the message already
            // says that no doctors are available.
            if (doctorTimeData.getCode() != 200 && !doctorTimeData.getMsg().toString().contains("暂无可约医生")) {
                ToastUtil.showGlobalToast(doctorTimeData.getMsg().toString());
            }

            if (doctorTimeData.getCode() == 200) {
                // An empty page ends handling at once: the hour range, the hour list and the
                // adapter stay as they were.
                if (doctorTimeData.getContent().getResultList().size() == 0) {
                    ToastUtil.showGlobalToast("已经全部加载完毕");
                    return;
                }

                // Fewer than the requested 20 rows means this is the last page, so load-more is
                // turned off until the next refresh or mode switch.
                if (doctorTimeData.getContent().getResultList().size() < 20) {
                    select_doctor_time_refreshs.setEnableLoadMore(false);
                }


                mDoctorData.addAll(doctorTimeData.getContent().getResultList());
                // The hour range comes only from the first row's first and last hourTime strings.
                // Integer.parseInt throws NumberFormatException if either one is not a whole
                // number.
                if (doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime() != null) {
                    startTime = Integer.parseInt(doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime());
                } else {
                    startTime = 9;
                }
                if (doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime() != null) {
                    endTime = Integer.parseInt(doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorTimeData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime());
                } else {
                    endTime = 17;
                }

                // isCheckedcishu is never reset, so over the popup's lifetime it allows at most
                // two requests that fall back to today's date before it gives up and dismisses.
                if (isCheckedcishu < 2) {
                    if (doctorTimeData.getContent().getResultList().size() == 0) {
                        //改为按今天的日期重新查询
                        isCheckedcishu++;
                        queryData = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                        dataDemand();
                    }
                } else {
                    ToastUtil.showGlobalToast("暂无可约医生");
                    dismiss();
                }
            } else if (doctorTimeData.getCode() == 903) {
                if (isCheckedcishu < 2) {
                    isCheckedcishu++;
                    queryData = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                    dataDemand();
                } else {
                    ToastUtil.showGlobalToast("暂无可约医生");
                    dismiss();
                }
            }


            // Runs for every reply except an empty 200 page, so a new adapter is built over all
            // accumulated mDoctorData and the row-tap listener is attached to it again.
            list.clear();
            caculate();
            SelectDoctorTimesAdapter selectDoctorTimesAdapter = new SelectDoctorTimesAdapter(getContext(), mDoctorData, list);
            show_Datas.setAdapter(selectDoctorTimesAdapter);
            dynamicStatusView();
            selectDoctorTimesAdapter.mySelectAll((v, i, i1) -> forwardDSelectAll(v, i, i1));
        } else if (result instanceof TimeDoctorData) {
            doctorData = (TimeDoctorData) result;
            // For a non-200 reply, the || short-circuits before the result list is read; either a
            // failure or a page shorter than 20 turns load-more off.
            if (doctorData.getCode() != 200 || doctorData.getContent().getResultList().size() < 20) {
                select_doctor_time_refreshs.setEnableLoadMore(false);
            }
            if (doctorData.getCode() != 200) {
                ToastUtil.showGlobalToast(doctorData.getMsg().toString());
                list.clear();
            }

            if (doctorData.getCode() == 200) {
                if (doctorData.getContent().getResultList().size() == 0) {
                    // An empty first page in resource mode switches the popup to date mode: it
                    // relabels the controls, resets page to 1, requests resourceTable and sets
                    // showView to 1.
                    if (mData.size() == 0) {
                        ToastUtil.showGlobalToast("暂无可约医生");
                        cut_view_tv.setText("按医生选日期");
                        selectpops.setText("切换医生");
                        cut_view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_cut_doctor_time));
                        if (queryData != null && !queryData.equals("")) {
                            show_name_time.setText("(" + queryData + ")");
                        } else {
                            queryData = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                            show_name_time.setText("(" + queryData + ")");
                        }
                        mData.clear();
                        mDoctorData.clear();
                        select_doctor_time_refreshs.setEnableLoadMore(true);
                        page = 1;
                        dataDemand();
                        showView = 1;
                        return;
                    } else {
                        ToastUtil.showGlobalToast("已经全部加载完毕");
                        return;
                    }

                }


                // Uses the same first-row hour rule as date mode, with defaults of 9 and 17 when
                // hourTime is null.
                mData.addAll(doctorData.getContent().getResultList());
                if (doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime() != null) {
                    startTime = Integer.parseInt(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime());
                } else {
                    startTime = 9;
                }
                if (doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime() != null) {
                    endTime = Integer.parseInt(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime());
                } else {
                    endTime = 17;
                }


            }
            // The shared resource-mode adapter receives the accumulated rows, the hour list and
            // the date in place, and the tap listener is attached again on each reply.
            list.clear();
            caculate();
            selectTimeDoctorAdapter.setData(mData, list, queryData);
            dynamicStatusView();
            selectTimeDoctorAdapter.mySelectAll((v, i) -> forwardSelectAll(v, i));
        }
    }
}
