/*
 * Collects stateless helpers for the app: version comparison, number and date formatting, calendar
 * arithmetic, file and bitmap handling, intents that download or install an APK, and checks of
 * device, network, keyboard and notification state. Each function works on its arguments or on the
 * application context in MyApplication.mContext, and none keeps state between calls. The APK
 * helpers pair up: getDownLoadAppPath creates an apk directory under the app's external files, and
 * installApk opens a file through a FileProvider on Android 7.0 and newer. Date helpers mix zones:
 * parseDate reads in GMT+8, while the formatters use the device's default zone.
 */
package com.melbeno.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

object Utils {

    /**
     * 比较版本号大小
     * @param version1
     * @param version2
     * @return
     * @throws NumberFormatException
     * 1.使用regex("\\.")分割两个版本号
     * 2.首先比较Math.min(array1.length, array2.length)之间的版本号，如果这之间的版本不相同，就可以直接判断版本号大小了
     * 3.如果比较的版本号都是相同的，则需要判断剩余的版本号是否都是0了，如果都是0，证明版本号相等，如果不是，则剩余的那股版本号大。
     */
    @JvmStatic
    fun compareVersion(version1: String, version2: String): Int {
        // Identical strings return 0 before any parsing, so two equal non-numeric strings also
        // give 0 instead of throwing.
        if (version1 == version2) {
            return 0
        }
        // Segments are split on a literal dot and each one reached below is parsed with toInt, so
        // a non-numeric or empty segment throws NumberFormatException to the caller.
        val version1Array = version1.split("\\.".toRegex()).toTypedArray()
        val version2Array = version2.split("\\.".toRegex()).toTypedArray()
        var index = 0
        // 获取最小长度值
        val minLen = min(version1Array.size, version2Array.size)
        // diff holds the difference of the last compared segment, and the loop stops at the first
        // non-zero one. Example: 1.10 vs 1.9 compares 1-1=0, then 10-9=1, so the result is 1;
        // comparing numbers rather than text is why 10 beats 9.
        var diff = 0

        // 循环判断每位的大小
        while (index < minLen
            && (version1Array[index].toInt() - version2Array[index].toInt())
                .also { diff = it } == 0
        ) {
            index++
        }
        // 如果还未分出胜负，则继续比较
        if (diff == 0) {
            //如果位数不一致，比较多余位数
            var i = index
            // All shared segments were equal, so only the longer version has leftovers, and any
            // positive leftover makes it larger. Example: 1.0.1 vs 1.0 finds 1 at index 2 and
            // returns 1, while 1.0.0 vs 1.0 finds only zeros and returns 0.
            while (i < version1Array.size) {
                if (version1Array[i].toInt() > 0) {
                    return 1
                }
                i++
            }
            i = index
            while (i < version2Array.size) {
                if (version2Array[i].toInt() > 0) {
                    return -1
                }
                i++
            }
            return 0
        } else {
            // Only the sign of diff is returned, so 2.0 vs 1.0 and 5.0 vs 1.0 both give 1.
            return if (diff > 0) 1 else -1
        }
    }

    /**
     * @param context
     * @return 当前应用的版本名,获取失败返回1.0.0
     */
    @JvmStatic
    fun getVersion(context: Context): String {
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            pi.versionName

        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, is logged and the fallback "1.0.0"
            // is returned.
            e.printStackTrace()
            "1.0.0"
        }
    }

    /**
     * bitmap转化成byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the output; the whole bitmap
        // is written into the in-memory stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle)
            // Recycling comes after compress has written the pixels, so the returned bytes stay
            // valid, but the caller must not draw bmp again when needRecycle is true.
            bmp.recycle() //自由选择是否进行回收
        val result = output.toByteArray()
        try {
            // Closing a ByteArrayOutputStream does not affect the array already copied out by
            // toByteArray.
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * @param num   分子
     * @param total 分母
     * @return result
     * @apiNote 计算百分比
     */
    fun calculatePercentage(num: Float, total: Float): Float {
        // A negative numerator returns 0 before any division takes place.
        if (num < 0) return 0f
        val numberFormat = NumberFormat.getInstance(Locale.US)
        numberFormat.maximumFractionDigits = 3
        numberFormat.isGroupingUsed = false
        // The ratio is formatted to at most three decimals and parsed back. For example, 1/3
        // becomes 0.333. The formatted text uses a fixed locale without grouping, so toFloat can
        // read it.
        val result = numberFormat.format(num / total)
        return if (result.isNotEmpty()) result.toFloat() else 0f
    }

    /**
     * @param num    数字1
     * @param num2   数字2
     * @param digit  小数点后几位
     * @return 乘积
     * @apiNote 两数相乘
     */
    fun calculationMultiFormat(num: Double, num2: Double, digit: Int = 2): String {
        var result = "0"
        // A zero factor skips formatting and returns "0". Otherwise the product is rounded to at
        // most digit decimals under the default half-even rounding, so 1.5 × 1.5 = 2.25 with digit
        // 1 gives "2.2".
        if (num != 0.0 && num2 != 0.0) {
            val numberFormat = NumberFormat.getInstance(Locale.US)
            numberFormat.maximumFractionDigits = digit
            numberFormat.isGroupingUsed = false
            result = numberFormat.format(num * num2)
            if (result.indexOf(".") > 0) {
                result = result.replace("0+?$", "")
                result = result.replace("[.]$", "")
            }
            result = if (result.isNotEmpty()) result else "0"
        }
        return result
    }

    /**
     * 比较两个日期大小
     *
     * @param startDate
     * @param endDate
     * @return
     */
    fun calendarCompareTo(startDate: String?, endDate: String?): Int {
        // Empty or null counts as the later date: an empty start alone returns 1 (start after
        // end), and an empty end alone returns -1.
        if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty())
            return 0
        else if (startDate.isNullOrEmpty() && !endDate.isNullOrEmpty())
            return 1
        else if (!startDate.isNullOrEmpty() && endDate.isNullOrEmpty())
            return -1
        else
            return endDate?.let { startDate?.compareTo(it) } ?: 0
    }

    /**
     * 根据日历的规则，为给定的日历字段添加或减去指定的时间量
     * @param timeType   时间的基本单位 1 year,2 month,3 weeks,4 day,5 hours ,默认分钟
     * @param postponeTime    要添加的时间量
     * @return
     */
    fun getPostponeTime(timeType: Int, postponeTime: Int): Long {

        val cal = Calendar.getInstance()
        // Calendar is lenient by default, so a field pushed past its range carries into larger
        // units; adding 2 hours at 23:00 lands at 01:00 the next day. A negative postponeTime
        // moves back the same way, and any timeType other than 1 to 5 counts as minutes.
        when (timeType) {
            1 -> {
                cal.set(Calendar.YEAR, cal[Calendar.YEAR] + postponeTime)
            }

            2 -> {
                // Setting MONTH keeps the day of the month. If that day does not exist in the
                // target month, lenient resolution spills over, so day 31 plus one month into a
                // 28-day month ends on day 3 of the month after.
                cal.set(Calendar.MONTH, cal[Calendar.MONTH] + postponeTime)
            }

            3 -> {
                // Under lenient resolution, a week count past the end of the month carries into
                // later months, so the result moves by whole weeks.
                cal.set(Calendar.WEEK_OF_MONTH, cal[Calendar.WEEK_OF_MONTH] + postponeTime)
            }

            4 -> {
                cal.set(Calendar.DATE, cal[Calendar.DATE] + postponeTime)
            }

            5 -> {
                cal.set(Calendar.HOUR_OF_DAY, cal[Calendar.HOUR_OF_DAY] + postponeTime)
            }

            else -> {
                cal.set(Calendar.MINUTE, cal[Calendar.MINUTE] + postponeTime)
            }
        }
        return cal.timeInMillis
    }


    fun deleteFilesByDirectory(directory: File?) {
        if (directory != null && directory.exists() && directory.isDirectory) {
            // Only direct children are removed. File.delete removes only empty directories, so a
            // subdirectory with contents stays, and each boolean result is ignored.
            for (item in directory.listFiles()) {
                item.delete()
            }
        }
    }

    /**
     * 聊天时间显示
     */

    fun descriptiveData(timestamp: Long): String {
        var time: String
        var now: Boolean
        val beforeCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        var day: String? = null
        // Relative labels are used only when the timestamp falls in the current calendar year;
        // other years show the full date and time with seconds.
        now = calendar.get(Calendar.YEAR) == beforeCalendar.get(Calendar.YEAR)

        if (now) {
            // The label comes from the difference in day of year: 0 is today, 1 is yesterday, -1
            // is tomorrow, and any other gap within the year shows month, day and time. The label
            // is then put before the formatted time, so a timestamp from yesterday at 09:05 gives
            // the yesterday label followed by "09:05".
            when (beforeCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)) {
                0 -> {
                    time = "HH:mm" //今天显示 ：时：分
                    day = "今天"
                }

                1 -> {//昨天
                    time = "HH:mm" //昨天显示 ：时：分
                    day = "昨天"
                }

                -1 -> {//明天
                    time = "HH:mm:ss" //明天显示 ：时：分：秒
                    day = "明天"
                }

                else -> time = "MM-dd HH:mm"
            }
        } else {//不是今年
            time = "yyyy-MM-dd HH:mm:ss"
        }

        // Formatting uses the device's default time zone, the same zone both Calendar instances
        // use.
        var format = SimpleDateFormat(time, Locale.getDefault()).format(calendar.time)

        if (!TextUtils.isEmpty(day)) {
            format = "$day $format"
        }
        return format
    }


    /**
     * 调用手机浏览器访问URL下载apk
     */
    fun downloadAPP(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setData(Uri.parse(url))
        // This prefers one specific browser package. On devices without it, any app that can
        // open the link is used instead.
        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.component = null
        }
        // If no app can handle the URL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(intent)
    }


    /*
    * 格式化日期
    * */
    fun formatCalendar(calendar: com.haibin.calendarview.Calendar?): String {
        // Null gives an empty string. Month and day are padded to two digits, so month 3 and day 7
        // become "-03-07" after the year; the year is not padded.
        if (calendar == null) return ""
        val calendarStr = StringBuilder()
        val month = if (calendar.month >= 10) calendar.year.toString() + "-" + calendar.month
        else calendar.year.toString() + "-" + "0" + calendar.month
        calendarStr.append(month)
        val day = if (calendar.day >= 10) "-" + calendar.day else "-" + "0" + calendar.day
        calendarStr.append(day)
        return calendarStr.toString()
    }


    fun formatDate(time: Long): String {
        val date = Date(time)
        // The pattern uses Locale.CHINA, but the time zone is the device default.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(date)
    }

    /*
    String 转Calendar
   * */
    fun formatDateToCalendar(date: String): com.haibin.calendarview.Calendar {

        val calendar = com.haibin.calendarview.Calendar()
        // Year, month and day are read in order from a dash-separated string, and any missing
        // trailing part is not set. A string without a dash returns the Calendar without setting
        // any field, and a non-numeric part throws NumberFormatException.
        if (date.isNotEmpty() && date.contains("-")) {
            val list = date.split("-")
            if (list.isNotEmpty()) {
                calendar.year = list[0].toInt()
                if (list.size > 1) {
                    calendar.month = list[1].toInt()
                    if (list.size > 2) {
                        calendar.day = list[2].toInt()
                    }
                }
            }
        }
        return calendar
    }

    //获取当前年月
    fun getCurrentDate(): String {
        val date = Date(System.currentTimeMillis())
        // Gives year and month only; getCurrentTime below adds the day, using the same locale and
        // the default zone.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        return sdf.format(date)
    }

    fun getCurrentTime(): String {
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(date)
    }


    /**
     * 将毫秒数格式化为"天时"或"时分"
     */
    fun formatDuring(mss: Long, flag: Boolean): String {

        // Each unit is taken from the remainder below the next larger unit. Example: 90,061,000 ms
        // is 1 day, 1 hour, 1 minute and 1 second. flag true gives days and hours; otherwise the
        // result is hours and minutes, with hours never above 23 because whole days are dropped.
        val days = mss / (1000 * 60 * 60 * 24)
        val hours = mss % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minutes = mss % (1000 * 60 * 60) / (1000 * 60)
        val seconds = mss % (1000 * 60) / 1000
        if (flag) {
            return "$days" + "天" + hours + "时"
        }
        return "$hours" + "时" + minutes + "分"
    }

    //格式日期转日期
    fun parseDate(serverTime: String, format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
        // The result is the instant of the given wall-clock time read in GMT+8, whatever the
        // device zone is. Any parse failure returns null rather than throwing.
        val sdf = SimpleDateFormat(format, Locale.CHINESE)
        //东八区即北京时间为东八区
        sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
        var date: Date?
        try {
            date = sdf.parse(serverTime)
        } catch (e: Exception) {
            date = null
        }

        return date
    }

    //格式获取
   fun getDateStr(date:Date,format:String = "yyyy-MM-dd HH:mm:ss"): String? {
        // Formats in the device's default zone, so a Date from parseDate shows a different clock
        // time when the device is not at GMT+8.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
    /**
     * @param activity
     * @param imageUrl
     * @apiNote 动态计算图片的宽高
     */
    fun setViewHeight(activity: Activity, imageUrl: String, view: View) {
        // Glide loads at original size, so the bitmap's width and height are the source pixels.
        // The callback runs later on the main thread, after this function has returned.
        Glide.with(activity).asBitmap().load(imageUrl)
            .into(object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        //若该Activity已结束,return
                        return;
                    }
                    //获取图片原宽度和原高度
                    val width = bitmap.width
                    // Example: a 1080-pixel-wide screen and a 500×250 image give 1080 / 500 × 250
                    // = 540 pixels. toInt drops any fraction.
                    val height = bitmap.height
                    //动态计算出需要显示的高度.=>当前屏幕宽度*(图片原高度/图片原宽度)
                    val viewHeight =
                        ScreenUtil.getScreenWidth(activity) * 1.0 / width * height;
                    //修改LayoutParam
                    val layoutParams = view.layoutParams
                    // Assigning layoutParams again makes the view request a new layout with the
                    // new height.
                    layoutParams.height = viewHeight.toInt()
                    view.layoutParams = layoutParams
                }
            })

    }

    /**
     *保留两位小数
     * */
    fun keepTwo(b: Double): String {
        // Always prints two decimals and pads with zeros, so 3 gives "3.00". DecimalFormat uses
        // the default locale's separator and half-even rounding.
        val df = DecimalFormat("#0.00")
        return df.format(b)
    }

    /**
     * @return 手机型号
     */
    fun getManufacturer(): String? {
        return Build.MODEL
    }

    /**
     *
     * @return 系统版本号
     *
     */
    fun getSystemVersion(): String? {
        return Build.VERSION.RELEASE
    }

    //判断是否有网络连接
    fun isNetworkConnected(): Boolean {
        // Uses the application context, so any caller can use it. Any non-null active network
        // counts as connected, whether or not it reaches the internet.
        val connectivityManager = MyApplication.mContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //判断是否和网络连接中
        return (connectivityManager.activeNetworkInfo != null)

    }

    /**
     * 判断键盘是否弹出
     *
     * @param ctx
     * @return
     */
    fun isOpean(ctx: Context): Boolean {
        // Calling isActive without a view reports whether any view in this app is currently active
        // in the input method.
        val imm =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 得到InputMethodManager的实例
        if (imm.isActive) {
            // 如果开启
            return true
        }
        return false
    }


    /**
     * @return apk下载目录的完整路径,目录不存在时先创建
     * @throws IOException
     */
    @Throws(IOException::class)
    fun getDownLoadAppPath(): String {
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws NullPointerException. The directory is specific to the app and is removed with
        // it.
        val externalFilesDir = MyApplication.mContext.getExternalFilesDir("apk")!!
        val canonicalPath = externalFilesDir.canonicalPath
        val fileRoot = File(canonicalPath)
        if (!fileRoot.exists()) {
            fileRoot.mkdirs()
        }
        return fileRoot.canonicalPath

    }

    /**
     * @param activity       上下文
     * @param targetFilePath 安装包文件完整路径
     * @apiNote 安装app
     */
    fun installApk(activity: Activity, targetFilePath: String) {
        val apkFile = File(targetFilePath)
        // A missing file returns quietly, and no intent is sent.
        if (!apkFile.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the installer run in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data: Uri
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared with this package-name suffix, and
            // that provider's paths must cover the file, or getUriForFile throws
            // IllegalArgumentException.
            val authority = activity.packageName + ".fileprovider"
            data = FileProvider.getUriForFile(activity, authority, apkFile)
            // 给目标文件一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, "application/vnd.android.package-archive")
        } else {
            // Below Android 7.0 a plain file URI is passed to the installer.
            data = Uri.fromFile(apkFile)
            intent.setDataAndType(data, "application/vnd.android.package-archive")
        }
        // 执行意图进行安装
        activity.startActivity(intent)
    }


    /**
     * 低于四点三判断是否打开通知开关
     */
    @SuppressLint("PrivateApi")
    fun low43(): Boolean {
        val context = MyApplication.mContext
        val mNotificationService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val mNotificationManager = mNotificationService as NotificationManager;
        val appPkg = context.applicationContext.packageName
        // Starts as true, so any reflection failure reports notifications as enabled.
        var openFlag = true
        try {
            //反射
            val mServiceField = NotificationManager::class.java.name
            // Reflection fetches the service object behind NotificationManager and asks it whether
            // notifications are enabled for this package name.
            val mService = Class.forName(mServiceField).getMethod("getService")
            val invoke = mService.invoke(mNotificationManager)
            //反射
            val inotification = Class.forName("android.app.INotificationManager")
            val areNotificationsEnabledForPackage =
                inotification.getMethod("areNotificationsEnabledForPackage", String::class.java)
            openFlag = areNotificationsEnabledForPackage.invoke(invoke, appPkg) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return openFlag
    }

    /**
     * 查看通知开关是否开启 判断是否需要向用户申请开启通知权限
     * return true 表示开启
     */

    fun isNotificationEnabled(context: Context): Boolean {
        // On Android 8.0 and newer, an app-wide importance of NONE means notifications are
        // blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            /**
             * 8.0 以上需要特殊处理
             */
            if (NotificationManager.IMPORTANCE_NONE == mNotificationManager.importance) {
                return false
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val appOps =
                context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            val appInfo = context.applicationInfo
            val pkg = context.applicationContext.packageName
            val uid = appInfo.uid
            var appOpsClass: Class<*>?
            try {
                // Next, AppOpsManager is asked through reflection for this uid and package's mode
                // of the OP_POST_NOTIFICATION operation, and only MODE_ALLOWED counts as enabled.
                appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod: Method = appOpsClass.getMethod(
                    "checkOpNoThrow", *arrayOf(
                        Integer.TYPE, Integer.TYPE, String::class.java
                    )
                )
                val opPostNotificationValue: Field =
                    appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")

                // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored.
                val value = opPostNotificationValue.get(Int::class.java) as Int
                return checkOpNoThrowMethod.invoke(
                    appOps,
                    value,
                    uid,
                    pkg
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reflection failures and versions below KitKat both return false.
        return false

    }

    /**
     * 将图片字节数组保存到外部存储的MyImg目录
     *
     * @param imgName 图片文件名
     * @param bytes   图片内容
     */
    fun savaBitmap(imgName: String, bytes: ByteArray) {
        var outputStream: FileOutputStream? = null
        var file: File
        // Writes only when primary external storage is mounted; otherwise a toast asks the user to
        // check the card.
        val isSDPresent = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (isSDPresent) {
            try {
                val storageDirectory = Environment.getExternalStorageDirectory()
                //得到文件的存储目录
                val path = storageDirectory.canonicalPath + "/MyImg"
                file = File(path)
                //判断文件夹存不存在,如果不存在我们创建一个
                if (!file.exists()) {
                    //不存在则创建一个文件夹
                    file.mkdirs()
                }
                //得到存储到本地中的图片路径
                val picPath = path + "/" + imgName;
                // FileOutputStream replaces any existing file with the same name.
                outputStream = FileOutputStream(picPath)
                //	将下载回来的图片字节数组写入到本地
                outputStream.write(bytes)
                // The success toast appears only after the write returns; an IOException skips it
                // and is only logged.
                ToastUtil.showToast("图片已保存到$path")
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The stream is closed in finally whether writing succeeded or failed.
                if (outputStream != null) {
                    try {
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            ToastUtil.showToast("请检查SD卡是否可用")
        }
    }

    /**
     * The icon shown after a customer's name for their member level; 0 (no icon) when the
     * customer has no level.
     */
    @JvmStatic
    fun getVipLevelResourceByType(level: Int): Int {
        // Every positive level gets the same icon, and zero or negative values return 0.
        return if (level > 0) R.mipmap.icon_vip else 0
    }

    fun showShort(message: String) {
        ToastUtil.showGlobalToast(message)
    }

    fun isNotNullAndEmpty(text: CharSequence?): Boolean {
        // True for any non-null, non-empty text, including text that is only whitespace.
        return !text.isNullOrEmpty()
    }

    /**
     * The first day of the date's month, as yyyy-MM-dd.
     */
    fun getSupportBeginDayOfMonth(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Only the day changes and the time of day is kept, but only the date part is formatted.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    /**
     * The last day of the date's month, as yyyy-MM-dd.
     */
    fun getSupportEndDayOfMonth(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // getActualMaximum gives the month's real length, for example 29 for February in a leap
        // year and 28 otherwise.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }
}
