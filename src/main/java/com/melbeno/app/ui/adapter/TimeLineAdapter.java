/*
 * Draws a one-day schedule in a RecyclerView: each row is one hour, taken from
 * ItemTimeLineBean.getTime(), and is split into four quarter-hour cells. setTime stores the chosen
 * date, the schedule bounds and one source record, then rebinds every row. onBindViewHolder
 * compares the chosen date with the device's current date to place a current-time marker and to
 * enable or disable cells. It greys the cells that fall outside minuteTime and endMin, and wires
 * one click handler per cell. Each handler checks the logged-in doctor and the schedule bounds,
 * then itemItemClick uses ARouter to open a screen chosen by which record field is non-null.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.ItemTimeLineBean;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.DensityUtils;
import com.melbeno.app.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 日视图时间轴，每行一个小时，按 15 分钟分成四格
 */
public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

    /**
     * Overwritten with the parent's context in onCreateViewHolder; used for resources, dp
     * conversion and every UserUtil and ThinkingUtil call.
     */
    private Context context;
    /**
     * One entry per hour row; the last index also gets the closing-hour label and the endMin
     * greying.
     */
    private ArrayList<ItemTimeLineBean> data;
    /**
     * The chosen day, either eight digits in yyyyMMdd form or dash-separated parts; null makes
     * binding fall back to today's date.
     */
    private String gaiTime;
    /**
     * Both are only forwarded as navigation extras; taskId is sent only on the mData route.
     */
    private String doctorName, taskId;
    /**
     * Null or empty sends clicks through the first-booking routes in itemItemClick; any other text
     * sends them through the amendment route.
     */
    private String isGai;//是改约就不为空
    /**
     * Sent as the "mDrtailsData" extra on the amendment route.
     */
    private AppointmentDrtailsData.ContentBean drtailsData;
    /**
     * Checked first on the booking route; when non-null it is sent as "mData" together with
     * taskId.
     */
    private SearchResultData.ContentBean.ResultListBean mData;
    /**
     * Checked second on the booking route; sent as "mDrtailsData" with amendTreaty 1.
     */
    private AppointmentDrtailsData.ContentBean appointment;
    /**
     * Checked third on the booking route; sent under the "intenttion" key.
     */
    private ReservationIntentionData.ContentBean reservation;
    /**
     * Read only in itemItemClick's amendment branch and starts as false.
     */
    private boolean amendMode;//改约模式
    /**
     * Parsed as an int. A value of 30 greys the :00 and :15 cells of the first row and blocks
     * clicks on them, so it must be numeric whenever state is 0 or the first row is tapped.
     */
    private String minuteTime;//开始时间判读30分
    /**
     * Parsed as an int for the last row only. 15, 30 or 45 greys and blocks every cell from that
     * quarter onward; null leaves the last row open.
     */
    private String endMin;//最后时间
    /**
     * 0 turns on the first-row greying from minuteTime; 666 disables every cell and hides the
     * marker after all other checks.
     */
    private int state;//年视图state = 666 判读

    /**
     * Stores only the context and list. The other fields stay null and state stays 0 until
     * setTime, and binding at state 0 parses minuteTime, so setTime should come before rows are
     * bound.
     */
    public TimeLineAdapter(Context context, ArrayList<ItemTimeLineBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Changes isGai only and triggers no rebind; the value is read when the next cell is tapped.
     */
    public void setGaiTime(String s) {
        isGai = s;
    }

    /**
     * Replaces all the per-day state in one call and rebinds every row. It leaves isGai and
     * amendMode as they were.
     */
    public void setTime(ArrayList<ItemTimeLineBean> data, String gaiTime, SearchResultData.ContentBean.ResultListBean mData,
                        AppointmentDrtailsData.ContentBean drtailsData, String doctorName, String minuteTime, String endMin, int mState
            , AppointmentDrtailsData.ContentBean appointment, ReservationIntentionData.ContentBean mReservation, String taskId) {

        this.mData = mData;
        this.data = data;
        this.gaiTime = gaiTime;
        this.drtailsData = drtailsData;
        this.doctorName = doctorName;
        this.appointment = appointment;
        this.reservation = mReservation;
        this.minuteTime = minuteTime;
        this.endMin = endMin;
        this.state = mState;
        this.taskId = taskId;
        notifyDataSetChanged();
    }


    /**
     * Inflating with a null parent means the RecyclerView's layout params are not applied from the
     * XML root.
     */
    @SuppressLint("InflateParams")
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType) {
        context = viewgroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.day_layout_item, null);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps each row's holder out of the recycle pool, so the enabled, visibility and margin
        // changes below stay tied to that hour instead of reaching another row.
        holder.setIsRecyclable(false);//避免value错乱
        // Every cell is reset to white first, because the later branches only grey some cells and
        // never whiten the rest.
        holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
        holder.view_time2.setBackground(context.getResources().getDrawable(R.color.white, null));
        holder.view_time3.setBackground(context.getResources().getDrawable(R.color.white, null));
        holder.view_time4.setBackground(context.getResources().getDrawable(R.color.white, null));
        // Reads the device clock in the default time zone: hour and minute come from HH:mm:ss, and
        // year, month and day come from yyyy-MM-dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String writer = formatter.format(date);
        String time = simpleDateFormat.format(date);
        String[] timeHour = time.split(":");
        String hour = timeHour[0];
        String[] presentTimeString = writer.split("-");
        // The last row shows an extra label for the end of its hour, zero-padded below 10, for
        // example hour 8 gives "09:00" and hour 14 gives "15:00".
        if (position == data.size() - 1) {
            holder.time_forty_sex.setVisibility(View.VISIBLE);
            holder.view_time5.setVisibility(View.VISIBLE);
            if (data.get(position).getTime() + 1 < 10) {
                holder.time_forty_sex.setText("0" + (data.get(position).getTime() + 1) + ":00");
            } else {
                holder.time_forty_sex.setText(data.get(position).getTime() + 1 + ":00");
            }
        } else {
            holder.time_forty_sex.setVisibility(View.GONE);
            holder.view_time5.setVisibility(View.GONE);
        }
        // Builds gaiString as year, month and day parts. An eight-character value is cut at
        // offsets 4 and 6, any other value is split on dashes, and null uses today.
        String[] gaiString;
        if (gaiTime != null) {
            if (gaiTime.length() == 8) {
                gaiString = (gaiTime.substring(0, 4) + "-" + gaiTime.substring(4, 6)
                        + "-" + gaiTime.substring(6, 8)).split("-");
            } else {
                gaiString = gaiTime.split("-");
            }
        } else {
            gaiString = writer.split("-");
        }
        int currentHour = Integer.parseInt(hour);
        int min = Integer.parseInt(timeHour[1]);
        // A value with no dash that is not eight characters long splits into a single part, so it
        // falls back to today and indexes 1 and 2 exist below.
        if (gaiString.length == 1) {
            gaiString = writer.split("-");
        }
        // 如果有就多一条竖线表示现在的时间
        float minute = Float.parseFloat(timeHour[1]);//瞬时时间
        float minuteOffset = setNextHight(minute);//换算成高度
        // The chosen day is today, compared part by part as integers so that "03" and "3" match.
        if (Integer.parseInt(gaiString[0]) == Integer.parseInt(presentTimeString[0])
                && Integer.parseInt(gaiString[1]) == Integer.parseInt(presentTimeString[1])
                && Integer.parseInt(gaiString[2]) == Integer.parseInt(presentTimeString[2])) {
            // In the current hour's row the progress bar grows to the minute offset, the exact
            // quarter label is tinted blue, and setTimeViewEnabled disables the quarters already
            // passed.
            if (currentHour == data.get(position).getTime()) {
                holder.level_vertical.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = holder.level_vertical.getLayoutParams();
                lp.height = Math.round(minuteOffset);
                holder.level_vertical.setLayoutParams(lp);
                if (min == 15) {
                    holder.time_fifteen.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
                } else if (min == 30) {
                    holder.time_thirty.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
                } else if (min == 45) {
                    holder.time_forty_five.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
                }
                setTimeViewEnabled(holder, min);
                // The dot and line appear only when the date parts also match as strings, so a
                // non-padded part such as 3 against 03 hides them even though the integer check
                // passed.
                if (presentTimeString[0].equals(gaiString[0])) {
                    if (presentTimeString[1].equals(gaiString[1])) {
                        if (presentTimeString[2].equals(gaiString[2])) {
                            //这是当天时间
                            holder.present_time_dot.setVisibility(View.VISIBLE);
                            holder.present_time_line.setVisibility(View.VISIBLE);
                        } else {
                            holder.present_time_dot.setVisibility(View.GONE);
                            holder.present_time_line.setVisibility(View.GONE);
                        }
                    } else {
                        holder.present_time_dot.setVisibility(View.GONE);
                        holder.present_time_line.setVisibility(View.GONE);
                    }
                } else {
                    holder.present_time_dot.setVisibility(View.GONE);
                    holder.present_time_line.setVisibility(View.GONE);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.present_time_dot.getLayoutParams();
                layoutParams.setMargins(12, Math.round(minuteOffset), 0, 0);
                holder.present_time_dot.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.present_time_line.getLayoutParams();
                layoutParams1.setMargins(12, Math.round(minuteOffset) + 10, 0, 0);
                holder.present_time_line.setLayoutParams(layoutParams1);
            } else if (currentHour > data.get(position).getTime()) {
                holder.level_vertical.setVisibility(View.VISIBLE);
                holder.level_vertical.getLayoutParams().height = Math.round(setNextHight(180));
                holder.view_time1.setEnabled(false);
                holder.view_time2.setEnabled(false);
                holder.view_time3.setEnabled(false);
                holder.view_time4.setEnabled(false);
                holder.present_time_dot.setVisibility(View.GONE);
                holder.present_time_line.setVisibility(View.GONE);
            } else {
                // For later hours today there is no bar, and add_liner_view is shown; the enabled
                // state is not changed here.
                holder.level_vertical.setVisibility(View.GONE);
                holder.add_liner_view.setVisibility(View.VISIBLE);
                holder.present_time_dot.setVisibility(View.GONE);
                holder.present_time_line.setVisibility(View.GONE);
            }
        } else {
            // Packs each date as year*10000 + month*100 + day so one integer comparison orders
            // them, for example parts 5, 7 and 9 become 50709.
            if (Integer.parseInt(gaiString[0]) * 10000 + Integer.parseInt(gaiString[1]) * 100 + Integer.parseInt(gaiString[2])
                    < Integer.parseInt(presentTimeString[0]) * 10000 + Integer.parseInt(presentTimeString[1]) * 100 + Integer.parseInt(presentTimeString[2])) {
                //时间过了
                holder.level_vertical.setVisibility(View.VISIBLE);
                if (Integer.parseInt(gaiString[1]) < 15) {
                    holder.view_time1.setEnabled(false);
                    holder.view_time2.setEnabled(true);
                    holder.view_time3.setEnabled(true);
                    holder.view_time4.setEnabled(true);
                } else if ((Integer.parseInt(gaiString[1]) > 15 && Integer.parseInt(gaiString[1]) < 30)) {
                    holder.view_time1.setEnabled(false);
                    holder.view_time2.setEnabled(false);
                    holder.view_time3.setEnabled(true);
                    holder.view_time4.setEnabled(true);
                } else if (Integer.parseInt(gaiString[1]) > 30 && Integer.parseInt(gaiString[1]) < 45) {
                    holder.view_time1.setEnabled(false);
                    holder.view_time2.setEnabled(false);
                    holder.view_time3.setEnabled(false);
                    holder.view_time4.setEnabled(true);
                } else {
                    holder.view_time1.setEnabled(false);
                    holder.view_time2.setEnabled(false);
                    holder.view_time3.setEnabled(false);
                    holder.view_time4.setEnabled(false);
                }

                holder.present_time_dot.setVisibility(View.GONE);
                holder.present_time_line.setVisibility(View.GONE);
            } else {
                holder.level_vertical.setVisibility(View.GONE);
                holder.add_liner_view.setVisibility(View.VISIBLE);
                holder.present_time_dot.setVisibility(View.GONE);
                holder.present_time_line.setVisibility(View.GONE);
                holder.view_time1.setEnabled(true);
                holder.view_time2.setEnabled(true);
                holder.view_time3.setEnabled(true);
                holder.view_time4.setEnabled(true);
            }
        }
        // Runs only at state 0. The first row is greyed at :00 and :15 when minuteTime is 30, and
        // otherwise those two cells are repainted white.
        if (state == 0) {//如果等于了0 说明没有年专用
            if (position == 0 && Integer.parseInt(minuteTime) == 30) {
                holder.view_time1.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));
                holder.view_time2.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));
            } else {
                holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
                holder.view_time2.setBackground(context.getResources().getDrawable(R.color.white, null));
            }
        }
        // For the last row, endMin 15 greys :15 to :45, 30 greys :30 and :45, and 45 greys :45
        // only; any other number leaves all four cells white.
        if (position == data.size() - 1) {
            if (endMin != null) {
                if (Integer.parseInt(endMin) == 15) {
                    holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time2.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));
                    holder.view_time3.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));
                    holder.view_time4.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));

                } else if (Integer.parseInt(endMin) == 30) {
                    holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time2.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time3.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));
                    holder.view_time4.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));

                } else if (Integer.parseInt(endMin) == 45) {
                    holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time2.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time3.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time4.setBackground(context.getResources().getDrawable(R.color.gray_EFEFEF, null));

                } else {
                    holder.view_time1.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time2.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time3.setBackground(context.getResources().getDrawable(R.color.white, null));
                    holder.view_time4.setBackground(context.getResources().getDrawable(R.color.white, null));

                }
            }
        }
        // Cell labels are zero-padded below 10, for example hour 8 gives "08:00", "08:15", "08:30"
        // and "08:45"; this text is what itemItemClick sends on.
        if (data.get(position).getTime() < 10) {
            holder.startTime.setText("0" + data.get(position).getTime() + ":00");
            holder.time_fifteen.setText("0" + data.get(position).getTime() + ":15");
            holder.time_thirty.setText("0" + data.get(position).getTime() + ":30");
            holder.time_forty_five.setText("0" + data.get(position).getTime() + ":45");
        } else {
            holder.startTime.setText(data.get(position).getTime() + ":00");
            holder.time_fifteen.setText(data.get(position).getTime() + ":15");
            holder.time_thirty.setText(data.get(position).getTime() + ":30");
            holder.time_forty_five.setText(data.get(position).getTime() + ":45");
        }
        // This runs after the branches above and overrides them. When today is later than the
        // chosen date, all four slots end up disabled whatever was
        // set earlier.
        if (Integer.parseInt(presentTimeString[0]) * 10000 + Integer.parseInt(presentTimeString[1]) * 100 + Integer.parseInt(presentTimeString[2])
                > Integer.parseInt(gaiString[0]) * 10000 + Integer.parseInt(gaiString[1]) * 100 + Integer.parseInt(gaiString[2])) {
            //这里的意思是 当前时间 已经大于了改约时间  就让它不可以预约
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(false);
            holder.view_time3.setEnabled(false);
            holder.view_time4.setEnabled(false);
        }
        // Checked last so that state 666 disables cells and hides the marker whatever the date
        // branches decided.
        if (state == 666) {
            //这里是年视图 就不能进行下一步操作了
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(false);
            holder.view_time3.setEnabled(false);
            holder.view_time4.setEnabled(false);
            holder.present_time_dot.setVisibility(View.GONE);
            holder.present_time_line.setVisibility(View.GONE);
        }

        // Each lambda captures the bound position; a disabled cell does not deliver clicks, so
        // these handlers only act on cells left enabled above.
        holder.view_time1.setOnClickListener(v -> onStartTimeClick(position, holder, v));//开始时间
        holder.view_time2.setOnClickListener(v -> onFifteenMinuteClick(position, holder, v));
        holder.view_time3.setOnClickListener(v -> onThirtyMinuteClick(position, holder, v));
        holder.view_time4.setOnClickListener(v -> onFortyFiveMinuteClick(position, holder, v));

    }

    /**
     * Order of checks: a doctor (isDoctor 1) whose stored doctor name differs from the stored name
     * gets a toast and stops, then the schedule bound, then navigation. Other roles skip the name
     * check.
     */
    private void onStartTimeClick(int position, @NonNull ViewHolder holder, View view) {
        if (UserUtil.INSTANCE.getIsDoctor(context) == 1) { //走这里就说明是医生了
            if (!UserUtil.INSTANCE.getDoctorName(context).equals(UserUtil.INSTANCE.getNames(context))) {
                ToastUtil.showGlobalToast("亲，只能操作自己的时间哦～");
                return;
            }
        }
        // Blocks the :00 cell that binding greys when the first row starts at :30; minuteTime must
        // parse here or the tap throws.
        if (position == 0 && Integer.parseInt(minuteTime) == 30) {
            ToastUtil.showGlobalToast("该时间未排班");
            return;
        }
        itemItemClick(holder.startTime);
    }

    /**
     * Same doctor-name check as onStartTimeClick, done before the schedule test.
     */
    private void onFifteenMinuteClick(int position, @NonNull ViewHolder holder, View view) {
        if (UserUtil.INSTANCE.getIsDoctor(context) == 1) { //走这里就说明是医生了
            if (!UserUtil.INSTANCE.getDoctorName(context).equals(UserUtil.INSTANCE.getNames(context))) {
                ToastUtil.showGlobalToast("亲，只能操作自己的时间哦～");
                return;
            }
        }
        // The :15 slot is unscheduled when the first row starts at :30, or when the last row ends
        // at :15. A null endMin means the last row has no end limit.
        if ((position == 0 && Integer.parseInt(minuteTime) == 30)
                || (position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 15)) {
            ToastUtil.showGlobalToast("该时间段未排班");
            return;
        }
        itemItemClick(holder.time_fifteen);
    }

    /**
     * The :30 cell is blocked only on the last row, when endMin is 15 or 30; the first row's
     * minuteTime is not checked for this quarter.
     */
    private void onThirtyMinuteClick(int position, @NonNull ViewHolder holder, View view) {
        if (UserUtil.INSTANCE.getIsDoctor(context) == 1) {
            if (!UserUtil.INSTANCE.getDoctorName(context).equals(UserUtil.INSTANCE.getNames(context))) {
                ToastUtil.showGlobalToast("亲，只能操作自己的时间哦～");
                return;
            }
        }
        if ((position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 30)
                || (position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 15)) {
            ToastUtil.showGlobalToast("该时间段未排班");
            return;
        }
        itemItemClick(holder.time_thirty);
    }


    /**
     * The :45 cell is blocked on the last row for endMin 15, 30 or 45, matching the cells greyed
     * in binding; a null or other endMin keeps it open.
     */
    private void onFortyFiveMinuteClick(int position, @NonNull ViewHolder holder, View view) {
        if (UserUtil.INSTANCE.getIsDoctor(context) == 1) {
            if (!UserUtil.INSTANCE.getDoctorName(context).equals(UserUtil.INSTANCE.getNames(context))) {
                ToastUtil.showGlobalToast("亲，只能操作自己的时间哦～");
                return;
            }
        }
        if ((position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 45)
                || (position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 30)
                || (position == data.size() - 1 && endMin != null && Integer.parseInt(endMin) == 15)) {
            ToastUtil.showGlobalToast("该时间段未排班");
            return;
        }
        itemItemClick(holder.time_forty_five);
    }

    /**
     * Passes the tapped cell's label, such as "09:15", as the start time. The booking route tries
     * mData, then appointment, then reservation, and falls back to the select screen when all
     * three are null.
     */
    private void itemItemClick(TextView view) {
        //这里都一样 TextView传进来就行了
        if (isGai == null || isGai.equals("")) {
            if (mData != null) {
                //走到这里就说明是第一次添加预约
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withInt("amendTreaty", 1)
                        .withString("gaiyue", gaiTime)
                        .withString("doctorName", doctorName)
                        .withString("gaiStartTime", view.getText().toString())
                        .withParcelable("mData", mData)
                        .withString("taskId", taskId)
                        .navigation();
                // saveAxle is called with an empty string on each newAppointmentActivity route;
                // only the select-screen route stores the tapped label there.
                UserUtil.INSTANCE.saveAxle(context, "");
                ThinkingUtil.INSTANCE.cardNewAppointment(context);
            } else if (appointment != null) {
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withInt("amendTreaty", 1)
                        .withString("gaiyue", gaiTime)
                        .withString("doctorName", doctorName)
                        .withString("gaiStartTime", view.getText().toString())
                        .withParcelable("mDrtailsData", appointment)
                        .navigation();
                UserUtil.INSTANCE.saveAxle(context, "");
                ThinkingUtil.INSTANCE.cardNewAppointment(context);
            } else if (reservation != null) {
                //走这里就说明是意向预约单
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withInt("amendTreaty", 1)
                        .withString("gaiyue", gaiTime)
                        .withString("doctorName", doctorName)
                        .withString("gaiStartTime", view.getText().toString())
                        .withParcelable("intenttion", reservation)
                        .navigation();
                UserUtil.INSTANCE.saveAxle(context, "");
                ThinkingUtil.INSTANCE.cardNewAppointment(context);
            } else {
                //如果什么都不是
                UserUtil.INSTANCE.saveIsTimes(context, "用");
                if (TextUtils.isEmpty(UserUtil.INSTANCE.getTimes(context))) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = new Date(System.currentTimeMillis());
                    String time = formatter.format(date);
                    UserUtil.INSTANCE.saveTimes(context, time);
                }
                ARouter.getInstance().build("/jump/selectActivity").navigation();
                // The tapped label is saved after navigation is requested rather than passed as an
                // extra.
                UserUtil.INSTANCE.saveAxle(context, view.getText().toString());
                ThinkingUtil.INSTANCE.cardNewAppointment(context);
            }
        } else {
            // Both amendment branches send amendTreaty 2 with drtailsData and the tapped label,
            // and neither records the ThinkingUtil event.
            if (amendMode) {
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withInt("amendTreaty", 2)
                        .withString("gaiyue", gaiTime)
                        .withString("gaiStartTime", view.getText().toString())
                        .withString("doctorName", doctorName)
                        .withParcelable("mDrtailsData", drtailsData)
                        .navigation();
                UserUtil.INSTANCE.saveAxle(context, "");
            } else {
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withInt("amendTreaty", 2)
                        .withString("gaiyue", gaiTime)
                        .withString("doctorName", doctorName)
                        .withString("gaiStartTime", view.getText().toString())
                        .withParcelable("mDrtailsData", drtailsData)
                        .navigation();
                UserUtil.INSTANCE.saveAxle(context, "");
            }

        }
    }

    /**
     * Maps minutes to pixels as a share of a 180dp hour, minute/60 × dp2px(180), for example 15
     * minutes gives a quarter of the row height.
     */
    private float setNextHight(float minute) {
        return (minute / 60) * DensityUtils.dp2px(context, 180.0F);
    }

    /**
     * Minutes 0–14 disable :00 only, 16–29 disable :00 and :15, and 31–44 disable the first three.
     * Every other value, including exactly 15, 30 and 45, reaches the last branch and disables all
     * four.
     */
    private void setTimeViewEnabled(@NonNull ViewHolder holder, int min) {
        if (min < 15) {
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(true);
            holder.view_time3.setEnabled(true);
            holder.view_time4.setEnabled(true);
        } else if (min > 15 && min < 30) {
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(false);
            holder.view_time3.setEnabled(true);
            holder.view_time4.setEnabled(true);
        } else if (min > 30 && min < 45) {
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(false);
            holder.view_time3.setEnabled(false);
            holder.view_time4.setEnabled(true);
        } else {
            holder.view_time1.setEnabled(false);
            holder.view_time2.setEnabled(false);
            holder.view_time3.setEnabled(false);
            holder.view_time4.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, so data must be non-null from the constructor or
        // from setTime.
        return data.size();
    }

    /**
     * Caches the lookups for one hour row: four quarter labels, the closing label and its divider,
     * the elapsed-time bar, the marker dot and line, and the four tappable cells.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView startTime;
        private final TextView time_fifteen;
        private final TextView time_thirty;
        private final TextView time_forty_five;
        private final TextView time_forty_sex;
        private final View level_vertical;
        private final LinearLayout add_liner_view;
        private final View view_time5;
        private final ImageView present_time_dot;
        private final TextView present_time_line;
        private final LinearLayout view_time1;
        private final LinearLayout view_time2;
        private final LinearLayout view_time3;
        private final LinearLayout view_time4;

        /**
         * Each field is looked up once by id in day_layout_item; the click handlers read the label
         * text back from these views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            startTime = itemView.findViewById(R.id.startTime);
            time_fifteen = itemView.findViewById(R.id.time_fifteen);
            time_thirty = itemView.findViewById(R.id.time_thirty);
            time_forty_five = itemView.findViewById(R.id.time_forty_five);
            time_forty_sex = itemView.findViewById(R.id.time_forty_sex);
            level_vertical = itemView.findViewById(R.id.level_vertical);
            add_liner_view = itemView.findViewById(R.id.add_liner_view);
            view_time5 = itemView.findViewById(R.id.view_time5);
            present_time_dot = itemView.findViewById(R.id.present_time_dot);
            present_time_line = itemView.findViewById(R.id.present_time_line);
            view_time1 = itemView.findViewById(R.id.view_time1);
            view_time2 = itemView.findViewById(R.id.view_time2);
            view_time3 = itemView.findViewById(R.id.view_time3);
            view_time4 = itemView.findViewById(R.id.view_time4);
        }
    }


}
