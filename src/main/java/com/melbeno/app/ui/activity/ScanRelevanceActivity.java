/*
 * Lets a user pick a current organisation from a list or open a scanner to link one. Unless sign
 * is 1, preLogic shows the back button and requests the practitioner list. On reply, success saves
 * the returned tenant ids as a JSON list through UserUtil, fills an adapter, and wires its
 * selection callback to saveCurrentTenant, which posts the chosen id. The scan button asks for the
 * camera permission first, and a 401 error opens a login dialog. initData must bind views before
 * setClick and preLogic use them.
 */
package com.melbeno.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.moudle.bean.SuccessCommonsData;
import com.melbeno.app.ui.adapter.SelectCutAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmField;

/**
 * <p>选择当前机构，或扫码关联
 */
@Route(path = "/jump/scanRelevanceActivity")
public class ScanRelevanceActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    private RecyclerView bride_select;

    /**
     * Filled from the intent extra "sign" by the injector, which keeps the default 0 when the
     * extra is absent; it must stay non-private so the injector can assign it.
     */
    @Autowired
    @JvmField
    public int sign;                            // 为1时隐藏返回键且不加载机构列表

    /**
     * Appended to on each list reply and never cleared here; list feeds the adapter, and mList
     * holds the tenant ids that get saved.
     */
    private final ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> list = new ArrayList<>();
    private final ArrayList<String> mList = new ArrayList<>();


    @SuppressLint({"WrongConstant", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relevance_back:
                backActivity();
                break;
            case R.id.scan_relevance:

                // If the camera permission is granted the scan route opens; if denied, this app's
                // system settings page opens instead.
                AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA)
                        .onGranted(p -> ARouter.getInstance().build("/jump/scanActivity").navigation())
                        .onDenied(s -> PermissionUtils.launchAppDetailsSettings())
                        .start();
                break;
            default:
                break;

        }
    }

    private LoadingDialog utils;
    private HttpRequestProxy iPresenter;


    private ImageView relevance_back;
    private LinearLayout scan_relevance;


    /**
     * Hides the loading dialog; only an error whose text trims to exactly HTTP 401 shows the login
     * dialog, and other errors show nothing.
     */
    @Override
    public void error(Object o) {
        utils.dismiss(utils);
        if (o.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_relevance;
    }

    @Override
    public void success(Object o) {
        utils.dismiss(utils);

        // Replies of other types, such as the save-current-tenant reply, are ignored here.
        if (o instanceof CutOrganizationData) {
            CutOrganizationData data = (CutOrganizationData) o;
            if (data.getContent() != null) {
                // The whole mList is serialised again on each pass, so the last write holds every
                // id: ids a and b write ["a"] and then ["a","b"].
                for (int i = 0; i < data.getContent().getPractitionersUse().size(); i++) {
                    mList.add(data.getContent().getPractitionersUse().get(i).getTenantId());
                    String toJson = new Gson().toJson(mList);
                    UserUtil.INSTANCE.saveTenantIdList(this, toJson);
                }

                list.addAll(data.getContent().getPractitionersUse());
                // A new adapter is built over the accumulated list on each reply, and its
                // selection callback posts the picked tenant id.
                SelectCutAdapter relevanceAdapter = new SelectCutAdapter(this, list);
                bride_select.setAdapter(relevanceAdapter);
                relevanceAdapter.mySelectAll(tenantId -> saveCurrentTenant(tenantId));
            }
        }
    }

    /**
     * userId goes in the path's query string and tenantId as a parameter, with an empty body; the
     * SuccessCommonsData reply reaches success, which does nothing with it.
     */
    private void saveCurrentTenant(String tenantId) {
        HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);

        HashMap<String, Object> parameters = new HashMap<>();
        HashMap<String, Object> bodyParameters = new HashMap<>();

        parameters.put("tenantId", tenantId);

        iPresenter.post("appuser/app-user/save-current-tenant?userId=" + UserUtil.INSTANCE.getUserId(mActivity), headers, parameters, bodyParameters, SuccessCommonsData.class);

    }

    @Override
    protected void initData() {
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);

        bride_select = findViewById(R.id.bride_select);

        relevance_back = findViewById(R.id.relevance_back);
        scan_relevance = findViewById(R.id.scan_relevance);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bride_select.setLayoutManager(layoutManager);
    }

    @Override
    protected void preLogic() {
        iPresenter = new HttpRequestProxy(this, true);

        // sign 1 hides the back button and skips the request, so no loading dialog appears; any
        // other value shows the button and loads the list.
        switch (sign) {
            case 1:
                relevance_back.setVisibility(View.GONE);
                break;
            default:
                relevance_back.setVisibility(View.VISIBLE);

                HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> params = new HashMap<>();

                utils.show();
                iPresenter.get("appuser/app-user/get-practitioners-user", headers, params, CutOrganizationData.class);
                break;
        }
    }

    @Override
    protected void setClick() {
        relevance_back.setOnClickListener(this);
        scan_relevance.setOnClickListener(this);
    }

    /**
     * The base teardown runs before the presenter is detached and the loading dialog dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (iPresenter != null) {
            iPresenter.detach();
        }
        if (utils != null) {
            utils.dismiss(utils);
        }

    }

    /**
     * Page timing starts here and ends in onPause under the same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ScanRelevanceActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ScanRelevanceActivity");
    }
}
