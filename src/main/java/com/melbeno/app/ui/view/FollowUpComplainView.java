/*
 * Shows one follow-up record of a complaint as a timeline row. setItemData turns the record's
 * follow type into a colored status dot and label, then fills in the follower name, date and
 * content. Only the one-argument constructor inflates adapter_complain_followup_layout into this
 * frame and binds the child views through initView, so setItemData needs an instance built that
 * way.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ComplainData;

public class FollowUpComplainView extends FrameLayout {

    /**
     * Used only for resource lookups in setItemData; the attribute constructors leave it null.
     */
    private Context context;

    public FollowUpComplainView(@NonNull Context context) {
        super(context);
        this.context = context;
        // Inflating with this view as root attaches the layout's children directly to the frame,
        // so this must run before initView's findViewById calls.
        LayoutInflater.from(context).inflate(R.layout.adapter_complain_followup_layout, this);
        initView();
    }

    private View circle_color,long_string;
    private TextView schedule_show, doctor_name, follow_up_data_time, record_content;

    private void initView() {
        circle_color = findViewById(R.id.circle_color);
        long_string=findViewById(R.id.long_string);
        schedule_show = findViewById(R.id.schedule_show);
        doctor_name = findViewById(R.id.doctor_name);
        follow_up_data_time = findViewById(R.id.follow_up_data_time);
        record_content = findViewById(R.id.record_content);
    }

    public FollowUpComplainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowUpComplainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemData(ComplainData.ContentBean.ComplainFollowRecordsDtoBean bean) {
        // Type 1 is the only case drawn in blue; 2, 3 and any other value share the gray dot and
        // text color and differ only in label, so for example type 5 shows the same placeholder as
        // empty content.
        if(bean.getFollowType()==1){
            circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_5_circle));
            schedule_show.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
            schedule_show.setText("跟进");
        }else if(bean.getFollowType()==2) {
            circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_5_circle));
            schedule_show.setTextColor(context.getResources().getColor(R.color.gray_999999));
            schedule_show.setText("转交");
        }else if(bean.getFollowType()==3){
            circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_5_circle));
            schedule_show.setTextColor(context.getResources().getColor(R.color.gray_999999));
            schedule_show.setText("暂时搁置");
        }else{
            circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_5_circle));
            schedule_show.setTextColor(context.getResources().getColor(R.color.gray_999999));
            schedule_show.setText("暂无");
        }
        doctor_name.setText(bean.getFollowUserName());
        follow_up_data_time.setText(bean.getFollowDate());
        // Null or empty content falls back to the placeholder instead of leaving the row blank;
        // name and date are set as they are, without this check.
        if(bean.getFollowContent()!=null && !bean.getFollowContent().equals("")){
            record_content.setText(bean.getFollowContent());
        }else{
            record_content.setText("暂无");
        }
    }
}
