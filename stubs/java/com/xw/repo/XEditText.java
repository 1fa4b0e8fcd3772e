// Stand-in for XEditText (com.xw.repo:xedittext-androidx 2.3.0), which no registry serves: an
// EditText with a clear button (shown while it has focus and text), text and focus listeners, and
// getTextEx/setTextEx (no separator is set in this app, so they are the plain text).
package com.xw.repo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Shows the clear drawable at the right end only while the field has focus and text, rechecking
 * after every text and focus change. An ACTION_UP at that end empties the text and calls the clear
 * listener. Text and focus events are handed on to whichever listeners are set.
 */
public class XEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private OnXTextChangeListener mXTextChangeListener;
    private OnXFocusChangeListener mXFocusChangeListener;
    private OnClearListener mOnClearListener;

    public XEditText(Context context) {
        super(context);
        init(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                markClearDrawable();
                if (mXTextChangeListener != null) {
                    mXTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    private void markClearDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable clear = hasFocus() && length() > 0 ? mClearDrawable : null;
        // Also runs from the EditText constructor, before mClearDrawable is made.
        if (drawables[2] != clear) {
            setCompoundDrawables(drawables[0], drawables[1], clear, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        markClearDrawable();
        if (mXFocusChangeListener != null) {
            mXFocusChangeListener.onFocusChange(this, focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            if (mOnClearListener != null) {
                mOnClearListener.onClear();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public String getTextEx() {
        return getText() == null ? "" : getText().toString();
    }

    public void setTextEx(CharSequence text) {
        setText(text);
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        mXTextChangeListener = listener;
    }

    public void setOnXFocusChangeListener(OnXFocusChangeListener listener) {
        mXFocusChangeListener = listener;
    }

    public void setOnClearListener(OnClearListener listener) {
        mOnClearListener = listener;
    }

    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public interface OnXFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public interface OnClearListener {
        void onClear();
    }
}
