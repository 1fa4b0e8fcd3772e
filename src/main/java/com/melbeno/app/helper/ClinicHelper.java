/*
 * A stateless singleton of helpers for a scheduling screen: comparing today with a given date,
 * copying a resource or login record into UserUtil storage, styling a TextView, and turning a time
 * span into a pixel height or offset. Nothing is kept between calls; each method reads only its
 * arguments, the clock or the device model, and writes only through UserUtil or the view it is
 * given. saveContentItem feeds saveResourceInfo, and calculateSlotHeight and adjustOffsetByMinute
 * share the convention that mins[1] holds the minute part as text.
 */
package com.melbeno.app.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.UserUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 诊所通用助手
 * 统一管理：日期处理、时间段计算、用户信息保存
 */
public class ClinicHelper {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder class once, on the first getInstance call, so the
         * instance is built lazily and every caller shares it.
         */
        private static final ClinicHelper INSTANCE = new ClinicHelper();
    }

    /**
     * 获取单例实例
     *
     * @return ClinicHelper 实例
     */
    public static ClinicHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 检查当前日期是否晚于或等于给定日期
     *
     * @param year 年份
     * @param month 月份
     * @param day 日期
     * @return 当前日期大于等于输入日期返回 true
     */
    public boolean isDateAfterOrEqual(String year, String month, String day) {
        // Today's date is formatted and split so its three parts can be compared as numbers with
        // the given strings; each argument must parse as an int or NumberFormatException is
        // thrown.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateNowStr = sdf.format(d);
        String[] arrays = dateNowStr.split("-");

        // Parts are compared from the year down, and the first part that differs decides the
        // result; only a match of all three returns true directly. Example: same year and today's
        // month one greater than month gives true whatever the day.
        if (Integer.parseInt(arrays[0]) == Integer.parseInt(year)) {
            if (Integer.parseInt(arrays[1]) == Integer.parseInt(month)) {
                if (Integer.parseInt(arrays[2]) == Integer.parseInt(day)) {
                    return true;
                } else {
                    // Same year and month: true when today's day is the given day or later, so
                    // today 12 with day "15" gives false.
                    return Integer.parseInt(arrays[2]) >= Integer.parseInt(day);
                }
            } else {
                return Integer.parseInt(arrays[1]) >= Integer.parseInt(month);
            }
        } else {
            // The years differ, so month and day are never consulted.
            return Integer.parseInt(arrays[0]) >= Integer.parseInt(year);
        }
    }

    /**
     * 从 ResourceData 保存资源信息（通过索引获取 ContentBean）
     *
     * @param context 上下文
     * @param data 资源数据对象
     * @param index 内容列表索引
     */
    public void saveContentItem(Context context, ResourceData data, int index) {
        // Reads the item at index five times, so index must be within the content list or List.get
        // throws. The resource name is stored as the doctor name.
        saveResourceInfo(context,
                data.getContent().get(index).getResourceName(),
                data.getContent().get(index).getResourceId(),
                data.getContent().get(index).getChairNum(),
                data.getContent().get(index).getTenantUserId(),
                data.getContent().get(index).getFreeTime());
    }

    /**
     * 保存登录信息（医生/非医生权限、机构ID、门店ID、userpost 标识）
     *
     * @param context      上下文
     * @param isDoctor     是否是医生
     * @param organizationId 机构id
     * @param clinic       门店id
     * @param userpost     userpost
     */
    public void saveLoginInfo(Context context, int isDoctor, String organizationId, String clinic, String userpost) {
        // Logs at error level under a fixed tag, writing the doctor flag and userpost to logcat on
        // every call.
        Log.e("zzzzz", "saveLoginMsg: " + isDoctor + "...." + userpost);
        // The four values are passed to UserUtil unchecked and independently of each other.
        UserUtil.INSTANCE.saveIsDoctor(context, isDoctor);
        UserUtil.INSTANCE.saveOrganizationId(context, organizationId);
        UserUtil.INSTANCE.saveClinic(context, clinic);
        UserUtil.INSTANCE.saveUserpost(context, userpost);
    }

    /**
     * 保存资源信息（医生姓名、资源ID、椅位号等）
     *
     * @param context       上下文
     * @param doctorName    医生姓名
     * @param resourceId    资源id
     * @param chairNum      椅位号
     * @param tenantUserId  tenantUserId
     * @param freeTime      freeTime
     */
    public void saveResourceInfo(Context context, String doctorName, int resourceId, int chairNum, int tenantUserId, int freeTime) {
        // Overwrites each stored resource field for the current doctor, so a later call replaces
        // all of them.
        UserUtil.saveDoctorName(context, doctorName);
        UserUtil.saveResourceId(context, resourceId);
        // The user doctor id is written only for a positive id, so an id of 0 leaves any earlier
        // value in place, while the doctor id below is always written, e.g. 0 becomes "0".
        if (resourceId > 0) {
            UserUtil.saveUserDoctorId(context, "" + resourceId);
        }
        UserUtil.saveChairNum(context, chairNum);
        UserUtil.saveDoctorTenantUserId(context, tenantUserId);
        UserUtil.saveDoctorId(context, "" + resourceId);
        UserUtil.saveFreeTime(context, freeTime);
    }

    /**
     * 设置 TextView 的背景和文字颜色
     *
     * @param tvView         目标 TextView
     * @param drawable       目标背景 Drawable
     * @param textColorInt   目标文字颜色
     */
    public void setBackgroundAndTextColor(TextView tvView, Drawable drawable, int textColorInt) {
        tvView.setBackground(drawable);
        tvView.setTextColor(textColorInt);
    }

    /**
     * 根据时间的分钟部分（15/30/45）调整位置偏移量
     *
     * @param times    当前位置
     * @param mins     时间拆分后的数组，mins[1] 为分钟部分
     * @return 调整后的位置
     */
    public int adjustOffsetByMinute(int times, String[] mins) {
        // mins needs at least two elements with digits in mins[1]. Minute 15 subtracts 2, 30
        // subtracts 8, 45 subtracts 14, and any other minute leaves times unchanged; e.g. times
        // 100 with minute "30" returns 92.
        if (Integer.parseInt(mins[1]) == 15) {
            times -= 2;
        } else if (Integer.parseInt(mins[1]) == 30) {
            times -= 8;
        } else if (Integer.parseInt(mins[1]) == 45) {
            times -= 14;
        }
        return times;
    }

    /**
     * 时间段控件高度计算
     *
     * @param calendar     开始时间
     * @param calendar2    结束时间
     * @param mins         时间段分钟部分
     * @param timeEach     每个时间单位对应的高度
     * @return 计算后的控件高度
     */
    public int calculateSlotHeight(Calendar calendar, Calendar calendar2, String[] mins, int timeEach) {
        // The span is the difference of getTimeInMillis values, in milliseconds, and each branch
        // matches it exactly against a fixed value. The result is span times timeEach minus a
        // deduction chosen by span, the minute in mins[1] and the device model. Example: span 30,
        // minute "15", model without ATU-AL10 gives 30 * timeEach - 12.
        if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 15) {
            // When the model string contains ATU-AL10 the minute is not read, and the deduction
            // equals the one for any other minute.
            if (!DeviceUtil.getDeviceModel().contains("ATU-AL10")) {
                if (Integer.parseInt(mins[1]) == 45) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 8);
                } else if (Integer.parseInt(mins[1]) == 30) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 6);
                } else if (Integer.parseInt(mins[1]) == 15) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 6);
                } else {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 2);
                }
            } else {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 2);
            }
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 30) {
            if (!DeviceUtil.getDeviceModel().contains("ATU-AL10")) {
                if (Integer.parseInt(mins[1]) == 45) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 10);
                } else if (Integer.parseInt(mins[1]) == 30) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 14);
                } else if (Integer.parseInt(mins[1]) == 15) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 12);
                } else {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 8);
                }
            } else {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 8);
            }
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 45) {
            if (!DeviceUtil.getDeviceModel().contains("ATU-AL10")) {
                if (Integer.parseInt(mins[1]) == 45) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 16);
                } else if (Integer.parseInt(mins[1]) == 30) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 16);
                } else if (Integer.parseInt(mins[1]) == 15) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 20);
                } else {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 14);
                }
            } else {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 14);
            }
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 60) {
            // Spans 60, 120, 180, 210 and 240 use one deduction regardless of minute or device,
            // and mins is not parsed for them.
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 22);
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 90) {
            if (!DeviceUtil.getDeviceModel().contains("ATU-AL10")) {
                if (Integer.parseInt(mins[1]) == 45) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 32);
                } else if (Integer.parseInt(mins[1]) == 30) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 36);
                } else if (Integer.parseInt(mins[1]) == 15) {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 34);
                } else {
                    return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 30);
                }
            } else {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 30);
            }
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 120) {
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 44);
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 150) {
            // Span 150 chooses by minute only; the device model is not checked here.
            if (Integer.parseInt(mins[1]) == 45) {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 54);
            } else if (Integer.parseInt(mins[1]) == 30) {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 58);
            } else if (Integer.parseInt(mins[1]) == 15) {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 56);
            } else {
                return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 52);
            }
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 180) {
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 65);
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 210) {
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 72);
        } else if (calendar2.getTimeInMillis() - calendar.getTimeInMillis() == 240) {
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach - 85);
        } else {
            // Any other span gets no deduction: the result is span times timeEach cast to int, so
            // a zero or negative span yields zero or a negative height.
            return (int) ((calendar2.getTimeInMillis() - calendar.getTimeInMillis()) * timeEach);
        }
    }

    // ---------- 字符串拼接 ----------

    /**
     * 将字符串列表连接为单行文本（空格分隔）
     *
     * @param list 字符串列表
     * @return 拼接后的单行字符串
     */
    public String joinListAsText(ArrayList<String> list) {
        // Gson writes the list as a JSON array; then brackets and quotes are removed and commas
        // become spaces, so ["a","b"] becomes "a b" and an empty list becomes an empty string. The
        // replacements also act on the element text, so a comma inside an element turns into a
        // space.
        return new Gson().toJson(list).replace("[", "").replace("\"", "")
                .replace(",", " ").replace("]", "");
    }
}
