/*
 * Formatting helpers for display text: amounts with thousands grouping, dates and times pulled out
 * of free text, age, sex and ID-type labels, placeholders for empty values, coloured spans and
 * masked phone numbers. Every function is a standalone member of a stateless object, and the
 * @JvmStatic ones can be called statically from Java. The number formatters rely on the private
 * isNumeric check, and any input it rejects is returned unchanged.
 */
package com.melbeno.app.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.melbeno.app.R
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * 字符串工具类
 */

object StringUtils {

    /**
     * 金额格式化，保留两位小数
     *
     * @return "1234567890.1234567890" -> "1,234,567,890.12"
     */
    @JvmStatic
    fun amountFormatTwoDecimal(str: String?): String {
        // Null or empty input gives "0.00". Non-numeric text such as "1e5" or "007" comes back as
        // it was. Numeric text is always shown with exactly two decimals, so "-1234.5" becomes
        // "-1,234.50". DecimalFormat() takes its grouping and decimal symbols from the default
        // locale.
        if (str != null && str.isNotEmpty()) {
            if (!isNumeric(str)) {
                // 不是数字
                return str
            }
            val format = DecimalFormat()
            format.applyPattern("###,##0.00")
            var number = 0.0
            try {
                number = str.toDouble()
            } catch (e: Exception) {
            }
            return format.format(number)
        }
        return "0.00"
    }

    @JvmStatic
    fun extractDateFormString(text: String?): String {
        var result = ""
        if (text != null && text.isNotEmpty()) {
            // Line breaks are turned into spaces before matching.
            val replaceSpaceStr = text.replace("r?n".toRegex(), " ")
            try {
                val content = ArrayList<String>()
                // The pattern has one capture group, so the loop below collects only the first
                // date-like match, for example "2021/3/15" out of "paid 2021/3/15 ok". When
                // nothing matches, the method returns the empty result.
                val compile =
                    Pattern.compile("(\\d{1,4}[-|/]\\d{1,2}[-|/]\\d{1,2})", Pattern.CASE_INSENSITIVE or Pattern.MULTILINE)
                val matcher = compile.matcher(replaceSpaceStr)
                if (matcher.find() && matcher.groupCount() >= 1) {
                    for (count in 1..matcher.groupCount()) {
                        val str = matcher.group(count)
                        str?.let { content.add(it) }
                    }
                }

                if (content.size > 0) {
                    return content[0].trim { it <= ' ' }
                }
            } catch (e: Exception) {
            }

        }
        return result
    }

    @JvmStatic
    fun extractTimeFormString(str: String): String? {
        var  result = ""
        val replaceSpaceStr = str.replace("r?n".toRegex(), " ")
        try {
            val content = ArrayList<String>()
            // Group 1 is the whole date-time; group 2 is the optional seconds part and is null
            // when it is absent, which the let below skips. So content[0] is always the full first
            // match, for example "2021-03-15 9:05".
            val compile = Pattern.compile(
                "(\\d{1,4}[-|/]\\d{1,2}[-|/]\\d{1,2} \\d{1,2}:\\d{1,2}(:\\d{1,2})?)",
                Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
            )
            val matcher = compile.matcher(replaceSpaceStr)
            if (matcher.find() && matcher.groupCount() >= 1) {
                for (count in 1..matcher.groupCount()) {
                    val str = matcher.group(count)
                    str?.let { content.add(it) }
                }
            }

            if (content.size > 0) {
                return content[0].trim { it <= ' ' }
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 改变字符串局部颜色
     */
    @JvmStatic
    fun changePartStringColor(
        context: Context,
        changeString: String,
        sourceString: String,
        color: Int
    ): SpannableString {
        val spannable = SpannableString(sourceString)
        if (!TextUtils.isEmpty(changeString)) {
            // The match is case-sensitive, and only the first occurrence of changeString is
            // coloured. The color argument is a colour resource id that is resolved through the
            // context, not an ARGB value.
            val firstStart = sourceString.indexOf(changeString, 0, false)
            if (firstStart >= 0) {
                val end = firstStart + changeString.length
                val colorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(context, color))
                spannable.setSpan(
                    colorSpan,
                    firstStart,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * 公式化年龄
     *
     * @return 例如 "57" -> "57岁"
     */
    @JvmStatic
    fun formatAge(dateBirth: String?): String {
        if (dateBirth == null || dateBirth.isEmpty()) {
            return ""
        }

        // Text that already has a year marker or an unknown/child/unspecified label, or that
        // already ends in the age unit, is kept as it is. Only bare values such as "57" get the
        // age suffix.
        return if (dateBirth.contains("年")
            || dateBirth.contains("未知")
            || dateBirth.contains("儿童")
            || dateBirth.contains("不详")
        ) {
            dateBirth
        } else if (dateBirth.contains("岁")) {
            dateBirth
        } else {
            dateBirth + "岁"
        }
    }

    /**
     * 性别文字格式化
     *
     * @return 1 -> "男", 2 -> "女", 其他 -> "未知"
     */
    @JvmStatic
    fun formatSex(sex: Int?): String {
        var result = "未知"
        // A null sex value and any value other than 1 or 2 both keep the default label.
        when (sex) {

            1 ->  result = "男"


            2 -> result = "女"


        }
        return result
    }

    //设置手机号显示样式,变色
    @JvmStatic
    fun setPhoneNum(context: Context, strPhoneNum: String?): SpannableStringBuilder {
            val builder = SpannableStringBuilder()

        // Each run of seven or more digits in the text gets the blue colour, so every phone-like
        // number is coloured, not just the first. INCLUSIVE_EXCLUSIVE means that text inserted at
        // the start of a run takes on its colour. Null or empty input gives an empty builder.
        if (!TextUtils.isEmpty(strPhoneNum)) {
            builder.append(strPhoneNum)

            //匹配7位及以上数字的正则表达式
            val pattern = Pattern.compile("\\d{7,}", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(builder)
            while (matcher.find()) {
                builder.setSpan(
                    ForegroundColorSpan(context.let { ctx ->
                        ContextCompat.getColor(
                            ctx,
                            R.color.blue_538DF8
                        )
                    }),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        }
        return builder
    }



    /**
     * 数字格式化
     *
     * @return "1234567890.1234567890" -> "1,234,567,890.12"
     */
    @JvmStatic
    fun formatComma(text: String?): String {
        var result = "0.00"
        if (text != null && !TextUtils.isEmpty(text)) {
            if (!isNumeric(text)) {
                // 不是数字
                return text
            }

            val formatter :DecimalFormat
            // isNumeric accepts no leading dot, so a decimal point is always at an index above 0.
            // The number of decimals in the input, capped at two, picks the pattern: "1234.5"
            // becomes "1,234.5", "1234" becomes "1,234", and "0.125" becomes "0.13" or "0.12",
            // depending on the rounding mode.
            val point = text.indexOf(".", 0, false)
            if (point > 0) {
                val lengPoint = text.length - text.indexOf(".", 0, false) - 1

                when (lengPoint) {
                    0 -> formatter = DecimalFormat("###,##0.")
                    1 -> formatter = DecimalFormat("###,##0.0")
                    else -> formatter = DecimalFormat("###,##0.00")
                }
            } else {
                formatter = DecimalFormat("###,##0")
            }

            var value = 0.0

            try {
                value = text.toDouble()
            } catch (ignored: Exception) {
            }

            result = formatter.format(value)
        }
        return result
    }

    /**
     * 字符串格式化
     *
     * @return "abc" -> "abc"; "null" -> "--";
     */
    fun formatNull(str: String?): String {
        // The branches are checked in order. An empty value or a literal "()" or "null" becomes
        // the placeholder; otherwise every "()" is removed, so "张三()" becomes "张三".
        return when {

            str == null || str.isEmpty() -> "--"

            str == "()" || str == "null" -> "--"

            str.contains("()") -> str.replace("()", "")

            else -> str
        }
    }

    /**
     * 字符串格式化
     *
     * @return "abc" -> "abc"; "null" -> "无";
     */
    fun formatNothing(str: String?): String {
        // Same rules as formatNull, but with a different placeholder.
        return when {

            str == null || str.isEmpty() -> "无"

            str == "()" || str == "null" -> "无"

            str.contains("()") -> str.replace("()", "")

            else -> str
        }
    }

    /**
     * 字符串格式化
     *
     * @return "abc" -> "abc"; "null" -> "暂无";
     */
    @JvmStatic
    fun formatNotYet(str: String?): String {
        return when {

            str == null || str.isEmpty() -> "暂无"

            // Unlike the other placeholder helpers, the zero strings "0", "0.0" and "0.00" also
            // count as having no value here.
            str == "()" || str == "null" || str == "0" || str == "0.00" || str == "0.0" -> "暂无"

            str.contains("()") -> str.replace("()", "")

            else -> str
        }
    }

    /**
     * 字符串格式化
     *
     * @return "abc" -> "abc"; "null" -> "未填写";
     */
    fun formatNotFilled(str: String?): String {
        // This variant does not strip "()" from longer strings; only exact "()" or "null" is
        // replaced.
        return when {

            str == null || str.isEmpty() -> "未填写"

            str == "()" || str == "null" -> "未填写"

            else -> str
        }
    }

    /**
     * 判断String是否是数字
     */

    private fun isNumeric(str: String?): Boolean {
        // TextUtils.isEmpty is true for null, so the !! after it only runs on non-null input. The
        // pattern allows one optional sign, no leading zeros and an optional fraction with at
        // least one digit: "+3.50" passes, while "01", ".5" and "3." fail.
        return if (TextUtils.isEmpty(str) || str!!.isEmpty()) {
            false
        } else {
            val pattern = Pattern.compile("^[+-]?(0|([1-9]\\d*))(\\.\\d+)?$")
            val match = pattern.matcher(str)
            match.matches()
        }
    }

    /**

     * 格式化资源文字
     *
     * @param resId      资源id
     * @param formatArgs 参数
     * @return 例如："%1$s的%2$s" -> "rr的cc"
     */
    @JvmStatic
    fun formatResourceString(context: Context, resId: Int, vararg formatArgs: Any): String? {
        // An empty resource string gives null instead of a formatted string. String.format uses
        // the default locale for any numeric conversions.
        val sourceString = context.resources.getString(resId)
        return if (TextUtils.isEmpty(sourceString)) {
            null
        } else {
            String.format(sourceString, *formatArgs)
        }

    }

    /**
     * 简单比较两个字符串(可为null),规则:字符不全等则为不等
     */
    @JvmStatic
    fun equals(text1: String?, text2: String?): Boolean {
        // Both branches return false when only text2 is null, so the result matches Kotlin
        // structural equality: two nulls are equal, and two strings are equal only when their
        // characters match exactly.
        return if (text2 == null && text1 != null) {
            false
        } else text1 == text2


    }

    /**
     * 正则表达式-验证日期（年月日连写，如 20200131）
     */
    fun isRqFormat(mes: String?): Boolean {
        if (mes == null || mes.isEmpty()) return false

        // The first pattern checks the overall shape, with a four-digit year, month 1-12 and day
        // 1-31, with or without leading zeros. The second pattern splits the parts, and because
        // its month group is greedy, "2020111" is read as month 11, day 1.
        val pattern = Pattern.compile("([0-9]{4})([1-9]|0[1-9]|1[012])([1-9]|0[1-9]|[12][0-9]|3[01])")
        if (!pattern.matcher(mes).matches()) {
            return false
        } else {
            //年月日
            val p = Pattern.compile("(\\d{4})(\\d{1,2})(\\d{1,2})")
            val m = p.matcher(mes)
            if (!m.matches()) {
                return false
            }

            val year = Integer.parseInt(m.group(1))
            val month = Integer.parseInt(m.group(2))
            val day = Integer.parseInt(m.group(3))
            // Every month has at least 28 days, so only days 29-31 need the calendar check. For
            // example, "20200131" checks January 2020, which has 31 days, and passes, while
            // "20190229" fails because February 2019 has 28 days.
            if (day <= 28) {
                return true
            }


            //2、判断大月
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, 1)//把日期设置为当月第一天
            val maxDate = calendar.getActualMaximum(Calendar.DATE)//当月最大天数
            return maxDate >= day
        }
    }

    /**
     * 设置字符串长度显示效果
     * @param max 设置字符串最大长度
     */
    fun strEllipsis(str: String?, max: Int = 6): String {
        var result = str
        // Length is counted in UTF-16 units. With the default max of 6, "abcdefgh" becomes
        // "abcdef...", while strings of six units or fewer are returned unchanged.
        if (str == null) {
            return ""
        } else if (str!!.isNotEmpty() && str!!.length > max) {
            result = str!!.substring(0, max) + "..."
        }

        return result
    }


    /**
     * 格式化证件类型
     * 1、身份证  2、护照 -1、0、未选择
     */
    fun formatCertificatesType(type: Int): String {
        // -1 and 0 both mean not selected; any other unlisted code gets the unknown label.
        return when (type) {
            1 -> "身份证"
            2 -> "护照"
            -1, 0 -> "未选择"
            else -> "未知"
        }
    }


    /**
     * 手机号隐藏中间4位
     */
    fun blurPhone(phone:String):String{
        if (TextUtils.isEmpty(phone)) return ""

        // The pattern is not anchored, so every run of 11 digits in the text is masked, for
        // example "13812345678" becomes "138****5678". In a longer run of digits, only the first
        // 11 of each match are affected.
        var pattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
        var matcher = pattern.matcher(phone);
        return matcher.replaceAll("$1****$2");
    }
}
