package com.melbeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of mixed Chinese and Latin characters (the appointment's welfare). Lines are filled to the
 * width character by character, so a long Latin word does not leave a ragged line.
 */
public class MTextView extends AppCompatTextView {
    public MTextView(Context context) {
        super(context);
        init();
    }

    public MTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Simple breaking fills each line as far as it goes, with no balancing, and no hyphens are
        // added.
        setBreakStrategy(android.text.Layout.BREAK_STRATEGY_SIMPLE);
        setHyphenationFrequency(android.text.Layout.HYPHENATION_FREQUENCY_NONE);
    }

    public void setMText(CharSequence text) {
        // Same as setText.
        setText(text);
    }
}
