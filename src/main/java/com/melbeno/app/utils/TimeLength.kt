/*
 * Converts between date text, epoch time and elapsed-time text. ThinkingUtil's page timers take
 * millisecond stamps from mTime and turn the elapsed seconds into text with getDatePoor.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object TimeLength {

    /**
     * 将时间转换为时间戳
     * @param s 如 2017-03-14 14:53:04
     */
    @SuppressLint("SimpleDateFormat")
    fun dateToStamp(s: String?): Long? {
        // This parses in the default time zone and returns seconds; text not in this pattern
        // throws ParseException.
        val date =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s)
        //获取时间戳
       return (date.time.toString()).toLong() / 1000
    }


    /**
     * @param diff = 时间间隔(秒)
     */
    fun getDatePoor(diff: Long): String? {
        //天数
        val days = diff / (60 * 60 * 24)

        val hours = diff % (60 * 60 * 24) / (60 * 60)

        val minutes = diff % (60 * 60) / 60

        val seconds = diff % 60 / 1

        // 含天数折算的总小时数
        val totalHours = 24 * days + hours
        val hourText = if (totalHours >= 10) "$totalHours" else "0$totalHours"
        val minuteText = if (minutes >= 10) "$minutes" else "0$minutes"
        val secondText = if (seconds >= 10) "$seconds" else "0$seconds"

        // Take 93784 seconds, which is 1 day 2:03:04: days is 1, so the middle branch returns
        // total hours, "26:03:04". From 2 days on, hours are unpadded, so 172805 gives "2天
        // 0:00:05".
        return if (days > 1) "${days}天 $hours:$minuteText:$secondText"
        else if (hours > 1) "$hourText:$minuteText:$secondText"
        else "$hourText:$minuteText:$secondText"
    }


    //mTime()方法将当前时间转化为时间戳格式：
    fun mTime(): Long {
        val format = "yyyy-MM-dd HH:mm:ss"
        val sdf = SimpleDateFormat(format)
        val date = Date(System.currentTimeMillis())
        return date.time
    }
}
