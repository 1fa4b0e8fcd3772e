/*
 * Binds the fragment_home_appointment layout, whose root is a LinearLayout, to 39 typed fields.
 * They cover a Toolbar, a CalendarLayout with its CalendarView, a NestedScrollView, a
 * RecyclerView, a SmartRefreshLayout with a ClassicsHeader, an EditText, a ConstraintLayout, a
 * project CalendarLinearLayout, and many TextViews, ImageViews and layouts. inflate builds the
 * tree and hands its root to bind. bind fetches every child by id in the same order the fields are
 * declared and stops at the first one absent. Only after all 39 are found does it cast the root
 * and call the private constructor, so a live binding holds no null field, and dropping or
 * retyping any one id in the layout stops the whole screen from binding.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.CalendarLinearLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentHomeAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.amend_else_msg. This and the ten fields after it come from amend_ ids and
     * are the first eleven lookups in bind.
     */
    @NonNull
    public final TextView amendElseMsg;

    @NonNull
    public final LinearLayout amendTreaty;

    @NonNull
    public final TextView amendTreatyAppeal;

    @NonNull
    public final TextView amendTreatyDoctor;

    @NonNull
    public final TextView amendTreatyName;

    @NonNull
    public final TextView amendTreatyNum;

    @NonNull
    public final TextView amendTreatyPhone;

    @NonNull
    public final ImageView amendTreatyPullDown;

    /**
     * Bound from R.id.amend_treaty_S_layout, whose capital S must be kept; resource names are
     * case-sensitive, so a lowercased id in the layout would not match.
     */
    @NonNull
    public final RelativeLayout amendTreatySLayout;

    /**
     * Bound from R.id.amend_treaty_shouqi. Like amendTreatyPullDown it is an ImageView, so the
     * compiler cannot catch the two being swapped in the constructor call.
     */
    @NonNull
    public final ImageView amendTreatyShouqi;

    @NonNull
    public final TextView amendTreatyTime;

    /**
     * 首页顶部下拉刷新
     */
    @NonNull
    public final ClassicsHeader headerHome;

    /**
     * The ids calendarLayout and calendarView are camel case, unlike most ids here; renaming
     * either in the layout needs the matching change in bind.
     */
    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    /**
     * Bound from R.id.cancle_gai. Field and id are spelled differently, so search by the id when
     * tracing the layout.
     */
    @NonNull
    public final TextView cancelGai;

    /**
     * Bound from R.id.cl_content; the only ConstraintLayout this binding holds.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RelativeLayout cutDoctor;

    /**
     * Paired with cutMonthRight. Both are ImageViews from cut_month_left and cut_month_right, so
     * their order in the constructor call is not checked by type.
     */
    @NonNull
    public final ImageView cutMonthLeft;

    @NonNull
    public final ImageView cutMonthRight;

    /**
     * A Toolbar bound from R.id.homeApppintment, spelled differently from the field.
     */
    @NonNull
    public final Toolbar homeAppointment;

    /**
     * 刷新控件
     */
    @NonNull
    public final SmartRefreshLayout homeRefresh;

    @NonNull
    public final RelativeLayout informMsg;

    /**
     * Bound from R.id.inform_msg_num; the lookup comes right after inform_msg.
     */
    @NonNull
    public final TextView informMsgNum;

    /**
     * Bound from R.id.loacation_icon, whose spelling differs from the field's.
     */
    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView locationTv;

    /**
     * NestedScrollView bound from R.id.my_nested.
     */
    @NonNull
    public final NestedScrollView myNested;

    /**
     * The only RecyclerView in this binding, bound from R.id.my_time_line.
     */
    @NonNull
    public final RecyclerView myTimeLine;

    /**
     * Bound from R.id.mytit, a shorter name than the field.
     */
    @NonNull
    public final RelativeLayout myTitle;

    @NonNull
    public final ImageView newBuiltFile;

    @NonNull
    public final LinearLayout phones;

    @NonNull
    public final TextView positionDescription;

    @NonNull
    public final ImageView refreshTime;

    /**
     * A plain EditText from R.id.search_patient, and the only editable view the binding holds.
     */
    @NonNull
    public final EditText searchPatient;

    /**
     * The project class CalendarLinearLayout, bound from R.id.sunli1. A view of another class
     * under that id fails in bind with ClassCastException.
     */
    @NonNull
    public final CalendarLinearLayout sunliLayout;

    @NonNull
    public final TextView sunliTime;

    @NonNull
    public final ImageView taskList;

    /**
     * Bound from R.id.tv_date; the field name reverses the id's word order.
     */
    @NonNull
    public final TextView dateTv;

    @NonNull
    public final RelativeLayout yearAndMonth;

    @NonNull
    public final TextView yearMonthTv;

    /**
     * Private. Its forty parameters, the root first and then the 39 views, match bind's call
     * position by position. Many share a type (TextView, ImageView, RelativeLayout, LinearLayout),
     * so a swapped pair still compiles and binds the wrong view.
     */
    private FragmentHomeAppointmentBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView amendElseMsg,
                                           @NonNull LinearLayout amendTreaty,
                                           @NonNull TextView amendTreatyAppeal,
                                           @NonNull TextView amendTreatyDoctor,
                                           @NonNull TextView amendTreatyName,
                                           @NonNull TextView amendTreatyNum,
                                           @NonNull TextView amendTreatyPhone,
                                           @NonNull ImageView amendTreatyPullDown,
                                           @NonNull RelativeLayout amendTreatySLayout,
                                           @NonNull ImageView amendTreatyShouqi,
                                           @NonNull TextView amendTreatyTime,
                                           @NonNull ClassicsHeader headerHome,
                                           @NonNull CalendarLayout calendarLayout,
                                           @NonNull CalendarView calendarView,
                                           @NonNull TextView cancelGai,
                                           @NonNull ConstraintLayout clContent,
                                           @NonNull RelativeLayout cutDoctor,
                                           @NonNull ImageView cutMonthLeft,
                                           @NonNull ImageView cutMonthRight,
                                           @NonNull Toolbar homeAppointment,
                                           @NonNull SmartRefreshLayout homeRefresh,
                                           @NonNull RelativeLayout informMsg,
                                           @NonNull TextView informMsgNum,
                                           @NonNull ImageView locationIcon,
                                           @NonNull TextView locationTv,
                                           @NonNull NestedScrollView myNested,
                                           @NonNull RecyclerView myTimeLine,
                                           @NonNull RelativeLayout myTitle,
                                           @NonNull ImageView newBuiltFile,
                                           @NonNull LinearLayout phones,
                                           @NonNull TextView positionDescription,
                                           @NonNull ImageView refreshTime,
                                           @NonNull EditText searchPatient,
                                           @NonNull CalendarLinearLayout sunliLayout,
                                           @NonNull TextView sunliTime,
                                           @NonNull ImageView taskList,
                                           @NonNull TextView dateTv,
                                           @NonNull RelativeLayout yearAndMonth,
                                           @NonNull TextView yearMonthTv) {
        this.rootView = rootView;
        this.amendElseMsg = amendElseMsg;
        this.amendTreaty = amendTreaty;
        this.amendTreatyAppeal = amendTreatyAppeal;
        this.amendTreatyDoctor = amendTreatyDoctor;
        this.amendTreatyName = amendTreatyName;
        this.amendTreatyNum = amendTreatyNum;
        this.amendTreatyPhone = amendTreatyPhone;
        this.amendTreatyPullDown = amendTreatyPullDown;
        this.amendTreatySLayout = amendTreatySLayout;
        this.amendTreatyShouqi = amendTreatyShouqi;
        this.amendTreatyTime = amendTreatyTime;
        this.headerHome = headerHome;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.cancelGai = cancelGai;
        this.clContent = clContent;
        this.cutDoctor = cutDoctor;
        this.cutMonthLeft = cutMonthLeft;
        this.cutMonthRight = cutMonthRight;
        this.homeAppointment = homeAppointment;
        this.homeRefresh = homeRefresh;
        this.informMsg = informMsg;
        this.informMsgNum = informMsgNum;
        this.locationIcon = locationIcon;
        this.locationTv = locationTv;
        this.myNested = myNested;
        this.myTimeLine = myTimeLine;
        this.myTitle = myTitle;
        this.newBuiltFile = newBuiltFile;
        this.phones = phones;
        this.positionDescription = positionDescription;
        this.refreshTime = refreshTime;
        this.searchPatient = searchPatient;
        this.sunliLayout = sunliLayout;
        this.sunliTime = sunliTime;
        this.taskList = taskList;
        this.dateTv = dateTv;
        this.yearAndMonth = yearAndMonth;
        this.yearMonthTv = yearMonthTv;
    }

    /**
     * Returns the root typed as LinearLayout, so callers need no cast when handing it to a
     * fragment or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places getRoot() itself, and
        // the root's layout_ attributes apply only once a parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToParent is always false here and is handled by hand below, so bind always
        // receives this layout's root; inflating attached would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_home_appointment, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeAppointmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Starts a chain of 39 lookups that follows field order. id is overwritten before each
            // lookup, so at any break it names the view just found missing, and getResourceName
            // below reports that one.
            id = R.id.amend_else_msg;
            // findViewById takes its type from this local, so a view under this id of another
            // class throws ClassCastException here rather than the missing-view error; the same
            // holds for every lookup below.
            TextView amendElseMsg = rootView.findViewById(id);
            if (amendElseMsg == null) {
                break missingId;
            }

            id = R.id.amend_treaty;
            LinearLayout amendTreaty = rootView.findViewById(id);
            if (amendTreaty == null) {
                break missingId;
            }

            id = R.id.amend_treaty_appeal;
            TextView amendTreatyAppeal = rootView.findViewById(id);
            if (amendTreatyAppeal == null) {
                break missingId;
            }

            id = R.id.amend_treaty_doctor;
            TextView amendTreatyDoctor = rootView.findViewById(id);
            if (amendTreatyDoctor == null) {
                break missingId;
            }

            id = R.id.amend_treaty_name;
            TextView amendTreatyName = rootView.findViewById(id);
            if (amendTreatyName == null) {
                break missingId;
            }

            id = R.id.amend_treaty_num;
            TextView amendTreatyNum = rootView.findViewById(id);
            if (amendTreatyNum == null) {
                break missingId;
            }

            id = R.id.amend_treaty_phone;
            TextView amendTreatyPhone = rootView.findViewById(id);
            if (amendTreatyPhone == null) {
                break missingId;
            }

            id = R.id.amend_treaty_pull_down;
            ImageView amendTreatyPullDown = rootView.findViewById(id);
            if (amendTreatyPullDown == null) {
                break missingId;
            }

            id = R.id.amend_treaty_S_layout;
            RelativeLayout amendTreatySLayout = rootView.findViewById(id);
            if (amendTreatySLayout == null) {
                break missingId;
            }

            id = R.id.amend_treaty_shouqi;
            ImageView amendTreatyShouqi = rootView.findViewById(id);
            if (amendTreatyShouqi == null) {
                break missingId;
            }

            id = R.id.amend_treaty_time;
            TextView amendTreatyTime = rootView.findViewById(id);
            if (amendTreatyTime == null) {
                break missingId;
            }

            // Looks up R.id.c_header_home for the headerHome field; the id carries a c_ prefix the
            // field lacks.
            id = R.id.c_header_home;
            ClassicsHeader headerHome = rootView.findViewById(id);
            if (headerHome == null) {
                break missingId;
            }

            id = R.id.calendarLayout;
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            // The id is spelled cancle_gai while the field is cancelGai.
            id = R.id.cancle_gai;
            TextView cancelGai = rootView.findViewById(id);
            if (cancelGai == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cut_doctor;
            RelativeLayout cutDoctor = rootView.findViewById(id);
            if (cutDoctor == null) {
                break missingId;
            }

            id = R.id.cut_month_left;
            ImageView cutMonthLeft = rootView.findViewById(id);
            if (cutMonthLeft == null) {
                break missingId;
            }

            id = R.id.cut_month_right;
            ImageView cutMonthRight = rootView.findViewById(id);
            if (cutMonthRight == null) {
                break missingId;
            }

            // The id is homeApppintment, spelled differently from the field it fills.
            id = R.id.homeApppintment;
            Toolbar homeAppointment = rootView.findViewById(id);
            if (homeAppointment == null) {
                break missingId;
            }

            id = R.id.home_refresh;
            SmartRefreshLayout homeRefresh = rootView.findViewById(id);
            if (homeRefresh == null) {
                break missingId;
            }

            id = R.id.inform_msg;
            RelativeLayout informMsg = rootView.findViewById(id);
            if (informMsg == null) {
                break missingId;
            }

            id = R.id.inform_msg_num;
            TextView informMsgNum = rootView.findViewById(id);
            if (informMsgNum == null) {
                break missingId;
            }

            // The id is loacation_icon, spelled differently from the locationIcon field.
            id = R.id.loacation_icon;
            ImageView locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = rootView.findViewById(id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.my_nested;
            NestedScrollView myNested = rootView.findViewById(id);
            if (myNested == null) {
                break missingId;
            }

            id = R.id.my_time_line;
            RecyclerView myTimeLine = rootView.findViewById(id);
            if (myTimeLine == null) {
                break missingId;
            }

            // R.id.mytit fills myTitle.
            id = R.id.mytit;
            RelativeLayout myTitle = rootView.findViewById(id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.new_built_file;
            ImageView newBuiltFile = rootView.findViewById(id);
            if (newBuiltFile == null) {
                break missingId;
            }

            id = R.id.phones;
            LinearLayout phones = rootView.findViewById(id);
            if (phones == null) {
                break missingId;
            }

            id = R.id.position_description;
            TextView positionDescription = rootView.findViewById(id);
            if (positionDescription == null) {
                break missingId;
            }

            id = R.id.refresh_time;
            ImageView refreshTime = rootView.findViewById(id);
            if (refreshTime == null) {
                break missingId;
            }

            id = R.id.search_patient;
            EditText searchPatient = rootView.findViewById(id);
            if (searchPatient == null) {
                break missingId;
            }

            // R.id.sunli1 fills sunliLayout; this is the one lookup typed to a project view class.
            id = R.id.sunli1;
            CalendarLinearLayout sunliLayout = rootView.findViewById(id);
            if (sunliLayout == null) {
                break missingId;
            }

            id = R.id.sunli_time;
            TextView sunliTime = rootView.findViewById(id);
            if (sunliTime == null) {
                break missingId;
            }

            id = R.id.task_list;
            ImageView taskList = rootView.findViewById(id);
            if (taskList == null) {
                break missingId;
            }

            // R.id.tv_date fills dateTv.
            id = R.id.tv_date;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.year_and_month;
            RelativeLayout yearAndMonth = rootView.findViewById(id);
            if (yearAndMonth == null) {
                break missingId;
            }

            id = R.id.year_month_tv;
            TextView yearMonthTv = rootView.findViewById(id);
            if (yearMonthTv == null) {
                break missingId;
            }

            // Reached only when all 39 lookups succeed. The root is cast here last, so a root
            // other than a LinearLayout shows as ClassCastException only after every child is
            // found. The argument order must mirror the constructor exactly.
            return new FragmentHomeAppointmentBinding((LinearLayout) rootView, amendElseMsg, amendTreaty,
                    amendTreatyAppeal, amendTreatyDoctor, amendTreatyName, amendTreatyNum, amendTreatyPhone,
                    amendTreatyPullDown, amendTreatySLayout, amendTreatyShouqi, amendTreatyTime, headerHome,
                    calendarLayout, calendarView, cancelGai, clContent, cutDoctor, cutMonthLeft, cutMonthRight,
                    homeAppointment, homeRefresh, informMsg, informMsgNum, locationIcon, locationTv, myNested,
                    myTimeLine, myTitle, newBuiltFile, phones, positionDescription, refreshTime, searchPatient,
                    sunliLayout, sunliTime, taskList, dateTv, yearAndMonth, yearMonthTv);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/year_month_tv rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
