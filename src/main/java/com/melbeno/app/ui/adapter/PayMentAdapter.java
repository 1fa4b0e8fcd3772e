/*
 * Binds a list of payment records to rows of a RecyclerView, turning each record's organization,
 * date, doctor, service items and amounts into display text. onCreateViewHolder inflates
 * payment_adapter_layout, and ViewHolder caches its views once. onBindViewHolder then fills those
 * views for the record at the given position. setData replaces the list and triggers a full
 * rebind. The record's status decides which of two sets of insurance and discount rows is shown,
 * and whether the debt and draw_back rows appear.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.PayMentData;
import com.melbeno.app.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PayMentAdapter extends RecyclerView.Adapter<PayMentAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows read this list directly by index. It must not be null, since getItemCount calls size on
     * it, and setData swaps the reference without copying.
     */
    private ArrayList<PayMentData.ContentBean.ResultListBean> data;

    public PayMentAdapter(Context context, ArrayList<PayMentData.ContentBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list and no per-item animations are produced.
     */
    public void setData(ArrayList<PayMentData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PayMentAdapter.ViewHolder holder, int position) {
        holder.payment_hospital_address.setText(data.get(position).getOrganizationName());
        holder.payment_time.setText(data.get(position).getPayDate());

        // The doctor name falls back to the placeholder 暂无 when it is null, empty or the literal
        // text "null", so a value of "null" is never shown as a name.
        if (data.get(position).getBillingDoctor() != null && !data.get(position).getBillingDoctor().equals("") && !data.get(position).getBillingDoctor().equals("null")) {
            holder.payment_doctor.setText(data.get(position).getBillingDoctor());
        } else {
            holder.payment_doctor.setText("暂无");
        }


        // getMsSpecList must not be null. An empty list shows "暂无".
        if (data.get(position).getMsSpecList().size() > 0) {
            // Each service item becomes "name*number". For item A with number 2 and item B with
            // number 1, the list is [A*2, B*1].
            ArrayList<String> specLines = new ArrayList<>();
            for (int i = 0; i < data.get(position).getMsSpecList().size(); i++) {
                specLines.add(data.get(position).getMsSpecList().get(i).getServiceProjectName() + "*" + data.get(position).getMsSpecList().get(i).getNumber());
            }
            // Gson serialises that list as ["A*2","B*1"]. Stripping the brackets and quotes leaves
            // A*2,B*1, a comma-separated line with no spaces.
            String json = new Gson().toJson(specLines);
            json=json.replace("[","");
            json=json.replace("\"","");
            json=json.replace("]","");
            holder.payment_jieya.setText(json);
        } else {
            holder.payment_jieya.setText("暂无");
        }

        // Receivable and net receipts are always formatted. The remaining amounts below fall back
        // to 0.00 when their text is empty.
        String receivable = "" + data.get(position).getReceivableThis();
        receivable = StringUtils.amountFormatTwoDecimal(receivable);

        String netReceipts = "" + data.get(position).getNetReceiptsThis();
        netReceipts = StringUtils.amountFormatTwoDecimal(netReceipts);

        String personnelReceipts = "" + data.get(position).getPersonnelReceipts();
        if (!personnelReceipts.equals("")) {
            personnelReceipts = StringUtils.amountFormatTwoDecimal(personnelReceipts);
        } else {
            personnelReceipts = "0.00";
        }

        String insuranceReceipts = "" + data.get(position).getInsuranceReceipts();
        if (!insuranceReceipts.equals("")) {
            insuranceReceipts = StringUtils.amountFormatTwoDecimal(insuranceReceipts);
        } else {
            insuranceReceipts = "0.00";
        }

        String bigCustomReceipts = "" + data.get(position).getBigCustomReceipts();
        if (!bigCustomReceipts.equals("")) {
            bigCustomReceipts = StringUtils.amountFormatTwoDecimal(bigCustomReceipts);
        } else {
            bigCustomReceipts = "0.00";
        }

        String hospitalReceipts = "" + data.get(position).getHospitalReceipts();
        if (!hospitalReceipts.equals("")) {
            hospitalReceipts = StringUtils.amountFormatTwoDecimal(hospitalReceipts);
        } else {
            hospitalReceipts = "0.00";
        }


        // Welfare and insurance text follow the same null, empty and "null" rule as the doctor
        // name.
        if (data.get(position).getLastWelfare() != null && !data.get(position).getLastWelfare().equals("") && !data.get(position).getLastWelfare().equals("null")) {
            holder.payment_fuli.setText(data.get(position).getLastWelfare());
        } else {
            holder.payment_fuli.setText("暂无");
        }


        if (data.get(position).getLastInsurance() != null && !data.get(position).getLastInsurance().equals("") && !data.get(position).getLastInsurance().equals("null")) {
            holder.payment_baoxian.setText(data.get(position).getLastInsurance());
        } else {
            holder.payment_baoxian.setText("暂无");
        }

        // Arrears default to 0.00 and are formatted only when a non-null, non-empty value exists.
        // The result is displayed only in the status 2 branch.
        String arrears = "0.00";
        if (data.get(position).getArrears() != null && !data.get(position).getArrears().equals("")) {
            arrears = data.get(position).getArrears() + "";
            arrears = StringUtils.amountFormatTwoDecimal(arrears);
        }

        // Every branch sets the visibility of all six containers because holders are recycled. A
        // branch that left one untouched would keep the state from whichever record the holder
        // showed before. Status 2 shows the insurance, discount and qiankuan rows with their own
        // text views; any other status uses insurance1 and discount1 instead.
        if (data.get(position).getStatus() == 2) {
            holder.insurance1.setVisibility(View.GONE);
            holder.discount1.setVisibility(View.GONE);
            holder.discount.setVisibility(View.VISIBLE);
            holder.qiankuan.setVisibility(View.VISIBLE);
            holder.insurance.setVisibility(View.VISIBLE);
            holder.payment_debt.setText("¥" + arrears);
            holder.payment_insurance.setText("¥" + insuranceReceipts);
            holder.payment_discount.setText("¥" + hospitalReceipts);
            holder.draw_back.setVisibility(View.GONE);
        } else if (data.get(position).getStatus() == 3) {
            holder.insurance1.setVisibility(View.VISIBLE);
            holder.discount1.setVisibility(View.VISIBLE);
            holder.discount.setVisibility(View.GONE);
            holder.qiankuan.setVisibility(View.GONE);
            holder.insurance.setVisibility(View.GONE);
            holder.payment_insurance1.setText("¥" + insuranceReceipts);
            holder.payment_discount1.setText("¥" + hospitalReceipts);
            holder.draw_back.setVisibility(View.VISIBLE);
        } else {
            holder.insurance1.setVisibility(View.VISIBLE);
            holder.discount1.setVisibility(View.VISIBLE);
            holder.discount.setVisibility(View.GONE);
            holder.qiankuan.setVisibility(View.GONE);
            holder.insurance.setVisibility(View.GONE);
            holder.payment_insurance1.setText("¥" + insuranceReceipts);
            holder.payment_discount1.setText("¥" + hospitalReceipts);
            holder.draw_back.setVisibility(View.GONE);
        }
        // These four amounts appear whatever the status, so they are set after the branch.
        holder.payment_amount_receivable.setText("¥" + receivable);
        holder.payment_money_received.setText("¥" + netReceipts);
        holder.payment_personage.setText("¥" + personnelReceipts);
        holder.payment_big_customer.setText("¥" + bigCustomReceipts);
    }


    @NonNull
    @Override
    public PayMentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context field is replaced with the parent's context, so it holds the context of the
        // RecyclerView that hosts the rows.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.payment_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every view once per holder, so binding does no findViewById calls. Each id must
     * exist in payment_adapter_layout, or the field is null and binding throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView payment_hospital_address;
        private final TextView payment_time;
        private final TextView payment_doctor;
        private final TextView payment_jieya;
        private final TextView payment_fuli;
        private final TextView payment_debt;
        private final TextView payment_baoxian;
        private final TextView payment_amount_receivable;
        private final TextView payment_money_received;
        private final TextView payment_personage;
        private final TextView payment_insurance;
        private final TextView payment_big_customer;
        private final TextView payment_discount;
        private final LinearLayout insurance1;
        private final LinearLayout insurance;
        private final TextView payment_insurance1;
        private final LinearLayout discount1;
        private final TextView payment_discount1;
        private final LinearLayout discount;
        private final LinearLayout qiankuan;
        private final LinearLayout draw_back;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            payment_hospital_address = itemView.findViewById(R.id.payment_hospital_address);
            payment_time = itemView.findViewById(R.id.payment_time);
            payment_doctor = itemView.findViewById(R.id.payment_doctor);
            payment_jieya = itemView.findViewById(R.id.payment_jieya);
            payment_fuli = itemView.findViewById(R.id.payment_fuli);
            payment_debt = itemView.findViewById(R.id.payment_debt);
            payment_baoxian = itemView.findViewById(R.id.payment_baoxian);
            payment_amount_receivable = itemView.findViewById(R.id.payment_amount_receivable);
            payment_money_received = itemView.findViewById(R.id.payment_money_received);
            payment_personage = itemView.findViewById(R.id.payment_personage);
            payment_insurance = itemView.findViewById(R.id.payment_insurance);
            payment_big_customer = itemView.findViewById(R.id.payment_big_customer);
            payment_discount = itemView.findViewById(R.id.payment_discount);
            insurance1 = itemView.findViewById(R.id.insurance1);
            insurance = itemView.findViewById(R.id.insurance);
            payment_insurance1 = itemView.findViewById(R.id.payment_insurance1);
            discount1 = itemView.findViewById(R.id.discount1);
            payment_discount1 = itemView.findViewById(R.id.payment_discount1);
            discount = itemView.findViewById(R.id.discount);
            qiankuan = itemView.findViewById(R.id.qiankuan);
            draw_back = itemView.findViewById(R.id.draw_back);
        }
    }
}
