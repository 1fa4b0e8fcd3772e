/*
 * Shows a full-width popup at the bottom of the screen with a single-column wheel of seven fixed
 * labels and accomplish and cancle_pop buttons. init builds the wheel and runs from onViewCreated,
 * after the constructor sets the content view. Both wheel listeners overwrite e1ducation with the
 * current item. accomplish passes that string to the listener from mySelectAll, and both buttons
 * dismiss the popup.
 */
package com.melbeno.app.ui.view.popwindow;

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

public class MeCutPicker extends BasePopupWindow implements View.OnClickListener {
    private selectAll selectAll;
    private FrameLayout wheelview_single;
    /**
     * Starts equal to the first wheel label, matching setSelectedIndex(0), so confirming without
     * scrolling reports that label.
     */
    private String e1ducation = "初中";
    private TextView accomplish;
    private TextView cancle_pop;

    public MeCutPicker(Activity mContext) {
        super(mContext);
        setPopupGravity(Gravity.BOTTOM);
        // The display width in pixels, so the popup spans the screen horizontally.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        setContentView(createPopupById(R.layout.pop_layout));
    }

    private void setE1ducation(int i, String s) {
        e1ducation = s;
    }
    /**
     * Has the same effect as setE1ducation: both listeners store only the item and drop the index,
     * so whichever fires last decides what accomplish reports.
     */
    private void onItemPicked(int index, String item) {
        e1ducation = item;
    }


    private void init() {
        accomplish = findViewById(R.id.accomplish);
        cancle_pop = findViewById(R.id.cancle_pop);
        wheelview_single = findViewById(R.id.wheelview_single);
        wheelview_single.addView(onSinglePicker());
        accomplish.setOnClickListener(this);
        cancle_pop.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        init();
    }

    /**
     * 单选
     */
    private View onSinglePicker() {
        SinglePicker<String> picker = new SinglePicker<>(getContext(), new String[]{"初中", "高中", "专科", "本科", "硕士研究生", "博士研究生", "博士后"});
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setLineColor(ContextCompat.getColor(getContext(), R.color.gray_cc));
        // Index 0 must stay in step with the initial e1ducation value, or the reported label would
        // differ from the one shown before any scroll.
        picker.setSelectedIndex(0);
        picker.setItemWidth(500);
        picker.setTextSize(22);
        picker.setOuterLabelEnable(true);
        picker.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        picker.setUnSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_66333333));
        picker.setOnSingleWheelListener((index, item) -> setE1ducation(index, item));
        picker.setOnItemPickListener((index, item) -> onItemPicked(index, item));
        return picker.getContentView();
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
     * accomplish can be pressed.
     */
    public void selectAll(String s) {
        selectAll.selectAll(s);
    }

    public interface selectAll {
        void selectAll(String s);
    }

    @Override
    public void onClick(View v) {
        // accomplish reports the stored label, dismisses, and then runs the cancle_pop branch as
        // well. cancle_pop only dismisses.
        switch (v.getId()) {
            case R.id.accomplish:
                selectAll(e1ducation);
                dismiss();
                // fall through
            case R.id.cancle_pop:
                dismiss();
                break;
        }
    }
}
