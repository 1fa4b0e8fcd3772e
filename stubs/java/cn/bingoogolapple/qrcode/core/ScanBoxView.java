// Stand-in for BGAQRCode-Android (cn.bingoogolapple:bga-qrcode-zxing 1.3.7), which no registry
// serves: the scan box drawn over the scanner, with its tip text below it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRectWidth;
    private String mTipText = "将二维码/条码放入框内，即可自动扫描";
    private boolean mOnlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        mRectWidth = dp(200);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1));
        mBorderPaint.setColor(Color.WHITE);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextAlign(Paint.Align.CENTER);
        mTipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws only a white square outline with the tip text below it, whereas the library's box also
     * dims the area around it and draws corner marks and a moving scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - mRectWidth) / 2f;
        float top = (getHeight() - mRectWidth) / 2f;
        canvas.drawRect(left, top, left + mRectWidth, top + mRectWidth, mBorderPaint);
        canvas.drawText(mTipText, getWidth() / 2f, top + mRectWidth + dp(24), mTipPaint);
    }

    public void setRectWidth(int rectWidth) {
        mRectWidth = rectWidth;
        invalidate();
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    /** Whether camera frames are decoded only inside the box. */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }
}
