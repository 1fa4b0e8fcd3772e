/*
 * Shows a list of complaint entries in a popup with a close button. The constructor copies the
 * entries out of the supplied data, then inflates the layout. onViewCreated then resolves the
 * views and binds the list to a vertically laid-out RecyclerView.
 */
package com.melbeno.app.ui.view.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ComplainData;
import com.melbeno.app.ui.adapter.ComplainAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ComplainPop extends BasePopupWindow {

    private final Context context;

    /**
     * Filled once in the constructor, so entries added to the source data's list afterwards do not
     * appear.
     */
    private final ArrayList<ComplainData.ContentBean> list = new ArrayList<>();
    public ComplainPop(Context context,ComplainData data) {
        super(context);
        this.context = context;

        list.addAll(data.getContent());

        setContentView(createPopupById(R.layout.pop_complain_layout));
    }

    private void onCloseClick(View view){
        dismiss();
    }
    private void initView(){
        ImageView closeView = findViewById(R.id.complain_pop_close);
        RecyclerView recyclerView = findViewById(R.id.pop_comolain_rv);

        closeView.setOnClickListener(this::onCloseClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ComplainAdapter(context,list));
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        initView();
    }
}
