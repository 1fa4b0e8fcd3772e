/*
 * Side panel that slides in from the right edge to pick filter criteria: visit time presets,
 * doctors, age bands, follow-up level, state, type, waiting tags and a custom start and end date.
 * The constructor stores the caller's data and inflates the layout. onViewCreated then binds
 * views, wires clicks, builds one adapter per list and seeds the selection lists from items
 * already marked checked. Adapter callbacks add or remove entries in those lists, and the date
 * picker sets the range. Reset clears the lists and the checked flags on the caller's beans;
 * confirm checks the dates, passes every list to the registered listener and dismisses.
 */
package com.melbeno.app.ui.view.popwindow;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.pool.AgeFilterDtosBean;
import com.melbeno.app.moudle.bean.pool.UserPoolBean;
import com.melbeno.app.moudle.bean.screen.ScreenData;
import com.melbeno.app.moudle.bean.virtualbean.screen.VirtualScreen;
import com.melbeno.app.ui.adapter.screen.DoctorListAdapter;
import com.melbeno.app.ui.adapter.screen.FollowUpLevelAdapter;
import com.melbeno.app.ui.adapter.screen.FollowUpStateAdapter;
import com.melbeno.app.ui.adapter.screen.FollowUpTypeAdapter;
import com.melbeno.app.ui.adapter.screen.LinearManagerCommon;
import com.melbeno.app.ui.adapter.screen.ScopeAgeAdapter;
import com.melbeno.app.ui.adapter.screen.SeeDoctorScopeAdapter;
import com.melbeno.app.ui.adapter.screen.WaitingTreatmentAdapter;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

/**
 * Handles its own clicks for the two date fields, reset, confirm and the expand toggle; every list
 * toggle arrives instead through an adapter callback registered in initAdapter.
 */
public class ScreenPop extends BasePopupWindow implements View.OnClickListener {
    private FragmentActivity context;
    /**
     * Doctor entries from the caller; may be null, in which case the doctor list gets no adapter
     * and doctor selection stays empty, while reset and seeding skip it through null tests.
     */
    private List<UserPoolBean.DataBean> bean;
    private BillTimerPop billTimerPop;
    private LinearLayout title_top;
    private TextView scope_start_time, scope_end_time;
    private TextView more_tv, reset_filter, comfirm_filter;
    private ImageView more_iv;
    /**
     * Expand state of the doctor list: 0 means collapsed to a height chosen by doctor count, 1
     * means wrapped to full content; flipped by the more text or arrow.
     */
    private int isShow = 0;
    private RecyclerView see_doctor_scope, follow_up_type, waiting_treatment, follow_up_level, scope_age, doctor_list, follow_up_state;
    private SeeDoctorScopeAdapter scopeAdapter;
    private DoctorListAdapter listAdapter;
    private FollowUpLevelAdapter levelAdapter;
    private FollowUpStateAdapter stateAdapter;
    private FollowUpTypeAdapter typeAdapter;
    private WaitingTreatmentAdapter treatmentAdapter;
    private ScopeAgeAdapter ageAdapter;
    /**
     * Filled together with resourceId, one name and one id per selected doctor, and both are
     * handed to the listener on confirm.
     */
    private ArrayList<String> doctorNames = new ArrayList<>();
    /**
     * These three lists are partitions of screenData's items by type 1, 2 and 3; their adapters
     * are created over these same list objects before initData fills them.
     */
    private ArrayList<ScreenData.ContentBean> followUpTypes = new ArrayList<>();
    private ArrayList<ScreenData.ContentBean> waitingList = new ArrayList<>();
    private ArrayList<ScreenData.ContentBean> followUplevels = new ArrayList<>();
    private ArrayList<Integer> resourceId = new ArrayList<>();
    /**
     * Selections collected for the listener: age bands parsed to start and end numbers, level
     * values, state codes, type values and waiting-tag values, seeded from checked items and
     * changed by the select callbacks.
     */
    private ArrayList<AgeFilterDtosBean> ageDate = new ArrayList<>();
    private ArrayList<String> followLevelDate = new ArrayList<>();
    private ArrayList<Integer> followStateDate = new ArrayList<>();
    private ArrayList<String> followTypeDate = new ArrayList<>();
    private ArrayList<String> cureWaits = new ArrayList<>();
    /**
     * Holds the time preset, age, status and doctor option lists; it is dereferenced without null
     * checks throughout, so the constructor argument must not be null.
     */
    private VirtualScreen virtualScreen;
    private ScreenData screenData;
    /**
     * Current custom date range; written only when both date fields hold dates in order, and null
     * after reset.
     */
    private String startTimes, endTimes;

    public ScreenPop(FragmentActivity context, List<UserPoolBean.DataBean> bean, VirtualScreen virtualScreen, ScreenData screenData, String startTimes, String endTimes) {
        super(context);
        // Anchors the panel to the end edge, in line with the slide-in and slide-out animations
        // from the right.
        setPopupGravity(Gravity.END);
        this.context = context;
        this.bean = bean;
        this.virtualScreen = virtualScreen;
        this.screenData = screenData;
        this.startTimes = startTimes;
        this.endTimes = endTimes;
        // Fields are assigned before this call so they are already in place when the view setup in
        // onViewCreated reads them.
        setContentView(createPopupById(R.layout.pop_screen_layout));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the panel in from the right edge; the dismiss animation below reverses that
        // motion.
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_RIGHT).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_RIGHT).toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        initView();
    }

    private void initView() {
        boolean hasNotch = DeviceUtil.hasNotch(context);
        title_top = findViewById(R.id.title_top);
        see_doctor_scope = findViewById(R.id.see_doctor_scope);
        scope_start_time = findViewById(R.id.scope_start_time);
        scope_end_time = findViewById(R.id.scope_end_time);
        doctor_list = findViewById(R.id.doctor_list);
        scope_age = findViewById(R.id.scope_age);
        follow_up_level = findViewById(R.id.follow_up_level);
        follow_up_state = findViewById(R.id.follow_up_state);
        follow_up_type = findViewById(R.id.follow_up_type);
        waiting_treatment = findViewById(R.id.waiting_treatment);
        reset_filter = findViewById(R.id.reset_filter);
        comfirm_filter = findViewById(R.id.comfirm_filter);
        more_tv = findViewById(R.id.more_tv);
        more_iv = findViewById(R.id.more_iv);
        billTimerPop = new BillTimerPop(context);

        // On devices reported as having a notch the title bar gets a top margin of 80, a raw pixel
        // value not scaled by screen density.
        if (hasNotch) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) title_top.getLayoutParams();
            linearParams.setMargins(0, 80, 0, 0);
            title_top.setLayoutParams(linearParams);
        }
        // Order matters: initClick disables the more controls before initAdapter may enable them,
        // and initAdapter must create the level, type and waiting adapters before initData calls
        // setData on them.
        initClick();
        initRv();
        initAdapter();
        initData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initData() {
        // A previous custom date is restored only when its string has at least ten characters,
        // which also highlights the field; null, empty or shorter values leave the field as laid
        // out.
        if (startTimes != null && !startTimes.equals("") && startTimes.length() > 9) {
            scope_start_time.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            scope_start_time.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            scope_start_time.setText(startTimes);
        }
        if (endTimes != null && !endTimes.equals("") && endTimes.length() > 9) {
            scope_end_time.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            scope_end_time.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            scope_end_time.setText(endTimes);
        }
        //随访类型，待诊标签，随访级别 数据拆分
        if (screenData != null && screenData.getContent() != null) {
            // Splits screenData's items by type: 1 goes to followUpTypes, 2 to waitingList, 3 to
            // followUplevels, and any other type is left out of all three.
            for (int i = 0; i < screenData.getContent().size(); i++) {
                if (screenData.getContent().get(i).getType() == 1) {
                    followUpTypes.add(screenData.getContent().get(i));
                } else if (screenData.getContent().get(i).getType() == 2) {
                    waitingList.add(screenData.getContent().get(i));
                } else if (screenData.getContent().get(i).getType() == 3) {
                    followUplevels.add(screenData.getContent().get(i));
                }
            }
        }
        //年龄数据初始化
        for (int j = 0; j < virtualScreen.getContent().getAge().size(); j++) {
            // Each checked age option seeds ageDate; its name is split on '-', so a name like
            // 20-30 yields startAge 20 and endAge 30, while a name without '-' or with non-numeric
            // parts throws.
            if (virtualScreen.getContent().getAge().get(j).isChecked()) {
                AgeFilterDtosBean ageFilterDtosBean = new AgeFilterDtosBean();
                String[] ageArray = virtualScreen.getContent().getAge().get(j).getName().split("-");
                ageFilterDtosBean.setStartAge(Integer.parseInt(ageArray[0]));
                ageFilterDtosBean.setEndAge(Integer.parseInt(ageArray[1]));
                ageDate.add(ageFilterDtosBean);
            }
        }
        //跟进状态数据初始化
        for (int j = 0; j < virtualScreen.getContent().getStatus().size(); j++) {
            if (virtualScreen.getContent().getStatus().get(j).isChecked()) {
                String state = virtualScreen.getContent().getStatus().get(j).getName();
                // Maps each checked status name to the integer code the listener receives, from 0
                // to 4; a name matching none of the cases adds nothing.
                switch (state) {
                    case "回访跟进":
                        followStateDate.add(3);
                        break;
                    case "治疗跟进":
                        followStateDate.add(2);
                        break;
                    case "方案跟进":
                        followStateDate.add(1);
                        break;
                    case "放弃跟进":
                        followStateDate.add(4);
                        break;
                    case "待跟进":
                        followStateDate.add(0);
                        break;
                }
            }
        }
        //随访级别数据初始化
        for (int j = 0; j < followUplevels.size(); j++) {
            // Checked level, type and waiting items seed their value lists with getVal, so
            // selections made before this popup was built count without being toggled again.
            if (followUplevels.get(j).isChecked()) {
                followLevelDate.add(followUplevels.get(j).getVal());
            }
        }
        //随访类型数据初始化
        for (int j = 0; j < followUpTypes.size(); j++) {
            if (followUpTypes.get(j).isChecked()) {
                followTypeDate.add(followUpTypes.get(j).getVal());
            }
        }
        //待诊标签数据初始化
        for (int j = 0; j < waitingList.size(); j++) {
            if (waitingList.get(j).isChecked()) {
                cureWaits.add(waitingList.get(j).getVal());
            }
        }
        // Hands the freshly filled partitions to the adapters created in initAdapter while these
        // lists were still empty.
        levelAdapter.setData(followUplevels);
        typeAdapter.setData(followUpTypes);
        treatmentAdapter.setData(waitingList);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initAdapter() {
        for (int k = 0; k < virtualScreen.getContent().getLastTime().size(); k++) {
            virtualScreen.getContent().getLastTime().get(k).isChecked();
        }
        // Time presets are listed straight from virtualScreen's lastTime options; picking one
        // calls resetScopeTime, which clears the custom date fields.
        scopeAdapter = new SeeDoctorScopeAdapter(context, virtualScreen.getContent().getLastTime());
        see_doctor_scope.setAdapter(scopeAdapter);
        scopeAdapter.mySelectAll(this::resetScopeTime);

        if (bean != null) {
            // Sizes the doctor list by count: more than 8 doctors gives 86 dp and enables the more
            // controls; 1 to 4 gives 43 dp; 0 or 5 to 8 wraps content. For example 10 doctors show
            // in 86 dp until more is tapped.
            if (bean.size() > 8) {
                int noHeight = DensityUtils.dpToPx(context, 86.0F);
                ViewGroup.LayoutParams linearParams = doctor_list.getLayoutParams();
                linearParams.height = noHeight;
                doctor_list.setLayoutParams(linearParams);
                more_iv.setEnabled(true);
                more_tv.setEnabled(true);
            } else if (bean.size() > 0 && bean.size() < 5) {
                int noHeight = DensityUtils.dpToPx(context, 43.0F);
                ViewGroup.LayoutParams linearParams = doctor_list.getLayoutParams();
                linearParams.height = noHeight;
                doctor_list.setLayoutParams(linearParams);
            } else {
                ViewGroup.LayoutParams linearParams = doctor_list.getLayoutParams();
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                doctor_list.setLayoutParams(linearParams);
            }
            listAdapter = new DoctorListAdapter(context, bean);
            doctor_list.setAdapter(listAdapter);
        }
        // Seeds the name and id lists from doctors already checked; the null test sits in the loop
        // condition, so a null bean list skips the loop.
        for (int k = 0; bean != null && k < bean.size(); k++) {
            if (bean.get(k).isChecked()) {
                doctorNames.add(bean.get(k).getResourceName());
                resourceId.add(bean.get(k).getResourceId());
            }
        }

        // Doctor toggles are only reported when an adapter exists, that is when bean was not null.
        if (listAdapter != null) {
            listAdapter.mySelectAll(this::selectDoctor);
        }

        // Each remaining list gets its adapter plus a callback that keeps the matching selection
        // list in step with item toggles.
        ageAdapter = new ScopeAgeAdapter(context, virtualScreen.getContent().getAge());
        scope_age.setAdapter(ageAdapter);
        ageAdapter.mySelectAll(this::selectAge);

        levelAdapter = new FollowUpLevelAdapter(context, followUplevels);
        follow_up_level.setAdapter(levelAdapter);
        levelAdapter.mySelectAll(this::selectFollowLevel);

        stateAdapter = new FollowUpStateAdapter(context, virtualScreen.getContent().getStatus());
        follow_up_state.setAdapter(stateAdapter);
        stateAdapter.mySelectAll(this::selectFollowState);

        typeAdapter = new FollowUpTypeAdapter(context, followUpTypes);
        follow_up_type.setAdapter(typeAdapter);
        typeAdapter.mySelectAll(this::selectFollowType);

        treatmentAdapter = new WaitingTreatmentAdapter(context, waitingList);
        waiting_treatment.setAdapter(treatmentAdapter);
        treatmentAdapter.mySelectAll(this::selectCureWait);
    }

    /**
     * Runs when a time preset is chosen: greys out both date fields, empties their text, and
     * leaves endTimes null with startTimes holding the value the adapter passes in.
     */
    private void resetScopeTime(String startTime) {
        scope_start_time.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
        scope_start_time.setTextColor(context.getResources().getColor(R.color.gray_999999));
        scope_end_time.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
        scope_end_time.setTextColor(context.getResources().getColor(R.color.gray_999999));
        scope_start_time.setText(null);
        scope_end_time.setText(null);
        startTimes = null;
        endTimes = null;
        startTimes = startTime;
    }

    private void initRv() {
        // Gives all seven lists the shared linear layout setup from LinearManagerCommon.
        LinearManagerCommon.getInstance().LinearManager(context, see_doctor_scope);
        LinearManagerCommon.getInstance().LinearManager(context, doctor_list);
        LinearManagerCommon.getInstance().LinearManager(context, scope_age);
        LinearManagerCommon.getInstance().LinearManager(context, follow_up_level);
        LinearManagerCommon.getInstance().LinearManager(context, follow_up_state);
        LinearManagerCommon.getInstance().LinearManager(context, follow_up_type);
        LinearManagerCommon.getInstance().LinearManager(context, waiting_treatment);
    }

    private void initClick() {
        scope_start_time.setOnClickListener(this);
        scope_end_time.setOnClickListener(this);
        reset_filter.setOnClickListener(this);
        comfirm_filter.setOnClickListener(this);
        more_tv.setOnClickListener(this);
        more_iv.setOnClickListener(this);
        // Expand controls start disabled; initAdapter enables them only when there are more than 8
        // doctors.
        more_iv.setEnabled(false);
        more_tv.setEnabled(false);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scope_start_time:
                // Both date fields share one picker; its listener is replaced on each tap so the
                // picked time goes to whichever field was tapped last.
                billTimerPop.showPopupWindow();
                billTimerPop.setSelectTimeListener(time -> onStartTimePicked(time));
                break;
            case R.id.scope_end_time:
                billTimerPop.showPopupWindow();
                billTimerPop.setSelectTimeListener(time -> onEndTimePicked(time));
                break;
            case R.id.reset_filter:
                // Reset clears every selection list and the date range, then unchecks all backing
                // items and refreshes each adapter; it neither dismisses nor calls the listener,
                // so the cleared state reaches the caller only on confirm.
                doctorNames.clear();
                resourceId.clear();
                startTimes = null;
                endTimes = null;
                ageDate.clear();
                followLevelDate.clear();
                followStateDate.clear();
                followTypeDate.clear();

                scope_start_time.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
                scope_start_time.setTextColor(context.getResources().getColor(R.color.gray_999999));
                scope_end_time.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
                scope_end_time.setTextColor(context.getResources().getColor(R.color.gray_999999));
                scope_start_time.setText(null);
                scope_end_time.setText(null);

                cureWaits.clear();
                // These loops clear checked flags on the caller's own bean objects, so the reset
                // shows in that data as well as in this popup.
                for (int j = 0; bean != null && j < bean.size(); j++) {
                    bean.get(j).setChecked(false);
                }
                for (int i = 0; screenData != null && screenData.getContent() != null && i < screenData.getContent().size(); i++) {
                    screenData.getContent().get(i).setChecked(false);
                }
                for (int k = 0; k < virtualScreen.getContent().getLastTime().size(); k++) {
                    virtualScreen.getContent().getLastTime().get(k).setChecked(false);
                }
                for (int l = 0; l < virtualScreen.getContent().getAge().size(); l++) {
                    virtualScreen.getContent().getAge().get(l).setChecked(false);
                }
                for (int m = 0; m < virtualScreen.getContent().getStatus().size(); m++) {
                    virtualScreen.getContent().getStatus().get(m).setChecked(false);
                }
                scopeAdapter.notifyDataSetChanged();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                ageAdapter.notifyDataSetChanged();
                levelAdapter.notifyDataSetChanged();
                stateAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                treatmentAdapter.notifyDataSetChanged();
                break;
            case R.id.comfirm_filter:
                // Date check on confirm: if either field has ten characters both must; one filled
                // and the other not shows a toast asking for the missing date and returns without
                // dismissing, while neither filled passes through.
                if (scope_start_time.getText().toString().length() == 10 || scope_end_time.getText().toString().length() == 10) {
                    if (scope_start_time.getText().toString().length() == 10 && scope_end_time.getText().toString().length() != 10) {
                        ToastUtil.showGlobalToast("请选择结束日期");
                        return;
                    }
                    if (scope_start_time.getText().toString().length() != 10 && scope_end_time.getText().toString().length() == 10) {
                        ToastUtil.showGlobalToast("请选择开始日期");
                        return;
                    }
                }
                // Calls the listener field directly; it must have been set through mySelectAll
                // beforehand, as it is used without a null check, and it receives the same list
                // objects this popup keeps.
                selectAll.selectAll(doctorNames, resourceId, startTimes, endTimes, ageDate, followLevelDate, followStateDate, followTypeDate, cureWaits);
                dismiss();
                break;
            case R.id.more_tv:
            case R.id.more_iv:
                int layoutHeight;
                // First tap expands the doctor list to wrap content; the next restores a height
                // chosen by the count of virtualScreen's doctor options and shows or hides the
                // more controls.
                if (isShow == 0) {
                    more_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_shouqi));
                    ViewGroup.LayoutParams layoutParams = doctor_list.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    doctor_list.setLayoutParams(layoutParams);

                    isShow = 1;
                } else {
                    more_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pull_down_white));
                    isShow = 0;
                    if (virtualScreen.getContent().getDoctor().size() > 8) {
                        layoutHeight = DensityUtils.dpToPx(context, 86.0F);
                        more_iv.setVisibility(View.VISIBLE);
                        more_tv.setVisibility(View.VISIBLE);
                    } else if (virtualScreen.getContent().getDoctor().size() > 0 && virtualScreen.getContent().getDoctor().size() < 5) {
                        layoutHeight = DensityUtils.dpToPx(context, 43.0F);
                        more_iv.setVisibility(View.GONE);
                        more_tv.setVisibility(View.GONE);
                    } else {
                        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    ViewGroup.LayoutParams layoutParams1 = doctor_list.getLayoutParams();
                    layoutParams1.height = layoutHeight;
                    doctor_list.setLayoutParams(layoutParams1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps doctorNames and resourceId in step with a doctor toggle, reading the new state from
     * the checked flag of bean at position, so that flag must already reflect the toggle.
     */
    private void selectDoctor(String name, int position, int id) {
        // With nothing selected yet the doctor is added outright, without consulting its flag.
        if (doctorNames.size() == 0) {
            doctorNames.add(name);
            resourceId.add(id);
        } else {
            // Unchecked: removes the first entry equal to name and, separately, the first id equal
            // to id.
            if (!bean.get(position).isChecked()) {
                for (int n = 0; n < doctorNames.size(); n++) {
                    if (doctorNames.get(n).equals(name)) {
                        doctorNames.remove(n);
                        break;
                    }
                }
                for (int n = 0; n < resourceId.size(); n++) {
                    // Comparing an Integer with an int unboxes it, so this is a value comparison.
                    if (resourceId.get(n) == (id)) {
                        resourceId.remove(n);
                        break;
                    }
                }
            } else {
                // Checked: skips adding when the name is already present and the id appears
                // anywhere in resourceId, which keeps a repeated callback from adding the same
                // pair twice.
                for (int k = 0; k < doctorNames.size(); k++) {
                    if (doctorNames.get(k).equals(name)) {
                        for (int j = 0; j < resourceId.size(); j++) {
                            if (resourceId.get(j).equals(id)) {
                                return;
                            }
                        }
                    }
                }
                doctorNames.add(name);
                resourceId.add(id);
            }
        }
    }

    /**
     * Unchecking rebuilds each stored band as start-end text and removes the first equal to age;
     * checking parses age as initData does, so 40-50 becomes 40 and 50.
     */
    private void selectAge(String age, int position, boolean isChecked) {
        if (!isChecked) {
            for (int m = 0; m < ageDate.size(); m++) {
                String ageStr = ageDate.get(m).getStartAge() + "-" + ageDate.get(m).getEndAge();
                if (ageStr.equals(age)) {
                    ageDate.remove(m);
                    break;
                }
            }
        } else {
            AgeFilterDtosBean ageFilterDtosBean = new AgeFilterDtosBean();
            String[] ageArray = age.split("-");
            ageFilterDtosBean.setStartAge(Integer.parseInt(ageArray[0]));
            ageFilterDtosBean.setEndAge(Integer.parseInt(ageArray[1]));
            ageDate.add(ageFilterDtosBean);
        }
    }

    /**
     * Adds the level on check and removes its first occurrence on uncheck; a second check report
     * for the same level adds a second copy.
     */
    private void selectFollowLevel(String level, int position, boolean isChecked) {
        if (!isChecked) {
            for (int m = 0; m < followLevelDate.size(); m++) {
                if (followLevelDate.get(m).equals(level)) {
                    followLevelDate.remove(m);
                    break;
                }
            }
        } else {
            followLevelDate.add(level);
        }
    }

    /**
     * Same add and remove pattern for state codes; equals on Integer compares values.
     */
    private void selectFollowState(Integer state, int position, boolean isChecked) {
        if (!isChecked) {
            for (int m = 0; m < followStateDate.size(); m++) {
                if (followStateDate.get(m).equals(state)) {
                    followStateDate.remove(m);
                    break;
                }
            }
        } else {
            followStateDate.add(state);
        }
    }

    /**
     * Same add and remove pattern for follow-up type values.
     */
    private void selectFollowType(String type, int position, boolean isChecked) {
        if (!isChecked) {
            for (int m = 0; m < followTypeDate.size(); m++) {
                if (followTypeDate.get(m).equals(type)) {
                    followTypeDate.remove(m);
                    break;
                }
            }
        } else {
            followTypeDate.add(type);
        }
    }

    /**
     * Same add and remove pattern for waiting-tag values.
     */
    private void selectCureWait(String curreWait, int position, boolean isChecked) {
        if (!isChecked) {
            for (int m = 0; m < cureWaits.size(); m++) {
                if (cureWaits.get(m).equals(curreWait)) {
                    cureWaits.remove(m);
                    break;
                }
            }
        } else {
            cureWaits.add(curreWait);
        }
    }

    /**
     * Start date picked: unchecks the time presets and shows the date highlighted; only when an
     * end date is shown and is not earlier are both committed to startTimes and endTimes,
     * otherwise those fields keep their previous values. Returns true in every case.
     */
    private boolean onStartTimePicked(String time) {
        initScope();
        scope_start_time.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
        scope_start_time.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        scope_start_time.setText(time);
        if (!scope_end_time.getText().toString().equals("")) {
            // Each date is split on '-' and folded into year*10000 + month*100 + day, so the order
            // follows the calendar: month 12 day 31 gives year*10000+1231, below month 1 day 1 of
            // the next year at year*10000+10101.
            String[] start = scope_start_time.getText().toString().split("-");
            String[] end = scope_end_time.getText().toString().split("-");
            //按年月日整体比较，开始日期不晚于结束日期
            if (Integer.parseInt(start[0]) * 10000 + Integer.parseInt(start[1]) * 100 + Integer.parseInt(start[2])
                    <= Integer.parseInt(end[0]) * 10000 + Integer.parseInt(end[1]) * 100 + Integer.parseInt(end[2])) {
                selectDateTime();
                // Both values come from the view text, so a committed range always matches what is
                // displayed.
                startTimes = scope_start_time.getText().toString();
                endTimes = scope_end_time.getText().toString();
            }
        }
        return true;
    }

    /**
     * Mirror of onStartTimePicked for the end field; the same order check decides whether the
     * range is committed.
     */
    private boolean onEndTimePicked(String time) {
        initScope();
        scope_end_time.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
        scope_end_time.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        scope_end_time.setText(time);
        if (!scope_start_time.getText().toString().equals("")) {
            String[] start = scope_start_time.getText().toString().split("-");
            String[] end = scope_end_time.getText().toString().split("-");
            //按年月日整体比较，开始日期不晚于结束日期
            if (Integer.parseInt(start[0]) * 10000 + Integer.parseInt(start[1]) * 100 + Integer.parseInt(start[2])
                    <= Integer.parseInt(end[0]) * 10000 + Integer.parseInt(end[1]) * 100 + Integer.parseInt(end[2])) {
                selectDateTime();
                startTimes = scope_start_time.getText().toString();
                endTimes = scope_end_time.getText().toString();
            }
        }
        return true;
    }

    /**
     * Unchecks every time preset so a custom date and a preset range are not both marked as
     * selected.
     */
    private void initScope() {
        for (int k = 0; k < virtualScreen.getContent().getLastTime().size(); k++) {
            virtualScreen.getContent().getLastTime().get(k).setChecked(false);
        }
        scopeAdapter.notifyDataSetChanged();
    }

    /**
     * Listener that receives the final selections on confirm; null until mySelectAll is called.
     */
    private selectAll selectAll;

    /**
     * Callback for confirmed filters: doctor names and ids, the date range (null when none), age
     * bands, level values, state codes, type values and waiting-tag values, in that order.
     */
    public interface selectAll {
        void selectAll(ArrayList<String> doctorName, ArrayList<Integer> Id, String startTime, String endTime, ArrayList<AgeFilterDtosBean> ages, ArrayList<String> strings, ArrayList<Integer> states, ArrayList<String> types, ArrayList<String> cureWaits);
    }

    /**
     * Registers the confirm listener; it has to be called before the user can tap confirm.
     */
    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Forwards its arguments to the registered listener unchanged; confirm calls the listener
     * field directly rather than going through this method.
     */
    public void selectAll(ArrayList<String> doctorNames, ArrayList<Integer> resourceId, String startTimes, String endTimes,
                          ArrayList<AgeFilterDtosBean> ageDate, ArrayList<String> followLevelDate, ArrayList<Integer> followStateDate,
                          ArrayList<String> followTypeDate, ArrayList<String> cureWaits) {
        selectAll.selectAll(doctorNames, resourceId, startTimes, endTimes, ageDate, followLevelDate,
                followStateDate, followTypeDate, cureWaits);
    }

    /**
     * Unchecks all time presets, notifying the adapter on each pass of the loop.
     */
    public void selectDateTime() {
        for (int k = 0; k < virtualScreen.getContent().getLastTime().size(); k++) {
            virtualScreen.getContent().getLastTime().get(k).setChecked(false);
            scopeAdapter.notifyDataSetChanged();
        }
    }

}
