/*
 * Shows the same kind of bottom, full-width resource-list popup as SelectAppointmentDoctorPop, but
 * without filtering. The constructor copies every entry of the given resource data into list
 * before setContentView, so init, run from onViewCreated, hands a filled list plus the time, name
 * and chair code to SelectDoctorPopAdapter. A pick from the adapter goes through onDoctorChosen to
 * the listener from mySelectAll and then dismisses the popup; the close icon only dismisses.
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
import com.melbeno.app.ui.adapter.SelectDoctorPopAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectDoctorPop extends BasePopupWindow implements View.OnClickListener {
    private final Activity mContext;
    private final String time;
    private final String name;
    private final int chairCode;
    /**
     * Stays empty when resourceData or its content is null, which gives an empty list with no
     * message.
     */
    private final ArrayList<ResourceData.ContentBean> list = new ArrayList<>();
    private selectAll selectAll;

    public SelectDoctorPop(Activity mContext, ResourceData resourceData, String time, String name, int chairCode) {
        super(mContext);
        setPopupGravity(Gravity.BOTTOM);
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        this.mContext = mContext;
        this.time = time;
        this.name = name;
        this.chairCode = chairCode;
        if (resourceData != null && resourceData.getContent() != null) {
            list.addAll(resourceData.getContent());
        }
        setContentView(createPopupById(R.layout.pop_select_doctor));

    }

    /**
     * The listener runs before dismiss, so the caller gets the values while the popup is still
     * open.
     */
    private void onDoctorChosen(int pkCode, String doctorName, int departmentCode, int projectCode, int itemCode) {
        selectAll(pkCode, doctorName, departmentCode, projectCode, itemCode);
        dismiss();
    }


    private void init() {
        ImageView select_doctor_close = findViewById(R.id.select_doctor_close);
        RecyclerView doctor_list = findViewById(R.id.doctor_list);
        select_doctor_close.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        doctor_list.setLayoutManager(linearLayoutManager);
        SelectDoctorPopAdapter selectDoctorPopAdapter = new SelectDoctorPopAdapter(getContext(), list, time, name, chairCode);
        doctor_list.setAdapter(selectDoctorPopAdapter);
        // The adapter's five callback values are passed on in the same order.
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
        if (v.getId() == R.id.select_doctor_close) {
            dismiss();
        }
    }


    /**
     * Values arrive by position: pkCode as type, doctorName as descriptions, departmentCode as
     * value, projectCode as sort and itemCode as id.
     */
    public interface selectAll {
        void selectAll(int type, String descriptions, int value, int sort, int id);
    }
}
