package com.melbeno.app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with compound icons (arrows, tabs, buttons). setVisibleDrawable(false) takes the icons off
 * and keeps them, setVisibleDrawable(true) puts them back.
 */
public class TextImageView extends AppCompatTextView {
    /**
     * The icons taken off by setVisibleDrawable(false), left/top/right/bottom; null while shown.
     */
    private Drawable[] hiddenDrawables;

    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisibleDrawable(boolean visible) {
        if (visible) {
            // With nothing hidden, true does nothing.
            if (hiddenDrawables != null) {
                Drawable[] drawables = hiddenDrawables;
                // Cleared first, so the icons are held in one place only.
                hiddenDrawables = null;
                // setCompoundDrawables uses the bounds the drawables already carry.
                setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        } else if (hiddenDrawables == null) {
            hiddenDrawables = getCompoundDrawables();
            setCompoundDrawables(null, null, null, null);
        }
    }
}
