/*
 * Shows a client's remark entries as a vertical list in a popup that slides in from the bottom and
 * slides back out when closed. The constructor stores the context and list, then inflates the
 * layout. Once the library reports the content view is ready, onViewCreated looks up the close
 * button and the list view and attaches the adapter. The close button is the only control handled,
 * and it simply dismisses.
 */
package com.melbeno.app.ui.view.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ClientMsgData;
import com.melbeno.app.ui.adapter.RemakeListAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

public class ClientRemakeListPop extends BasePopupWindow implements View.OnClickListener {
    private final Context context;
    /**
     * Held by reference rather than copied, and handed as-is to the adapter in initClick.
     */
    private final List<ClientMsgData.ContentBean.RemarkListBean> data;
    private ImageView remake_list_closes;
    private RecyclerView remake_list_rv;

    public ClientRemakeListPop(Context context, List<ClientMsgData.ContentBean.RemarkListBean> data) {
        super(context);
        this.context = context;
        this.data = data;
        setContentView(createPopupById(R.layout.pop_remake_list));
    }


    /**
     * Must run after initView has resolved both views, because it dereferences them to set a
     * vertical LinearLayoutManager and the adapter.
     */
    private void initClick() {
        remake_list_closes.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        remake_list_rv.setLayoutManager(manager);
        RemakeListAdapter adapter = new RemakeListAdapter(data, context);
        remake_list_rv.setAdapter(adapter);

    }

    @Override
    public void onViewCreated(@NonNull View view) {
        initView();
    }

    private void initView() {
        remake_list_closes = findViewById(R.id.remake_list_closes);
        remake_list_rv = findViewById(R.id.remake_list_rv);
        initClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remake_list_closes:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow();
    }
}
