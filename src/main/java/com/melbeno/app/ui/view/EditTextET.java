/*
 * An AppCompatEditText with only the three standard view constructors, each passed straight to the
 * superclass. It adds no behaviour of its own.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search box of the add-referrer sheet.
 */
public class EditTextET extends AppCompatEditText {
    public EditTextET(Context context) {
        super(context);
    }

    public EditTextET(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextET(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
