/*
 * A bottom-anchored popup for picking an appointment slot in one of two modes: doctors for a fixed
 * query date (showView 1), or dates for the current doctor (showView 2). Each mode posts a paged
 * JSON request through HttpRequestProxy. success routes the reply by its type to isdoctor or
 * isTime, which append the page to that mode's list, take the hour range from the first row,
 * rebuild the shared hour timeline and resize the header blocks. The toggle click switches mode
 * and reuses the last cached reply when there is one. Row picks and mode changes reach the caller
 * through listeners it must register first.
 */
package com.melbeno.app.ui.view.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
import com.melbeno.app.ui.adapter.SelectDoctorTimeAdapter;
import com.melbeno.app.ui.adapter.SelectTimeDoctorAdapter;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PreferenceHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectDoctorTimePop extends BasePopupWindow implements View.OnClickListener, HttpCallbacks.ResultCallback {
    private Context context;
    private ImageView cut_view;
    private TextView cut_view_tv;
    private TextView selectpop;
    private RecyclerView show_Data;
    private TextView show_name_time;
    /**
     * Hour timeline rows, rebuilt by caculate from startTime to endTime and handed to whichever
     * adapter is showing.
     */
    private ArrayList<ItemTimeLineBean> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNow; load-more increments it, and refresh and mode
     * switches reset it to 1.
     */
    private int page = 1;
    /**
     * 1 lists doctors for queryData, 2 lists dates for the stored doctor; init reads it, and only
     * onClick changes it.
     */
    private int showView = 1;
    private TextView diyikuai;
    private TextView dierkuai;
    private TextView disankuai;
    private TextView disikuai;
    private View diyikuais;
    private View dierkuais;
    private View disankuais;
    private View disikuais;
    private TextView dierdian;
    private TextView disandian;
    private HttpRequestProxy iPresenterRx;
    private String queryData;
    private TextView i_know;
    private TimeDoctorData doctorData;
    private RelativeLayout guide;
    private RelativeLayout show_content;
    /**
     * Preference key; once stored as true, the guide overlay stays hidden and the content shows at
     * once.
     */
    private String IS_SECOND_START = "is_second_start";
    /**
     * Accumulated date-mode rows across pages, shared by reference with selectTimeDoctorAdapter.
     */
    private ArrayList<TimeDoctorData.ContentBean.ResultListBean> mData = new ArrayList<>();
    private ArrayList<DoctorTimeData.ContentBean.ResultListBean> mDoctorData = new ArrayList<>();
    /**
     * Whole hours parsed from the first row of the latest page, with defaults 9 and 17 when the
     * hour text is null; caculate and dynamicStatusView both depend on them.
     */
    private int startTime;
    private int endTime;
    private SelectTimeDoctorAdapter selectTimeDoctorAdapter;
    /**
     * Last reply of each kind is kept so a mode switch can redraw without a new request.
     */
    private DoctorTimeData timeData;
    private selectAll selectAll;
    private dSelectAll dSelectAll;
    /**
     * Set on the first HTTP 401, so the login dialog opens at most once for this popup.
     */
    private LoginDialogHelper hint;
    private SmartRefreshLayout select_doctor_time_refresh;
    private inform inform;

    public SelectDoctorTimePop(Activity context, String queryData) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // The popup spans the full width of the default display.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        this.context = context;
        this.queryData = queryData;
        setContentView(createPopupById(R.layout.select_doctor_time_pop));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge, matching the bottom gravity.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides back out through the bottom edge on dismiss.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }

    public void init() {
        ImageView select_doctor_time_close = findViewById(R.id.select_doctor_time_close);
        select_doctor_time_refresh = findViewById(R.id.select_doctor_time_refresh);
        cut_view = findViewById(R.id.cut_view);
        selectpop = findViewById(R.id.selectpop);
        cut_view_tv = findViewById(R.id.cut_view_tv);
        show_Data = findViewById(R.id.show_Data);
        show_name_time = findViewById(R.id.show_name_time);
        diyikuai = findViewById(R.id.diyikuai);
        dierkuai = findViewById(R.id.dierkuai);
        disankuai = findViewById(R.id.disankuai);
        disikuai = findViewById(R.id.disikuai);
        diyikuais = findViewById(R.id.diyikuais);
        dierkuais = findViewById(R.id.dierkuais);
        disankuais = findViewById(R.id.disankuais);
        disikuais = findViewById(R.id.disikuais);
        dierdian = findViewById(R.id.dierdian);
        i_know = findViewById(R.id.i_know);
        disandian = findViewById(R.id.disandian);
        guide = findViewById(R.id.guide);
        show_content = findViewById(R.id.show_content);
        cut_view.setOnClickListener(this);
        cut_view_tv.setOnClickListener(this);
        i_know.setOnClickListener(this);
        iPresenterRx = new HttpRequestProxy(this);
        // The guide overlay shows until the user taps i_know, which stores the flag.
        if (PreferenceHelper.getInstance(context).getBoolean(IS_SECOND_START)) {
            guide.setVisibility(View.GONE);
            show_content.setVisibility(View.VISIBLE);
        }
        // Sets the labels and subtitle for the starting mode and fires that mode's first page
        // request.
        if (showView == 1) {
            cut_view_tv.setText("按医生选日期");
            selectpop.setText("切换医生");
            cut_view.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_cut_doctor_time));
            show_name_time.setText("(" + queryData + ")");
            dataDemand();
        } else {
            cut_view_tv.setText("按日期选医生");
            selectpop.setText("切换日期");
            cut_view.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_time_doctor));
            show_name_time.setText("(" + UserUtil.INSTANCE.getDoctorName(context) + ")");
            addData();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        show_Data.setLayoutManager(layoutManager);
        // The date-mode adapter is attached first even in doctor mode; isdoctor replaces it with a
        // doctor adapter when its data arrives.
        selectTimeDoctorAdapter = new SelectTimeDoctorAdapter(context, mData, list, queryData);
        show_Data.setAdapter(selectTimeDoctorAdapter);
        select_doctor_time_close.setOnClickListener(this::onCloseClick);
        select_doctor_time_refresh.setOnRefreshListener(this::onRefresh);
        select_doctor_time_refresh.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Function:加载数据
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the request so the next 20 rows are fetched and appended.
        page++;
        if (showView == 1) {
            dataDemand();
        } else {
            addData();
        }

        // The indicator closes right after the request is sent; rows arrive later through success.
        select_doctor_time_refresh.finishLoadMore();
    }

    /**
     * Function:刷新数据
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on because isdoctor or success may have turned it off after a
        // short or empty page.
        select_doctor_time_refresh.setEnableLoadMore(true);
        page = 1;

        if (showView == 1) {
            // Only the current mode's accumulator and the timeline are cleared before page 1 is
            // fetched again.
            mDoctorData.clear();
            list.clear();
            dataDemand();
        } else {
            mData.clear();
            list.clear();
            addData();
        }
        select_doctor_time_refresh.finishRefresh();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Registers the receiver of date-mode row picks; it must be set before any pick, since
     * dispatch calls it without a check.
     */
    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;

    }

    /**
     * Forwards a pick from SelectTimeDoctorAdapter to the registered selectAll listener.
     */
    private void dispatchSelectAll(String resourceId, String resourceName, String resourceChirNum, String hourTime, int itemPosition) {
        selectAll.selectAll(resourceId, resourceName, resourceChirNum, hourTime, itemPosition);
    }

    public void selectAll(String resourceId, String resourceName, String resourceChirNum, String hourTime, int itemPosition) {
        selectAll.selectAll(resourceId, resourceName, resourceChirNum, hourTime, itemPosition);
    }

    public interface selectAll {
        void selectAll(String resourceId, String resourceName, String resourceChirNum, String hourTime, int itemPosition);
    }

    /**
     * Registers the receiver of doctor-mode row picks, which dispatchDSelectAll calls without a
     * check.
     */
    public void DSelectAll(dSelectAll dSelectAll) {
        this.dSelectAll = dSelectAll;

    }

    private void dispatchDSelectAll(int position, String resourceId, String resourceChirNum, String hourTime, int i) {
        dSelectAll.dSelectAll(position, resourceId, resourceChirNum, hourTime, i);
    }

    public void dSelectAll(int position, String resourceId, String resourceChirNum, String hourTime, int i) {
        dSelectAll.dSelectAll(position, resourceId, resourceChirNum, hourTime, i);
    }

    public interface dSelectAll {
        void dSelectAll(int position, String resourceId, String resourceChirNum, String hourTime, int i);
    }

    @Override
    public BasePopupWindow.OnDismissListener getOnDismissListener() {
        return super.getOnDismissListener();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The toggle branch is chosen by the current label text, not by showView.
        switch (v.getId()) {
            case R.id.cut_view:
            case R.id.cut_view_tv:
                if (cut_view_tv.getText().toString().equals("按医生选日期")) {
                    ThinkingUtil.INSTANCE.pressDoctorSelectDate(context);
                    cut_view_tv.setText("按日期选医生");
                    selectpop.setText("切换日期");
                    cut_view.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_time_doctor));
                    show_name_time.setText("(" + UserUtil.INSTANCE.getDoctorName(context) + ")");
                    // Both accumulators are cleared so rows from the other mode or earlier pages
                    // are not mixed in.
                    mData.clear();
                    mDoctorData.clear();
                    page = 1;
                    // With no cached date reply a fresh request is sent; otherwise isTime re-adds
                    // the cached page into the just-cleared mData.
                    if (doctorData == null || doctorData.equals("")) {
                        addData();
                    } else {
                        isTime();
                    }
                    showView = 2;
                    // Reattaches the date adapter, because isdoctor may have put a
                    // SelectDoctorTimeAdapter on the list.
                    show_Data.setAdapter(selectTimeDoctorAdapter);
                    // The inform listener must already be registered, since it is called here
                    // without a check.
                    inform.inform(2);
                    select_doctor_time_refresh.setEnableLoadMore(true);
                    page = 1;
                } else {
                    ThinkingUtil.INSTANCE.pressDateSelectDoctor(context);
                    cut_view_tv.setText("按医生选日期");
                    selectpop.setText("切换医生");
                    cut_view.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_cut_doctor_time));
                    show_name_time.setText("(" + queryData + ")");
                    mData.clear();
                    mDoctorData.clear();
                    select_doctor_time_refresh.setEnableLoadMore(true);
                    page = 1;
                    // As above: fetch doctors for the date when nothing is cached, else rebuild
                    // from the cached reply.
                    if (timeData == null || timeData.equals("")) {
                        dataDemand();
                    } else {
                        isdoctor();
                    }
                    showView = 1;
                    inform.inform(1);
                    page = 1;
                }
                break;
            case R.id.i_know:
                // Persists the flag so the guide is skipped on later openings.
                PreferenceHelper.getInstance(context).putBoolean(IS_SECOND_START, true);
                guide.setVisibility(View.GONE);
                show_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void dataDemand() {
        // Token headers, tenant and organization as URL parameters, and a JSON body of date, page
        // and page size 20; declaring DoctorTimeData routes the reply to the doctor branch of
        // success.
        HashMap<String, Object> header = RequestParams.getInstance().buildTokenParams(context);
        Map<String, Object> url = new HashMap<>();
        url.put("tenantId", UserUtil.INSTANCE.getTenantId(context));
        url.put("organizationId", UserUtil.INSTANCE.getOrganizationId(context));
        DoctorTimeBody timeBody = new DoctorTimeBody();
        timeBody.setQueryDate(queryData);
        timeBody.setPageNow(page);
        timeBody.setPageSize(20);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(timeBody));
        iPresenterRx.postBody("appointment/appAppointment/resourceTable", header, url, body, DoctorTimeData.class);

    }

    public void addData() {
        HashMap<String, Object> header = RequestParams.getInstance().buildTokenParams(context);
        Map<String, Object> url = new HashMap<>();
        url.put("tenantId", UserUtil.INSTANCE.getTenantId(context));
        url.put("organizationId", UserUtil.INSTANCE.getOrganizationId(context));
        DoctorTimeBody timeBody = new DoctorTimeBody();
        timeBody.setQueryDate(queryData);
        // Adds the stored doctor's resource id and chair number so the server returns dates for
        // that doctor; the reply type TimeDoctorData selects the date branch.
        timeBody.setResourceId(UserUtil.INSTANCE.getResourceId(context));
        timeBody.setChairNum(UserUtil.INSTANCE.getChairNum(context));
        timeBody.setPageNow(page);
        timeBody.setPageSize(20);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(timeBody));
        iPresenterRx.postBody("appointment/appAppointment/resourceDateTable", header, url, body, TimeDoctorData.class);

    }

    @Override
    public void error(Object error) {
        // Errors are matched by their trimmed text: HTTP 500 shows a toast, the first HTTP 401
        // opens the login dialog, and anything else is dropped silently.
        String err1 = error.toString().trim();
        if (err1.equals("HTTP 500"))
            ToastUtil.showToast("数据格式错误");
        else if (err1.equals("HTTP 401") && hint == null) {
            hint = new LoginDialogHelper();
            hint.showLoginDialog(context);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(Object data) {
        if (data instanceof DoctorTimeData) {
            timeData = (DoctorTimeData) data;
            // A toast shows only when the code is not 200 and the message lacks the no-doctors
            // phrase; isdoctor runs in every case.
            if (!(timeData.getCode() == 200) && !(timeData.getMsg().toString().contains("暂无可约医生"))) {
                ToastUtil.showToast(timeData.getMsg().toString());
            }
            isdoctor();
        } else if (data instanceof TimeDoctorData) {
            doctorData = (TimeDoctorData) data;
            // An empty successful date page turns off load-more and returns without redrawing,
            // keeping the rows already shown.
            if (doctorData.getCode() == 200 && doctorData.getContent().getResultList().size() == 0) {
                select_doctor_time_refresh.setEnableLoadMore(false);
                return;
            }
            // On a failed reply the timeline is cleared and isTime rebuilds it from the previous
            // startTime and endTime without adding rows.
            if (doctorData.getCode() != 200) {
                ToastUtil.showToast(doctorData.getMsg().toString());
                list.clear();
            }
            isTime();
        }
    }

    private void isTime() {
        // The hour range needs a non-empty result list and a non-empty hour status list on its
        // first row. Example: first hourTime "8" and last "18" give startTime 8 and endTime 18.
        if (doctorData.getCode() == 200) {
            if (doctorData.getContent().getResultList().size() == 0) {
                ToastUtil.showToast("已经全部加载完毕");
                return;
            }
            mData.addAll(doctorData.getContent().getResultList());
            if (doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime() != null)
                startTime = Integer.parseInt(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime());
            else
                startTime = 9;
            if (doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime() != null)
                endTime = Integer.parseInt(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().get(doctorData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime());
            else
                endTime = 17;
        }
        // Clearing first stops caculate from appending a second copy of the hours.
        list.clear();
        caculate();
        // The existing adapter gets the whole accumulated list, and its pick callback is
        // registered again after every page.
        selectTimeDoctorAdapter.setData(mData, list, queryData);
        dynamicStatusView();
        selectTimeDoctorAdapter.mySelectAll((resourceId, resourceName, resourceChirNum, hourTime, itemPosition) -> {
            dispatchSelectAll(resourceId, resourceName, resourceChirNum, hourTime, itemPosition);
        });
    }

    private void isdoctor() {
        if (timeData.getCode() == 200) {
            if (timeData.getContent().getResultList().size() == 0) {
                ToastUtil.showToast("已经全部加载完毕");
                return;
            }
            // A page shorter than the page size of 20 is treated as the last one, so load-more is
            // turned off.
            if (timeData.getContent().getResultList().size() < 20) {
                select_doctor_time_refresh.setEnableLoadMore(false);
            }
            mDoctorData.addAll(timeData.getContent().getResultList());
            if (timeData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime() != null)
                startTime = Integer.parseInt(timeData.getContent().getResultList().get(0).getResourceHourStatusList().get(0).getHourTime());
            else
                startTime = 9;
            if (timeData.getContent().getResultList().get(0).getResourceHourStatusList().get(timeData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime() != null)
                endTime = Integer.parseInt(timeData.getContent().getResultList().get(0).getResourceHourStatusList().get(timeData.getContent().getResultList().get(0).getResourceHourStatusList().size() - 1).getHourTime());
            else
                endTime = 17;
        }
        list.clear();
        caculate();
        // A new adapter over the whole mDoctorData list is built and attached for every page.
        SelectDoctorTimeAdapter adapter = new SelectDoctorTimeAdapter(context, mDoctorData, list);
        show_Data.setAdapter(adapter);
        dynamicStatusView();
        adapter.mySelectAll((position, resourceId, resourceName, resourceChirNum, i) -> {
            dispatchDSelectAll(position, resourceId, resourceName, resourceChirNum, i);
        });

    }

    public void inform(inform inform) {
        this.inform = inform;

    }

    /**
     * Forwards a mode number to the registered inform listener.
     */
    public void inform(int i) {
        inform.inform(i);
    }

    public interface inform {
        void inform(int i);
    }

    public void caculate() {
        // Inclusive hour range: startTime 8 and endTime 18 give 11 rows, times 8 through 18. If
        // endTime is less than startTime, no rows are added.
        int sub = endTime - startTime + 1;
        for (int i = 0; i < sub; i++) {
            ItemTimeLineBean timeLine_bean = new ItemTimeLineBean();
            timeLine_bean.setTime(startTime + i);
            list.add(timeLine_bean);
        }
    }

    public void dynamicStatusView() {
        // Layout weights for the outer blocks. With hours 9 to 17, num is 1 and num1 is 1; with 8
        // to 18, both are 2.
        float num = 10 - startTime;
        float num1 = endTime + 1 - 17;
        LinearLayout.LayoutParams dierdianparams = (LinearLayout.LayoutParams) dierdian.getLayoutParams();
        // Each dot's start margin is five times the pixel value of −1 dp, which pulls it left.
        dierdianparams.setMarginStart(DensityUtils.dip2px(context, -1) * 5);
        dierdian.setLayoutParams(dierdianparams);
        LinearLayout.LayoutParams disandianparams = (LinearLayout.LayoutParams) disandian.getLayoutParams();
        disandianparams.setMarginStart(DensityUtils.dip2px(context, -1) * 5);
        disandian.setLayoutParams(disandianparams);
        // Upper-row weights are num, 2, 4 and num1, which add up to endTime − startTime.
        diyikuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, num));
        dierkuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
        disankuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4));
        disikuai.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, num1));
        // Lower-row weights are num, 3, 4 and num1, which add up to endTime − startTime + 1, the
        // number of timeline rows. Example: hours 8 to 18 give 2+3+4+2 = 11.
        diyikuais.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, num));
        dierkuais.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3));
        disankuais.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4));
        disikuais.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, num1));

    }
}
