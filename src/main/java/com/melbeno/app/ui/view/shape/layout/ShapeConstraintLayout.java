/*
 * Draws the layout's background with its own Drawable rather than a resource. The constructor
 * reads the shape attributes into a ShapeDrawableBuilder and applies them at once. The builder
 * lets the stroke width and shadow size change, but only intoBackground() turns its current values
 * into a new ShapeBackground on the view. A setter change therefore shows only after
 * intoBackground() is called again. ShapeBackground draws a filled rounded rectangle, optionally
 * with a blurred shadow, and a stroke inside it.
 */
package com.melbeno.app.ui.view.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbeno.app.R;

/**
 * ConstraintLayout whose background is a rounded shape with a solid colour, a stroke and a shadow,
 * taken from the layout (app:shape_*) and changed at run time through getShapeDrawableBuilder().
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to a white fill, square corners, a transparent stroke of
        // width 0, a semi-transparent black shadow colour and no shadow.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this,
                typedArray.getColor(R.styleable.ShapeConstraintLayout_shape_solidColor, 0xFFFFFFFF),
                typedArray.getDimension(R.styleable.ShapeConstraintLayout_shape_radius, 0),
                typedArray.getColor(R.styleable.ShapeConstraintLayout_shape_strokeColor, 0),
                typedArray.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_strokeWidth, 0),
                typedArray.getColor(R.styleable.ShapeConstraintLayout_shape_shadowColor, 0x33000000),
                typedArray.getDimensionPixelSize(R.styleable.ShapeConstraintLayout_shape_shadowSize, 0));
        typedArray.recycle();
        // Applied here so the layout has its shape from the start, with no outside call needed.
        shapeDrawableBuilder.intoBackground();
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    /**
     * The shape's settings; intoBackground() draws the view's background with them.
     */
    public static final class ShapeDrawableBuilder {
        private final View view;
        private final int solidColor;
        private final float radius;
        private final int strokeColor;
        private int strokeWidth;
        private final int shadowColor;
        private int shadowSize;

        ShapeDrawableBuilder(View view, int solidColor, float radius, int strokeColor, int strokeWidth,
                             int shadowColor, int shadowSize) {
            this.view = view;
            this.solidColor = solidColor;
            this.radius = radius;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.shadowColor = shadowColor;
            this.shadowSize = shadowSize;
        }

        /**
         * Returns the builder for chaining; nothing is redrawn until intoBackground().
         */
        public ShapeDrawableBuilder setShadowSize(int shadowSize) {
            this.shadowSize = shadowSize;
            return this;
        }

        public ShapeDrawableBuilder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public void intoBackground() {
            // With no shadow, the view keeps whatever layer type it already has.
            if (shadowSize > 0) {
                // Paint shadows need a software layer on older hardware canvases.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            view.setBackground(new ShapeBackground(solidColor, radius, strokeColor, strokeWidth,
                    shadowColor, shadowSize));
        }
    }

    private static final class ShapeBackground extends Drawable {
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final int strokeWidth;
        private final int shadowSize;
        private final RectF rect = new RectF();

        ShapeBackground(int solidColor, float radius, int strokeColor, int strokeWidth, int shadowColor,
                        int shadowSize) {
            this.radius = radius;
            this.strokeWidth = strokeWidth;
            this.shadowSize = shadowSize;
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(solidColor);
            if (shadowSize > 0) {
                // The shadow is attached to the fill paint, so it follows the rounded fill,
                // blurred by shadowSize pixels with no offset.
                fillPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            }
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            rect.set(getBounds());
            // Shrinks the shape by the shadow size on every side so the blur fits inside the
            // bounds: 100 by 100 bounds with shadowSize 6 fill from 6 to 94.
            rect.inset(shadowSize, shadowSize);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            // Paint draws a hairline for stroke width 0, so a zero width skips the stroke
            // entirely.
            if (strokeWidth > 0) {
                // A stroke is centred on its path, so moving in by half its width keeps it inside
                // the fill's edge: with strokeWidth 4 the path runs from 8 to 92 and the line
                // covers 6 to 94.
                rect.inset(strokeWidth / 2f, strokeWidth / 2f);
                canvas.drawRoundRect(rect, radius, radius, strokePaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            strokePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Rounded corners, the shadow and translucent colours leave pixels uncovered, so the
            // drawable never reports itself as opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
