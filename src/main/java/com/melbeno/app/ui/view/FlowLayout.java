package com.melbeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag row of the label cards and list rows. setFlow(false) keeps the tags on one line.
 */
public class FlowLayout extends com.melbeno.app.ui.view.flowlayout.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public entry to the protected setFlowMode; false keeps the tags on one line and drops those
     * past the width.
     */
    public void setFlow(boolean flow) {
        setFlowMode(flow);
    }
}
