/*
 * Wraps header_layout in a frame and binds its head image view. Only the Activity constructor
 * inflates the layout, stores the Activity and calls initView, while the attribute constructors
 * leave the frame empty.
 */
package com.melbeno.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeno.app.R;

public class HeadDeatailView extends FrameLayout {
    private Activity mActivity;
    public HeadDeatailView(@NonNull Activity context) {
        super(context);
        mActivity=context;
        // Attaches the header children directly to this frame, which initView then searches.
        LayoutInflater.from(context).inflate(R.layout.header_layout, this);
        initView();
    }

    private ImageView head_img_iv;
    private void initView(){
        head_img_iv=findViewById(R.id.head_img_iv);

    }

    public HeadDeatailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadDeatailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




}
