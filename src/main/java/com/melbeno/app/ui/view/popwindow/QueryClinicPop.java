/*
 * A bottom popup, as wide as the display, listing department entries taken from ClinicsData. The
 * constructor copies the entries into a list, and init binds that list to an adapter once the
 * views exist. Picking a row passes its organizationId and name to the selectAll callback and then
 * closes the popup. The close image only closes it. The public selectAll method calls the same
 * callback directly without closing.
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
import com.melbeno.app.moudle.bean.pool.ClinicsData;
import com.melbeno.app.ui.adapter.QueryClinicAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Description:这是查询科室
 */
public class QueryClinicPop extends BasePopupWindow implements View.OnClickListener {
    /*定义点击接口事件*/
    public interface selectAll {
        /*选择全部*/
        void selectall(String organizationId, String name);
    }

    /**
     * Set through mySelectAll; it is called without a null check, so it must be set before a row
     * is picked or selectAll is called.
     */
    private selectAll selectAll;

    /**
     * Filled in the constructor, and left empty when data.getContent() is null.
     */
    private final ArrayList<ClinicsData.ContentBean> list = new ArrayList<>();

    public QueryClinicPop(Activity context, ClinicsData data) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // Width is the default display's width in pixels, so the popup spans the screen.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        // A null content list just leaves the list empty, instead of failing in addAll.
        if (data.getContent() != null)
            list.addAll(data.getContent());
        setContentView(createPopupById(R.layout.pop_select_clinics));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        ImageView select_clinic_close = findViewById(R.id.select_clinic_closes);
        RecyclerView rv_order_list = findViewById(R.id.clinic_lists);
        select_clinic_close.setOnClickListener(this);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list that was filled in the constructor.
        QueryClinicAdapter adapter = new QueryClinicAdapter(getContext(), list);
        rv_order_list.setAdapter(adapter);
        /*选中接口回调*/
        adapter.mySelectAll((organizationId, name) -> onClinicChosen(organizationId, name));
    }

    /**
     * 科室选择监听
     */
    private void onClinicChosen(String organizationId, String name) {
        // The caller is notified first and the popup closes after.
        selectAll.selectall(organizationId, name);
        dismiss();
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    public void selectAll(String organizationId, String name) {
        // Forwards to the callback but, unlike onClinicChosen, leaves the popup open.
        selectAll.selectall(organizationId, name);

    }

    @Override
    public void onClick(View view) {
        // Only the close image id is handled.
        if (view.getId() == R.id.select_clinic_closes) {
            dismiss();
        }
    }
}
