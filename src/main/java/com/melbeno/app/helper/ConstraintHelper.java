package com.melbeno.app.helper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * 约束集助手
 * 封装 ConstraintSet 的标准化操作
 */
public class ConstraintHelper {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final ConstraintHelper INSTANCE = new ConstraintHelper();
    }

    /**
     * 获取单例实例
     *
     * @return ConstraintHelper 实例
     */
    public static ConstraintHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 执行标准化的约束设置（首尾/顶部对齐父容器）
     *
     * 标准流程：
     * 1. clone → 从 ConstraintLayout 复制当前约束
     * 2. constrainWidth → 设置宽度
     * 3. constrainHeight → 设置高度
     * 4. connect(END, PARENT_ID, END) → 尾部对齐父容器
     * 5. connect(START, PARENT_ID, START) → 首部对齐父容器
     * 6. connect(TOP, PARENT_ID, TOP, topMargin) → 顶部对齐父容器
     * 7. applyTo → 应用约束
     *
     * @param constraintSet    约束集
     * @param targetView       目标 View
     * @param widthDp          宽度
     * @param heightDp         高度
     * @param topMarginPx      顶部边距
     * @param parentConstraintLayout 父约束布局
     */
    public void applyConstraints(ConstraintSet constraintSet, android.view.View targetView,
                                  int widthDp, int heightDp, int topMarginPx,
                                  ConstraintLayout parentConstraintLayout) {
        // Width and height reach ConstraintSet unconverted, and it reads them as pixels or as its
        // own size constants.
        constraintSet.clone(parentConstraintLayout);
        constraintSet.constrainWidth(targetView.getId(), widthDp);
        constraintSet.constrainHeight(targetView.getId(), heightDp);
        // Connecting both START and END to the parent centers the view horizontally when its width
        // is fixed.
        constraintSet.connect(targetView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(targetView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // topMarginPx is the gap from the parent's top. targetView needs an id for these calls to
        // apply to it.
        constraintSet.connect(targetView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMarginPx);
        constraintSet.applyTo(parentConstraintLayout);
    }
}
