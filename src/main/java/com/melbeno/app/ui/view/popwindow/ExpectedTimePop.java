/*
 * Offers a fixed set of expected-duration choices plus a custom option in a full-width popup
 * anchored to the bottom of the screen. The constructor sizes and positions the popup and inflates
 * the layout; onViewCreated then calls init, which resolves the six choice rows, their check icons
 * and the close button, and routes every click to onClick. Choosing a row marks only that row's
 * check icon, passes a label for the choice to the listener registered through mySelectAll, and
 * dismisses. The close button dismisses without reporting anything.
 */
package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melbeno.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

public class ExpectedTimePop extends BasePopupWindow implements View.OnClickListener {
    private ImageView expected_time_close;
    private RelativeLayout times15;
    private ImageView is_checked_time15;
    private RelativeLayout times30;
    private RelativeLayout times60;
    private RelativeLayout times90;
    private RelativeLayout times120;
    private RelativeLayout times_custom;
    private ImageView is_checked_time30;
    private ImageView is_checked_time60;
    private ImageView is_checked_time90;
    private ImageView is_checked_time120;
    private ImageView is_checked_time_custom;
    /**
     * Receives the chosen label. It is set through mySelectAll and read only when a row is
     * clicked, so it has to be registered before the user can pick.
     */
    private selectAll selectAll;
    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Callback type for the picked duration label; the argument is always one of the six literal
     * labels passed in onClick.
     */
    public interface selectAll {
        void selectAll(String s);
    }

    /**
     * Forwards straight to the registered listener with no check of its own.
     */
    public void selectAll(String time) {
        selectAll.selectAll(time);
    }

    public ExpectedTimePop(Activity activity) {
        super(activity);
        // Bottom gravity together with the display width set below makes the popup span the screen
        // width along its bottom edge.
        setPopupGravity(Gravity.BOTTOM);
        setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        setContentView(createPopupById(R.layout.pop_expected_time));

    }

    /**
     * Every view here comes from the layout inflated in the constructor, so this has to run from
     * onViewCreated rather than earlier; the rows, not the check icons, carry the click listeners.
     */
    private void init() {
        expected_time_close = findViewById(R.id.expected_time_close);
        times15 = findViewById(R.id.times15);
        times30 = findViewById(R.id.times30);
        times60 = findViewById(R.id.times60);
        times90 = findViewById(R.id.times90);
        times120 = findViewById(R.id.times120);
        times_custom = findViewById(R.id.times_custom);
        is_checked_time15 = findViewById(R.id.is_checked_time15);
        is_checked_time30 = findViewById(R.id.is_checked_time30);
        is_checked_time60 = findViewById(R.id.is_checked_time60);
        is_checked_time90 = findViewById(R.id.is_checked_time90);
        is_checked_time120 = findViewById(R.id.is_checked_time120);
        is_checked_time_custom = findViewById(R.id.is_checked_time_custom);
        expected_time_close.setOnClickListener(
                this);
        times15.setOnClickListener(this);
        times30.setOnClickListener(this);
        times60.setOnClickListener(this);
        times90.setOnClickListener(this);
        times120.setOnClickListener(this);
        times_custom.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        init();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expected_time_close:
                dismiss();
                break;
            // Each row case follows one pattern: show this row's check icon, hide the other five
            // so exactly one stays visible, report the label, then dismiss. The icons keep their
            // state on this instance, so showing the same popup again still marks the last choice.
            case R.id.times15:
                is_checked_time15.setVisibility(View.VISIBLE);
                is_checked_time30.setVisibility(View.GONE);
                is_checked_time60.setVisibility(View.GONE);
                is_checked_time90.setVisibility(View.GONE);
                is_checked_time120.setVisibility(View.GONE);
                is_checked_time_custom.setVisibility(View.GONE);
                selectAll("15分钟");
                dismiss();
                break;
            case R.id.times30:
                is_checked_time30.setVisibility(View.VISIBLE);
                is_checked_time15.setVisibility(View.GONE);
                is_checked_time60.setVisibility(View.GONE);
                is_checked_time90.setVisibility(View.GONE);
                is_checked_time120.setVisibility(View.GONE);
                is_checked_time_custom.setVisibility(View.GONE);
                selectAll("30分钟");
                dismiss();
                break;
            case R.id.times60:
                is_checked_time60.setVisibility(View.VISIBLE);
                is_checked_time30.setVisibility(View.GONE);
                is_checked_time15.setVisibility(View.GONE);
                is_checked_time90.setVisibility(View.GONE);
                is_checked_time120.setVisibility(View.GONE);
                is_checked_time_custom.setVisibility(View.GONE);
                selectAll("60分钟");
                dismiss();
                break;
            case R.id.times90:
                is_checked_time90.setVisibility(View.VISIBLE);
                is_checked_time30.setVisibility(View.GONE);
                is_checked_time15.setVisibility(View.GONE);
                is_checked_time60.setVisibility(View.GONE);
                is_checked_time120.setVisibility(View.GONE);
                is_checked_time_custom.setVisibility(View.GONE);
                selectAll("90分钟");
                dismiss();
                break;
            case R.id.times120:
                is_checked_time120.setVisibility(View.VISIBLE);
                is_checked_time30.setVisibility(View.GONE);
                is_checked_time15.setVisibility(View.GONE);
                is_checked_time90.setVisibility(View.GONE);
                is_checked_time60.setVisibility(View.GONE);
                is_checked_time_custom.setVisibility(View.GONE);
                selectAll("120分钟");
                dismiss();
                break;
            case R.id.times_custom:
                is_checked_time_custom.setVisibility(View.VISIBLE);
                is_checked_time30.setVisibility(View.GONE);
                is_checked_time15.setVisibility(View.GONE);
                is_checked_time90.setVisibility(View.GONE);
                is_checked_time120.setVisibility(View.GONE);
                is_checked_time60.setVisibility(View.GONE);
                // The custom row reports a fixed label just like the others; this popup collects
                // no custom value itself.
                selectAll("自定义");
                dismiss();
                break;
        }
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow();
    }
}
