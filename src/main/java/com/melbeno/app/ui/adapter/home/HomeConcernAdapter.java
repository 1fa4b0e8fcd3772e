/*
 * Fills one text view per row from a plain list of strings, using TextFillHelper, in the
 * adapter_concern_layout row. PayCloseAdapter builds one of these per row from that row's icon
 * list and shows it in a three-column grid.
 */
package com.melbeno.app.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.TextFillHelper;

import java.util.List;

public class HomeConcernAdapter extends RecyclerView.Adapter<HomeConcernAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, with no setter, so the list passed at construction is the one shown for
     * the adapter's lifetime.
     */
    private List<String> data;

    public HomeConcernAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row position maps one-to-one to a list index, so row 0 shows the first string.
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.treatment_program, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_concern_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView treatment_program;

        public ViewHolder(@NonNull View view) {
            super(view);
            treatment_program = view.findViewById(R.id.treatment_program);
        }
    }
}
