/*
 * Sizes a view to the width its text takes on one line. It measures a scratch TextView and writes
 * that width into the target's RelativeLayout parameters.
 */
package com.melbeno.app.helper;

import android.widget.TextView;

/**
 * 文本测量助手
 * 按文本测量宽度并设置到目标控件
 */
public class TextMeasureHelper {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final TextMeasureHelper INSTANCE = new TextMeasureHelper();
    }

    /**
     * 获取单例实例
     *
     * @return TextMeasureHelper 实例
     */
    public static TextMeasureHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 将目标 View 的宽度设置为文本内容的宽度，高度不变
     *
     * @param tempTextView 用于测量宽度的 TextView
     * @param targetView   需要调整宽度的目标 View（父布局为 RelativeLayout）
     * @param content      文本内容
     */
    public void fitViewToTextWidth(TextView tempTextView, android.view.View targetView, String content) {
        tempTextView.setText(content);
        // UNSPECIFIED with size 0 sets no limit, so the measured width is the text's full
        // unwrapped width plus the TextView's padding.
        int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        tempTextView.measure(widthSpec, heightSpec);
        int mWidth = tempTextView.getMeasuredWidth();
        // The cast requires the target to sit in a RelativeLayout, and other parameter types throw
        // ClassCastException. Height is left unchanged.
        android.widget.RelativeLayout.LayoutParams lp =
                (android.widget.RelativeLayout.LayoutParams) targetView.getLayoutParams();
        lp.width = mWidth;
        // Setting the params again makes the view request a new layout pass with the new width.
        targetView.setLayoutParams(lp);
    }
}
