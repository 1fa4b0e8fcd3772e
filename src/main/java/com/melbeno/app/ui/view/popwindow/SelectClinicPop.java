/*
 * A bottom popup, as wide as the display, listing department entries taken from ClinicData. The
 * constructor copies the entries into a list, and init binds that list to an adapter once the
 * views exist. Picking a row posts a refresh event on the default EventBus, passes the row's
 * string to the selectAll callback and then closes the popup. The close image only closes it. The
 * public selectAll method calls the callback directly, with no event and without closing.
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
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.event.MineOperationAuthorityRefreshEvent;
import com.melbeno.app.ui.adapter.SelectClinicPopAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:这是查询科室(选择科室)
 */
public class SelectClinicPop extends BasePopupWindow implements View.OnClickListener {
    /*定义点击接口事件*/
    public interface selectAll {
        /*选择全部*/
        void selectAll(String str);
    }

    /**
     * Set through mySelectAll; it is called without a null check, so it must be set before a row
     * is picked or selectAll is called.
     */
    private selectAll selectAll;

    /**
     * Filled in the constructor, and left empty when data.getContent() is null.
     */
    private final ArrayList<ClinicData.ContentBean> list = new ArrayList<>();

    public SelectClinicPop(Activity context, ClinicData data) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // Width is the default display's width in pixels, so the popup spans the screen.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        // A null content list just leaves the list empty, instead of failing in addAll.
        if (data.getContent() != null)
            list.addAll(data.getContent());
        setContentView(createPopupById(R.layout.pop_select_clinic));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow();

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        ImageView select_clinic_close = findViewById(R.id.select_clinic_close);
        RecyclerView rv_order_list = findViewById(R.id.clinic_list);
        select_clinic_close.setOnClickListener(this);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list that was filled in the constructor.
        SelectClinicPopAdapter adapter = new SelectClinicPopAdapter(getContext(), list);
        rv_order_list.setAdapter(adapter);
        /*选中接口回调*/
        adapter.mySelectAll(s -> onClinicChosen(s));
    }

    /**
     * 科室选择监听
     */
    private void onClinicChosen(String str) {
        // The refresh event is posted with true before the caller's callback runs, so subscribers
        // on the posting thread receive it first.
        EventBus.getDefault().post(new MineOperationAuthorityRefreshEvent(true));
        selectAll.selectAll(str);
        // Closes the popup only after the event and the callback.
        dismiss();
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    public void selectAll(String str) {
        // Forwards to the callback only; no refresh event is posted and the popup stays open.
        selectAll.selectAll(str);
    }
    @Override
    public void onClick(View view) {
        // Only the close image id is handled.
        if (view.getId() == R.id.select_clinic_close) {
            dismiss();
        }
    }
}
