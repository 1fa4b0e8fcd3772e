/*
 * Runs the appointment home screen: a CalendarView for picking a date, a RecyclerView of hour rows
 * backed by TimeLineAdapter over list, and appointment labels placed at absolute offsets in
 * binding.clContent over those rows. Every request goes through one HttpRequestProxy built with
 * this fragment as its callback, and success() branches on the result class, so the responses
 * chain: the resource list yields the hour rows and then requests day and week scheme marks and
 * the appointment list, whose handler draws the labels. User info leads to a message-count query.
 * Fields on MainActivity (searchData, drtailsData, mData, appointment, reservation, amendTreaty,
 * accomplish) choose which context drives scrolling, resource matching and adapter.setTime, while
 * UserUtil keeps the chosen doctor, chair, dates and flags between screens. presentTime must hold
 * a date before iPresenters or mPresenter runs; initView and the calendar callbacks keep it
 * current.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseFragment1;
import com.melbeno.app.databinding.FragmentHomeAppointmentBinding;
import com.melbeno.app.helper.AppointmentHelper;
import com.melbeno.app.helper.CallbackDispatcher;
import com.melbeno.app.helper.ClinicHelper;
import com.melbeno.app.helper.ConstraintHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.ResourceTextHelper;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.AppointmentListData;
import com.melbeno.app.moudle.bean.AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean;
import com.melbeno.app.moudle.bean.CalendarRequestData;
import com.melbeno.app.moudle.bean.ClendarMonthData;
import com.melbeno.app.moudle.bean.ClendarSuccessData;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.HomeQueryMsgData;
import com.melbeno.app.moudle.bean.ItemTimeLineBean;
import com.melbeno.app.moudle.bean.LastSelectData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.moudle.bean.SearchResultBean;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.adapter.HomeHintAdapter;
import com.melbeno.app.ui.adapter.TimeLineAdapter;
import com.melbeno.app.ui.dialog.HomePageDialog;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.LableLeft;
import com.melbeno.app.ui.view.LableRight;
import com.melbeno.app.ui.view.LableView;
import com.melbeno.app.ui.view.MeiZuMonthView;
import com.melbeno.app.ui.view.MeizuWeekView;
import com.melbeno.app.ui.view.popwindow.SelectClinicPop;
import com.melbeno.app.ui.view.popwindow.SelectDoctorTimePop;
import com.melbeno.app.utils.AppointmentOverlapResolver;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.ScreenUtil;
import com.melbeno.app.utils.StatusBarUtil;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.ViewBindingUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as listener for calendar week, month, view and select changes, for clicks on its own views,
 * and as the result callback of iPresenterRx, so all those events land in the methods below.
 */
public class HomeAppointmentFragment extends BaseFragment1 implements CalendarView.OnWeekChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnViewChangeListener, View.OnClickListener, HttpCallbacks.ResultCallback<Object>, CalendarView.OnMonthChangeListener {
    /**
     * Both calendar requests post to this path: timePresenter sends queryType 1 and parses
     * ClendarSuccessData, timePresenters sends queryType 2 and parses ClendarMonthData.
     */
    private static final String CLENDAR_BY_DAY = "appointment/appAppointment/appointmentCalendar";
    private static final String LOCATION_TV = "businessusers/appUserInfo/organizationMenu";
    /**
     * Appended in onMonthChange to a year and padded month, so presentTime becomes the first day
     * of the shown month; month 7 gives a string ending in -07-01.
     */
    private static final String MONTH_FIRST_DAY_CLENDAR = "-01";
    /**
     * Stays 1 until onViewChange writes the current month into yearMonthTv once; initView's edit
     * path sets it to 2 first so that title is not overwritten with the current month.
     */
    private int first = 1;
    /**
     * Label width in pixels, set in initData from 250dp; overlapping labels get half of it.
     */
    private int width;
    private int height;
    /**
     * start and end are the first hour row and the hour past the last row; labels are placed
     * relative to start, and labels starting after end are skipped.
     */
    private int start;
    /**
     * startTime and endTime are hour strings from the chosen resource's work hours (setstartEnd,
     * mEndTime) or fixed defaults, parsed into start and end; while startTime is null the
     * appointment-list handler returns before drawing labels.
     */
    private String startTime;
    private String endTime;
    /**
     * Single proxy that sends every response to success or error of this fragment; each request
     * method builds a new one if it is null.
     */
    private HttpRequestProxy iPresenterRx;
    private LoadingDialog utils;
    private TimeLineAdapter adapter;
    private ItemTimeLineBean timeData;
    /**
     * Hour rows shared with TimeLineAdapter; clearPartData empties it and the resource handlers
     * refill it from start up to end.
     */
    private final ArrayList<ItemTimeLineBean> list = new ArrayList<>();
    /**
     * 0 until initView sets day and presentTime once; onCalendarSelect only writes presentTime
     * after it is nonzero.
     */
    private int isDay = 0;

    /**
     * Records every label added to binding.clContent, full or half width; deleteViews takes each
     * recorded view off the layout.
     */
    private final LinkedList<View> mView = new LinkedList<>();
    /**
     * mDataLeft and mDataRight hold the two sides of overlapping appointments as split by
     * deleteList; mDataRight is drawn through lableLeft and mDataLeft through lableRight.
     */
    private final ArrayList<AppointmentInfoEventDtoListBean> mDataLeft = new ArrayList<AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean>();
    private final ArrayList<AppointmentInfoEventDtoListBean> mDataRight = new ArrayList<AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean>();
    /**
     * Overlapping entries collected by setNewTextView; an entry can be added more than once when
     * it overlaps several others.
     */
    private final ArrayList<AppointmentInfoEventDtoListBean> mlist = new ArrayList<AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean>();
    /**
     * Count of the searched patient's other appointments on the same date, shown in the banner and
     * set back to 0 right after.
     */
    private int mAppointment = 0;
    /**
     * The other appointments counted by mAppointment; amend_else_msg switches to one of them or
     * lists them in the tip dialog.
     */
    private final ArrayList<SearchResultBean.ContentBean> mDatas = new ArrayList<>();
    private String substring;
    /**
     * 0 makes the next ResourceData result request the clinic list and set 1; a location_tv click
     * sets 2 so the ClinicData handler opens the clinic popup and sets 0 again.
     */
    private int isFrist = 0;
    /**
     * Lets initView set selectTime to today only once for this instance.
     */
    private int isRefash = 0;
    /**
     * Selected day as eight digits, year, month, day, the form the code reads from
     * calendar.toString(); onWeekChange looks for it in the week list string and refresh_time cuts
     * it by position.
     */
    private String selectTime = null;
    /**
     * Set to 1 by selectDoctor; afterwards week and month changes keep the background flag at 0
     * even off the selected week or month.
     */
    private int bgSetting = 0;
    /**
     * Query date in yyyy-MM-dd form for the resource list, appointment list and day schemes;
     * iPresenters and timePresenter pad a one-digit month or day before sending.
     */
    private String presentTime;
    /**
     * First day of the shown week, saved by dataRequest and the resource handler and resent by
     * clearMethod and switchClinic as the week scheme date.
     */
    private String expendTime;
    private ResourceData resourceData;
    private AppointmentDrtailsData.ContentBean drtailsData;
    private AppointmentListData listData;
    /**
     * Date picked on the calendar (or by applyMySelection), compared with today to choose the
     * scroll target and handed to adapter.setTime; null until one of these sets it.
     */
    private String cutTime;
    private CustomDialog dialog;
    /**
     * Holds the original search result while amend_else_msg shows the other appointment; non-null
     * means the next click swaps back.
     */
    private SearchResultBean.ContentBean searchFirstData;
    private String day;
    private String mySubstring;
    private String doctorName;
    /**
     * The negative top that set binding.clContent's top padding; later labels are shifted down by
     * its absolute value.
     */
    private int mTop1;
    /**
     * Set by setAssignMent for the label being placed: hours after start and the minute part of
     * its start time.
     */
    private float mHour;
    private float mMinutes;
    /**
     * Becomes 1 at the first negative label top and nothing here sets it back, so later labels
     * keep the shift.
     */
    private int paddingApplied;
    /**
     * minuteTime and endMin carry the start and end minutes of the work hours into
     * adapter.setTime; valueReset sets both to "0" after each call.
     */
    private String minuteTime = "0";
    private String endMin;
    private int end;
    private LoginDialogHelper hint;
    /**
     * Whether the last calendar select was a tap; onMonthChange then removes the drawn labels.
     */
    private boolean isClickTime;
    /**
     * "s" once a doctor or time was picked in the popup; while non-null the appointment-list
     * handler skips scrolling to the current time. A date tap and clearMethod set it back to null.
     */
    private String selectDoc = null;
    private ConstraintSet constraintSet;
    /**
     * 1 after the fallback loop in the ResourceData handler finds no entry matching the saved
     * doctor and chair; cut then chooses between the error dialog and the first entry.
     */
    private int noDoctor;

    private static final String APPOINTMENT_LIST = "appointment/appAppointment/appointmentList";
    private static final String LAST_SELECT = "businessusers/appUserInfo/lastOrganizationEdit";
    private static final String USERINFO = "businessusers/appUserInfo/userInfoMessage";
    private static final String TIMELINE_SOURCE = "appointment/appAppointment/resourceList";
    private static final String HOME_QUERY_MESSAGE = "customerManage/appFollowUp/findAggregationNumByUserId";
    private FragmentHomeAppointmentBinding binding;

    private boolean isHidden;
    /**
     * switchClinic sets 1 so a missing doctor after a clinic change falls back to the first
     * resource rather than the error dialog; the fallback sets it back to 0.
     */
    private int cut;
    /**
     * Pixel height of one hour row (180dp) and of one minute (3dp, as 180 / 60 = 3); every
     * vertical offset multiplies by these two.
     */
    private int oneHourPx60;
    private int oneMimutePx1;

    /**
     * Inflates the view binding, which every other method reads through binding.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewBindingUtil.inflateBindingWithParent(FragmentHomeAppointmentBinding.class, inflater, container, false);
        // The flags field is assigned, not or-ed, so only the translucent-status flag remains in
        // the window attributes.
        getActivity().getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        return binding.getRoot();
    }

    /**
     * Sets up listeners and the calendar, restores the context left on MainActivity (search
     * result, edit details, task data), moves the calendar to the matching date and starts the
     * request chains.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = 23)
    @Override
    protected void initView() {

        // Paired with the unregister in onDestroyView; onMessageEvent receives the posted search
        // events while registered.
        EventBus.getDefault().register(this);

        // Must run before anything below touches adapter or iPresenterRx.
        initViews();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = simpleDateFormat.format(new Date());
        binding.dateTv.setText(format);

        binding.locationTv.setText(UserUtil.INSTANCE.getClinic(mActivity));
        // After the first layout the gap between taskList's right edge and the window width is
        // handed to margins; the listener removes itself, so this runs once.
        binding.taskList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int i = ScreenUtil.getWindowWidth(mActivity) - binding.taskList.getRight();
                margins(i);
                binding.taskList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // A post longer than 7 characters is cut to its first 7 plus a suffix; onHiddenChanged
        // later sets the full text without cutting.
        if (UserUtil.INSTANCE.getUserpost(mActivity).length() > 7) {

            binding.positionDescription.setText(UserUtil.INSTANCE.getUserpost(mActivity).substring(0, 7) + "\u002E\u002E\u002E");
        } else {
            binding.positionDescription.setText(UserUtil.INSTANCE.getUserpost(mActivity));
        }
        setListener();
        binding.yearAndMonth.setVisibility(View.GONE);
        scrollTo();

        MeiZuMonthView meiZuMonthView = new MeiZuMonthView(mActivity);
        // The calendar builds its month and week cells from these view classes; single-select mode
        // keeps one selected day.
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        binding.calendarView.setWeekView(MeizuWeekView.class);
        binding.calendarView.setSelectSingleMode();

        // Sets selectTime to today as yyyyMMdd, matching the form the calendar callbacks use.
        if (isRefash == 0) {
            SimpleDateFormat tmp = new SimpleDateFormat("yyyyMMdd");
            selectTime = tmp.format(new Date());
            isRefash = 1;
        }


        setRefreshLayoutLoadMore();
        // Pull to refresh drops all context through clearMethod, reloads resources and ends the
        // refresh at once.
        binding.homeRefresh.setOnRefreshListener(this::refreshData);

        // Counts appointments in the last search that share the selected patient's name and date
        // but have a different id; if the search holds three such entries including the selected
        // one, mAppointment becomes 2 and mDatas holds the other two.
        if (((MainActivity) getActivity()).search != null) {

            for (int i = 0; i < ((MainActivity) getActivity()).search.getContent().size(); i++) {
                if (((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().equals(((MainActivity) getActivity()).search.getContent().get(i).getPatientInfoDto().getName())) {
                    if (((MainActivity) getActivity()).searchData.getAppointmentId() != ((MainActivity) getActivity()).search.getContent().get(i).getAppointmentId()) {
                        if (((MainActivity) getActivity()).searchData.getAppointmentDate() != null && ((MainActivity) getActivity()).searchData.getAppointmentDate().equals(((MainActivity) getActivity()).search.getContent().get(i).getAppointmentDate())) {
                            mAppointment++;
                            mDatas.add(((MainActivity) getActivity()).search.getContent().get(i));
                        }
                    }
                }
            }

            if (mAppointment > 0) {
                // Names longer than 3 characters are cut to 3 plus a suffix for the banner.
                if (((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().length() > 3) {

                    substring = ((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().substring(0, 3) + "\u002E\u002E\u002E";
                } else {
                    substring = ((MainActivity) getActivity()).searchData.getPatientInfoDto().getName();

                }
                binding.amendElseMsg.setVisibility(View.VISIBLE);
                setAmend_else_msg();
                mAppointment = 0;
            }
        }

        // Saved flag 1 means edit mode; unless accomplish is 1, cancelGai and amendTreaty are
        // shown (0 is VISIBLE) and the search and new buttons hidden (8 is GONE), and the edit
        // card is filled from drtailsData.
        if (UserUtil.INSTANCE.getIsGai(mActivity) == 1) {
            if (((MainActivity) getActivity()).accomplish != 1) {
                scrollTo();
                VisibilityHelper.getInstance().setVisibilityQuadNullable(binding.cancelGai, binding.searchPatient, binding.newBuiltFile, binding.amendTreaty, 0, 8, 8, 0);
                drtailsData = ((MainActivity) getActivity()).drtailsData;
                if (drtailsData != null) {
                    binding.amendTreatyName.setText(drtailsData.getPatientInfoDto().getName());
                    // Only a date of at least 16 characters is cut to its first 16; otherwise
                    // mySubstring keeps its earlier value.
                    if (drtailsData.getPatientInfoDto().getAppointmentDate() != null && !drtailsData.getPatientInfoDto().getAppointmentDate().equals("") && drtailsData.getPatientInfoDto().getAppointmentDate().length() >= 16) {
                        mySubstring = drtailsData.getPatientInfoDto().getAppointmentDate().substring(0, 16);
                    }
                    binding.amendTreatyTime.setText(mySubstring + " " + drtailsData.getTimeLength() + "min");
                    TextFillHelper.getInstance().setTextIfNotEmpty(binding.amendTreatyDoctor, drtailsData.getDoctorNameOfAppointment());
                    TextFillHelper.getInstance().setConcatIfNotEmpty(binding.amendTreatyNum, "病历号: ", drtailsData.getPatientInfoDto().getFileNumber());
                    TextFillHelper.getInstance().setLabelWithDetail(binding.amendTreatyPhone, "电话: ", drtailsData.getPatientInfoDto().getOftenTel(), drtailsData.getPatientInfoDto().getOftenTelRelation());
                    String complain = AppointmentHelper.getInstance().joinComplaintNames(drtailsData);
                    TextFillHelper.getInstance().setConcatIfNotEmpty(binding.amendTreatyAppeal, "预约主诉: ", complain);
                    // Gives the adapter the activity's amendTreaty for the edit mode rows;
                    // location picking stays enabled.
                    adapter.setGaiTime(((MainActivity) getActivity()).amendTreaty);
                    binding.locationTv.setEnabled(true);
                } else {
                    // Without edit details the card is hidden and location_tv disabled.
                    binding.amendTreaty.setVisibility(View.GONE);
                    binding.locationTv.setEnabled(false);
                }
            }
        } else {
            binding.amendTreaty.setVisibility(View.GONE);
        }
        // With no edit details the cancel button is hidden and the search and new buttons shown;
        // any exception here is only logged.
        if (((MainActivity) getActivity()).drtailsData == null) {
            try {

                scrollTo();
                VisibilityHelper.getInstance().setVisibilityTripleNullable(binding.cancelGai, binding.searchPatient, binding.newBuiltFile, View.GONE, 0, 0);
            } catch (Exception exception) {
                Log.e("onCreate", "initView: " + exception.getMessage());
            }
        }
        // Runs once: day comes from today or from characters 8 to 10 of the search appointment
        // date, and presentTime starts as today.
        if (isDay == 0) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat ds = new SimpleDateFormat("dd");
            if (((MainActivity) getActivity()).searchData == null) {
                day = ds.format(new Date());
            } else {
                day = ((MainActivity) getActivity()).searchData.getAppointmentDate().substring(8, 10);

            }
            presentTime = simpleDateFormat1.format(new Date());
            isDay = 1;
        }

        // In task context a saved date replaces presentTime and the calendar moves there; the date
        // must split on hyphens into three numbers.
        if (((MainActivity) getActivity()).mData != null) {
            if (!UserUtil.INSTANCE.getTimes(mActivity).equals("")) {
                presentTime = UserUtil.INSTANCE.getTimes(mActivity);
                isDay = 1;
                binding.calendarView.scrollToCalendar(Integer.parseInt(presentTime.split("\u002D")[0]), Integer.parseInt(presentTime.split("\u002D")[1]), Integer.parseInt(presentTime.split("\u002D")[2]));
            }
        }
        // Edit details win over a search: presentTime becomes the appointment date, selectTime and
        // the title are set from it, and first becomes 2 so onViewChange keeps that title.
        if (((MainActivity) getActivity()).drtailsData != null) {
            list.clear();
            mlist.clear();
            if (((MainActivity) getActivity()).drtailsData != null) {
                presentTime = ((MainActivity) getActivity()).drtailsData.getAppointmentDate();
                String[] split = presentTime.split("-");
                Date date = Utils.INSTANCE.parseDate(presentTime, "yyyy-MM-dd");

                if (date != null) {
                    // Only a parsable date updates selectTime and the title; the calendar scroll
                    // below still splits presentTime on hyphens.
                    selectTime = Utils.INSTANCE.getDateStr(date, "yyyyMMdd");
                    binding.yearMonthTv.setText(Utils.INSTANCE.getDateStr(date, "yyyy年MM月"));
                    UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
                }

                binding.calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                first = 2;
                preLogic();
            }
        } else if (((MainActivity) getActivity()).searchData != null) {
            String[] split = ((MainActivity) getActivity()).searchData.getAppointmentDate().split("-");

            binding.calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }

        // preLogic requests user info, whose handler then asks for the message count; iPresenters
        // requests the resource list that starts the timeline chain.
        preLogic();
        iPresenters();
        // Auto load more is off from the start; onViewChange turns it on only in month view.
        binding.homeRefresh.setEnableAutoLoadMore(false);

    }

    /**
     * Pull-to-refresh handler: the refresh is finished right after the requests are sent, not when
     * they answer.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        clearMethod();
        iPresenters();
        binding.homeRefresh.finishRefresh();
    }

    /**
     * Requests user info with tenant ids; the MeInformationData handler saves the user name used
     * to match resources and then calls queryTask.
     */
    private void preLogic() {
        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(mActivity);
        Map<String, Object> default_params = new HashMap<String, Object>();
        default_params.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        default_params.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        iPresenterRx.getRaw(USERINFO, header, default_params, MeInformationData.class);
    }

    /**
     * Builds a new proxy, loading dialog and adapter over the same list; onHiddenChanged calls it
     * again, so the RecyclerView gets a fresh adapter each time.
     */
    private void initViews() {
        iPresenterRx = new HttpRequestProxy(this);
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);

        if (binding != null) {
            if (binding.myTimeLine != null) {
                binding.myTimeLine.setLayoutManager(mLinearLayoutManager);
                adapter = new TimeLineAdapter(getActivity(), list);
                binding.myTimeLine.setAdapter(adapter);
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_appointment;
    }


    /**
     * Week view hides the month header, disables auto load more and requests the week's scheme
     * marks; month view shows the header and enables auto load more. Both save the current day.
     */
    @Override
    public void onViewChange(boolean isMonthView) {
        if (!isMonthView) {
            binding.yearAndMonth.setVisibility(View.GONE);
            UserUtil.INSTANCE.saveToday(mActivity, day);
            binding.homeRefresh.setEnableAutoLoadMore(false);
            dataRequest(null);
            weekViewUpData();
        } else {
            binding.homeRefresh.setEnableAutoLoadMore(true);
            binding.yearAndMonth.setVisibility(View.VISIBLE);
            UserUtil.INSTANCE.saveToday(mActivity, day);
        }
        // Writes the current month into the title on the first view change only, then sets first
        // to 2.
        if (first == 1) {

            SimpleDateFormat tmp = new SimpleDateFormat("yyyy年MM月");
            Date date = new Date(System.currentTimeMillis());
            String currentMounth = tmp.format(date);
            binding.yearMonthTv.setText(currentMounth);
            first = 2;
        }
    }


    /**
     * Only refreshes the week bar when a date outside the calendar range is picked.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

        weekViewUpData();
    }

    /**
     * Saves the picked date, sets cutTime and the banner, and on a tap resets doctor choice and
     * backgrounds, removes labels, reloads resources and resets the adapter's rows for the current
     * context.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The code reads calendar.toString() as eight digits: year at 0 to 4, month at 4 to 6, day
        // at 6 to 8.
        UserUtil.INSTANCE.saveSelectTimes(mActivity, calendar.toString().substring(6, 8));
        UserUtil.INSTANCE.saveTimes(mActivity, new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis())));
        UserUtil.INSTANCE.saveIsTimes(mActivity, "用");
        String year = calendar.toString().substring(0, 4);
        String month = calendar.toString().substring(4, 6);
        day = calendar.toString().substring(6, 8);
        // presentTime follows the selection only after initView has set isDay; the first select
        // during setup leaves it alone.
        if (isDay != 0) {
            presentTime = year + "\u002D" + month + "\u002D" + day;

        }
        cutTime = year + "\u002D" + month + "\u002D" + day;
        // The banner stays visible only when the picked date equals the search appointment's date
        // and other appointments exist for that patient.
        if (((MainActivity) getActivity()).searchData != null) {

            if (cutTime.equals(((MainActivity) getActivity()).searchData.getAppointmentDate()) && mDatas != null && mDatas.size() > 0) {
                binding.amendElseMsg.setVisibility(View.VISIBLE);
            } else {
                binding.amendElseMsg.setVisibility(View.GONE);
            }
        } else {
            binding.amendElseMsg.setVisibility(View.GONE);
        }
        isClickTime = isClick;
        // Only taps reset selectDoc, selectTime and the background flags and reload; programmatic
        // selections from scrollToCalendar stop after saving the date.
        if (isClick) {
            selectDoc = null;
            selectTime = calendar.toString();
            UserUtil.INSTANCE.saveIsCalendarViewBg(mActivity, 0);
            UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
            clearPartData();
            deleteViews();
            iPresenters();
            SimpleDateFormat ds = new SimpleDateFormat("dd");
            // Compares only the day of month, so a day with today's number in another month does
            // not scroll to the top.
            long selectedDay = calendar.getDay();
            long dayOfMouth = Long.parseLong(ds.format(new Date()));
            if (selectedDay != dayOfMouth) {
                scrollTo();
            }
            // Context order for the adapter: edit (amendTreaty) first, then task data, then
            // appointment, then reservation, else none; valueReset after each setTime puts the
            // minute strings back to "0".
            if (((MainActivity) getActivity()).amendTreaty != null && !((MainActivity) getActivity()).amendTreaty.equals("")) {
                adapter.setTime(list, cutTime, null, drtailsData, doctorName, minuteTime, endMin,0,null,null,null);
                valueReset();
            } else if (((MainActivity) getActivity()).mData != null) {
                adapter.setTime(list, cutTime, ((MainActivity) getActivity()).mData, null, doctorName, minuteTime, endMin,0,null,null,((MainActivity) getActivity()).taskId);
                valueReset();
            } else {
                if (((MainActivity) getActivity()).appointment != null) {
                    adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin,0, ((MainActivity) getActivity()).appointment,null,((MainActivity) getActivity()).taskId);
                    valueReset();
                } else if (((MainActivity) getActivity()).reservation != null) {
                    adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin,0,null, ((MainActivity) getActivity()).reservation,null);
                    valueReset();
                } else {
                    adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin,0,null,null,null);
                    valueReset();
                }
            }
        }
    }


    /**
     * Computes pixel sizes once: one hour row 180dp, one minute 3dp, label width 250dp.
     */
    @Override
    protected void initData() {

        oneHourPx60 = DensityUtils.dp2px(mActivity, 180);
        oneMimutePx1 = DensityUtils.dp2px(mActivity, 3);
        width = DensityUtils.dp2px(mActivity, 250);

    }

    /**
     * Routes clicks by view id: navigation, clinic popup, leaving edit mode, switching between
     * search results, the doctor/time popup, refresh and month arrows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {

        // Hides the message badge before opening the task list.
        if (view.getId() == R.id.inform_msg) {
            ThinkingUtil.INSTANCE.homeMsgEntrance(mActivity);
            binding.informMsgNum.setVisibility(View.GONE);
            ARouter.getInstance().build("/jump/TaskListActivity").navigation();
        } else if (view.getId() == R.id.task_list) {
            ThinkingUtil.INSTANCE.homeClientListEntrance(mActivity);
            Bundle bundle = new Bundle();
            bundle.putString("customerSelectOrganizationId", UserUtil.INSTANCE.getOrganizationId(getContext()));
            ARouter.getInstance().build("/jump/CustomerArchivesListActivity").withBundle("bundle", bundle).navigation();
        } else if (view.getId() == R.id.location_tv) {
            // isFrist 2 tells the ClinicData handler to open the clinic popup once the list
            // arrives.
            isFrist = 2;
            tv_presenter();
        } else if (view.getId() == R.id.cancle_gai) {
            // Leaving edit mode clears the saved flag and the activity's edit and task data,
            // restores the search and new buttons, reloads resources and resets the adapter
            // without edit times.
            UserUtil.INSTANCE.saveIsGai(mActivity, 0);
            ((MainActivity) getActivity()).drtailsData = null;
            ((MainActivity) getActivity()).mData = null;
            VisibilityHelper.getInstance().setVisibilityTripleNullable(binding.cancelGai,binding.amendTreaty,binding.amendTreatySLayout,View.GONE,View.GONE,View.GONE);
            VisibilityHelper.getInstance().setVisibilityPairNullable(binding.searchPatient,binding.newBuiltFile,0,0);
            clearPartData();
            iPresenters();
            adapter.setGaiTime(null);
            adapter.notifyDataSetChanged();

            adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin, 0,null,null,null);
            adapter.notifyDataSetChanged();
            valueReset();
        } else if (view.getId() == R.id.amend_else_msg) {
            // With more than one other appointment a list dialog opens; otherwise the click
            // toggles between the original search result and mDatas' first entry, keeping the
            // original in searchFirstData.
            if (mDatas.size() > 1) {
                showTipDialog();
            } else {
                try {
                    if (searchFirstData != null) {
                        ((MainActivity) getActivity()).searchData = searchFirstData;
                        searchFirstData = null;
                    } else {
                        // An empty mDatas throws here; the exception is logged and the scroll and
                        // reload below still run.
                        searchFirstData = ((MainActivity) getActivity()).searchData;
                        ((MainActivity) getActivity()).searchData = mDatas.get(0);
                    }

                } catch (IndexOutOfBoundsException e) {
                    Log.e("IndexOutOfBounds", "onClick: " + "数组下标越界" + e);
                }
                scrollTo();
                clearPartData();
                iPresenters();
            }
        } else if (view.getId() == R.id.search_patient) {
            ARouter.getInstance().build("/jump/searchActivity").navigation();
        } else if (view.getId() == R.id.new_built_file) {
            ThinkingUtil.INSTANCE.plusNewAppointment(mActivity);

            // Route choice follows the activity context: appointment, then reservation, then task
            // data with its taskId, else the select screen.
            if (((MainActivity)mActivity).appointment!=null){
                ARouter.getInstance().build("/jump/newAppointmentActivity").withInt("amendTreaty", 1).withString("doctorName", doctorName).withParcelable("mDrtailsData", ((MainActivity) getActivity()).appointment).navigation();

            }else if (((MainActivity)mActivity).reservation!=null) {
                ARouter.getInstance().build("/jump/newAppointmentActivity").withInt("amendTreaty", 1).withString("doctorName", doctorName).withParcelable("intenttion", ((MainActivity) getActivity()).reservation).navigation();
            }else if ( ((MainActivity)mActivity).mData != null) {
                ARouter.getInstance().build("/jump/newAppointmentActivity").withInt("amendTreaty", 1).withString("doctorName", doctorName).withString("taskId", ((MainActivity) getActivity()).taskId).withParcelable("mData", ((MainActivity) getActivity()).mData).navigation();
            } else {
                ARouter.getInstance().build("/jump/selectActivity").navigation();
            }
        } else if (view.getId() == R.id.amend_treaty_pull_down) {

            VisibilityHelper.getInstance().setVisibilityPairNullable(binding.amendTreatySLayout,binding.amendTreatyPullDown,0,View.GONE);
        } else if (view.getId() == R.id.amend_treaty_shouqi) {

            VisibilityHelper.getInstance().setVisibilityPairNullable(binding.amendTreatySLayout,binding.amendTreatyPullDown,View.GONE,0);
        } else if (view.getId() == R.id.cut_doctor) {
            ThinkingUtil.INSTANCE.cutDoctorPop(mActivity);
            // Without a resource list or content the saved doctor name is removed, a toast shown
            // and no popup opened.
            if (resourceData == null) {
                UserUtil.INSTANCE.removeDoctorName(mActivity);
                ToastUtil.showGlobalToast("暂无可约医生!");
                return;
            }
            if (resourceData.getContent() == null) {
                UserUtil.INSTANCE.removeDoctorName(mActivity);
                ToastUtil.showGlobalToast("暂无可约医生!");
                return;
            }
            // The popup works on presentTime; its three callbacks reload the week marks, apply a
            // doctor choice, or apply a date-and-doctor choice.
            SelectDoctorTimePop selectDoctorTimePop = new SelectDoctorTimePop(mActivity, presentTime);
            selectDoctorTimePop.showPopupWindow();
            selectDoctorTimePop.inform(position -> requestDefaultData(position));

            selectDoctorTimePop.DSelectAll((totalChairNum, resourceId1, chairNum1, workEndTime, workTotalTime) -> applyDoctorSelection(selectDoctorTimePop, totalChairNum, resourceId1, chairNum1, workEndTime, workTotalTime));
            selectDoctorTimePop.mySelectAll((distantTime, resourceId1, chairNum1, isTW, personCount) -> applyMySelection(selectDoctorTimePop, distantTime, resourceId1, chairNum1, isTW, personCount));
        } else if (view.getId() == R.id.refresh_time) {

            // Drops all context, stamps the current time, resets the background flags and requests
            // the week marks for the saved present date.
            clearMethod();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format = simpleDateFormat.format(new Date());
            binding.dateTv.setText(format);
            UserUtil.INSTANCE.saveIsCalendarViewBg(mActivity, 0);
            UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
            dataRequest("isre");
            // selectTime must be eight digits, year, month, day, as cut here by position.
            binding.calendarView.scrollToCalendar(Integer.parseInt(selectTime.substring(0, 4)), Integer.parseInt(selectTime.substring(4, 6)), Integer.parseInt(selectTime.substring(6, 8)));
            iPresenters();
        } else if (view.getId() == R.id.cut_month_left) {
            // The arrows page the calendar; its month and week callbacks then request marks.
            binding.calendarView.scrollToPre();
        } else if (view.getId() == R.id.cut_month_right) {
            binding.calendarView.scrollToNext();
        }

    }

    /**
     * Applies a doctor chosen in the popup: sets selectDoc so no auto-scroll to now happens, shows
     * doctor name and free time, scrolls via selectDoctor, reloads appointments and rebuilds the
     * hour rows.
     */
    private void applyDoctorSelection(SelectDoctorTimePop selectDoctorTimePop, int totalChairNum, String resourceId1, String chairNum1, String workEndTime, int workTotalTime) {
        selectDoc = "s";
        // More than one chair adds the chair number to the label text after the doctor name.
        if (totalChairNum > 1) {
            binding.sunliTime.setText(UserUtil.INSTANCE.getDoctorName(mActivity) + "\u002D" + UserUtil.INSTANCE.getChairNum(mActivity) + " (" + UserUtil.INSTANCE.getFreeTime(mActivity) + "分钟" + ")");
        } else {
            binding.sunliTime.setText(UserUtil.INSTANCE.getDoctorName(mActivity) + " (" + UserUtil.INSTANCE.getFreeTime(mActivity) + "分钟" + ")");
        }
        if (resourceData == null || resourceData.getContent() == null) {
            selectDoctor(selectDoctorTimePop, presentTime, resourceId1, workTotalTime, chairNum1);
        } else {
            // Finds the resource with the saved id and chair and replaces chairNum1 with the hour
            // of its work start, so workStartDate "08:30" passes "08" to selectDoctor as its last
            // argument.
            for (int i = 0; i < resourceData.getContent().size(); i++) {
                if (resourceData.getContent().get(i).getResourceId() == UserUtil.INSTANCE.getResourceId(mActivity) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                    chairNum1 = resourceData.getContent().get(i).getWorkStartDate().split(":")[0];
                    break;
                }
            }
            selectDoctor(selectDoctorTimePop, presentTime, resourceId1, workTotalTime, chairNum1);
        }
        // Appointments are requested with the saved resource id and chair; adapterTime refills
        // list, which selectDoctor has just cleared.
        mPresenter(UserUtil.INSTANCE.getResourceId(mActivity), UserUtil.INSTANCE.getChairNum(mActivity));
        adapterTime();

    }

    /**
     * Closes the popup, clears the row and label lists, drops edit details, moves the calendar to
     * presentTime and scrolls the timeline by whole hours.
     */
    private void selectDoctor(SelectDoctorTimePop selectDoctorTimePop, String presentTime, String resourceId1, int workTotalTime, String workEndTime) {
        selectDoctorTimePop.dismiss();

        clearPartData();
        // Makes onWeekChange and onMonthChange keep the background flag at 0 from now on.
        bgSetting = 1;
        UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
        ((MainActivity) getActivity()).drtailsData = null;
        // presentTime must split on hyphens into year, month and day numbers here.
        String[] split = presentTime.split("-");
        binding.calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        int scrollY;
        // Offset is hours between resourceId1 and workEndTime times the hour height: 14 and 08
        // give 6 * oneHourPx60.
        if (Integer.parseInt(resourceId1) != 0) {

            scrollY = oneHourPx60 * (Integer.parseInt(resourceId1) - Integer.parseInt(workEndTime));
        } else {

            // With resourceId1 0 and presentTime today, the current hour replaces it; on another
            // day the 0 stays, giving a negative offset when workEndTime is positive.
            if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(presentTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
                String format = simpleDateFormat.format(new Date());
                scrollY = oneHourPx60 * (Integer.parseInt(format) - Integer.parseInt(workEndTime));
            } else {
                scrollY = oneHourPx60 * (Integer.parseInt(resourceId1) - Integer.parseInt(workEndTime));

            }
        }
        // scrollTo jumps at once, smoothScrollTo then animates to the same offset.
        binding.myNested.scrollTo(0, scrollY);
        binding.myNested.smoothScrollTo(0, scrollY);

        // The value passed as workTotalTime equal to 1 opens the error dialog after scrolling.
        if (workTotalTime == 1) {
            HomePageDialog.getInstance().showErrorDialog(mActivity);
        }
    }

    /**
     * Applies a date-and-doctor choice: presentTime and cutTime become the chosen date,
     * personCount goes to selectDoctor as workTotalTime, then week marks, appointments and hour
     * rows are reloaded.
     */
    private void applyMySelection(SelectDoctorTimePop selectDoctorTimePop, String distantTime, String resourceId1, String chairNum1, String isTW, int personCount) {
        selectDoc = "s";
        presentTime = distantTime;
        cutTime = distantTime;
        if (resourceData != null && resourceData.getContent() != null) {
            // No break, so the last resource matching the saved id and chair supplies the start
            // hour.
            for (int i = 0; i < resourceData.getContent().size(); i++) {
                if (resourceData.getContent().get(i).getResourceId() == UserUtil.INSTANCE.getResourceId(mActivity) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                    chairNum1 = resourceData.getContent().get(i).getWorkStartDate().split(":")[0];
                }

            }
            selectDoctor(selectDoctorTimePop, distantTime, resourceId1, personCount, chairNum1);
        } else {
            selectDoctor(selectDoctorTimePop, distantTime, resourceId1, personCount, chairNum1);
        }
        dataRequest(null);


        mPresenter(UserUtil.INSTANCE.getResourceId(mActivity), UserUtil.INSTANCE.getChairNum(mActivity));
        adapterTime();
    }


    /**
     * Handles every response of iPresenterRx by result class: scheme marks for day and week,
     * appointment labels, resource choice with hour rows and follow-up requests, clinic name and
     * popup, message badge, and user name.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void success(Object result) {
        {
            utils.closeLoading(utils);
        }

        // Day-query result: each returned date becomes a Calendar whose scheme text is its free
        // time, keyed by calendarH.toString(); a repeated date keeps the last one.
        if (result instanceof ClendarSuccessData) {
            if (utils != null) {
                {
                    utils.closeLoading(utils);
                }
            }
            ClendarSuccessData clendarSuccessData = (ClendarSuccessData) result;
            if (clendarSuccessData.getContent() != null) {
                Map<String, Calendar> clendarMap = new HashMap<>();
                List<ClendarSuccessData.ContentBean> content = clendarSuccessData.getContent();
                for (ClendarSuccessData.ContentBean contentBean : content) {
                    String[] split = contentBean.getCalendarDate().split("-");

                    Calendar calendarH = new Calendar();

                    calendarH.setYear(Integer.parseInt(split[0]));
                    calendarH.setMonth(Integer.parseInt(split[1]));
                    calendarH.setDay(Integer.parseInt(split[2]));
                    calendarH.setScheme(String.valueOf(contentBean.getFreeTime()));
                    clendarMap.put(calendarH.toString(), calendarH);
                }

                binding.calendarView.addSchemeDate(clendarMap);
            }
            // The current day is saved even when the content is null; code 502 only shows a toast.
            UserUtil.INSTANCE.saveToday(mActivity, day);
            if (clendarSuccessData != null) {
                if (clendarSuccessData.getCode() == 502) {
                    ToastUtil.showGlobalToast("没有可用的日历数据");
                }
            } else {
                ToastUtil.showGlobalToast("没有可用的日历数据");

            }
            binding.calendarView.update();
        } else if (result instanceof ClendarMonthData) {
            if (utils != null) {
                {
                    utils.closeLoading(utils);
                }
            }
            ClendarMonthData clendarMonthData = (ClendarMonthData) result;

            if (clendarMonthData.getContent() != null) {
                Map<String, Calendar> clendarMap = new HashMap<>();
                List<ClendarMonthData.ContentBean> content = clendarMonthData.getContent();
                for (ClendarMonthData.ContentBean contentBean : content) {
                    String[] split = contentBean.getCalendarDate().split("-");
                    Calendar calendarSchemeCalendar = getSchemeCalendar(contentBean, split);
                    clendarMap.put(calendarSchemeCalendar.toString(), calendarSchemeCalendar);
                }

                binding.calendarView.addSchemeDate(clendarMap);
            }
            UserUtil.INSTANCE.saveToday(mActivity, day);
            if (clendarMonthData.getCode() == 502) {
                ToastUtil.showGlobalToast("没有可用的日历数据");
            }
            binding.calendarView.updateWeekBar();
        } else if (result instanceof AppointmentListData) {
            if (utils != null) {
                {
                    utils.closeLoading(utils);
                }
            }
            mlist.clear();
            mDataRight.clear();
            mDataLeft.clear();
            listData = (AppointmentListData) result;
            if (listData.getCode() == 200) {
                UserUtil.INSTANCE.saveToday(mActivity, day);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(new Date());
                String[] cutTimes = format.split("-");
                String[] split;
                // Without a picked date today's date is used, so the branch below treats the view
                // as today.
                if (cutTime != null) {
                    split = cutTime.split("-");

                } else {
                    split = format.split("-");
                }
                // Without work hours no scroll offset or label position can be computed, so the
                // handler stops and keeps the old labels.
                if (startTime == null) {
                    return;
                }
                int startTime1 = Integer.parseInt(startTime);
                // On today with no search or edit context the view scrolls to the current time,
                // unless selectDoc is set; edit context scrolls to the appointment's start hour
                // instead.
                if (cutTimes[0].equals(split[0]) && cutTimes[1].equals(split[1]) && cutTimes[2].equals(split[2])) {
                    if (((MainActivity) getActivity()).searchData == null) {
                        if (((MainActivity) getActivity()).drtailsData == null) {
                            if (selectDoc == null) {
                                ScrollTo(0, startTime1);
                                selectDoc = null;
                            }
                        } else {
                            if (((MainActivity) getActivity()).drtailsData.getTimeStart() != null) {
                                int startTime2 = Integer.parseInt(((MainActivity) getActivity()).drtailsData.getTimeStart().substring(0, 2));
                                int i = oneHourPx60 * (startTime2 - startTime1);
                                binding.myNested.smoothScrollTo(0, i);
                            }
                        }

                    } else {
                        // Offset is hours from the first row to the search appointment's start:
                        // start "10:30" with first row 8 gives 2 * oneHourPx60.
                        int searchstartTime = Integer.parseInt(((MainActivity) getActivity()).searchData.getStartTime().substring(0, 2));
                        int i = oneHourPx60 * (searchstartTime - startTime1);
                        binding.myNested.fling(i);
                        binding.myNested.smoothScrollTo(0, i);
                    }
                } else {
                    if (((MainActivity) getActivity()).searchData != null) {
                        int searchstartTime = Integer.parseInt(((MainActivity) getActivity()).searchData.getStartTime().substring(0, 2));
                        int i = oneHourPx60 * (searchstartTime - startTime1);
                        binding.myNested.fling(i);
                        binding.myNested.smoothScrollTo(0, i);

                    } else {
                        if (((MainActivity) getActivity()).drtailsData != null) {
                            if (((MainActivity) getActivity()).drtailsData.getTimeStart() != null) {
                                int searchstartTime = Integer.parseInt(((MainActivity) getActivity()).drtailsData.getTimeStart().substring(0, 2));
                                int i = oneHourPx60 * (searchstartTime - startTime1);
                                binding.myNested.smoothScrollTo(0, i);
                            }
                        }
                    }
                }

                // deleteView removes every recorded label and redraws from the new content.
                if (listData.getContent() != null) {
                    deleteView(listData.getContent());
                }
            } else if (listData.getCode() == 502) {
                ResourceTextHelper.getInstance().removeViews(mView, binding.clContent);
            }
        } else if (result instanceof ResourceData) {
            resourceData = (ResourceData) result;
            // 502 clears and disables the doctor text and returns before the hour rows are
            // rebuilt; the error dialog shows only while the fragment is visible, otherwise labels
            // are removed.
            if (resourceData.getCode() == 502) {
                {
                    utils.closeLoading(utils);
                }

                binding.sunliTime.setText(null);
                binding.sunliTime.setEnabled(false);
                if (!isHidden) {
                    HomePageDialog.getInstance().showErrorDialog(mActivity);
                } else {
                    ResourceTextHelper.getInstance().removeViews(mView, binding.clContent);
                }
                return;
            } else {
                // Other non-200 codes show the server message, except once after onMessageEvent
                // cleared isShowToast; that skipped toast arms it again.
                if (resourceData.getCode() != 200) {
                    {
                        utils.closeLoading(utils);
                    }

                    if (isShowToast) {
                        ToastUtil.showGlobalToast(resourceData.getMsg());
                    } else {
                        isShowToast = true;
                    }
                }
            }

            // Search context: labels are redrawn from the last list, then the resource matching
            // the search's resource id and chair sets doctorName, work hours and the doctor text.
            if (((MainActivity) getActivity()).searchData != null) {
                clearPartData();
                if (listData != null) {

                    deleteView(listData.getContent());
                }
                deleteViews();
                if (resourceData != null && resourceData.getContent() != null) {
                    for (int i = 0; i < resourceData.getContent().size(); i++) {
                        if (((MainActivity) getActivity()).searchData.getResourceId() == resourceData.getContent().get(i).getResourceId() && ((MainActivity) getActivity()).searchData.getChairNum() == resourceData.getContent().get(i).getChairNum()) {
                            setstartEnd(i);
                            doctorName = resourceData.getContent().get(i).getResourceName();
                            ResourceTextHelper.getInstance().onResourceSelected(mActivity,resourceData,((MainActivity) getActivity()).accomplish,i,binding.sunliTime,((MainActivity) getActivity()).searchData.getResourceId());
                        }
                    }
                }
            } else {
                // Edit context: the resource matching the appointment's doctor id and chair code
                // is chosen; when the last entry still does not match, the first entry is used
                // instead.
                if (((MainActivity) getActivity()).drtailsData != null) {

                    if (resourceData.getContent() != null) {
                        for (int i = 0; i < resourceData.getContent().size(); i++) {
                            if (((MainActivity) getActivity()).drtailsData != null) {

                                if (resourceData.getContent().get(i).getResourceId() == Integer.parseInt(((MainActivity) getActivity()).drtailsData.getDoctorIdOfAppointment() + "") && resourceData.getContent().get(i).getChairNum() == ((MainActivity) getActivity()).drtailsData.getChairCode()) {
                                    ResourceTextHelper.getInstance().setChosenResourceText(mActivity,resourceData,i, binding.sunliTime,((MainActivity) getActivity()).drtailsData);
                                    doctorName = resourceData.getContent().get(i).getResourceName();
                                    setstartEnd(i);
                                    ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);
                                    break;
                                } else {
                                    if (i == resourceData.getContent().size() - 1) {
                                        ResourceTextHelper.getInstance().setChosenResourceText(mActivity,resourceData,0,binding.sunliTime,((MainActivity) getActivity()).drtailsData);
                                        doctorName = resourceData.getContent().get(0).getResourceName();
                                        setstartEnd(0);
                                        ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Task context: matched by saved doctor name and chair; the fallback to the
                    // first entry sets startTime and endTime directly, leaving minuteTime as it
                    // was.
                    if (((MainActivity) getActivity()).mData != null) {

                        if (resourceData.getContent() != null) {
                            for (int i = 0; i < resourceData.getContent().size(); i++) {
                                if (((MainActivity) getActivity()).mData != null) {

                                    if (resourceData.getContent().get(i).getResourceName().equals(UserUtil.INSTANCE.getDoctorName(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                                        ResourceTextHelper.getInstance().setChosenResourceText(mActivity,resourceData,i, binding.sunliTime,null);
                                        doctorName = resourceData.getContent().get(i).getResourceName();
                                        setstartEnd(i);
                                        ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);
                                        break;
                                    } else {
                                        if (i == resourceData.getContent().size() - 1) {
                                            ResourceTextHelper.getInstance().setChosenResourceText(mActivity,resourceData,0,binding.sunliTime,null);
                                            doctorName = resourceData.getContent().get(0).getResourceName();
                                            startTime = resourceData.getContent().get(0).getWorkStartDate().substring(0, 2);
                                            endTime = mEndTime(resourceData.getContent().get(0).getWorkEndDate());
                                            ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);

                                        }
                                    }
                                }
                            }
                        }
                    } else {

                        // No context: a resource list without content leaves hours 9 to 20.
                        if (resourceData.getContent() != null) {

                            // An empty doctor text means no doctor was shown yet, so one is chosen
                            // from the saved user; otherwise the shown or saved doctor is matched
                            // again.
                            if (binding.sunliTime.getText().toString().trim().equals("")) {

                                // For IsDoctor values other than 0 and 2 the user's own name
                                // (saved from user info) and chair are matched; with accomplish
                                // other than 0 the text comes from the first entry while the hours
                                // come from the match.
                                if (UserUtil.INSTANCE.getIsDoctor(mActivity) != 0 && UserUtil.INSTANCE.getIsDoctor(mActivity) != 2) {

                                    for (int i = 0; i < resourceData.getContent().size(); i++) {
                                        if (resourceData.getContent().get(i).getResourceName().equals(UserUtil.INSTANCE.getNames(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {


                                            setstartEnd(i);
                                            if (((MainActivity) getActivity()).accomplish == 0) {
                                                if (resourceData.getContent().get(i).getTotalChairNum() > 1) {
                                                    ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,i);
                                                } else {
                                                    ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,i);
                                                }

                                                resourceData.getContent().get(i).setChecked(true);
                                                ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);

                                            } else {
                                                if (resourceData.getContent().get(0).getTotalChairNum() > 1) {
                                                    ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,0);
                                                } else {
                                                    ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);

                                                }
                                            }


                                            break;
                                        } else {

                                            // No match by the last entry: a saved doctor name
                                            // leads to an empty text and the error dialog when
                                            // visible; with no saved name the first entry is
                                            // chosen and checked.
                                            if (i == resourceData.getContent().size() - 1) {
                                                if (!UserUtil.INSTANCE.getDoctorName(mActivity).equals("")) {

                                                    binding.sunliTime.setText("");
                                                    if (!isHidden) {
                                                        HomePageDialog.getInstance().showErrorDialog(mActivity);
                                                        return;

                                                    }

                                                    break;
                                                } else {


                                                    setstartEnd(0);
                                                    if (resourceData.getContent().get(0).getTotalChairNum() > 1) {
                                                        ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,0);
                                                    } else {
                                                        ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);

                                                    }

                                                    resourceData.getContent().get(0).setChecked(true);
                                                    ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                                    break;
                                                }
                                            }

                                        }


                                    }
                                } else {
                                    // For IsDoctor 0 or 2 the saved doctor name and chair are
                                    // matched; with no saved name the first entry is taken on the
                                    // first pass.
                                    for (int i = 0; i < resourceData.getContent().size(); i++) {
                                        if (!UserUtil.INSTANCE.getDoctorName(mActivity).equals("")) {


                                            if (resourceData.getContent().get(i).getResourceName().equals(UserUtil.INSTANCE.getDoctorName(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                                                setstartEnd(i);
                                                if (resourceData.getContent().get(i).getTotalChairNum() > 1) {
                                                    ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,i);
                                                } else {
                                                    ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,i);
                                                }
                                                resourceData.getContent().get(i).setChecked(true);
                                                ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);
                                                break;
                                            } else {
                                                if (i == resourceData.getContent().size() - 1) {
                                                    binding.sunliTime.setText("");
                                                    if (!isHidden) {
                                                        HomePageDialog.getInstance().showErrorDialog(mActivity);
                                                        return;
                                                    }

                                                }
                                            }
                                        } else {

                                            setstartEnd(0);
                                            if (resourceData.getContent().get(i).getTotalChairNum() > 1) {
                                                ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,0);
                                            } else {
                                                ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);

                                            }
                                            resourceData.getContent().get(0).setChecked(true);
                                            ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                            break;
                                        }
                                    }
                                }

                            } else {

                                // Text already set and IsDoctor 1: the first entry whose name
                                // contains the saved doctor name with the same chair wins; with
                                // accomplish other than 0 only the summary text is set, the hours
                                // still come from that entry.
                                if (UserUtil.INSTANCE.getIsDoctor(mActivity) == 1) {
                                    for (int i = 0; i < resourceData.getContent().size(); i++) {
                                        if (resourceData.getContent().get(i).getResourceName().contains(UserUtil.INSTANCE.getDoctorName(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {


                                            setstartEnd(i);
                                            if (((MainActivity) getActivity()).accomplish == 0) {
                                                ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,i);
                                                resourceData.getContent().get(i).setChecked(true);
                                                ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);

                                                break;
                                            } else {
                                                ResourceTextHelper.getInstance().setDoctorSummary(mActivity,binding.sunliTime);

                                            }
                                            break;
                                        } else {
                                            // Fallback at the last entry: scans every entry again,
                                            // comparing with the name part of the shown text and
                                            // the saved doctor and chair. setstartEnd runs before
                                            // each test, so hours from the last examined entry
                                            // remain if none matches.
                                            if (i == resourceData.getContent().size() - 1) {
                                                for (int j = 0; j < resourceData.getContent().size(); j++) {
                                                    if (binding.sunliTime.getText().toString() != null && !binding.sunliTime.getText().toString().equals("")) {
                                                        String[] spilt = ResourceTextHelper.getInstance().splitResourceText(binding.sunliTime.getText().toString());
                                                        setstartEnd(j);


                                                        if (resourceData.getContent().get(j).getResourceName().contains(spilt[0].trim()) && resourceData.getContent().get(j).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                                                            if (resourceData.getContent().get(j).getTotalChairNum() > 1) {
                                                                ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,j);
                                                            } else {
                                                                ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,j);

                                                            }
                                                            resourceData.getContent().get(j).setChecked(true);
                                                            ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,j);
                                                            noDoctor = 0;
                                                            break;

                                                        }
                                                    }
                                                    // An entry whose name or chair differs from the
                                                    // saved ones marks noDoctor; an empty text then
                                                    // takes the first entry and clears the mark, while a
                                                    // text naming this entry with the saved chair
                                                    // selects it.
                                                    if (!UserUtil.INSTANCE.getDoctorName(mActivity).equals(resourceData.getContent().get(j).getResourceName()) || UserUtil.INSTANCE.getChairNum(mActivity) != resourceData.getContent().get(j).getChairNum()) {

                                                        noDoctor = 1;
                                                        if (binding.sunliTime.getText().toString() == null || binding.sunliTime.getText().toString().equals("")) {
                                                            setstartEnd(0);
                                                            if (resourceData.getContent().get(0).getTotalChairNum() > 1) {
                                                                ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,0);
                                                            } else {
                                                                ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);

                                                            }

                                                            resourceData.getContent().get(0).setChecked(true);
                                                            ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                                            noDoctor = 0;
                                                            continue;
                                                        }
                                                        String[] spilt = ResourceTextHelper.getInstance().splitResourceText(binding.sunliTime.getText().toString());
                                                        setstartEnd(j);

                                                        if (!resourceData.getContent().get(j).getResourceName().contains(spilt[0].trim()) || resourceData.getContent().get(j).getChairNum() != UserUtil.INSTANCE.getChairNum(mActivity)) {
                                                            continue;
                                                        }
                                                        if (resourceData.getContent().get(j).getTotalChairNum() > 1) {
                                                            ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,j);
                                                        } else {
                                                            ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,j);


                                                        }
                                                        resourceData.getContent().get(j).setChecked(true);
                                                        ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,j);
                                                        noDoctor = 0;
                                                        break;
                                                    } else {
                                                        setstartEnd(j);
                                                        if (resourceData.getContent().get(j).getTotalChairNum() > 1) {
                                                            ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,j);
                                                        } else {
                                                            ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,j);


                                                        }
                                                        resourceData.getContent().get(j).setChecked(true);
                                                        ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,j);
                                                        noDoctor = 0;
                                                        break;
                                                    }

                                                }
                                                // No entry matched: with cut 0 the text is cleared
                                                // and disabled, labels removed, and the error dialog
                                                // shown when visible; with cut 1 (after a clinic
                                                // switch) the first entry is chosen and cut reset.
                                                if (noDoctor == 1) {
                                                    if (cut == 0) {

                                                        binding.sunliTime.setText(null);
                                                        clearPartData();
                                                        if (listData != null) {

                                                            if (listData.getContent() != null) {
                                                                deleteView(listData.getContent());
                                                                deleteViews();
                                                            }
                                                        }
                                                        binding.sunliTime.setText(null);
                                                        binding.sunliTime.setEnabled(false);
                                                        if (!isHidden) {
                                                            HomePageDialog.getInstance().showErrorDialog(mActivity);
                                                            return;

                                                        }
                                                        break;
                                                    }
                                                    setstartEnd(0);
                                                    // i here is the outer index at the last entry; the
                                                    // detail text is used when the first entry has that
                                                    // same name.
                                                    if (resourceData.getContent().get(0).getResourceName().equals(resourceData.getContent().get(i).getResourceName())) {
                                                        ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,0);
                                                    } else {
                                                        ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);
                                                    }
                                                    ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                                    cut = 0;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Other doctor flags: matched by saved doctor id and chair, or
                                    // by an entry whose name appears in the shown text with the
                                    // saved chair; at the last entry with no match the first
                                    // entry's summary is shown.
                                    for (int i = 0; i < resourceData.getContent().size(); i++) {
                                        if (resourceData.getContent().get(i).getResourceId() == Integer.parseInt(UserUtil.INSTANCE.getDoctorId(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {

                                            ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,i);
                                            ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);
                                            setstartEnd(i);
                                            break;

                                        } else if (!binding.sunliTime.getText().toString().contains(resourceData.getContent().get(i).getResourceName()) || resourceData.getContent().get(i).getChairNum() != UserUtil.INSTANCE.getChairNum(mActivity)) {
                                            if (resourceData.getContent().size() - 1 == i) {
                                                ResourceTextHelper.getInstance().setResourceSummary(binding.sunliTime,resourceData,0);
                                                setstartEnd(0);
                                                ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,0);
                                                break;
                                            }

                                        } else if (binding.sunliTime.getText().toString().contains(resourceData.getContent().get(i).getResourceName())) {
                                            if (resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {

                                                ResourceTextHelper.getInstance().setResourceDetail(binding.sunliTime,resourceData,i);
                                                setstartEnd(i);
                                                ClinicHelper.getInstance().saveContentItem(mActivity,resourceData,i);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // Defaults when the list has no content: hour rows 9 to 19, as end is
                            // one past the last row.
                            startTime = "9";
                            endTime = "20";
                        }


                    }
                }
            }


            // endTime must be set whenever startTime is; if startTime is null or empty, start and
            // end keep their previous values.
            if (startTime != null && !startTime.equals("")) {
                start = Integer.parseInt(startTime);
                end = Integer.parseInt(endTime);

            }

            UserUtil.saveStartTime(mActivity, start);
            UserUtil.saveEndTime(mActivity, end);
            // One row per hour: start 8 and end 18 give 10 rows labelled 8 to 17; an end of "18"
            // comes from mEndTime for a work end such as 17:30.
            int cutNum = end - start;
            clearPartData();
            for (int i = 0; i < cutNum; i++) {
                timeData = new ItemTimeLineBean();
                timeData.setTime(start + i);
                list.add(timeData);

            }
            // A server message naming no bookable doctor empties the doctor text and passes no
            // date, context or times with the flag value 666.
            if (resourceData.getMsg() != null && resourceData.getMsg().contains("暂无可约医生")) {
                binding.sunliTime.setText(null);
                adapter.setTime(list, null, null,null, null, null, null, 666,null,null,null);
                valueReset();
            } else if (((MainActivity) getActivity()).amendTreaty != null && !((MainActivity) getActivity()).amendTreaty.equals("")) {
                adapter.setTime(list, cutTime, null,drtailsData, doctorName, minuteTime, endMin,0,null,null,null);
                valueReset();
            } else if (((MainActivity) getActivity()).mData != null) {
                adapter.setTime(list, cutTime, ((MainActivity) getActivity()).mData,null, doctorName, minuteTime, endMin,0,null,null, ((MainActivity) getActivity()).taskId);
                valueReset();
            } else {
                if (((MainActivity) getActivity()).appointment != null) {
                    adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin,0, ((MainActivity) getActivity()).appointment,null,null);
                    valueReset();
                } else if (((MainActivity) getActivity()).reservation != null) {
                    adapter.setTime(list, cutTime, null, null,doctorName, minuteTime, endMin,0,null, ((MainActivity) getActivity()).reservation,null);
                    valueReset();
                } else {
                    adapter.setTime(list, cutTime, null,null, doctorName, minuteTime, endMin,0,null,null,null);
                    valueReset();
                }
            }
            // The rows are refreshed once after the context-specific setTime call.
            adapter.notifyDataSetChanged();

            // Day marks for presentTime, then week marks for the first day of the shown week, then
            // appointments for the saved resource and chair.
            timePresenter(presentTime);

            int day = binding.calendarView.getCurrentWeekCalendars().get(0).getDay();
            int month = binding.calendarView.getCurrentWeekCalendars().get(0).getMonth();
            int year = binding.calendarView.getCurrentWeekCalendars().get(0).getYear();

            // Pads month and day for the week request: month 3 with day 5 gives year-03-05; a
            // month of 10 or more leaves a one-digit day unpadded, which timePresenters pads.
            if (month < 10 && day < 10) {
                timePresenters(year + "\u002D" + 0 + "" + month + "\u002D" + 0 + "" + day);
                expendTime = year + "\u002D" + 0 + "" + month + "\u002D" + 0 + "" + day;
                binding.calendarView.updateWeekBar();
            } else if (month < 10) {
                timePresenters(year + "\u002D" + 0 + "" + month + "\u002D" + day);
                expendTime = year + "\u002D" + 0 + "" + month + "\u002D" + day;
                binding.calendarView.updateWeekBar();
            } else {

                timePresenters(year + "\u002D" + month + "\u002D" + day);
                expendTime = year + "\u002D" + month + "\u002D" + day;
                binding.calendarView.updateWeekBar();
            }
            UserUtil util = UserUtil.INSTANCE;
            mPresenter(util.getResourceId(mActivity), util.getChairNum(mActivity));

            // Only the first resource result after isFrist is 0 also requests the clinic list.
            if (isFrist == 0) {
                tv_presenter();
                isFrist = 1;
            }

        } else if (result instanceof ClinicData) {

            if (utils != null) {
                {
                    utils.closeLoading(utils);
                }
            }
            ClinicData clinicData = (ClinicData) result;

            for (int i = 0; i < clinicData.getContent().size(); i++) {
                // The clinic whose organization id equals the saved tenant id supplies the role
                // codes, the equipment flag and the name shown in binding.locationTv.
                if (UserUtil.INSTANCE.getTenantId(mActivity).equals(clinicData.getContent().get(i).getOrganizationId())) {
                    UserUtil.INSTANCE.saveRoleCodes(mActivity, clinicData.getContent().get(i).getRoleCodes());
                    UserUtil.saveIsShowEquipment(clinicData.getContent().get(i).getIsEquipment());
                    binding.locationTv.setText(clinicData.getContent().get(i).getOrganizationName());
                }
            }
            // The popup is built on every clinic result but shown only after a location_tv click
            // set isFrist to 2.
            SelectClinicPop selectClinicPop = new SelectClinicPop(mActivity, clinicData);

            if (isFrist == 2) {
                selectClinicPop.showPopupWindow();
                isFrist = 0;
            }
            // A choice in the popup runs switchClinic with the chosen clinic name.
            selectClinicPop.mySelectAll(this::switchClinic);
        } else if (result instanceof HomeQueryMsgData) {
            if (utils != null) {
                {
                    utils.closeLoading(utils);
                }
            }
            HomeQueryMsgData homeQueryMsgData = (HomeQueryMsgData) result;

            // binding.informMsgNum is shown only for a positive count; a null count hides it too.
            if (homeQueryMsgData.getCode() == 200) {
                if (homeQueryMsgData.getContent() != null) {

                    if (homeQueryMsgData.getContent() > 0) {
                        binding.informMsgNum.setVisibility(View.VISIBLE);
                    } else {
                        binding.informMsgNum.setVisibility(View.GONE);
                    }
                } else {
                    binding.informMsgNum.setVisibility(View.GONE);
                }
            } else {
                // Non-200 answers show the server message when there is one and leave the badge
                // unchanged.
                if (homeQueryMsgData.getMsg() != null) {
                    ToastUtil.showGlobalToast(homeQueryMsgData.getMsg().toString());
                }
            }

        } else if (result instanceof MeInformationData) {
            // The saved user name is what the no-context resource match compares against; the
            // message-count query follows.
            MeInformationData informationData = (MeInformationData) result;

            UserUtil.INSTANCE.saveNames(mActivity, informationData.getContent().getUserName());

            queryTask();
        }

    }

    /**
     * Builds one scheme Calendar from a week-query entry: split holds year, month and day, and the
     * free time becomes the scheme text.
     */
    private Calendar getSchemeCalendar(ClendarMonthData.ContentBean contentBean, String[] split) {
        Calendar calendar = new Calendar();
        calendar.setYear(Integer.parseInt(split[0]));
        calendar.setMonth(Integer.parseInt(split[1]));
        calendar.setDay(Integer.parseInt(split[2]));
        calendar.setScheme(String.valueOf(contentBean.getFreeTime()));
        return calendar;
    }

    /**
     * Reads entry i's work hours by position: start "08:30" gives startTime "08" and minuteTime
     * "30"; the end goes through mEndTime, which also sets endMin.
     */
    private void setstartEnd(int i) {
        startTime = resourceData.getContent().get(i).getWorkStartDate().substring(0, 2);
        minuteTime = resourceData.getContent().get(i).getWorkStartDate().substring(3, 5);
        endTime = mEndTime(resourceData.getContent().get(i).getWorkEndDate());
    }

    /**
     * Puts both minute strings back to "0" so the next adapter.setTime gets zeros unless
     * setstartEnd or adapterTime runs first.
     */
    private void valueReset() {

        minuteTime = "0";
        endMin = "0";
    }

    /**
     * The popup's position is not used; the week marks are reloaded for the week shown.
     */
    private void requestDefaultData(int typeState) {
        dataRequest(null);
    }

    /**
     * Clears the row and overlap lists, then requests resources for presentTime; the ResourceData
     * handler rebuilds everything from there.
     */
    private void iPresenters() {
        clearPartData();
        Map<String, Object> headers = RequestParams.getInstance().buildTokenParams(getActivity());
        Map<String, Object> default_params = RequestParams.getInstance().buildDefaultParams(getActivity());

        // A 10-character date is sent as is; otherwise month and day are padded and written back
        // to presentTime, so month 3, day 7 become 03 and 07.
        if (presentTime.length() == 10) {
            default_params.put("queryDate", presentTime);

        } else {
            String[] splitTime = presentTime.split("-");
            String clendarMonth = splitTime[1];
            String clendarDay = splitTime[2];

            if (splitTime[1].length() != 2) {
                clendarMonth = "0" + clendarMonth;
            }
            if (splitTime[2].length() != 2) {
                clendarDay = "0" + clendarDay;
            }
            presentTime = splitTime[0] + "-" + clendarMonth + "-" + clendarDay;
            default_params.put("queryDate", presentTime);
        }

        if (iPresenterRx != null) {
            iPresenterRx.getRaw(TIMELINE_SOURCE, headers, default_params, ResourceData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.getRaw(TIMELINE_SOURCE, headers, default_params, ResourceData.class);
        }

    }

    /**
     * Drops every context object MainActivity holds for this screen, then empties the row and
     * overlap lists.
     */
    private void clearByValue() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).drtailsData = null;
            ((MainActivity) getActivity()).mData = null;
            ((MainActivity) getActivity()).searchData = null;
            ((MainActivity) getActivity()).search = null;
            ((MainActivity) getActivity()).appointment = null;
            ((MainActivity) getActivity()).reservation = null;
            ((MainActivity) getActivity()).taskId = null;
        }
        clearPartData();

    }

    /**
     * Full reset: edit flag and doctor choice cleared, context dropped, default buttons shown,
     * edit card and banner hidden, then clinic list, week marks and day marks requested and drawn
     * marks cleared.
     */
    private void clearMethod() {
        UserUtil.INSTANCE.saveIsGai(mActivity, 0);
        selectDoc = null;
        clearByValue();
        VisibilityHelper.getInstance().setVisibilityTripleNullable(binding.cancelGai,binding.searchPatient,binding.newBuiltFile, View.GONE,0,0);
        VisibilityHelper.getInstance().setVisibilityTripleNullable(binding.amendTreaty,binding.amendTreatySLayout,binding.amendElseMsg, View.GONE,View.GONE,View.GONE);
        mDatas.clear();
        tv_presenter();
        timePresenters(expendTime);
        timePresenter(presentTime);
        binding.calendarView.clearSchemeDate();
        binding.calendarView.updateWeekBar();
    }

    /**
     * Empties the hour rows and the overlap lists; the drawn labels stay until deleteViews runs.
     */
    private void clearPartData() {
        list.clear();
        mlist.clear();
        mDataLeft.clear();
        mDataRight.clear();
    }


    /**
     * Finds overlapping pairs and marks each side, removes the marked entries from the content
     * list, draws the rest at full width, then splits the marked ones into two half-width columns.
     */
    private void setNewTextView(AppointmentListData.ContentBean content) {

        if (content.getAppointmentInfoEventDtoList() != null) {


            // Compares entry i with every j except the last entry of the list, skipping pairs with
            // the same appointment id or without table data.
            for (int i = 0; i < content.getAppointmentInfoEventDtoList().size(); i++) {
                for (int j = 0; j < content.getAppointmentInfoEventDtoList().size() - 1; j++) {
                    if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto() != null && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto() != null) {
                        if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getAppointmentId() != content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getAppointmentId()) {

                            float iStartTime;
                            float iStopTime;
                            float jStartTime;
                            float jStopTime;
                            float iShowTime;
                            float jShowTime;

                            String[] iStart = content.getAppointmentInfoEventDtoList().get(i).getStart().split(":");
                            String[] iEnd = content.getAppointmentInfoEventDtoList().get(i).getEnd().split(":");

                            String[] jStart = content.getAppointmentInfoEventDtoList().get(j).getStart().split(":");
                            String[] jEnd = content.getAppointmentInfoEventDtoList().get(j).getEnd().split(":");

                            // Start and end become fractional hours: 09:30 gives 9.5 and 10:15
                            // gives 10.25.
                            iStartTime = Float.parseFloat(iStart[0]) * 1 + Float.parseFloat(iStart[1]) / 60;

                            iStopTime = Float.parseFloat(iEnd[0]) * 1 + Float.parseFloat(iEnd[1]) / 60;

                            jStartTime = Float.parseFloat(jStart[0]) * 1 + Float.parseFloat(jStart[1]) / 60;

                            jStopTime = Float.parseFloat(jEnd[0]) * 1 + Float.parseFloat(jEnd[1]) / 60;

                            // Creation times are read from the text after the first space of
                            // getCreatedGmtAt, split on colons into hour and minute.
                            String[] iCreated = content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getCreatedGmtAt().split(" ");

                            String[] jCreated = content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getCreatedGmtAt().split(" ");

                            String[] iSplit = iCreated[1].split(":");
                            String[] jSplit = jCreated[1].split(":");

                            // Turns hour and minute of each creation time into a number that grows
                            // with the time of day; only the comparison between i and j is used
                            // below.
                            iShowTime = Float.parseFloat(iSplit[0]) * 60 + Float.parseFloat(iSplit[1]) * 1 + Float.parseFloat(iSplit[0]) / 60;
                            jShowTime = Float.parseFloat(jSplit[0]) * 60 + Float.parseFloat(jSplit[1]) * 1 + Float.parseFloat(jSplit[0]) / 60;

                            // Both halves reduce to the usual overlap test: i starts before j ends
                            // and j starts before i ends; 9.0 to 10.0 against 9.5 to 10.5
                            // overlaps.
                            if ((iStartTime >= jStartTime && iStartTime < jStopTime && jStartTime < iStopTime) || (iStartTime <= jStartTime && iStartTime < jStopTime && jStartTime < iStopTime)) {

                                // Only i a work-in: the one created later is marked "后" and the
                                // other "前"; equal creation values mark i "前". Both are added to
                                // mlist each time.
                                if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getIsWorkIn() == 1 && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getIsWorkIn() != 1) {

                                    if (iShowTime > jShowTime) {
                                        content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("后");
                                        content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("前");
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                    } else if (iShowTime < jShowTime) {
                                        content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("前");
                                        content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("后");
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                    } else if (iShowTime == jShowTime) {
                                        content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("前");
                                        content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("后");
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                    }

                                } else if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getIsWorkIn() == 1 && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getIsWorkIn() == 1) {


                                    if (iShowTime > jShowTime && content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {


                                        if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null) {
                                            content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("前");
                                            mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        }
                                        if (content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {
                                            content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("后");
                                            mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                        }
                                    } else if (iShowTime < jShowTime && content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {


                                        if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null) {
                                            content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("后");
                                            mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        }
                                        if (content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {
                                            content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("前");
                                            mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                        }
                                    } else {
                                        try {
                                            if (TimeLength.INSTANCE.dateToStamp(content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getUpdatedGmtAt()) < TimeLength.INSTANCE.dateToStamp(content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getUpdatedGmtAt())) {

                                                if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null) {
                                                    content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("前");
                                                    mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                                }
                                                if (content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {
                                                    content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("后");
                                                    mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                                }

                                            } else {
                                                if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null) {
                                                    content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("后");
                                                    mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                                }
                                                if (content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {
                                                    content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("前");
                                                    mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }


                                } else {

                                    if (iShowTime > jShowTime && content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {

                                        content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("前");
                                        content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("后");
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                    } else if (iShowTime < jShowTime && content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().getQian() == null && content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().getQian() == null) {

                                        content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto().setQian("后");
                                        content.getAppointmentInfoEventDtoList().get(j).getAppointmentInfoOfTableDto().setQian("前");
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(i));
                                        mlist.add(content.getAppointmentInfoEventDtoList().get(j));
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        if (content.getAppointmentInfoEventDtoList() == null) {
            return;
        }
        // Entries in mlist leave the content list, so they are drawn only as half-width labels
        // below.
        deleteListData(content);
        for (int i = 0; i < content.getAppointmentInfoEventDtoList().size(); i++) {

            // Only entries with table data or occupied-time data get a label.
            if (content.getAppointmentInfoEventDtoList().get(i).getAppointmentInfoOfTableDto() != null || content.getAppointmentInfoEventDtoList().get(i).getOccupyTimeDto() != null) {

                LableView lableView = new LableView(getActivity());
                lableView.setId(View.generateViewId());
                // A search result or edit details give the label the id to compare with the
                // activity's amendTreaty.
                if (((MainActivity) getActivity()).searchData != null) {
                    lableView.isSearch(((MainActivity) getActivity()).searchData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
                } else if (((MainActivity) getActivity()).drtailsData != null) {
                    lableView.isSearch(((MainActivity) getActivity()).drtailsData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
                }
                // Every label added is recorded in mView; deleteViews and deleteView walk this
                // list to take labels off binding.clContent.
                mView.add(lableView);
                lableView.setItemData(content.getAppointmentInfoEventDtoList().get(i));
                // The Calendar objects only carry minute counts as millis: 09:15 becomes 555 and
                // 10:00 becomes 600, so their difference, 45, is the length in minutes passed as
                // text.
                java.util.Calendar itemStartTime = java.util.Calendar.getInstance();
                String[] iStart = content.getAppointmentInfoEventDtoList().get(i).getStart().split(":");
                itemStartTime.setTimeInMillis(Integer.parseInt(iStart[0]) * 60 + Integer.parseInt(iStart[1]));
                String[] itemEnd = content.getAppointmentInfoEventDtoList().get(i).getEnd().split(":");

                long itemStopTime = Integer.parseInt(itemEnd[0]) * 60 + Integer.parseInt(itemEnd[1]);


                java.util.Calendar calendar2 = java.util.Calendar.getInstance();
                calendar2.setTimeInMillis(itemStopTime);
                String[] iStartTime = content.getAppointmentInfoEventDtoList().get(i).getStart().split(":");
                String[] iStopTime = content.getAppointmentInfoEventDtoList().get(i).getEnd().split(":");



                // Labels starting after end are skipped, as are those starting in the end hour
                // whose own end minute is 00.
                int iStartsTime = Integer.parseInt(iStartTime[0]);
                if (iStartsTime <= end) {

                    if (iStartsTime == end && Integer.parseInt(iStopTime[1]) == 0) {
                    } else {

                        setAssignMent(iStartsTime, iStartTime);
                        // Top offset from the first row: start 8 and a 10:30 start give 2 *
                        // oneHourPx60 + 30 * oneMimutePx1, the px of 360dp plus 90dp.
                        int LableTop = (int) (mHour * oneHourPx60 + mMinutes * oneMimutePx1);
                        height = ClinicHelper.getInstance().calculateSlotHeight(itemStartTime, calendar2, iStart, oneMimutePx1);
                        lableView.setHight(height, String.valueOf(calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()));
                        constraintSet = new ConstraintSet();
                        // The label is added to binding.clContent first, so that the constraints applied
                        // below can refer to it.
                        binding.clContent.addView(lableView);
                        int newTop = ClinicHelper.getInstance().adjustOffsetByMinute(LableTop, iStart);
                        // The first negative top moves binding.clContent through negative top padding.
                        // paddingApplied then stays 1, so this label and every later one is pushed
                        // down by abs(mTop1) to keep its place against the hour rows.
                        if (newTop < 0) {
                            mTop1 = newTop;
                            binding.clContent.setPadding(0, newTop, 0, 0);
                            paddingApplied = 1;
                        }
                        if (paddingApplied == 1) {
                            newTop += Math.abs(mTop1);
                        }
                        ConstraintHelper.getInstance().applyConstraints(constraintSet, lableView, width, height, newTop, binding.clContent);

                    }

                }

            }
        }


        // Splits mlist into the two columns before they are drawn.
        deleteList(mlist);
        AppointmentOverlapResolver.resolve(content.getAppointmentInfoEventDtoList());
        if (mDataRight.size() > 0) {
            for (int i = 0; i < mDataRight.size(); i++) {
                if (mDataRight.get(i).getAppointmentInfoOfTableDto() != null || mDataRight.get(i).getOccupyTimeDto() != null) {
                    lableLeft(mDataRight.get(i));
                }
            }
        }
        if (mDataLeft.size() > 0) {
            for (int i = 0; i < mDataLeft.size(); i++) {
                if (mDataLeft.get(i).getAppointmentInfoOfTableDto() != null || mDataLeft.get(i).getOccupyTimeDto() != null) {
                    lableRight(mDataLeft.get(i));
                }
            }
        }
    }




    /**
     * mHour is the signed number of hours from start to the label's hour and mMinutes its minute
     * part; each branch assigns the same formulas.
     */
    private void setAssignMent(int iStartsTime, String[] iStartTime) {
        if (iStartsTime > start) {
            mHour = iStartsTime - start;
            mMinutes = Float.parseFloat(iStartTime[1]);
        } else if (iStartsTime == start) {
            mHour = iStartsTime - start;
            mMinutes = Float.parseFloat(iStartTime[1]);
        } else {
            mHour = iStartsTime - start;
            mMinutes = Float.parseFloat(iStartTime[1]);
        }
    }

    /**
     * Removes every overlapping entry found by setNewTextView from the content list, so each is
     * drawn only in a column.
     */
    private void deleteListData(AppointmentListData.ContentBean content) {


        content.getAppointmentInfoEventDtoList().removeAll(mlist);


    }



    /**
     * Exactly two entries: the one marked "前" goes to mDataRight, the other to mDataLeft, and with
     * no "前" the first goes right. Other sizes sort each entry by its own mark, work-in or not.
     */
    private void deleteList(ArrayList<AppointmentInfoEventDtoListBean> list) {
        if (list.size() == 2) {
            if (list.get(0).getAppointmentInfoOfTableDto().getQian() != null && list.get(0).getAppointmentInfoOfTableDto().getQian().equals("前")) {
                mDataRight.add(list.get(0));
                mDataLeft.add(list.get(1));
            } else if (list.get(1).getAppointmentInfoOfTableDto().getQian() != null && list.get(1).getAppointmentInfoOfTableDto().getQian().equals("前")) {
                mDataRight.add(list.get(1));
                mDataLeft.add(list.get(0));
            } else {
                mDataRight.add(list.get(0));
                mDataLeft.add(list.get(1));
            }
        } else {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getAppointmentInfoOfTableDto().getIsWorkIn() == 1) {
                    if (list.get(i).getAppointmentInfoOfTableDto().getQian() != null && list.get(i).getAppointmentInfoOfTableDto().getQian().equals("前")) {
                        mDataRight.add(list.get(i));
                    } else {
                        mDataLeft.add(list.get(i));
                    }
                } else {
                    if (list.get(i).getAppointmentInfoOfTableDto().getQian() != null && list.get(i).getAppointmentInfoOfTableDto().getQian().equals("前")) {
                        mDataRight.add(list.get(i));
                    } else {
                        mDataLeft.add(list.get(i));
                    }
                }

            }
        }


    }

    /**
     * Draws one overlapping entry at half width, with the same skip rules, offset math and padding
     * shift as the full-width labels in setNewTextView.
     */
    private void lableRight(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean appointmentInfoEventDtoListBean) {
        LableRight lableRight = new LableRight(getActivity());
        lableRight.setId(View.generateViewId());
        if (((MainActivity) getActivity()).searchData != null) {
            lableRight.isSearch(((MainActivity) getActivity()).searchData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
        } else if (((MainActivity) getActivity()).drtailsData != null) {
            lableRight.isSearch(((MainActivity) getActivity()).drtailsData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
        }
        mView.add(lableRight);
        lableRight.isWidth(width / 2.0f);
        lableRight.setItemData(appointmentInfoEventDtoListBean);
        java.util.Calendar itemStartTime = java.util.Calendar.getInstance();
        String[] iStart = appointmentInfoEventDtoListBean.getStart().split(":");
        itemStartTime.setTimeInMillis(Integer.parseInt(iStart[0]) * 60 + Integer.parseInt(iStart[1]));
        String[] itemEnd = appointmentInfoEventDtoListBean.getEnd().split(":");
        long itemStopTime = Integer.parseInt(itemEnd[0]) * 60 + Integer.parseInt(itemEnd[1]);

        java.util.Calendar calendar2 = java.util.Calendar.getInstance();
        calendar2.setTimeInMillis(itemStopTime);
        String[] iStartTime = appointmentInfoEventDtoListBean.getStart().split(":");
        String[] iStopTime = appointmentInfoEventDtoListBean.getEnd().split(":");

        int iStartsTime = Integer.parseInt(iStartTime[0]);
        if (iStartsTime > end) {
            return;
        }
        if (iStartsTime == end && Integer.parseInt(iStopTime[1]) == 0) {
            return;
        }
        setAssignMent(iStartsTime, iStartTime);
        int LableTop = (int) (mHour * oneHourPx60 + mMinutes * oneMimutePx1);
        // A top strictly between 3450 and 3550 px uses the minute span times oneMimutePx1 as
        // height instead of calculateSlotHeight.
        if (LableTop > 3450 && LableTop < 3550) {
            height = (int) ((calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()) * oneMimutePx1);
            int w = binding.clContent.getLayoutParams().width;
            lableRight.setHight(height, w, String.valueOf(calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()));
            constraintSet = new ConstraintSet();
            binding.clContent.getWidth();
        } else {

            height = ClinicHelper.getInstance().calculateSlotHeight(itemStartTime, calendar2, iStart, oneMimutePx1);
            int w = binding.clContent.getLayoutParams().width;
            lableRight.setHight(height, w, String.valueOf(calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()));
            constraintSet = new ConstraintSet();
        }
        // The view must be in binding.clContent before its constraints are applied.
        binding.clContent.addView(lableRight);
        int newTop = ClinicHelper.getInstance().adjustOffsetByMinute(LableTop, iStart);
        if (newTop < 0) {
            mTop1 = newTop;
            binding.clContent.setPadding(0, newTop, 0, 0);
            paddingApplied = 1;
        }
        if (paddingApplied == 1) {
            newTop += Math.abs(mTop1);
        }
        ConstraintHelper.getInstance().applyConstraints(constraintSet, lableRight, width, height, newTop, binding.clContent);
    }

    /**
     * Same steps as lableRight but builds a LableLeft; mDataRight entries come here.
     */
    private void lableLeft(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean appointmentInfoEventDtoListBean) {
        LableLeft lableRight = new LableLeft(mActivity);
        lableRight.setId(View.generateViewId());
        if (((MainActivity) getActivity()).searchData != null) {
            lableRight.isSearch(((MainActivity) getActivity()).searchData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
        } else if (((MainActivity) getActivity()).drtailsData != null) {
            lableRight.isSearch(((MainActivity) getActivity()).drtailsData.getAppointmentId() + "", ((MainActivity) getActivity()).amendTreaty);
        }
        mView.add(lableRight);
        lableRight.isWidth(width / 2.0f);
        lableRight.setItemData(appointmentInfoEventDtoListBean);
        java.util.Calendar itemStartTime = java.util.Calendar.getInstance();
        String[] iStart = appointmentInfoEventDtoListBean.getStart().split(":");
        itemStartTime.setTimeInMillis(Integer.parseInt(iStart[0]) * 60 + Integer.parseInt(iStart[1]));
        String[] itemEnd = appointmentInfoEventDtoListBean.getEnd().split(":");
        long itemStopTime = Integer.parseInt(itemEnd[0]) * 60 + Integer.parseInt(itemEnd[1]);

        java.util.Calendar calendar2 = java.util.Calendar.getInstance();
        calendar2.setTimeInMillis(itemStopTime);
        String[] iStartTime = appointmentInfoEventDtoListBean.getStart().split(":");
        String[] iStopTime = appointmentInfoEventDtoListBean.getEnd().split(":");

        int iStartsTime = Integer.parseInt(iStartTime[0]);
        if (iStartsTime > end) {
            return;
        }
        if (iStartsTime == end && Integer.parseInt(iStopTime[1]) == 0) {
            return;
        }
        setAssignMent(iStartsTime, iStartTime);
        int LableTop = (int) (mHour * oneHourPx60 + mMinutes * oneMimutePx1);
        if (LableTop > 3450 && LableTop < 3550) {

            height = (int) ((calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()) * oneMimutePx1);
            int w = binding.clContent.getLayoutParams().width;
            lableRight.setHight(height, w, String.valueOf(calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()));
        } else {
            height = ClinicHelper.getInstance().calculateSlotHeight(itemStartTime, calendar2, iStart, oneMimutePx1);
            int w = binding.clContent.getLayoutParams().width;
            lableRight.setHight(height, w, String.valueOf(calendar2.getTimeInMillis() - itemStartTime.getTimeInMillis()));
        }
        constraintSet = new ConstraintSet();
        binding.clContent.addView(lableRight);
        int newTop = ClinicHelper.getInstance().adjustOffsetByMinute(LableTop, iStart);
        if (newTop < 0) {
            mTop1 = newTop;
            binding.clContent.setPadding(0, newTop, 0, 0);
            paddingApplied = 1;
        }
        if (paddingApplied == 1) {
            newTop += Math.abs(mTop1);
        }
        ConstraintHelper.getInstance().applyConstraints(constraintSet, lableRight, width, height, newTop, binding.clContent);
    }

    /**
     * Small fling and smooth scroll to 10 px, near the top of the timeline.
     */
    private void scrollTo() {

        binding.myNested.fling(10);
        binding.myNested.smoothScrollTo(0, 10);
    }

    /**
     * Removes each recorded label from binding.clContent; mView itself is not emptied, so later
     * calls try the same views again.
     */
    private void deleteViews() {
        for (int i = 0; i < mView.size(); i++) {
            binding.clContent.removeView(mView.get(i));
        }
    }

    /**
     * Removes all recorded labels and, given content, draws it again through setNewTextView.
     */
    private void deleteView(AppointmentListData.ContentBean content) {
        for (int i = 0; i < mView.size(); i++) {
            binding.clContent.removeView(mView.get(i));
        }
        if (content != null) {
            setNewTextView(content);
        }
    }

    private void weekViewUpData() {
        binding.calendarView.updateWeekBar();
    }

    /**
     * Load more is disabled for the refresh layout; only pull to refresh is used.
     */
    private void setRefreshLayoutLoadMore() {
        binding.homeRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {

    }

    /**
     * The fragment handles every click and calendar event itself, dispatching by view id in
     * onClick.
     */
    private void setListener() {
        binding.searchPatient.setOnClickListener(this);
        binding.newBuiltFile.setOnClickListener(this);
        binding.amendTreatyPullDown.setOnClickListener(this);
        binding.amendTreatyShouqi.setOnClickListener(this);
        binding.amendTreaty.setOnClickListener(this);
        binding.amendTreatySLayout.setOnClickListener(this);
        binding.locationTv.setOnClickListener(this);
        binding.cutMonthLeft.setOnClickListener(this);
        binding.cutMonthRight.setOnClickListener(this);
        binding.cutDoctor.setOnClickListener(this);
        binding.refreshTime.setOnClickListener(this);
        binding.calendarView.setOnViewChangeListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnWeekChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.amendElseMsg.setOnClickListener(this);
        binding.cancelGai.setOnClickListener(this);
        binding.informMsg.setOnClickListener(this);
        binding.taskList.setOnClickListener(this);
    }

    /**
     * Unregisters from EventBus to match initView and hands the loading dialog and proxy to
     * CallbackDispatcher.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        CallbackDispatcher.getInstance().notifyCallbacks(utils, iPresenterRx);
    }


    /**
     * HTTP 500 shows a data-format toast; HTTP 401 shows the login dialog only the first time, as
     * hint is then kept.
     */
    @Override
    public void error(Object errorMsg) {

        if (utils != null) {
            utils.closeLoading(utils);
        }
        String errorCode = errorMsg.toString().trim();
        if (errorCode.equals("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (errorCode.equals("HTTP 401")) {
            if (hint == null) {
                hint = new LoginDialogHelper();
                hint.showLoginDialog(mActivity);
            }
        }

    }

    /**
     * Background flag is 0 when the shown week contains selectTime, or after a doctor/time
     * selection; otherwise 1. The week marks are then reloaded.
     */
    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
        if (selectTime != null) {
            if (weekCalendars.toString().contains(selectTime)) {
                UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
            } else {
                if (bgSetting != 1) {
                    UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 1);
                } else {
                    UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 0);
                }
            }
        } else {
            UserUtil.INSTANCE.saveIsCalendarViewWeekBg(mActivity, 1);
        }
        dataRequest(null);
        weekViewUpData();

    }


    /**
     * Becoming visible with a nonzero saved refresh flag rebuilds the adapter, resets flags and
     * context, clears the doctor text, jumps to today and reloads resources and message count.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        isHidden = hidden;
        if (UserUtil.INSTANCE.getRefesh(mActivity) != 0 && !isHidden) {

            initViews();
            // Saved refresh 1 and saved IsZaiCi 2 both leave IsZaiCi 2 and refresh 2; any other
            // nonzero refresh stores 0 for both.
            if (UserUtil.INSTANCE.getRefesh(mActivity) != 1) {
                if (UserUtil.INSTANCE.getIsZaiCi(mActivity) == 2) {
                    UserUtil.INSTANCE.saveIsZaiCi(mActivity, 2);
                    clearMethod();
                    adapter.notifyDataSetChanged();
                    UserUtil.INSTANCE.saveRefesh(mActivity, 2);
                    binding.sunliTime.setText(null);

                } else {

                    UserUtil.INSTANCE.saveIsZaiCi(mActivity, 0);
                    clearMethod();
                    adapter.notifyDataSetChanged();
                    UserUtil.INSTANCE.saveRefesh(mActivity, 0);
                    binding.sunliTime.setText(null);

                }
            } else {
                UserUtil.INSTANCE.saveIsZaiCi(mActivity, 2);
                clearMethod();
                adapter.notifyDataSetChanged();
                UserUtil.INSTANCE.saveRefesh(mActivity, 2);
                binding.sunliTime.setText(null);

            }

            deleteViews();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            presentTime = simpleDateFormat.format(new Date());
            String[] split = presentTime.split("\u002D");
            binding.calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            binding.locationTv.setText(UserUtil.INSTANCE.getClinic(mActivity));
            binding.positionDescription.setText(UserUtil.INSTANCE.getUserpost(mActivity));
            iPresenters();
            queryTask();
        }

    }

    /**
     * Requests the follow-up message count; the HomeQueryMsgData handler shows or hides the badge.
     */
    private void queryTask() {

        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(getActivity());
        Map<String, Object> default_params = RequestParams.getInstance().buildDefaultParams(getActivity());
        if (iPresenterRx != null) {
            iPresenterRx.getRaw(HOME_QUERY_MESSAGE, header, default_params, HomeQueryMsgData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.getRaw(HOME_QUERY_MESSAGE, header, default_params, HomeQueryMsgData.class);
        }
    }

    /**
     * Builds the banner text with the shortened patient name and the count of other appointments,
     * both in the blue color.
     */
    private void setAmend_else_msg() {
        SpanUtils.with(binding.amendElseMsg).append("\u60a3\u8005\u201c").append(substring).setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.blue_538DF8, null)).append("\u201d\u4eca\u5929\u8fd8\u6709").append(mAppointment + "条").setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.blue_538DF8, null)).append("其他预约信息,点击查看").create();
    }

    /**
     * Requests day scheme marks (queryType 1) for one date; doctors with a nonzero tenant user id
     * get only their own marks.
     */
    private void timePresenter(String presentTime) {
        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(getActivity());
        Map<String, Object> default_params = RequestParams.getInstance().buildDefaultParams(getActivity());
        CalendarRequestData calendarData = new CalendarRequestData();
        if (UserUtil.INSTANCE.getIsDoctor(mActivity) == 1 && !(UserUtil.INSTANCE.getTenantUserId(mActivity) + "").equals("0")) {
            calendarData.setDoctorTenantUserID(UserUtil.INSTANCE.getTenantUserId(mActivity) + "");

        }
        // Null or empty uses today; other lengths are padded by hyphen parts, so month 3, day 7
        // become 03 and 07.
        if (presentTime == null || presentTime.length() != 10) {
            if (presentTime == null || presentTime.equals("")) {
                SimpleDateFormat yearAndMonth = new SimpleDateFormat("yyyy-MM-dd");
                calendarData.setQueryDate(yearAndMonth.format(new Date()));


            } else {
                String[] boundary = presentTime.split("\u002D");
                String clendarMonth = boundary[1];
                String clendarDay = boundary[2];

                if (boundary[1].length() != 2) {
                    clendarMonth = "0" + clendarMonth;
                }
                if (boundary[2].length() != 2) {
                    clendarDay = "0" + clendarDay;
                }

                calendarData.setQueryDate(boundary[0] + "\u002D" + clendarMonth + "\u002D" + clendarDay);
            }
        } else {
            calendarData.setQueryDate(presentTime);
        }
        calendarData.setQueryType(1);

        Gson gson = new Gson();
        String json = gson.toJson(calendarData);
        RequestBody posts = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        if (iPresenterRx != null) {
            iPresenterRx.postBody(CLENDAR_BY_DAY, header, default_params, posts, ClendarSuccessData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.postBody(CLENDAR_BY_DAY, header, default_params, posts, ClendarSuccessData.class);
        }
    }

    /**
     * Requests week scheme marks (queryType 2); doctors send their tenant user id here without the
     * nonzero check of timePresenter.
     */
    private void timePresenters(String presentTime) {
        Map<String, Object> default_params = RequestParams.getInstance().buildDefaultParams(getActivity());
        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(getActivity());
        CalendarRequestData calendarData1 = new CalendarRequestData();
        if (UserUtil.INSTANCE.getIsDoctor(mActivity) == 1) {
            calendarData1.setDoctorTenantUserID(UserUtil.INSTANCE.getTenantUserId(mActivity) + "");
        }

        if (presentTime == null || presentTime.length() != 10) {
            if (presentTime == null || presentTime.equals("")) {
                SimpleDateFormat tmp = new SimpleDateFormat("yyyy-MM-dd");
                calendarData1.setQueryDate(tmp.format(new Date()));


            } else {
                String[] head = presentTime.split("\u002D");

                String clendarMonth = head[1];
                String clendarDay = head[2];

                if (head[1].length() != 2) {
                    clendarMonth = "0" + clendarMonth;
                }
                if (head[2].length() != 2) {
                    clendarDay = "0" + clendarDay;
                }

                // Only a padded date is stored as the saved present date, and only when none is
                // stored yet; dataRequest("isre") later reads it back.
                presentTime = head[0] + "\u002D" + clendarMonth + "\u002D" + clendarDay;
                calendarData1.setQueryDate(presentTime);
                if (UserUtil.INSTANCE.getPresent(mActivity) == null || UserUtil.INSTANCE.getPresent(mActivity).equals("")) {
                    UserUtil.INSTANCE.savePresent(mActivity, presentTime);
                }


            }
        } else {
            calendarData1.setQueryDate(presentTime);
        }

        calendarData1.setQueryType(2);

        Gson gon = new Gson();
        String jso = gon.toJson(calendarData1);
        RequestBody posts = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jso);
        if (iPresenterRx != null) {
            iPresenterRx.postBody(CLENDAR_BY_DAY, header, default_params, posts, ClendarMonthData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.postBody(CLENDAR_BY_DAY, header, default_params, posts, ClendarMonthData.class);
        }
    }

    /**
     * Requests the clinic list with tenant ids, the token map in the same position as the other
     * requests; the ClinicData handler sets the clinic name and may open the popup.
     */
    private void tv_presenter() {

        Map<String, Object> default_params = RequestParams.getInstance().buildTokenParams(getActivity());
        Map<String, Object> heads = new HashMap<String, Object>();
        heads.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        heads.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));

        if (iPresenterRx != null) {
            iPresenterRx.getRaw(LOCATION_TV, default_params, heads, ClinicData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.getRaw(LOCATION_TV, default_params, heads, ClinicData.class);
        }

    }

    /**
     * Without an argument, requests week marks for the first day of the shown week and saves it in
     * expendTime; with any argument, the saved present date is used.
     */
    private void dataRequest(String isRefresh) {
        int day = binding.calendarView.getCurrentWeekCalendars().get(0).getDay();
        int month = binding.calendarView.getCurrentWeekCalendars().get(0).getMonth();
        int year = binding.calendarView.getCurrentWeekCalendars().get(0).getYear();
        if (isRefresh == null) {
            // Month 3 with day 5 gives year-03-05; a month of 10 or more leaves a one-digit day
            // unpadded, which timePresenters then pads.
            if (month < 10 && day < 10) {

                timePresenters(year + "\u002D" + 0 + month + "\u002D" + 0 + day);
                expendTime = year + "\u002D" + 0 + month + "\u002D" + 0 + day;
                binding.calendarView.updateWeekBar();
            } else if (month < 10) {
                timePresenters(year + "\u002D" + 0 + month + "\u002D" + day);
                expendTime = year + "\u002D" + 0 + month + "\u002D" + day;
                binding.calendarView.updateWeekBar();
            } else {
                timePresenters(year + "\u002D" + month + "\u002D" + day);
                expendTime = year + "\u002D" + month + "\u002D" + day;
                binding.calendarView.updateWeekBar();
            }

        } else {
            timePresenters(UserUtil.INSTANCE.getPresent(mActivity));
            expendTime = UserUtil.INSTANCE.getPresent(mActivity);
            binding.calendarView.updateWeekBar();
        }
    }

    /**
     * Ends page tracking and reports the seconds since onResume, formatted by getDatePoor, with
     * the user id and page name.
     */
    @Override
    public void onPause() {
        super.onPause();

        long currentTimeMillis = TimeLength.INSTANCE.mTime();
        long time = currentTimeMillis - time1;
        String datePoor = TimeLength.INSTANCE.getDatePoor(time / 1000);
        String page = PageNameUtils.INSTANCE.getPage("HomeAppointmentFragment");
        MobclickAgent.onPageEnd(page);
        ThinkingUtil.INSTANCE.appView(mActivity,UserUtil.INSTANCE.getUserId(mActivity)+page+"_"+datePoor);
    }

    /**
     * Starts the timer onPause reads and starts page tracking.
     */
    @Override
    public void onResume() {
        super.onResume();
        time1 = TimeLength.INSTANCE.mTime();


        String page = PageNameUtils.INSTANCE.getPage("HomeAppointmentFragment");

         MobclickAgent.onPageStart(page);
    }

    /**
     * Writes the month title, sets the background flag like onWeekChange, moves presentTime to the
     * first of the month and requests that day's marks.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        binding.yearMonthTv.setText(year + "年" + month + "月");
        if (selectTime != null) {
            if (Integer.parseInt(selectTime.substring(4, 6)) == month) {
                AppointmentHelper.getInstance().saveCalendarBackground(mActivity,0);
            } else {
                if (bgSetting != 1) {
                    AppointmentHelper.getInstance().saveCalendarBackground(mActivity,1);
                } else {
                    AppointmentHelper.getInstance().saveCalendarBackground(mActivity,0);
                }
            }
        } else {
            AppointmentHelper.getInstance().saveCalendarBackground(mActivity,1);
        }

        if (month < 10) {
            presentTime = year + "\u002D" + 0 + month + MONTH_FIRST_DAY_CLENDAR;
            timePresenter(year + "\u002D" + 0 + month + MONTH_FIRST_DAY_CLENDAR);
        } else {

            presentTime = year + "\u002D" + month + MONTH_FIRST_DAY_CLENDAR;
            timePresenter(year + "\u002D" + month + MONTH_FIRST_DAY_CLENDAR);
        }

        // After a tapped selection, paging to another month removes the drawn labels.
        if (isClickTime) {
            ResourceTextHelper.getInstance().removeViews(mView, binding.clContent);
        }
    }

    /**
     * Appends hour rows for the saved doctor: the entry matching saved id, chair and name sets the
     * work hours; without a resource list the rows run 8 to 19, and a null startTime gives 9 to
     * 16.
     */
    private void adapterTime() {

        if (resourceData != null && resourceData.getContent() != null) {
            for (int i = 0; i < resourceData.getContent().size(); i++) {
                if (resourceData.getContent().get(i).getResourceId() == Integer.parseInt(UserUtil.INSTANCE.getDoctorId(mActivity)) && resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity) && resourceData.getContent().get(i).getResourceName().equals(UserUtil.INSTANCE.getDoctorName(mActivity))) {
                    startTime = resourceData.getContent().get(i).getWorkStartDate().substring(0, 2);
                    minuteTime = resourceData.getContent().get(i).getWorkStartDate().substring(3, 5);
                    endTime = mEndTime(resourceData.getContent().get(i).getWorkEndDate());

                }
            }
        } else {
            startTime = "8";
            endTime = "20";
        }
        // If no entry matched, startTime and endTime keep their last values, so the rows repeat
        // the previous hours.
        if (startTime!=null){

            start = Integer.parseInt(startTime);
            end = Integer.parseInt(endTime);
        }else {
            start= 9;
            end=17;
        }

        UserUtil.saveStartTime(mActivity, start);
        UserUtil.saveEndTime(mActivity, end);

        // Appends without clearing list; callers clear it through selectDoctor first.
        int cut = end - start;
        for (int i = 0; i < cut; i++) {
            timeData = new ItemTimeLineBean();
            timeData.setTime(start + i);
            list.add(timeData);

        }
        if (((MainActivity) getActivity()).amendTreaty != null && !((MainActivity) getActivity()).amendTreaty.equals("")) {
            adapter.setTime(list, cutTime, null, drtailsData, UserUtil.INSTANCE.getDoctorName(mActivity), minuteTime, endMin,0,null,null,null);
            valueReset();
        } else if (((MainActivity) getActivity()).mData != null) {
            adapter.setTime(list, cutTime, ((MainActivity) getActivity()).mData, null, UserUtil.INSTANCE.getDoctorName(mActivity), minuteTime, endMin,0,null,null,((MainActivity) getActivity()).taskId);
            valueReset();
        } else {
            if (((MainActivity) getActivity()).appointment != null) {
                adapter.setTime(list, cutTime, null,null, UserUtil.INSTANCE.getDoctorName(mActivity), minuteTime, endMin,0,((MainActivity) getActivity()).appointment,null,null);
                valueReset();
            } else if (((MainActivity) getActivity()).reservation != null) {
                adapter.setTime(list, cutTime, null,null, UserUtil.INSTANCE.getDoctorName(mActivity), minuteTime, endMin,0,null,((MainActivity) getActivity()).reservation,null);
                valueReset();
            } else {
                adapter.setTime(list, cutTime, null,null, UserUtil.INSTANCE.getDoctorName(mActivity), minuteTime, endMin,0,null,null,null);
                valueReset();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the drawn labels and requests the appointment list for presentTime; with accomplish
     * 0 and a resource list the given id and positive chair are used, otherwise the saved ones.
     */
    private void mPresenter(int resourceId, int ChairNum) {
        if (mView.size() > 0) {
            deleteViews();
        }

        Map<String, Object> default_params = new HashMap<String, Object>();
        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(getActivity());
        default_params.put("organizationId", UserUtil.INSTANCE.getOrganizationId(mActivity));
        default_params.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        default_params.put("appointmentDate", presentTime);
        default_params.put("userId", UserUtil.INSTANCE.getUserId(mActivity));
        default_params.put("tenantUserId", UserUtil.INSTANCE.getDoctorUserId(mActivity));
        if (((MainActivity) getActivity()).accomplish == 0) {
            if (resourceData != null) {
                if (resourceData.getContent() != null) {
                    default_params.put("resourceId", resourceId);

                    if (ChairNum > 0) {
                        default_params.put("chairNum", ChairNum);
                    } else {
                        default_params.put("chairNum", UserUtil.INSTANCE.getChairNum(mActivity));
                    }
                } else {
                    default_params.put("resourceId", UserUtil.INSTANCE.getResourceId(mActivity));
                    default_params.put("chairNum", UserUtil.INSTANCE.getChairNum(mActivity));
                }
            } else {
                default_params.put("resourceId", UserUtil.INSTANCE.getResourceId(mActivity));
                default_params.put("chairNum", UserUtil.INSTANCE.getChairNum(mActivity));
            }
        } else {
            default_params.put("resourceId", UserUtil.INSTANCE.getResourceId(mActivity));
            default_params.put("chairNum", UserUtil.INSTANCE.getChairNum(mActivity));
        }


        if (iPresenterRx != null) {
            iPresenterRx.getRaw(APPOINTMENT_LIST, header, default_params, AppointmentListData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.getRaw(APPOINTMENT_LIST, header, default_params, AppointmentListData.class);
        }

    }

    /**
     * Sets endMin to the end minute and returns the hour of the last row needed: "17:30" gives
     * endMin "30" and "18", while "17:00" gives endMin "0" and "17".
     */
    private String mEndTime(String workEndDate) {
        if (Integer.parseInt(workEndDate.substring(3, 5)) != 0) {
            endMin = workEndDate.substring(3, 5);

        } else {
            endMin = "0";
        }
        if (Integer.parseInt(workEndDate.split(":")[1]) == 0) {
            return workEndDate.substring(0, 2);
        }

        return Integer.parseInt(workEndDate.substring(0, 2)) + 1 + "";
    }

    /**
     * Fits the toolbar under the status bar before the base class applies its own settings.
     */
    @Override
    protected void setStatusBar() {
        Toolbar toolbar = mActivity.findViewById(R.id.homeApppintment);
        StatusBarUtil.setTitleBar(mActivity, toolbar);
        super.setStatusBar();
    }

    /**
     * Scrolls to five minutes before now: 14:20 with a first row at 8 gives 6 * oneHourPx60 + 15 *
     * oneMimutePx1.
     */
    private void ScrollTo(int wait, int startTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String scrollHour = format.split(":")[0];
        String scrollMin = format.split(":")[1];
        int iScrollHour = Integer.parseInt(scrollHour);
        int iScrollMin = Integer.parseInt(scrollMin);

        int scrollToY = oneHourPx60 * (iScrollHour - startTime) + oneMimutePx1 * (iScrollMin - 5);
        binding.myNested.smoothScrollTo(0, scrollToY);
    }

    /**
     * A search event suppresses the next non-200 resource toast and starts a pull refresh, which
     * runs clearMethod and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultData.ContentBean.ResultListBean mMsgEvent) {
        isShowToast = false;
        binding.homeRefresh.autoRefresh();
    }

    /**
     * Cleared by onMessageEvent and set again by the ResourceData handler after one skipped toast.
     */
    private boolean isShowToast = true;


    /**
     * Replaces any open dialog with a list of mDatas; picking an entry applies it through
     * applySearchResult.
     */
    private void showTipDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builderObj = new CustomDialog.Builder(mActivity);
        // view() returns the same builder, so builder1 and builderObj refer to one builder whose
        // view holds the close button and list.
        CustomDialog.Builder builder1 = builderObj.view(R.layout.more_information_layout);
        dialog = builderObj.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(false).build();


        ImageView dialog_close = builder1.getView().findViewById(R.id.dialog_close);
        RecyclerView builderh_recycle = builder1.getView().findViewById(R.id.dialog_Recyce);
        dialog_close.setOnClickListener(this::dismissDialog);
        builderh_recycle.setLayoutManager(new LinearLayoutManager(mActivity));
        HomeHintAdapter homeHintAdapter = new HomeHintAdapter(mActivity, mDatas);
        builderh_recycle.setAdapter(homeHintAdapter);
        homeHintAdapter.mySelectAll(resultListBean -> applySearchResult(builderh_recycle, resultListBean));
        dialog.show();
    }

    /**
     * Makes the picked appointment the search result, moves calendar and presentTime to its date,
     * reloads resources, then recounts the same patient's other appointments for the banner and
     * the dialog list.
     */
    private void applySearchResult(RecyclerView builderh_recycle, SearchResultBean.ContentBean resultListBean) {

        ((MainActivity) getActivity()).searchData = resultListBean;
        scrollTo();
        mDatas.clear();
        clearPartData();
        String[] split = resultListBean.getAppointmentDate().split("-");
        binding.calendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        // The first 10 characters of the appointment date are kept, the yyyy-MM-dd part that
        // iPresenters sends as is.
        presentTime = resultListBean.getAppointmentDate().substring(0, 10);
        iPresenters();
        dialog.dismiss();
        if (((MainActivity) getActivity()).search != null) {
            for (int i = 0; i < ((MainActivity) getActivity()).search.getContent().size(); i++) {
                if (((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().equals(((MainActivity) getActivity()).search.getContent().get(i).getPatientInfoDto().getName())) {
                    if (((MainActivity) getActivity()).searchData.getAppointmentId() != ((MainActivity) getActivity()).search.getContent().get(i).getAppointmentId()) {
                        if (((MainActivity) getActivity()).searchData.getAppointmentDate() != null && ((MainActivity) getActivity()).searchData.getAppointmentDate().equals(((MainActivity) getActivity()).search.getContent().get(i).getAppointmentDate())) {
                            mAppointment++;
                            mDatas.add(((MainActivity) getActivity()).search.getContent().get(i));
                        }
                    }
                }
            }

            if (mAppointment > 0) {
                if (((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().length() > 3) {

                    substring = ((MainActivity) getActivity()).searchData.getPatientInfoDto().getName().substring(0, 3) + "\u002E\u002E\u002E";
                } else {
                    substring = ((MainActivity) getActivity()).searchData.getPatientInfoDto().getName();

                }
                binding.amendElseMsg.setVisibility(View.VISIBLE);
                setAmend_else_msg();
                mAppointment = 0;
            }
        }
        builderh_recycle.setAdapter(new HomeHintAdapter(mActivity, mDatas));
    }

    private void dismissDialog(View status) {
        dialog.dismiss();
    }


    /**
     * Sets the end margin of small_img to the space right of binding.taskList minus 6dp. A missing view
     * or different layout params are logged, not thrown.
     */
    private void margins(int i) {
        int margin = DensityUtils.dp2px(mActivity, 6);
        try {
            ImageView imageView = getActivity().findViewById(R.id.small_img);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMarginEnd(i - margin);
            imageView.setLayoutParams(layoutParams);

        } catch (Throwable e) {
            Log.e("预约页面错误", "margins: " + e.toString());
        }


    }


    /**
     * Set in onResume; onPause subtracts it to get the time spent on the page.
     */
    private long time1;

    /**
     * Switches clinic: clears doctor info and context, leaves edit mode, removes labels, sets the
     * refresh flag to 2, reloads marks and resources and sends the last-organization request.
     */
    private void switchClinic(String name) {
        AppointmentHelper.getInstance().clearDoctorInfo(mActivity);
        clearMethod();
        binding.locationTv.setText(name);
        binding.sunliTime.setText(null);


        clearPartData();
        adapter.notifyDataSetChanged();
        // cut 1 lets the next resource result fall back to the first doctor instead of showing the
        // error dialog.
        cut = 1;


        ((MainActivity) getActivity()).accomplish = 0;
        UserUtil.INSTANCE.saveIsGai(mActivity, 0);
        ((MainActivity) getActivity()).drtailsData = null;
        ((MainActivity) getActivity()).mData = null;
        binding.amendTreaty.setVisibility(View.GONE);
        if (listData != null) {
            if (listData.getContent() != null) {
                deleteView(listData.getContent());
            }
        }
        UserUtil.INSTANCE.saveRefesh(mActivity, 2);

        // binding.calendarLayout.isExpand() chooses between the week-range request with expendTime and the day request
        // with presentTime.
        if (!binding.calendarLayout.isExpand()) {
            timePresenters(expendTime);
            binding.calendarView.updateWeekBar();
        } else {
            timePresenter(presentTime);
            binding.calendarView.update();
        }

        deleteViews();
        iPresenters();
        lastPresenter();
        binding.positionDescription.setText(UserUtil.INSTANCE.getUserpost(mActivity));
    }

    /**
     * Sends the last-organization request with token and default params; success has no branch for
     * LastSelectData.
     */
    private void lastPresenter() {
        Map<String, Object> header = RequestParams.getInstance().buildTokenParams(getActivity());
        Map<String, Object> default_params = RequestParams.getInstance().buildDefaultParams(getActivity());
        if (iPresenterRx != null) {
            iPresenterRx.getRaw(LAST_SELECT, header, default_params, LastSelectData.class);
        } else {
            iPresenterRx = new HttpRequestProxy(this);
            iPresenterRx.getRaw(LAST_SELECT, header, default_params, LastSelectData.class);
        }
    }
}
