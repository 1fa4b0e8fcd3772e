/*
 * Shows ValueBean choices in a three-column grid inside a bottom sheet at most four fifths of the
 * window tall. Builder fixes single or multiple choice, the title and the confirm label.
 * setDataList, or showPopupWindow with a list, marks the beans whose selected flag is set as
 * picked in the adapter. The adapter holds the picks while the sheet is open. confirm() reads them
 * back as indexes and beans, hands them to the listener, and then the sheet closes; cancel closes
 * without reporting.
 */
package com.melbeno.app.ui.view.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melbeno.app.databinding.DialogNineGridSelectBinding;
import com.melbeno.app.moudle.bean.comm.ValueBean;
import com.melbeno.app.ui.view.popwindow.adapter.NineGridSelectAdapter;
import com.melbeno.app.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 九宫格选择弹窗: a bottom sheet of choices in three columns, single or multiple choice. The items
 * marked selected in the data start out picked. Confirm reports the picked items to the
 * OperationListener and closes the sheet.
 */
public class NineGridSelectPop extends BasePopupWindow {
    private final DialogNineGridSelectBinding binding;
    private final NineGridSelectAdapter adapter = new NineGridSelectAdapter(false);
    /**
     * Set once by the Builder; both the adapter's mode and the branch in confirm() follow it.
     */
    private final boolean isSingleSelector;
    private OperationListener operationListener;

    public interface OperationListener {
        default void onSingleSelected(int index, ValueBean bean) {
        }

        default void onMultipleSelected(List<Integer> indexes, List<ValueBean> beans) {
        }
    }

    private NineGridSelectPop(Builder builder) {
        super(builder.context);
        isSingleSelector = builder.isSingleSelector;
        operationListener = builder.operationListener;
        setPopupGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        // A window 2000 pixels tall limits the sheet to 1600.
        setMaxHeight(ScreenUtil.getWindowHeight(builder.context) * 4 / 5);
        binding = DialogNineGridSelectBinding.inflate(LayoutInflater.from(builder.context));
        binding.tvTitle.setText(builder.title);
        binding.btnConfirm.setText(builder.confirm);
        // Applies the Builder's mode to the adapter before any data arrives.
        adapter.setSelectModel(isSingleSelector);
        binding.recyclerSelect.setLayoutManager(new GridLayoutManager(builder.context, 3));
        binding.recyclerSelect.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Reports first and closes after, so the listener runs while the adapter still holds the
        // picks.
        binding.btnConfirm.setOnClickListener(v -> {
            confirm();
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void confirm() {
        // Without a listener nothing is reported, yet the confirm button still closes the sheet.
        if (operationListener == null) {
            return;
        }
        List<ValueBean> data = adapter.getData();
        if (isSingleSelector) {
            int position = adapter.getSelectPosition();
            // -1 means nothing picked, and the bound check also skips an index past the current
            // data; in either case no callback runs.
            if (position > -1 && position < data.size()) {
                operationListener.onSingleSelected(position, data.get(position));
            }
        } else {
            // Copied before sorting, so the adapter's own collection stays as it is. Sorting makes
            // the beans follow list order: picks made as 5, 1, 3 report [1, 3, 5].
            List<Integer> indexes = new ArrayList<>(adapter.getSelectPositions());
            Collections.sort(indexes);
            List<ValueBean> beans = new ArrayList<>();
            for (int index : indexes) {
                beans.add(data.get(index));
            }
            // Called even when nothing is picked, with two empty lists.
            operationListener.onMultipleSelected(indexes, beans);
        }
    }

    public List<ValueBean> getDataList() {
        return adapter.getData();
    }

    /**
     * Shows these choices; those with selected set start out picked (in single choice the last
     * of them).
     */
    public void setDataList(List<ValueBean> dataList) {
        // -1 stands for no pick. The loop overwrites it, so the last selected bean wins for single
        // choice, while every selected index is kept for multiple choice.
        int selectPosition = -1;
        List<Integer> selectPositions = new ArrayList<>();
        // A null list reaches the adapter with both selections cleared.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getSelected()) {
                    selectPosition = i;
                    selectPositions.add(i);
                }
            }
        }
        // Selection state is set before the new data, so the adapter holds both by the time it
        // receives the list.
        adapter.setSelectPosition(selectPosition);
        adapter.setSelectPositions(selectPositions);
        adapter.setNewData(dataList);
    }

    public boolean isEmpty() {
        return adapter.getData().isEmpty();
    }

    public OperationListener getOperationListener() {
        return operationListener;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Shows the sheet with these choices.
     */
    public void showPopupWindow(List<ValueBean> dataList) {
        setDataList(dataList);
        showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public static final class Builder {
        private final Context context;
        private String title = "";
        /**
         * Confirm label used when the builder's confirm() is not called.
         */
        private String confirm = "完成";
        /**
         * Single choice unless isSingleSelector(false) is called.
         */
        private boolean isSingleSelector = true;
        private OperationListener operationListener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * 标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 确定按钮字样
         */
        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        /**
         * 是否单选
         */
        public Builder isSingleSelector(boolean isSingleSelector) {
            this.isSingleSelector = isSingleSelector;
            return this;
        }

        public Builder onOperationListener(OperationListener operationListener) {
            this.operationListener = operationListener;
            return this;
        }

        public NineGridSelectPop build() {
            return new NineGridSelectPop(this);
        }
    }
}
