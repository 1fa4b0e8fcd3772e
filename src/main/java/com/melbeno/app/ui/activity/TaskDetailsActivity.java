/*
 * Binds the list screen in three steps. initData looks up the views and puts the injected title in
 * the header. setClick wires the back button, the RecyclerView with a TaskDetailsAdapter over the
 * shared list, and a pull-to-refresh. preLogic then switches between the list and the empty view
 * by the list's size. setClick and preLogic use views that initData finds, so the base class must
 * call initData before either of them.
 */
package com.melbeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.moudle.bean.pool.CommonPoolData;
import com.melbeno.app.ui.adapter.TaskDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * 诊后回访列表: opened from the message centre with the row's title. The code names no server path
 * for this list, so it shows the title it is handed and the empty state.
 */
@Route(path = "/jump/TaskDetailsActivity")
public class TaskDetailsActivity extends BaseActivity1 implements View.OnClickListener {
    /**
     * TaskDetailsActivity$$ARouter$$Autowired assigns this field directly, so it stays public; it
     * is null when the extra is absent.
     */
    @Autowired
    @JvmField
    public String title;
    private ImageView task_details_back;
    private TextView header_title, is_bottom_show;
    private LinearLayout no_detail_request;
    private SmartRefreshLayout task_details_refresh;
    private RecyclerView task_details_rv;
    /**
     * The adapter gets this same list by reference, so rows show whatever it holds. preLogic reads
     * its size to choose between the list and the empty view.
     */
    private final ArrayList<CommonPoolData.ContentBean.ResultListBean> list = new ArrayList<>();
    private TaskDetailsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void initData() {
        task_details_back = findViewById(R.id.task_details_back);
        header_title = findViewById(R.id.header_title);
        is_bottom_show = findViewById(R.id.is_bottom_show);
        no_detail_request = findViewById(R.id.no_detail_request);
        task_details_refresh = findViewById(R.id.task_details_refresh);
        task_details_rv = findViewById(R.id.task_details_rv);
        header_title.setText(title);
    }

    @Override
    protected void setClick() {
        task_details_back.setOnClickListener(this);
        task_details_rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TaskDetailsAdapter(list, mActivity);
        task_details_rv.setAdapter(adapter);
        // Load-more is turned off, and a pull only calls finishRefresh, so the gesture ends at
        // once without reloading anything.
        task_details_refresh.setEnableLoadMore(false);
        task_details_refresh.setOnRefreshListener(refreshLayout -> task_details_refresh.finishRefresh());
    }

    @Override
    protected void preLogic() {
        // 没有数据时显示空页面
        task_details_refresh.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        no_detail_request.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        is_bottom_show.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so clicks on any other id do
        // nothing.
        if (view.getId() == R.id.task_details_back) {
            backActivity();
        }
    }
}
