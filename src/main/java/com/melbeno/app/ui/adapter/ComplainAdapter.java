/*
 * Binds complaint records into cards that show the date, a status badge styled by complaint type,
 * labelled detail fields and a nested list of follow-up records. Each bind picks which of two
 * pairs of blocks to show from the complaint target. It also gives the nested RecyclerView a fresh
 * layout manager and ComplainFollowUpAdapter. All binds share one scratch list that is cleared and
 * refilled per row, so each nested adapter is given a copy. Labels and fallbacks for the text
 * fields are left to TextFillHelper.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.moudle.bean.ComplainData;

import java.util.ArrayList;

/**
 * Cards are built from the caller's complaint list, and each card holds its own nested follow-up
 * list.
 */
public class ComplainAdapter extends RecyclerView.Adapter<ComplainAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to resolve badge drawables and colours, and to build every nested
     * adapter.
     */
    private final Context context;
    /**
     * The caller's list, kept by reference, so getItemCount reads its current size.
     */
    private final ArrayList<ComplainData.ContentBean> data;

    /**
     * Scratch list, cleared and refilled on each bind that has records. Every
     * ComplainFollowUpAdapter created in onBindViewHolder receives its own copy of it.
     */
    private final ArrayList<ComplainData.ContentBean.ComplainFollowRecordsDtoBean> list = new ArrayList<>();


    public ComplainAdapter(Context context, ArrayList<ComplainData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Runs for each visible card. Every view whose content depends on the row is set on each bind,
     * because holders are recycled from other rows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.complain_times.setText(data.get(position).getComplainDate());
        // Types 1 to 4 show the server's type text on a blue, red, green or gray badge. Any other
        // value shows the fixed "未处理" text on the red badge, the same style as type 2.
        switch (data.get(position).getComplainType()) {
            case 1:
                setStyle(holder.complain_status, data.get(position).getComplainTypeStr(), R.drawable.shape_dbecff_2, R.color.blue_1478E4);
                break;
            case 2:
                setStyle(holder.complain_status, data.get(position).getComplainTypeStr(), R.drawable.shape_ffe5e5_2, R.color.red_E22424);
                break;
            case 3:
                setStyle(holder.complain_status, data.get(position).getComplainTypeStr(), R.drawable.shape_daf1e7_2, R.color.green_19935E);
                break;
            case 4:
                setStyle(holder.complain_status, data.get(position).getComplainTypeStr(), R.drawable.shape_dfe2e62, R.color.gray_666666);
                break;
            default:
                setStyle(holder.complain_status, "未处理", R.drawable.shape_ffe5e5_2, R.color.red_E22424);
                break;
        }
        // setTextOrNone gets the content value alone, while each setConcatOrDefault call gets a
        // label prefix plus the value.
        TextFillHelper.getInstance().setTextOrNone(holder.complain_content,data.get(position).getComplainContent());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_clinic,"投诉诊所:",data.get(position).getOrganizationName());

        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_object,"投诉对象:",data.get(position).getComplainTargetObjectStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.doctor_name_complain,"医生姓名:",data.get(position).getComplainDoctorName());

        // Channel, classification and treatment each go into two views, the plain one and its "s"
        // twin. Both are filled no matter which blocks the visibility check below leaves showing.
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_channel,"投诉渠道:",data.get(position).getComplainChannelStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_channels,"投诉渠道:",data.get(position).getComplainChannelStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_site,"归类:　　",data.get(position).getComplainConcernedStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_sites,"归类:　　",data.get(position).getComplainConcernedStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_treatment_program,"投诉项目:",data.get(position).getComplainTreatmentStr());
        TextFillHelper.getInstance().setConcatOrDefault(holder.complain_treatment_programs,"投诉项目:",data.get(position).getComplainTreatmentStr());
         // A null target shows the two service blocks. A target containing "医生"
         // shows the two doctor blocks; any other target shows the two service blocks.
         if (data.get(position).getComplainTargetObjectStr() == null || !data.get(position).getComplainTargetObjectStr().contains("医生")){
             // Both branches set all four blocks, so a recycled holder from a row with the other
             // target never keeps the wrong pair visible.
             holder.service_show.setVisibility(View.VISIBLE);
             holder.service_show1.setVisibility(View.VISIBLE);
             holder.doctor_show.setVisibility(View.GONE);
             holder.doctor_show1.setVisibility(View.GONE);
         }else {
             holder.service_show.setVisibility(View.GONE);
             holder.service_show1.setVisibility(View.GONE);
             holder.doctor_show.setVisibility(View.VISIBLE);
             holder.doctor_show1.setVisibility(View.VISIBLE);
         }
        // A null or empty record list falls to the else branch and shows the no-data view.
        if (data.get(position).getComplainFollowRecordsDto() != null && data.get(position).getComplainFollowRecordsDto().size() > 0) {
            list.clear();
            holder.complain_follow_up_rv.setVisibility(View.VISIBLE);
            holder.show_no_data.setVisibility(View.GONE);
            // A new layout manager and a new adapter are set on every bind of a row that has
            // records.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.complain_follow_up_rv.setLayoutManager(linearLayoutManager);
            list.addAll(data.get(position).getComplainFollowRecordsDto());
            // The copy matters because the next bind clears and refills list. A nested adapter
            // holding list itself would then show another row's records.
            ComplainFollowUpAdapter complainFollowUpAdapter = new ComplainFollowUpAdapter(context, new ArrayList<>(list));
            holder.complain_follow_up_rv.setAdapter(complainFollowUpAdapter);
        } else {
            // Hiding the nested list also hides any adapter that a recycled holder still carries
            // from an earlier row.
            holder.complain_follow_up_rv.setVisibility(View.GONE);
            holder.show_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the text, background and text colour together, so a recycled badge keeps none of its
     * previous row's style.
     */
    private void setStyle(TextView status, String msg, int drawable, int color) {
        status.setText(msg);
        status.setBackground(context.getResources().getDrawable(drawable));
        status.setTextColor(context.getResources().getColor(color));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's. Passing false for
        // attachToRoot lets RecyclerView add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_complain_layout, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds each card's views, looked up once when the holder is created and reused on every later
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView complain_times;
        private final TextView complain_status;
        private final TextView complain_content;
        private final TextView complain_clinic;
        private final TextView complain_object;
        private final TextView complain_channel;
        private final TextView complain_site;
        private final TextView complain_treatment_program;
        private final RecyclerView complain_follow_up_rv;
        private final RelativeLayout show_no_data;
        private final LinearLayout service_show;
        private final LinearLayout service_show1;
        private final LinearLayout doctor_show;
        private final LinearLayout doctor_show1;
        private final TextView doctor_name_complain;
        private final TextView complain_channels;
        private final TextView complain_sites;
        private final TextView complain_treatment_programs;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            complain_times = itemView.findViewById(R.id.complain_times);
            complain_status = itemView.findViewById(R.id.complain_status);
            complain_content = itemView.findViewById(R.id.complain_content);
            complain_clinic = itemView.findViewById(R.id.complain_clinic);
            complain_object = itemView.findViewById(R.id.complain_object);
            complain_channel = itemView.findViewById(R.id.complain_channel);
            complain_site = itemView.findViewById(R.id.complain_site);
            complain_treatment_program = itemView.findViewById(R.id.complain_treatment_program);
            complain_follow_up_rv = itemView.findViewById(R.id.complain_follow_up_rv);
            show_no_data = itemView.findViewById(R.id.show_no_data);

            service_show = itemView.findViewById(R.id.service_show);
            service_show1 = itemView.findViewById(R.id.service_show1);
            doctor_show = itemView.findViewById(R.id.doctor_show);
            doctor_show1 = itemView.findViewById(R.id.doctor_show1);
            doctor_name_complain = itemView.findViewById(R.id.doctor_name_complain);
            complain_channels = itemView.findViewById(R.id.complain_channels);
            complain_sites = itemView.findViewById(R.id.complain_sites);
            complain_treatment_programs = itemView.findViewById(R.id.complain_treatment_programs);
        }
    }
}
