/*
 * A bottom popup holding a single-column wheel that picks a relation label from RELATIONS. The
 * wheel's two callbacks store the current label and its index in shared fields. The confirm button
 * sends that pair to OnItemClickListener. Both the confirm and cancel buttons close the popup. The
 * defaults match the wheel's starting position, so confirming without scrolling sends ("本人", 0).
 */
package com.melbeno.app.ui.view.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.picker.SinglePicker;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MeCutRelation extends BasePopupWindow implements View.OnClickListener {

    /**
     * Current label; it starts as RELATIONS[0], matching selectedIndex 0 and
     * picker.setSelectedIndex(0).
     */
    private String e1ducation = "本人";
    private int selectedIndex = 0;//默认选择第一项

    private TextView accomplish, cancle_pop;
    private FrameLayout wheelview_single;

    public interface OnItemClickListener {
        void itemClick(String relation, int selected);
    }

    /**
     * Set through setOnItemClickListener; onClick and selectAll call it without a null check, so
     * it must be set first.
     */
    private OnItemClickListener itemClickListener;


    public MeCutRelation(Activity context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);

        // Width is the default display's width in pixels, so the popup spans the screen.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        setContentView(createPopupById(R.layout.pop_layout));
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
     * 判断选中项
     */
    private void onWheelSelected(int i, String data) {
        // Keeps the label and its index together, so the pair sent on confirm always refers to the
        // same RELATIONS entry.
        this.e1ducation = data;
        this.selectedIndex = i;
    }

    private void onPickerItemSelected(int i, String data) {
        this.e1ducation = data;
        // Does the same as onWheelSelected, so whichever picker callback fires leaves the pair in
        // step.
        this.selectedIndex = i;
    }

    /**
     * 初始化
     */
    private void init() {
        accomplish = findViewById(R.id.accomplish);
        cancle_pop = findViewById(R.id.cancle_pop);
        wheelview_single = findViewById(R.id.wheelview_single);

        // 滚轮选择
        wheelview_single.addView(onSinglePicker());

        accomplish.setOnClickListener(this);
        cancle_pop.setOnClickListener(this);
    }

    /**
     * The order of this array sets the index that is reported, e.g. "朋友" is index 5.
     */
    public static final String[] RELATIONS = {"本人", "爸爸", "妈妈", "爷爷", "奶奶", "朋友", "配偶", "子女", "其他"};

    /**
     * 滚轮选择
     */
    private View onSinglePicker() {
        SinglePicker<String> picker = new SinglePicker<>(getContext(), RELATIONS);
        // Looping is off, and the starting index 0 must match the field defaults, or an unscrolled
        // confirm would send a pair that does not match the wheel.
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setLineColor(ContextCompat.getColor(getContext(), R.color.gray_cc));
        picker.setSelectedIndex(0);
        picker.setItemWidth(500);
        picker.setTextSize(22);
        picker.setOuterLabelEnable(true);
        picker.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        picker.setUnSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_66333333));
        picker.setOnSingleWheelListener((i, data) -> onWheelSelected(i, data));
        picker.setOnItemPickListener((i, data) -> onPickerItemSelected(i, data));
        return picker.getContentView();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Resource ids are used as switch constants here, which is why NonConstantResourceId is
        // suppressed.
        switch (view.getId()) {
            case R.id.accomplish:
                // Sends the last stored label and index.
                itemClickListener.itemClick(e1ducation, selectedIndex);
                dismiss();
            case R.id.cancle_pop:
                // Cancel closes the popup without notifying the listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    public void selectAll(String str) {
        // Sends the given string with the current index, which need not match; e.g.
        // selectAll("朋友") before any scrolling sends ("朋友", 0).
        itemClickListener.itemClick(str, selectedIndex);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
