/*
 * A bottom popup, as wide as the display, listing the practitioner entries from the data given to
 * it. The constructor keeps the data, and init copies its entries into a list and binds that list
 * to the adapter once the views exist. Picking a row sends its position, name, id, brandId and
 * brandsPropertyId to the SelectedTenantListener and closes the popup. Cancel only closes it. The
 * listener must be set through setSelectedListener before a row is picked.
 */
package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.ui.adapter.CutPopAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MeCutPop extends BasePopupWindow {
    /**
     * Filled from data.getPractitionersUse() in init, not in the constructor.
     */
    private final ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> list = new ArrayList<>();
    private final CutOrganizationData.ContentBean data;
    private SelectedTenantListener selectedTenantListener;

    public MeCutPop(Activity context, CutOrganizationData.ContentBean data) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // Width is the default display's width in pixels, so the popup spans the screen.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());

        // Data is kept until onViewCreated, since the list is only built once the views exist.
        this.data = data;
        setContentView(createPopupById(R.layout.cut_brand_layout));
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
        RecyclerView rv = findViewById(R.id.pop_rv_list);
        TextView cancle = findViewById(R.id.pop_cancle);

        cancle.setOnClickListener(this::onCancelClick);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // ArrayList.addAll throws on a null collection, so getPractitionersUse() must return a
        // non-null list.
        list.addAll(data.getPractitionersUse());
        CutPopAdapter adapter = new CutPopAdapter(getContext(), list);
        rv.setAdapter(adapter);
        // The adapter callback passes all five row values through unchanged.
        adapter.setOnItemClick((position, name, id, brandId, brandsPropertyId) ->
                onTenantSelected(position, name, id, brandId, brandsPropertyId));
    }

    private void onTenantSelected(int position, String name, String id, int brandId, String brandsPropertyId) {
        // The listener is notified before dismiss, and it must have been set, since it is called
        // without a null check.
        selectedTenantListener.onItemSelected(position, name, id, brandId, brandsPropertyId);
        dismiss();
    }

    /**
     * Cancel closes the popup without notifying the listener.
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /*自定义接口回调实现点击事件*/
    public interface SelectedTenantListener {
        /**
         * position is the row's index in the list; the other values come from that row.
         */
        void onItemSelected(int position, String name, String id, int brandId, String brandsPropertyId);
    }

    public void setSelectedListener(SelectedTenantListener selectedTenantListener) {
        this.selectedTenantListener = selectedTenantListener;
    }
}
