package com.melbeno.app.helper;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.melbeno.app.R;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 跟进状态显示辅助类
 * 统一处理「跟进级别」「跟进状态」文案的显示逻辑
 */
public class FollowUpStatusHelper {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final FollowUpStatusHelper INSTANCE = new FollowUpStatusHelper();
    }

    /**
     * 获取单例实例
     *
     * @return FollowUpStatusHelper 实例
     */
    public static FollowUpStatusHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 设置评级文本及颜色
     *
     * @param context    上下文
     * @param textView   要设置的 TextView
     * @param letterGrade 评级字母 (A/B/C/D)
     */
    public void setGradeText(Context context, TextView textView, String letterGrade) {
        // Only an exact upper-case "A" to "D" gets a color. Anything else, including "a" or "",
        // shows 暂无 in grey. A null grade throws NullPointerException.
        switch (letterGrade) {
            case "A":
                textView.setText(letterGrade);
                textView.setTextColor(context.getResources().getColor(R.color.red_FF7794));
                break;
            case "B":
                textView.setText(letterGrade);
                textView.setTextColor(context.getResources().getColor(R.color.yellow_FFBE0D));
                break;
            case "C":
                textView.setText(letterGrade);
                textView.setTextColor(context.getResources().getColor(R.color.green_1BCCA9));
                break;
            case "D":
                textView.setText(letterGrade);
                textView.setTextColor(context.getResources().getColor(R.color.blue_366CF8));
                break;
            default:
                textView.setText("暂无");
                textView.setTextColor(context.getResources().getColor(R.color.gray_999999));
                break;
        }
    }

    /**
     * 根据评级字母显示对应颜色的跟进级别文本
     *
     * 逻辑：判断评级文本是否包含 A/B/C/D，
     * - 含 A → "跟进级别：" 灰色 + 评级文本 红色
     * - 含 B → "跟进级别：" 灰色 + 评级文本 黄色
     * - 含 C → "跟进级别：" 灰色 + 评级文本 绿色
     * - 含 D → "跟进级别：" 灰色 + 评级文本 蓝色
     * - 否则 → "跟进级别：" 灰色 + "暂无" 灰色
     *
     * @param context     上下文
     * @param textView    要设置的 TextView
     * @param letterGrade 评级字母
     */
    public void setGradeSpanByPrefix(Context context, TextView textView, String letterGrade) {
        // The checks use contains in the order A to D, so "AB" is shown red. The whole grade text
        // is shown, not just the letter. Null input throws.
        if (letterGrade.contains("A")) {
            setGradeSpan(context, textView, letterGrade, R.color.red_FF7894);
        } else if (letterGrade.contains("B")) {
            setGradeSpan(context, textView, letterGrade, R.color.yellow_FFBE0D);
        } else if (letterGrade.contains("C")) {
            setGradeSpan(context, textView, letterGrade, R.color.green_1CCCAA);
        } else if (letterGrade.contains("D")) {
            setGradeSpan(context, textView, letterGrade, R.color.blue_366CF8);
        } else {
            // The given text is dropped here, and 暂无 is shown just as in setEmptyGrade.
            setGradeSpan(context, textView, "暂无", R.color.gray_9A9A9A);
        }
    }

    /**
     * 设置空跟进级别（无评级时显示"暂无"）
     *
     * @param context    上下文
     * @param textView   要设置的 TextView
     */
    public void setEmptyGrade(Context context, TextView textView) {
        setGradeSpan(context, textView, "暂无", R.color.gray_9A9A9A);
    }

    /**
     * 设置跟进级别文本（SpanUtils 复合样式）
     *
     * @param context    上下文
     * @param textView   要设置的 TextView
     * @param gradeText  评级文本
     * @param gradeColor 评级颜色资源
     */
    private void setGradeSpan(Context context, TextView textView, String gradeText, int gradeColor) {
        // The label is always grey. gradeColor is a color resource id resolved here, not a color
        // value.
        SpanUtils.with(textView)
                .append("跟进级别：")
                .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                .append(gradeText)
                .setForegroundColor(context.getResources().getColor(gradeColor))
                .create();
    }

    /**
     * 设置跟进状态（待跟进）
     *
     * @param textView 要设置的 TextView
     */
    public void setPendingStatus(TextView textView) {
        // The font colors are fixed hex strings in the markup, not color resources.
        textView.setText(Html.fromHtml(
                "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>待跟进</font>"));
    }

    /**
     * 根据状态值设置跟进状态文本
     *
     * logbetuane 含义：
     * 1 → 方案跟进
     * 2 → 治疗跟进
     * 3 → 回访跟进
     * 4 → 放弃跟进
     * 其他 → 待跟进
     *
     * @param textView    要设置的 TextView
     * @param logbetuane  状态值
     */
    public void setFollowUpStatus(TextView textView, int logbetuane) {
        // Values outside 1 to 4, including 0 and negatives, fall to the last branch and show the
        // same text as setPendingStatus.
        if (logbetuane == 3) {
            textView.setText(Html.fromHtml(
                    "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>回访跟进</font>"));
        } else if (logbetuane == 1) {
            textView.setText(Html.fromHtml(
                    "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>方案跟进</font>"));
        } else if (logbetuane == 2) {
            textView.setText(Html.fromHtml(
                    "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>治疗跟进</font>"));
        } else if (logbetuane == 4) {
            textView.setText(Html.fromHtml(
                    "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>放弃跟进</font>"));
        } else {
            textView.setText(Html.fromHtml(
                    "<font color='#9A9A9A'>跟进状态：</font><font color='#666666'>待跟进</font>"));
        }
    }
}
