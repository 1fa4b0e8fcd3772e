/*
 * Bottom-sheet dialog that searches appointments and links a chosen one to the current
 * appointment. A search from the button or the keyboard action clears the shared result list,
 * sends a request with token headers and the search text, and shows a loading dialog; success()
 * then fills the list for the adapter. The adapter's callback calls saveRelevance, which posts a
 * JSON body, and the same success() handles that reply, notifies the host through the selectAll
 * callback and closes the sheet. Both requests read values stored by setTime.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.RelevanceSaveData;
import com.melbeno.app.moudle.bean.RelevanceSaveSuccessData;
import com.melbeno.app.moudle.bean.RelevanceSuccessData;
import com.melbeno.app.ui.adapter.RelevanceAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own click listener and as the result callback of the HttpRequestProxy, so every
 * reply from either endpoint arrives in success() or error().
 */
public class RelevanceFragment extends BottomSheetDialogFragment implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private RelativeLayout details_jump_pop;
    private TextView details_cancle_pop;
    private EditText details_pop_et;
    private LinearLayout details_search;
    private EditText details_pop_search;
    private TextView details_search_cancle;
    private RelativeLayout details_fdj_show;
    private ImageView relevance_close;
    private TextView relevance_search;
    private SmartRefreshLayout relevnce_refresh;
    private RecyclerView relevnce_list;
    private String time;
    private RelevanceAdapter adapter;
    private String appointmentDate;
    /**
     * Same instance the adapter is built with; cleared before every search and refilled in
     * success(), so the adapter shows whatever this holds.
     */
    private final ArrayList<RelevanceSuccessData.ContentBean> list = new ArrayList<>();
    private HttpRequestProxy iPresenterRx;
    /**
     * Loading dialog shown before each request and dismissed in success(), error() and
     * onDestroyView().
     */
    private LoadingDialog utils;
    /**
     * Taken from the sheet container in setupBottomSheet, so it stays null until that posted call
     * has run.
     */
    private BottomSheetBehavior<View> myBottomSheetBehavior;
    private long pageStartTime;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the sheet's container decides the root's layout size.
        View view = inflater.inflate(R.layout.fragment_relevance, null);
        utils = new LoadingDialog(getActivity(), R.style.CustomDialog);
        details_jump_pop = view.findViewById(R.id.details_jump_pop);
        details_cancle_pop = view.findViewById(R.id.details_cancle_pop);
        details_pop_et = view.findViewById(R.id.details_pop_et);
        details_search = view.findViewById(R.id.details_search);
        details_pop_search = view.findViewById(R.id.details_pop_search);
        details_search_cancle = view.findViewById(R.id.details_search_cancle);
        details_fdj_show = view.findViewById(R.id.details_fdj_show);
        relevance_close = view.findViewById(R.id.relevance_close);
        relevance_search = view.findViewById(R.id.relevance_search);
        relevnce_refresh = view.findViewById(R.id.relevnce_refresh);
        relevnce_list = view.findViewById(R.id.relevnce_list);
        // initClick uses the views found above and builds the adapter, so it runs last.
        initClick();
        return view;
    }
    
    // Dragging the sheet is cancelled by snapping it back to the collapsed state
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if(newState == BottomSheetBehavior.STATE_DRAGGING){
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the container the Material bottom-sheet dialog wraps content
            // in; MATCH_PARENT lets the sheet fill the screen height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Posted so setupBottomSheet runs after the view is attached and its parent, the sheet
        // container, exists.
        view.post(() -> setupBottomSheet(view));
    }
    
    private void setupBottomSheet(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The cast relies on the container's CoordinatorLayout params carrying the bottom-sheet
        // behavior; the callback then stops drags on the sheet.
        myBottomSheetBehavior= (BottomSheetBehavior<View>) behavior;
        myBottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        int windowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Multiplying first keeps integer division close: a 1900 px window gives 1900*18/19 = 1800
        // px, so the collapsed sheet is almost full height.
        int peekHeight = windowHeight * 18 / 19;
        myBottomSheetBehavior.setPeekHeight(peekHeight);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        parent.setBackgroundColor(0);
    }
    
    private void initClick() {
        details_cancle_pop.setOnClickListener(this);
        details_pop_et.setOnClickListener(this);
        details_search_cancle.setOnClickListener(this);
        relevance_search.setOnClickListener(this);
        relevance_close.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        relevnce_list.setLayoutManager(manager);
        // The adapter gets the shared list instance, so changes to the list need only a notify
        // call.
        adapter = new RelevanceAdapter(getActivity(), list);
        relevnce_list.setAdapter(adapter);
        // Passing this makes success() and error() the receivers for every request made through
        // the proxy.
        iPresenterRx = new HttpRequestProxy(this);
        // The keyboard's editor action runs the same search as the search button.
        details_pop_search.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }
    
    /**
     * time is sent as appointmentDate in searches; appointmentDate is parsed as a long and sent as
     * the appointment id in saveRelevance.
     */
    public void setTime(String time, String appointmentDate) {
        this.time = time;
        this.appointmentDate = appointmentDate;
    }
    
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_cancle_pop:
                dismiss();
                break;
            // Tapping the header's field swaps the header for the search bar and focuses it with
            // the keyboard open.
            case R.id.details_pop_et:
                details_jump_pop.setVisibility(View.GONE);
                details_search.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(Objects.requireNonNull(getActivity()), details_pop_search);
                break;
            // Returns to the header; the typed text is kept.
            case R.id.details_search_cancle:
                details_jump_pop.setVisibility(View.VISIBLE);
                details_search.setVisibility(View.GONE);
                break;
            case R.id.relevance_close:
                details_pop_search.setText(null);
                break;
            case R.id.relevance_search:
                // Cleared before the request so new results replace old ones. The adapter is told
                // about the change right away.
                list.clear();
                adapter.notifyDataSetChanged();
                // Token values go in the header map; the second map carries the default request
                // params.
                HashMap<String, Object> headMap = RequestParams.getInstance().buildTokenParams(getActivity());
                HashMap<String, Object> map = RequestParams.getInstance().buildDefaultParams(getActivity());
                // searchStr is added only when the trimmed text is non-empty; otherwise a prompt
                // toast is shown.
                if (!details_pop_search.getText().toString().trim().equals("")) {
                    map.put("searchStr", details_pop_search.getText().toString().trim());
                } else {
                    ToastUtil.showGlobalToast("请输入搜索内容");
                }
                map.put("appointmentDate", time);
                utils.show();
                // The reply is parsed into RelevanceSuccessData and delivered to success().
                iPresenterRx.getRaw("appointment/appAppointment/searchPatientRelatedAppointment", headMap, map, RelevanceSuccessData.class);
                break;
        }
    }
    
    /**
     * Unlike the button path, the params are built by hand from the stored organization, tenant
     * and user ids instead of buildDefaultParams. Returning false leaves the editor action
     * unconsumed, so the EditText's default handling still runs.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        list.clear();
        adapter.notifyDataSetChanged();
        HashMap<String, Object> headMap = RequestParams.getInstance().buildTokenParams(getActivity());
        HashMap<String, Object> map = new HashMap<>();
        map.put("organizationId", UserUtil.INSTANCE.getOrganizationId(getActivity()));
        map.put("tenantId", UserUtil.INSTANCE.getTenantId(getActivity()));
        map.put("userId", UserUtil.INSTANCE.getUserId(getActivity()));
        if (!details_pop_search.getText().toString().trim().equals("")) {
            map.put("searchStr", details_pop_search.getText().toString().trim());
        } else {
            ToastUtil.showGlobalToast("请输入搜索内容");
        }
        map.put("appointmentDate",time);
        utils.show();
        iPresenterRx.getRaw("appointment/appAppointment/searchPatientRelatedAppointment", headMap, map, RelevanceSuccessData.class);
        return false;
    }
    
    /**
     * Making the field focusable in touch mode before requestFocus lets focus land on it; the
     * keyboard is asked for only when the service is available.
     */
    private static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }
    
    @Override
    public void success(Object data) {
        utils.dismissDialog(utils);
        if (data instanceof RelevanceSuccessData) {
            // A search reply hides the empty-state view and shows the list.
            details_fdj_show.setVisibility(View.GONE);
            relevnce_refresh.setVisibility(View.VISIBLE);
            RelevanceSuccessData relevanceSuccessData = (RelevanceSuccessData) data;
            // A 502 code carries a server message that is shown instead of content.
            if (relevanceSuccessData.getCode() == 502) {
                ToastUtil.showGlobalToast(relevanceSuccessData.getMsg().toString());
            } else {
                // Appends to the list cleared before the request, then registers the row callback
                // that links the chosen appointment.
                list.addAll(relevanceSuccessData.getContent());
                adapter.setData(list);
                adapter.mySelectAll((appointmentId, appointmentName) -> saveRelevance(appointmentId, appointmentName));
            }
        } else if (data instanceof RelevanceSaveSuccessData) {
            RelevanceSaveSuccessData relevanceSaveSuccessData = (RelevanceSaveSuccessData) data;
            // Only code 200 refreshes the host and closes; other codes leave the sheet open with
            // no message.
            if (relevanceSaveSuccessData.getCode() == 200) {
                // Tells the host to reload; the host registers this callback through mySelectAll
                // before a save can complete.
                selectAll.selectAll("刷新");
                ToastUtil.showGlobalToast("关联预约成功");
                dismiss();
            }
        }
        
    }
    
    @Override
    public void error(Object message) {
        utils.dismissDialog(utils);
        if (message.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(getActivity());
        }
    }
    
    /**
     * Called from the adapter with the chosen row's id and name. The body is Gson JSON of
     * RelevanceSaveData sent as UTF-8 JSON, and the reply arrives in success() as
     * RelevanceSaveSuccessData.
     */
    private void saveRelevance(long appointmentId, String appointmentName) {
        HashMap<String, Object> headMap = RequestParams.getInstance().buildTokenParams(getActivity());
        HashMap<String, Object> map = RequestParams.getInstance().buildDefaultParams(getActivity());
        RelevanceSaveData relevanceSaveData = new RelevanceSaveData();
        // appointmentDate from setTime is read as a numeric string and becomes this sheet's own
        // appointment id.
        relevanceSaveData.setAppointmentId(Long.parseLong(appointmentDate));
        relevanceSaveData.setRelatedAppointmentId(appointmentId);
        relevanceSaveData.setRelatedAppointmentName(appointmentName);
        relevanceSaveData.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(getActivity()));
        relevanceSaveData.setUserName(UserUtil.INSTANCE.getUserName(getActivity()));
        Gson gson = new Gson();
        String json = gson.toJson(relevanceSaveData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        utils.show();
        iPresenterRx.postBody("appointment/appAppointment/appointmentRelated", headMap, map, requestBody, RelevanceSaveSuccessData.class);
    }
    
    /**
     * Host callback, called only after a successful save.
     */
    private selectAll selectAll;
    
    public interface selectAll {
        void selectAll(String pip);
    }
    
    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the visit, read back in onPause to measure time on screen.
        pageStartTime = TimeLength.INSTANCE.mTime();
        MobclickAgent.onPageStart(PageNameUtils.INSTANCE.getPage("RelevanceFragment"));
    }

    @Override
    public void onPause() {
        super.onPause();
        long now = TimeLength.INSTANCE.mTime();
        // Integer division truncates to whole seconds: a difference of 65400 gives 65.
        long seconds = (now - pageStartTime) / 1000;
        String datePoor = TimeLength.INSTANCE.getDatePoor(seconds);
        MobclickAgent.onPageEnd(PageNameUtils.INSTANCE.getPage("RelevanceFragment"));
        // The reported name is the user id, then the page name, then an underscore and the
        // formatted duration.
        ThinkingUtil.INSTANCE.appView(getActivity(),UserUtil.INSTANCE.getUserId(getActivity())+PageNameUtils.INSTANCE.getPage("RelevanceFragment")+"_"+datePoor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a loading dialog still showing when the view goes, such as during a request.
        if (utils!=null){
            utils.dismissDialog(utils);
        }
        // Releases the proxy built in initClick, which holds this fragment as its callback.
        if(null!=iPresenterRx){
            iPresenterRx.release();
        }
    }
}
