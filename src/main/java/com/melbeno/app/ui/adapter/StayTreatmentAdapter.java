/*
 * Lists the given strings one per row, setting each as the text of the item_want_to_do view
 * inflated from adapter_treatment_layout.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;

public class StayTreatmentAdapter extends RecyclerView.Adapter<StayTreatmentAdapter.ViewHolder> {

    private Context context;
    private String[] clientMsg;

    public StayTreatmentAdapter(Context context, String[] clientMsg) {
        this.context = context;
        this.clientMsg = clientMsg;
    }


    @Override
    public int getItemCount() {
        // The row count is the array's length; the adapter keeps the caller's array reference, so
        // a change to its contents shows only after a notify call.
        return clientMsg.length;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.item_want_to_do.setText(clientMsg[i]);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_treatment_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to the adapter
     * that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_want_to_do;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_want_to_do = itemView.findViewById(R.id.item_want_to_do);
        }
    }
}
