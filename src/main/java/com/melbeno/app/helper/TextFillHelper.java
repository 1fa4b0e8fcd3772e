package com.melbeno.app.helper;

import android.annotation.SuppressLint;
import android.widget.TextView;

/**
 * Singleton of TextView fill helpers. "暂无" is the placeholder shown when a value is missing.
 */
public class TextFillHelper {

    private static class InstanceHolder {
        private static final TextFillHelper INSTANCE = new TextFillHelper();
    }

    public static TextFillHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Sets the text only when str is non-null and non-empty. */
    public void setTextIfNotEmpty(TextView textView, String str) {
        // Null or empty leaves the current text in place, so a reused view keeps whatever it
        // showed before.
        if (str != null && !str.equals("")) {
            textView.setText(str);
        }
    }

    /** Sets the text, or "暂无" when str is null or empty. */
    public void setTextOrNone(TextView textView, String str) {
        // Unlike setTextIfNotEmpty, this always overwrites, so a missing value replaces stale text
        // with "暂无".
        if (str != null && !str.equals("")) {
            textView.setText(str);
        } else {
            textView.setText("暂无");
        }
    }

    /** Prepends "" (empty string) if non-empty; otherwise shows "暂无". */
    @SuppressLint("SetTextI18n")
    public void setTextOrPlaceholder(TextView textView, String str) {
        if (str != null && !str.equals("")) {
            textView.setText("" + str);
        } else {
            textView.setText("暂无");
        }
    }

    // ---- concat variants ----

    /** Skips if value is null/"". */
    @SuppressLint("SetTextI18n")
    public void setConcatIfNotEmpty(TextView textView, String prefix, String value) {
        // When skipped, the prefix is not shown either and the view keeps its old text.
        if (value != null && !value.equals("")) {
            textView.setText(prefix + value);
        }
    }

    /** Shows prefix + "暂无" when value is empty. */
    @SuppressLint("SetTextI18n")
    public void setConcatOrDefault(TextView textView, String prefix, String value) {
        if (value != null && !value.equals("")) {
            textView.setText(prefix + value);
        } else {
            textView.setText(prefix + "暂无");
        }
    }

    /** Identical logic to setConcatOrDefault. */
    @SuppressLint("SetTextI18n")
    public void setConcatOrPlaceholder(TextView textView, String prefix, String value) {
        if (value != null && !value.equals("")) {
            textView.setText(prefix + value);
        } else {
            textView.setText(prefix + "暂无");
        }
    }

    // ---- label-with-detail variants ----

    /** Appends "(detail)" if detail is non-null. */
    @SuppressLint("SetTextI18n")
    public void setLabelWithDetail(TextView textView, String label, String name, String detail) {
        // Only detail is checked, and an empty detail gives "labelname()". String concatenation
        // turns a null name into the text "null".
        if (detail != null) {
            textView.setText(label + name + "(" + detail + ")");
        } else {
            textView.setText(label + name);
        }
    }

    /** Falls back to "暂无" when name is null. */
    @SuppressLint("SetTextI18n")
    public void setLabelWithDetailOrDefault(TextView textView, String label, String name, String detail) {
        // Only null counts as missing here. An empty name shows the label alone.
        if (name != null) {
            if (detail != null) {
                textView.setText(label + name + "(" + detail + ")");
            } else {
                textView.setText(label + name);
            }
        } else {
            textView.setText(label + "暂无");
        }
    }

    /** Identical to setLabelWithDetailOrDefault. */
    @SuppressLint("SetTextI18n")
    public void setLabelWithDetailOrPlaceholder(TextView textView, String label, String name, String detail) {
        if (name != null) {
            if (detail != null) {
                textView.setText(label + name + "(" + detail + ")");
            } else {
                textView.setText(label + name);
            }
        } else {
            textView.setText(label + "暂无");
        }
    }

    /**
     * Works with CharSequence inputs.
     * If label is null shows "暂无".  Appends "(detail)" if detail non-null.
     */
    @SuppressLint("SetTextI18n")
    public void setCharSequenceLabel(TextView textView, CharSequence label, CharSequence detail) {
        // Concatenating with "(" converts both values to String, so any styling spans are lost.
        // The label-only branch passes the CharSequence through unchanged.
        if (label != null) {
            if (detail != null) {
                textView.setText(label + "(" + detail + ")");
            } else {
                textView.setText(label);
            }
        } else {
            textView.setText("暂无");
        }
    }
}
