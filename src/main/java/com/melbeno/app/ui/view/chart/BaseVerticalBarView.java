/*
 * Provides the shared style settings, paints and data holders for vertical bar charts. Every
 * constructor calls init, which reads the view's styled attributes into the size, colour and
 * spacing fields and then builds the dotted-line, bar, text and extension-line paints from them.
 * The layout fields such as maxTextHeight, chartUnableWidth and the axis points are not assigned
 * in this class and stay at their initial values until a subclass sets them. Bar is a plain holder
 * pairing a default and a selected state for each column's proportion, colour and label text, plus
 * its name.
 */
package com.melbeno.app.ui.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melbeno.app.R;
import com.melbeno.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaseVerticalBarView extends View {
    /**
     * Read in init as a pixel size, defaulting to 13 sp through AutoSizeUtils, and applied to
     * textPaint.
     */
    protected int textSize;//图形、文字的默认尺寸
    protected int textColor;//文字颜色
    protected String dataUnit;//数据的单位
    protected int lineStrokeWidth;//线条宽度
    protected int chartTextMargin;//文字间隔
    protected int promptTextMargin;//提示文本间隔
    protected int barWidth;//柱形的宽度
    protected int maxVerticalTextWidth;//竖向标签的最大宽度
    protected int maxTextHeight;//文本的最大高度


    protected int dottedLineColor;//虚线颜色
    protected int dottedLineSpacing;//虚线间隔
    /**
     * The initializer is overwritten in init by the styled attribute, whose own default is also
     * true.
     */
    protected boolean isXAxisCenter = true;//默认X轴是否为中轴线

    /**
     * Only topBlankMargin gets an explicit start value; these fields are all 0 until a subclass
     * computes them.
     */
    protected float topBlankMargin = 0;//上方的空白区域
    protected float centerContentOffset;//画笔的偏移位置
    protected float chartUnableWidth;//除有效宽度之外的整个可见区域宽度
    protected float chartUnableHeight;//除有效高度之外的整个可见区域高度
    protected float extensionLineLength;//垂直线的延伸长度

    protected Path path;
    protected Paint barPaint;//柱形的画笔
    protected Paint textPaint;//文本的画笔
    protected Paint extensionLinePaint;//柱形图表延长线的画笔
    protected Paint dottedLinePaint;//虚线画笔

    /**
     * verticalTextList and barList start as null and must be assigned before use, while
     * horizontalTextList starts as an empty list.
     */
    protected List<String> verticalTextList;//纵向文本集合
    protected List<String> horizontalTextList = new ArrayList<>();//横向文本集合
    protected PointF verticalLineStartPoint;//总纵向线的起点
    protected PointF verticalLineEndPoint;//总纵向线的终点

    protected List<Bar> barList;

    /**
     * Passing null attrs to init means every field takes the defaults given in init, apart from
     * any values set by the theme.
     */
    public BaseVerticalBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * 控件参数的初始化
     *
     * @param context  上下文
     * @param attrs    控件属性
     * @param defStyle 控件自定义属性
     */
    void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BaseVerticalBarView, defStyle, 0);
        // The numbers are positions in the R.styleable.BaseVerticalBarView array, not attribute
        // ids, so each field depends on the declared order of that styleable's attributes.
        promptTextMargin = a.getDimensionPixelOffset(10, 0);
        dataUnit = a.getString(5);
        // Defaults are given in dp or sp and converted to pixels here; a value set in XML replaces
        // the default after its own unit conversion.
        barWidth = a.getDimensionPixelOffset(1, DensityUtils.dp2px(context, 10));
        lineStrokeWidth = a.getDimensionPixelOffset(8, DensityUtils.dp2px(context, 0.5f));
        chartTextMargin = a.getDimensionPixelOffset(4, DensityUtils.dp2px(context, 10));
        extensionLineLength = a.getDimensionPixelOffset(9, DensityUtils.dp2px(context, 15));
        textColor = a.getColor(2, getResources().getColor(android.R.color.background_dark));
        // getDimensionPixelSize rounds and keeps a nonzero size at least 1 px, while the
        // getDimensionPixelOffset calls above truncate toward zero.
        textSize = a.getDimensionPixelSize(3, AutoSizeUtils.sp2px(context, 13));
        isXAxisCenter = a.getBoolean(0, true);
        dottedLineColor = a.getColor(6, getResources().getColor(android.R.color.darker_gray));
        dottedLineSpacing = a.getDimensionPixelOffset(7, DensityUtils.dp2px(context, 3));
        // Every read from the TypedArray has to come before recycle, because the array may be
        // reused afterwards.
        a.recycle();
        path = new Path();
        dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedLinePaint.setColor(dottedLineColor);
        dottedLinePaint.setStyle(Paint.Style.STROKE);
        dottedLinePaint.setStrokeWidth(lineStrokeWidth);
        dottedLinePaint.setAntiAlias(true);
        // Dashes are three times the spacing long with gaps of one spacing; for example, a spacing
        // of 6 px gives 18 px dashes and 6 px gaps.
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{dottedLineSpacing * 3, dottedLineSpacing}, 0));
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        extensionLinePaint = new Paint();
        extensionLinePaint.setAntiAlias(true);
        extensionLinePaint.setColor(textColor);
        extensionLinePaint.setStrokeWidth(lineStrokeWidth);
        // 文本垂直居中的偏移量
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this is the distance from the baseline to
        // the text's visual middle. For example, ascent -30 and descent 8 give -11, and drawing at
        // centreY - (-11) = centreY + 11 centres the glyphs on centreY.
        centerContentOffset = (fontMetrics.descent + fontMetrics.ascent) / 2;
    }

    public BaseVerticalBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * defStyleAttr goes to obtainStyledAttributes as the default style attribute, so a
     * theme-provided style can supply values the layout omits.
     */
    public BaseVerticalBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 画圆柱、文字的封装类
     */
    public static class Bar {
        //圆柱的默认、选择状态文本
        private String defaultValue, value;
        //圆柱的默认、选择状态颜色
        private int colorResId, defaultColorResId;
        //圆柱比例的默认、选择状态
        private float defaultProgress, progress;
        //圆柱对应的名称
        private String itemName;

        /**
         * 圆柱的构造器
         *
         * @param defaultProgress     默认比例
         * @param progress            选中比例
         * @param itemName            名称
         * @param defaultColorResId   默认背景色
         * @param colorResId          选中背景色
         * @param defaultValue        默认文本
         * @param value               选中的文本
         */
        public Bar(float defaultProgress, float progress, String itemName, int defaultColorResId, int colorResId, String defaultValue, String value) {
            // Sets all seven fields; the other constructors set fewer, and any field they skip
            // stays 0 or null.
            this.defaultProgress = defaultProgress;
            this.progress = progress;
            this.itemName = itemName;
            this.colorResId = colorResId;
            this.defaultColorResId = defaultColorResId;
            this.defaultValue = defaultValue;
            this.value = value;
        }

        /**
         * Same as the full constructor except that value is left null.
         */
        public Bar(float defaultProgress, float progress, String itemName, int defaultColorResId, int colorResId, String defaultValue) {
            this.defaultProgress = defaultProgress;
            this.progress = progress;
            this.itemName = itemName;
            this.colorResId = colorResId;
            this.defaultColorResId = defaultColorResId;
            this.defaultValue = defaultValue;
        }

        /**
         * progress and defaultColorResId stay 0, and both texts stay null.
         */
        public Bar(float defaultProgress, String itemName, int colorResId) {
            this.defaultProgress = defaultProgress;
            this.itemName = itemName;
            this.colorResId = colorResId;
        }

        /**
         * In this constructor colorResId comes before defaultColorResId, the reverse of the two
         * constructors above, so callers must pass the colours in this order.
         */
        public Bar(float defaultProgress, float progress, String itemName, int colorResId, int defaultColorResId) {
            this.defaultProgress = defaultProgress;
            this.progress = progress;
            this.itemName = itemName;
            this.colorResId = colorResId;
            this.defaultColorResId = defaultColorResId;
        }

        /**
         * Only the default colour is set here; colorResId stays 0 and both texts stay null.
         */
        public Bar(float defaultProgress, float progress, String itemName, int defaultColorResId) {
            this.defaultProgress = defaultProgress;
            this.progress = progress;
            this.itemName = itemName;
            this.defaultColorResId = defaultColorResId;
        }

        public Bar(float defaultProgress, String itemName) {
            this.defaultProgress = defaultProgress;
            this.itemName = itemName;
        }

        /**
         * The colour fields hold whatever int the caller passed; nothing here resolves them as
         * resources.
         */
        public int getColorResId() {
            return colorResId;
        }

        public int getDefaultColorResId() {
            return defaultColorResId;
        }

        public float getDefaultProgress() {
            return defaultProgress;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getItemName() {
            return itemName;
        }

        public float getProgress() {
            return progress;
        }

        public String getValue() {
            return value;
        }

        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
        }

        public void setDefaultColorResId(int defaultColorResId) {
            this.defaultColorResId = defaultColorResId;
        }

        public void setDefaultProgress(float defaultProgress) {
            this.defaultProgress = defaultProgress;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
