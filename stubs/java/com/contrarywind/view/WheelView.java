// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview 4.1.0), which no registry
// serves: a vertical wheel of items; dragging it moves the centre item, which is the selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /**
     * Fixed at five rows in this stub, while the library's visible count can be set and defaults
     * to eleven.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintIndicator = new Paint();
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private String mLabel;
    private int mCurrentItem;
    private boolean mCyclic;
    private float mDownY;
    private float mOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintOuterText.setColor(0xFFA8A8A8);
        mPaintCenterText.setColor(0xFF2A2A2A);
        mPaintOuterText.setTextAlign(Paint.Align.CENTER);
        mPaintCenterText.setTextAlign(Paint.Align.CENTER);
        mPaintIndicator.setColor(0xFFD5D5D5);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, adapter.getItemsCount() - 1));
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /** Text drawn after the centre item, e.g. 年. */
    public void setLabel(String label) {
        mLabel = label;
    }

    /** In sp. */
    public void setTextSize(float size) {
        // This stub scales by the font scale (sp), while the library multiplies by display density
        // and ignores sizes that are not positive.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mPaintOuterText.setTextSize(px);
        mPaintCenterText.setTextSize(px);
    }

    public void setDividerColor(int dividerColor) {
        mPaintIndicator.setColor(dividerColor);
    }

    /** Whether the last item is followed by the first again. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenterText.setColor(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuterText.setColor(textColorOut);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null) {
            return;
        }
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        float centerTop = itemHeight * (VISIBLE_ITEMS / 2);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mPaintIndicator);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, mPaintIndicator);
        Paint.FontMetrics metrics = mPaintCenterText.getFontMetrics();
        float baseline = (itemHeight - metrics.bottom - metrics.top) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic && mAdapter.getItemsCount() > 0) {
                index = Math.floorMod(index, mAdapter.getItemsCount());
            } else if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            float top = centerTop + i * itemHeight + mOffset;
            boolean center = i == 0 && Math.abs(mOffset) < itemHeight / 2;
            String text = String.valueOf(mAdapter.getItem(index)) + (center && mLabel != null ? mLabel : "");
            canvas.drawText(text, getWidth() / 2f, top + baseline, center ? mPaintCenterText : mPaintOuterText);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
                // This stub snaps straight to the nearest item and reports a change at once, while
                // the library animates and flings the wheel and reports the selection after it
                // settles.
                int steps = Math.round(-(event.getY() - mDownY) / itemHeight);
                mOffset = 0;
                int item = mCyclic && mAdapter != null && mAdapter.getItemsCount() > 0
                        ? Math.floorMod(mCurrentItem + steps, mAdapter.getItemsCount())
                        : Math.max(0, Math.min(mCurrentItem + steps, mAdapter == null ? 0 : mAdapter.getItemsCount() - 1));
                if (item != mCurrentItem) {
                    mCurrentItem = item;
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(item);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
