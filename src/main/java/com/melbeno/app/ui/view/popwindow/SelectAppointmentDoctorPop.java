/*
 * Shows a full-width popup at the bottom of the screen that lists resource entries in a vertical
 * RecyclerView and reports the chosen one back to the caller. The constructor stores the data,
 * time, name and chair code before setting the content view, so init, which runs from
 * onViewCreated, can filter the entries and pass those values to the adapter. If the stored
 * user-is-doctor flag equals 1, only entries whose resource name equals the stored user name are
 * listed; otherwise every entry is listed. A choice from the adapter goes through onDoctorChosen
 * to the listener from mySelectAll and then dismisses the popup, while the close icon only
 * dismisses it.
 */
package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.ui.adapter.SelectAppointmentDoctorPopAdapter;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectAppointmentDoctorPop extends BasePopupWindow implements View.OnClickListener {
    private selectAll selectAll;
    private RecyclerView doctor_list;
    private ImageView select_doctor_close;
    private ResourceData data;
    private String time;
    private String name;
    private int chairCode;
    /**
     * Filled once in init, and the adapter receives this same list instance.
     */
    private ArrayList<ResourceData.ContentBean> list = new ArrayList<>();

    public SelectAppointmentDoctorPop(Activity mContext, ResourceData data, String time, String name, int chairCode) {
        super(mContext);
        setPopupGravity(Gravity.BOTTOM);
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        this.time = time;
        this.name = name;
        this.chairCode = chairCode;
        this.data = data;
        setContentView(createPopupById(R.layout.pop_select_doctor));

    }

    /**
     * The caller's listener runs first, then the popup closes.
     */
    private void onDoctorChosen(int pkCode, String doctorName, int departmentCode, int projectCode, int itemCode) {
        selectAll(pkCode, doctorName, departmentCode, projectCode, itemCode);
        dismiss();
    }


    private void init() {
        select_doctor_close = findViewById(R.id.select_doctor_close);
        doctor_list = findViewById(R.id.doctor_list);
        select_doctor_close.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        doctor_list.setLayoutManager(linearLayoutManager);
        // Null data or null content leaves list empty and shows a toast. Non-null but empty
        // content also leaves it empty, with no toast.
        if (data != null && data.getContent() != null) {
            // Example: with flag 1, user name "A" and three entries of which one has resource name
            // "A", list gets that one entry. With any other flag value, all three are copied.
            if (UserUtil.INSTANCE.getUserIsDoctor(getContext()) != 1) {
                list.addAll(data.getContent());
            } else {
                for (int i = 0; i < data.getContent().size(); i++) {
                    // The match uses equals, so it is exact and case-sensitive, and getNames is
                    // read again on each iteration.
                    if (UserUtil.INSTANCE.getNames(getContext()).equals(data.getContent().get(i).getResourceName())) {
                        list.add(data.getContent().get(i));
                    }
                }
            }
        }else {
            ToastUtil.showToast("数据请求失败,请稍后再试");
        }

        SelectAppointmentDoctorPopAdapter selectDoctorPopAdapter = new SelectAppointmentDoctorPopAdapter(getContext(), list, time, name, chairCode);
        doctor_list.setAdapter(selectDoctorPopAdapter);
        selectDoctorPopAdapter.mySelectAll((pkCode, doctorName, departmentCode, projectCode, itemCode) -> onDoctorChosen(pkCode, doctorName, departmentCode, projectCode, itemCode));
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Forwards to the listener given to mySelectAll, so that listener must be registered before
     * any row is chosen.
     */
    public void selectAll(int pkCode, String doctorName, int departmentCode, int projectCode, int itemCode) {
        selectAll.selectAll(pkCode, doctorName, departmentCode, projectCode, itemCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_doctor_close:
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface selectAll {
        void selectAll(int pkCode, String doctorName, int departmentCode, int projectCode, int itemCode);
    }


}
