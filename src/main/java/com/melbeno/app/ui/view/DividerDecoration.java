/*
 * Draws separator lines in a vertical RecyclerView and reserves room for them. The Builder turns
 * dp values and a colour resource into pixels and a colour int; build() copies these into the
 * decoration. getItemOffsets adds dividerSize pixels of top offset to each row that hasDivider
 * accepts. onDraw paints a rectangle into that gap, spanning the parent's width minus its padding
 * and the margins. Both methods use hasDivider, so reserved space and drawn line always match. The
 * intercept list is the Builder's own list object, so intercepts added to the Builder after
 * build() also apply.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal line between the rows of a vertical RecyclerView. The line sits above each row after
 * the first; a ContinueIntercept that returns true for a position leaves that row's line out
 * (e.g. between a header and the first row, or before a footer).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerSize;
    private final int leftMargin;
    private final int rightMargin;
    private final List<ContinueIntercept> intercepts;

    private DividerDecoration(Builder builder) {
        // If setDividerColorRes was never called, dividerColor is 0, which is a fully transparent
        // colour. The gap is still reserved.
        paint.setColor(builder.dividerColor);
        paint.setStyle(Paint.Style.FILL);
        dividerSize = builder.dividerSize;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        intercepts = builder.intercepts;
    }

    public interface ContinueIntercept {
        /**
         * @return true to leave out the line above the row at this adapter position
         */
        boolean isContinue(int position);
    }

    /**
     * Position 0 (the first row) and NO_POSITION (-1, e.g. a child that is being removed) never
     * get a line. Intercepts are asked in the order they were added, and the first true answer
     * wins.
     */
    private boolean hasDivider(int position) {
        if (position <= 0) {
            return false;
        }
        for (ContinueIntercept intercept : intercepts) {
            if (intercept.isContinue(position)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set, so the gap sits above the row, between it and the previous
        // one.
        outRect.set(0, hasDivider(position) ? dividerSize : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line ends at the top of the child's margin box, and translationY moves it along
            // with item animations. For example, top 200, topMargin 8, translation 0 and size 2
            // draw from 190 to 192.
            int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, bottom - dividerSize, right, bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int dividerColor;
        /**
         * Default of 1 pixel (not dp) when setDividerSizeDp is never called.
         */
        private int dividerSize = 1;
        private int leftMargin;
        private int rightMargin;
        private final List<ContinueIntercept> intercepts = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDividerColorRes(@ColorRes int colorRes) {
            dividerColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setDividerSizeDp(float sizeDp) {
            // Clamped to at least one pixel. For example, 0.3dp at density 1.5 rounds to 0 and
            // becomes 1.
            dividerSize = Math.max(1, dp(sizeDp));
            return this;
        }

        /**
         * Sets both margins to the same value. A later setLeftMarginDp or setRightMarginDp
         * overrides one side.
         */
        public Builder setMarginDp(float marginDp) {
            leftMargin = dp(marginDp);
            rightMargin = leftMargin;
            return this;
        }

        public Builder setLeftMarginDp(float marginDp) {
            leftMargin = dp(marginDp);
            return this;
        }

        public Builder setRightMarginDp(float marginDp) {
            rightMargin = dp(marginDp);
            return this;
        }

        public Builder addContinueIntercept(ContinueIntercept intercept) {
            intercepts.add(intercept);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }

        /**
         * Rounds to the nearest pixel. For example, 16dp at density 2.75 gives 44.
         */
        private int dp(float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics()));
        }
    }
}
