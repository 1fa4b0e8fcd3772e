/*
 * Sends Umeng analytics events through MobclickAgent using a set of event-id constants, click
 * events and page timers. Each click event carries one attribute holding the account name, device
 * name and system name. Activity pages call startPageAndTime before endPageAndTime, and fragments
 * call onPageStart before onPageEnd. Each pair keeps its start time in its own field of this
 * singleton and, on end, reports the stay through appView as text made of the user id, the mapped
 * page name and a duration from TimeLength.getDatePoor. Only one start time is held per pair, so
 * overlapping pages of the same kind overwrite each other's start.
 */
package com.melbeno.app.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * @description: 友盟统计
 */
object ThinkingUtil {
    /**
     *  客户首页-治疗
     */
    const val CUSTOMER_HOME_CURE_WATER = "5i5ya_Android_36"

    /**
     * Every id here is a plain string that nothing checks for clashes, and the numbers do not rise
     * through the object: the 分配客户 group uses 30 to 35 after 90 to 94, and 111 to 131 come before
     * 100 and 101. A new id should therefore be checked against all constants and against the ids
     * hard-coded in the event methods below.
     */
    const val CUSTOMER_HOME_LZ = "5i5ya_Android_37"

    const val CUSTOMER_HOME_HZ = "5i5ya_Android_38"
    /**
     *  客户首页-接待入口
     */
    const val CUSTOMER_HOME_RECEPTION_ENTER = "5i5ya_Android_39"
    /**
     *  客户首页-回访入口
     */
    const val CUSTOMER_HOME_REVISIT_ENTER = "5i5ya_Android_40"
    /**
     *  客户首页-导诊入口
     */
    const val CUSTOMER_HOME_DIRECTION_ENTER = "5i5ya_Android_41"
    /**
     *  客户首页-公海池入口
     */
    const val CUSTOMER_HOME_POOL_ENTER = "5i5ya_Android_42"

    /**
     *  客户列表-类型筛选
     */
    const val CUSTOMER_TASK_LIST_TYPE_SELECT = "5i5ya_Android_50"
    /**
     *  客户列表-分配客户
     */
    const val CUSTOMER_TASK_LIST_ALLOT = "5i5ya_Android_51"
    /**
     *  客户列表-转给医生
     */
    const val CUSTOMER_TASK_LIST_TURN_DOCTOR = "5i5ya_Android_52"
    /**
     *  客户列表-约看
     */
    const val CUSTOMER_TASK_LIST_MAKE_APPOINTMENT = "5i5ya_Android_53"
    /**
     *  客户列表-回访
     */
    const val CUSTOMER_TASK_LIST_MAKE_REVISIT = "5i5ya_Android_54"

    /**
     *  接待任务-拨打电话
     */
    const val CUSTOMER_RECEPTION_TASK_PHONE_CALL = "5i5ya_Android_61"
    /**
     *  接待任务-复制电话
     */
    const val CUSTOMER_RECEPTION_TASK_PHONE_COPY = "5i5ya_Android_62"
    /**
     *  接待任务-查看回访结果
     */
    const val CUSTOMER_RECEPTION_TASK_CHECK_RESULT = "5i5ya_Android_63"
    /**
     *  接待任务-添加未来回访
     */
    const val CUSTOMER_RECEPTION_TASK_FUTURE_REVISIT = "5i5ya_Android_64"
    /**
     *  接待任务-查看问诊记录
     */
    const val CUSTOMER_RECEPTION_TASK_CONSULT_HISTORY = "5i5ya_Android_65"
    /**
     *  接待任务-新建客户属性
     */
    const val CUSTOMER_RECEPTION_TASK_CUSTOMER_PROPERTY = "5i5ya_Android_66"

    /**
     *  回访任务-拨打电话
     */
    const val CUSTOMER_REVISIT_TASK_PHONE_CALL = "5i5ya_Android_70"
    /**
     *  回访任务-复制电话
     */
    const val CUSTOMER_REVISIT_TASK_PHONE_COPY = "5i5ya_Android_71"
    /**
     *  回访任务-查看回访结果
     */
    const val CUSTOMER_REVISIT_TASK_CHECK_RESULT = "5i5ya_Android_72"
    /**
     *  回访任务-添加未来回访
     */
    const val CUSTOMER_REVISIT_TASK_FUTURE_REVISIT = "5i5ya_Android_73"
    /**
     *  回访任务-查看问诊记录
     */
    const val CUSTOMER_REVISIT_TASK_CONSULT_HISTORY = "5i5ya_Android_74"
    /**
     *  回访任务-新建客户属性
     */
    const val CUSTOMER_REVISIT_TASK_CUSTOMER_PROPERTY = "5i5ya_Android_75"

    /**
     *  客户备注-拨打电话
     */
    const val CUSTOMER_REMARK_PHONE_CALL = "5i5ya_Android_80"
    /**
     *  客户备注-复制电话
     */
    const val CUSTOMER_REMARK_PHONE_COPY = "5i5ya_Android_81"
    /**
     *  客户备注-查看回访结果
     */
    const val CUSTOMER_REMARK_CHECK_RESULT = "5i5ya_Android_82"
    /**
     *  客户备注-添加未来回访
     */
    const val CUSTOMER_REMARK_FUTURE_REVISIT = "5i5ya_Android_83"
    /**
     *  客户备注-查看问诊记录
     */
    const val CUSTOMER_REMARK_CONSULT_HISTORY = "5i5ya_Android_84"
    /**
     *  客户备注-新建客户属性
     */
    const val CUSTOMER_REMARK_CUSTOMER_PROPERTY = "5i5ya_Android_85"

    /**
     *  客户公海池-分配
     */
    const val CUSTOMER_POOL_ALLOT = "5i5ya_Android_90"
    /**
     *  客户公海池-约看
     */
    const val CUSTOMER_POOL_MAKE_APPOINTMENT = "5i5ya_Android_91"
    /**
     *  客户公海池-回访
     */
    const val CUSTOMER_POOL_MAKE_REVISIT = "5i5ya_Android_92"
    /**
     *  客户公海池-类型筛选
     */
    const val CUSTOMER_POOL_TYPE_SELECT = "5i5ya_Android_93"
    /**
     *  客户公海池-搜索
     */
    const val CUSTOMER_POOL_SEARCH = "5i5ya_Android_94"

    /**
     *  分配客户-时间筛选
     */
    const val CUSTOMER_TIME_SELECT = "5i5ya_Android_30"
    /**
     *  分配客户-取消
     */
    const val CUSTOMER_TIME_SELECT_CANCEL = "5i5ya_Android_31"
    /**
     *  分配客户-完成
     */
    const val CUSTOMER_TIME_SELECT_DONE = "5i5ya_Android_32"
    /**
     *  分配客户-节点筛选
     */
    const val CUSTOMER_NODE_SELECT = "5i5ya_Android_33"
    /**
     *  分配客户-节点筛选-取消
     */
    const val CUSTOMER_NODE_SELECT_CANCEL = "5i5ya_Android_34"
    /**
     *  分配客户-节点筛选-完成
     */
    const val CUSTOMER_NODE_SELECT_DONE = "5i5ya_Android_35"

    /**
     *  客户详情-点击操作
     */
    const val CUSTOMER_DETAIL_OPERATION = "5i5ya_Android_111"
    /**
     *  客户详情-点约看
     */
    const val CUSTOMER_DETAIL_MAKE_APPOINTMENT = "5i5ya_Android_112"
    /**
     *  客户详情-点回访
     */
    const val CUSTOMER_DETAIL_FOLLOW = "5i5ya_Android_113"
    /**
     *  客户详情-点击新建回访
     */
    const val CUSTOMER_DETAIL_BUILD_REVISIT = "5i5ya_Android_114"
    /**
     *  客户详情-拨打电话
     */
    const val CUSTOMER_DETAIL_PHONE_CALL = "5i5ya_Android_115"
    /**
     *  客户详情-复制电话
     */
    const val CUSTOMER_DETAIL_PHONE_COPY = "5i5ya_Android_116"
    /**
     *  客户详情-展开左侧导航
     */
    const val CUSTOMER_DETAIL_LEFT_MENU = "5i5ya_Android_117"
    /**
     *  客户详情-左侧基本信息
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_BASIC = "5i5ya_Android_118"
    /**
     *  客户详情-左侧账户
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_ACCOUNT = "5i5ya_Android_119"
    /**
     *  客户详情-左侧联系记录
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_CONNECT = "5i5ya_Android_120"
    /**
     *  客户详情-左侧新闻
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_NEWS = "5i5ya_Android_121"
    /**
     *  客户详情-左侧我的回访
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_REVISIT = "5i5ya_Android_122"
    /**
     *  客户详情-左侧到访记录
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_VISIT_RECORD = "5i5ya_Android_123"
    /**
     *  客户详情-左侧缴费记录
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_PAY_RECORD = "5i5ya_Android_124"
    /**
     *  客户详情-左侧更多约看
     */
    const val CUSTOMER_DETAIL_LEFT_MENU_MORE_APPOINTMENT = "5i5ya_Android_125"
    /**
     *  客户详情-左侧更多新闻
     */
    const val CUSTOMER_DETAIL_LOAD_MORE_NEWS = "5i5ya_Android_126"
    /**
     *  客户详情-左侧加载更多回访记录
     */
    const val CUSTOMER_DETAIL_LOAD_MORE_REVISIT_RECORD = "5i5ya_Android_127"
    /**
     *  客户详情-左侧加载更多回访计划
     */
    const val CUSTOMER_DETAIL_LOAD_MORE_REVISIT_PLAN = "5i5ya_Android_128"
    /**
     *  客户详情-左侧删除回访计划
     */
    const val CUSTOMER_DETAIL_REVISIT_PLAN_DELETE = "5i5ya_Android_129"
    /**
     *  客户详情-左侧编辑回访计划
     */
    const val CUSTOMER_DETAIL_REVISIT_PLAN_EDIT = "5i5ya_Android_130"
    /**
     *  客户详情-左侧加载更多缴费记录
     */
    const val CUSTOMER_DETAIL_LOAD_MORE_PAY_RECORD = "5i5ya_Android_131"

    /**
     *  客户回访新建-取消(删除回访)
     */
    const val CUSTOMER_BUILD_REVISIT_DELETE = "5i5ya_Android_100"
    /**
     *  客户回访新建-添加
     */
    const val CUSTOMER_BUILD_REVISIT_ADD = "5i5ya_Android_101"




    /**
     * 记录页面开始时间并开始页面统计
     */
    fun startPageAndTime(context: Context, page_name: String) {
        // This is stored in milliseconds, and a later call replaces it. Starting a second page
        // before ending the first makes the first page's stay be measured from the second start.
        pageStartTime = TimeLength.mTime()
        // The name is mapped through PageNameUtils.getPage, and endPageAndTime maps its own
        // argument the same way, so start and end name the same page only if both calls receive
        // the same page_name.
        MobclickAgent.onPageStart(PageNameUtils.getPage(page_name))
        // This is paired with the MobclickAgent.onPause call in endPageAndTime.
        MobclickAgent.onResume(context)
    }

    /**
     * 结束页面统计并上报停留时长
     */
    fun endPageAndTime(mActivity: Context, page_name: String) {
        // This reads the same clock as startPageAndTime: both use TimeLength.mTime, which gives
        // epoch milliseconds.
        val now = TimeLength.mTime()
        // pageStartTime must have been set by startPageAndTime. An end with no earlier start throws
        // on the !! assertion. The difference is in milliseconds.
        val times = now - pageStartTime!!
        // Integer division drops the sub-second part. A start at 1,000,000 ms and an end at
        // 1,075,500 ms give 75,500 ms, then 75 s, which getDatePoor formats as "00:01:15".
        val timeLength = TimeLength.getDatePoor(times / 1000)
        // The page is ended before the stay is reported, under the same mapped name as its start.
        MobclickAgent.onPageEnd(PageNameUtils.getPage(page_name))
        MobclickAgent.onPause(mActivity)
        // The report is one string: the user id, then the mapped page name with nothing in
        // between, then "_" and the duration. For user id 42 and the example above it is "42", the
        // page name, and "_00:01:15".
        appView(mActivity, "${UserUtil.getUserId(mActivity)}${PageNameUtils.getPage(page_name)}_${timeLength}")
    }

    /**
     * @param context 上下文
     */
    fun appView(context: Context, page_name: String) {
        // This sends event "page_remain_time" with one attribute, pageNames, whose value is the
        // whole string it was given; both page timers end here.
        val map = HashMap<String, Any>()
        map["pageNames"] = page_name
        MobclickAgent.onEventObject(context, "page_remain_time", map)
    }

    // 加号新建预约
    fun plusNewAppointment(mActivity: Context) {
        // Every click method from here through homeSelectTime follows the same pattern and differs
        // only in the id. The attribute key is the event id with a leading underscore, and its
        // value is one line "账号:… 设备:… 系统:…" read from UserUtil and DeviceUtil at call time.
        val map = HashMap<String, Any>()
        map["_5i5y_Android_01"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        // The event id 5i5y_Android_01 has no constant in this object; each click method
        // hard-codes its own id.
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_01", map)
    }

    // 卡片新建预约
    fun cardNewAppointment(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_02"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_02", map)
    }

    // 点击重开按钮
    fun clikcRemakeButton(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_03"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_03", map)
    }

    // 重开保存
    fun remakeSave(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_04"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_04", map)
    }

    // 发送消息
    fun sendMsgClick(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_05"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_05", map)
    }

    // 消息确认
    fun sendMsgAffirm(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_06"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_06", map)
    }

    // 切换医生弹窗
    fun cutDoctorPop(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_07"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_07", map)
    }

    // 按医生选日期
    fun pressDoctorSelectDate(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_08"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_08", map)
    }

    // 按日期选医生
    fun pressDateSelectDoctor(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_09"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_09", map)
    }

    // 工作台进客户列表
    fun homeClientListEntrance(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_10"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_10", map)
    }

    // 工作台进消息中心
    fun homeMsgEntrance(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_11"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_11", map)
    }

    // 任务客户入口
    fun taskClinentEntrasnce(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5y_Android_12"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        MobclickAgent.onEventObject(mActivity, "5i5y_Android_12", map)
    }

    // 首页选择时间
    fun homeSelectTime(mActivity: Context) {
        val map = HashMap<String, Any>()
        map["_5i5ya_Android_23"] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        // This id uses the 5i5ya_ prefix of the constants above, while the other click methods use
        // 5i5y_. The attribute key follows the same prefix, "_5i5ya_Android_23".
        MobclickAgent.onEventObject(mActivity, "5i5ya_Android_23", map)
    }

    /**
     * 通用埋点
     */
    fun commonBasePoint(mActivity: Context, key: String, uploading: String) {
        val map = HashMap<String, Any>()
        // Unlike agentEvent, the attribute name and the event id are separate arguments: key names
        // the attribute and uploading is the event id sent. Passing a key without a leading
        // underscore gives an attribute name unlike the click methods' pattern.
        map[key] =
            "账号:${UserUtil.getUserName(mActivity)} " +
                    "设备:${DeviceUtil.getDeviceName()} " +
                    "系统:${DeviceUtil.getSystemName()}"
        // Nothing here checks that uploading matches any constant in this object.
        MobclickAgent.onEventObject(mActivity, uploading, map)
    }


    /**
     * Fragment时间统计
     */
    var fragmentPageStayTime = 0L

    /**
     * The start time is kept in fragmentPageStayTime, apart from pageStartTime, so timing a
     * fragment does not overwrite the start time of an activity page.
     */
    fun onPageStart(pageName: String) {
        // The start is stored in milliseconds. Unlike startPageAndTime, there is no
        // MobclickAgent.onResume call, so fragment timing adds no session resume of its own.
        fragmentPageStayTime = TimeLength.mTime()
        MobclickAgent.onPageStart(PageNameUtils.getPage(pageName))
    }

    fun onPageEnd(context: Context, pageName: String) {
        val now = TimeLength.mTime()
        // With no earlier onPageStart the start is still 0. Times is then the full current epoch
        // time in milliseconds, and the reported stay spans decades.
        val times = now - fragmentPageStayTime
        val timeLength = TimeLength.getDatePoor(times / 1000)
        MobclickAgent.onPageEnd(PageNameUtils.getPage(pageName))
        // This reports in the same id, page and duration form as endPageAndTime, but without a
        // MobclickAgent.onPause call.
        appView(context, "${UserUtil.getUserId(context)}${PageNameUtils.getPage(pageName)}_${timeLength}")
    }


    /**
     * 页面开始统计时记录的时间戳
     */
    var pageStartTime: Long? = null

    /**
     * 按事件key上报埋点
     */
    fun agentEvent(context: Context, key: String) {
        val map = HashMap<String, Any>()
        // The attribute key is derived by prefixing an underscore: agentEvent(context,
        // CUSTOMER_POOL_SEARCH) sends event "5i5ya_Android_94" with attribute "_5i5ya_Android_94".
        // The value is built by concatenation but reads the same as in the click methods.
        map["_$key"] = "账号:" + UserUtil.getUserName(context) + " 设备:" + DeviceUtil.getDeviceName() + " 系统:" + DeviceUtil.getSystemName()
        MobclickAgent.onEventObject(context, key, map)
    }

}
