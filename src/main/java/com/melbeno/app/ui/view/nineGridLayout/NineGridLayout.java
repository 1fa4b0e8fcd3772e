/*
 * Shows up to nine adapter pictures as square cells in a three-column grid, followed by an add
 * tile while fewer than nine are shown. Every adapter change, new adapter or display toggle runs
 * refresh(), which discards all child views and builds them again from the adapter. As a result,
 * child index i always equals adapter position i, and the add tile, when present, is the last
 * child. onMeasure gives every child the same square size from the width, and onLayout places
 * child i in column i % 3 and row i / 3.
 */
package com.melbeno.app.ui.view.nineGridLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melbeno.app.R;

/**
 * Picture grid of up to nine square cells in three columns, with an optional "add" cell after the
 * pictures and an optional remove mark on each picture. Both are shown unless the layout
 * (app:ngl_displayAddView / app:ngl_displayRemoveView) or the setters turn them off.
 */
public class NineGridLayout extends ViewGroup {
    /**
     * Only the first nine adapter items become cells; with twelve pictures, nine are shown and the
     * add tile is left out.
     */
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * Gap in pixels between columns and between rows, fixed at 8dp.
     */
    private final int spacing;
    private NineBaseAdapter<String> adapter;
    private OnItemClickListener onItemClickListener;
    private boolean displayAddView;
    private boolean displayRemoveView;
    /**
     * Both notifications rebuild the whole grid, so no child view survives a refresh.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        displayAddView = typedArray.getBoolean(R.styleable.NineGridLayout_ngl_displayAddView, true);
        displayRemoveView = typedArray.getBoolean(R.styleable.NineGridLayout_ngl_displayRemoveView, true);
        typedArray.recycle();
    }

    /**
     * Click callbacks of the grid. removeItemClick runs before a picture is removed; returning
     * false keeps it.
     */
    public abstract static class OnItemClickListener {
        public abstract void addItemClick();

        public abstract void onItemClick(View view, int position);

        public boolean removeItemClick(int position) {
            return true;
        }
    }

    public NineBaseAdapter<String> getAdapter() {
        return adapter;
    }

    public void setAdapter(NineBaseAdapter<String> adapter) {
        // Detaches the old adapter first, so its later changes no longer rebuild this grid.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which counts as empty and leaves at most the add tile.
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDisplayAddView(boolean displayAddView) {
        this.displayAddView = displayAddView;
        refresh();
    }

    public void setDisplayRemoveView(boolean displayRemoveView) {
        this.displayRemoveView = displayRemoveView;
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            // Each click lambda captures its own final copy of the index.
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            // A null convertView makes the adapter supply a fresh view on every refresh; the view
            // fills the whole cell.
            cell.addView(adapter.getView(position, null, cell),
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            // The mark is added after the picture, so it is drawn above it, 20dp square in the
            // top-end corner.
            if (displayRemoveView) {
                TextView remove = markView("×", Color.WHITE, 0x99000000, true);
                remove.setOnClickListener(v -> {
                    // With no listener the picture is removed at once; otherwise removeItemClick
                    // decides, and it returns true unless overridden.
                    if (onItemClickListener == null || onItemClickListener.removeItemClick(position)) {
                        adapter.removeItem(position);
                    }
                });
                cell.addView(remove, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            }
            addView(cell);
        }
        // Four pictures give four cells plus this tile: five children in two rows.
        if (displayAddView && count < MAX_COUNT) {
            TextView add = markView("+", Color.GRAY, 0xFFF2F2F2, false);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            add.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.addItemClick();
                }
            });
            addView(add);
        }
    }

    private TextView markView(String text, int textColor, int backgroundColor, boolean round) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        if (round) {
            background.setShape(GradientDrawable.OVAL);
        } else {
            background.setCornerRadius(dp(4));
        }
        view.setBackground(background);
        return view;
    }

    /**
     * Converts dp to device pixels, truncating; at density 3, dp(8) is 24.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Three cells and two gaps share the width inside the padding: width 1080, no padding and
        // spacing 24 give (1080 - 48) / 3 = 344. Math.max holds the size at zero when padding and
        // gaps exceed the width.
        int cellSize = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rounds up: five children take (5 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // Two rows of 344 and one gap of 24 give 712; with no children the height is zero rather
        // than a negative gap.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            // Child 4 lands in column 1, row 1, one cell plus one gap right of and below the
            // padding corner.
            int left = getPaddingLeft() + (i % COLUMNS) * (size + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }
}
