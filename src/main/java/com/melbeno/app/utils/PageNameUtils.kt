/*
 * Maps the simple class name of an activity or fragment to a fixed Chinese label for that screen.
 * Each known screen has one when branch. Matching is exact and case-sensitive, so a renamed class
 * or a name with a package prefix matches no branch. Any name not listed, including an empty
 * string, falls through to the launch-page label.
 */
package com.melbeno.app.utils

object PageNameUtils {
    /**
     * Each branch returns at once, so only the first matching entry counts. The labels are
     * hard-coded instead of read from resources, so they do not follow the device language.
     */
    fun getPage(pageName: String): String {
        when (pageName) {
            "MainActivity" -> return "主页面"

            "TaskListActivity" -> return "任务列表页面"
            "TaskReceptionActivity" -> return "接待任务页面"
            "TaskFollowUpVisitActivity" -> return "回访页面"
            "TaskFollowUpRemarkActivity" -> return "跟进备注"

            "HomeMeFragment" -> return "我的页面"
            "HomeAppointmentFragment" -> return "预约首页页面"
            "AddReferrerFragment" -> return "添加推荐人页面"
            "CustomerArchivesListActivity" -> return "客户池列表"

            "CustomerPoolListActivity" -> return "客户池页面"
            "CustomerPoolSearchActivity" -> return "客户池搜索页面"
            "CustomerStatisticsFragment" -> return "客户管理页面"
            "PerformanceSummaryActivity" -> return "客户业绩汇总列表页面"

            "HomePatientFragment" -> return "患者列表页面"
            "PatientsDetailsActivity" -> return "患者详情页面"
            "NewPatientsActivity" -> return "新建患者/编辑患者信息页面"
            "SelectPatientActivity" -> return "搜索患者页面"

            "AsRegardsActivity" -> return "关于页面"
            "ShowQualificationActivity" -> return "展示执业证书页面"
            "QualificationCertificateActivity" -> return "编辑资格证书页面"
            "CustomerTraitEditActivity" -> return "客户特点编辑页面"

            "AppointmentDetailsActivity" -> return "预约详情页面"
            "NewAppointmentActivity" -> return "新建预约/修改预约页面"
            "SearchActivity" -> return "搜索预约页面"
            "ClinicListActivity" -> return "诊所列表页面"

            "DetailCustomerDynamicFragment" -> return "客户详情-客户动态页面"
            "DetailReturnVisitFragment" -> return "客户详情-客户回访页面"
            "DetailFollowUpAppointmentFragment" -> return "客户详情-后续预约页面"
            "DetailCustomerInfoFragment" -> return "客户详情-基本信息页面"
            "DetailContactInfoFragment" -> return "客户详情-联系方式页面"
            "DetailAccountInfoFragment" -> return "客户详情-账户信息页面"
            "DetailMedicalRecordsFragment" -> return "客户详情-就诊记录页面"
            "DetailPaymentRecordsFragment" -> return "客户详情-缴费记录页面"
            "BuildReturnVisitPlanActivity" -> return "设置回访页面"
            "CustomerEditReturnVisitPlanActivity" -> return "编辑回访页面"

            "CustomerDetailActivity" -> return "客户详情页"
            "PersonalHomepageActivity" -> return "编辑用户信息页面"
            "ChangePhoneActivity" -> return "修改手机号页面"
            "ChangePasswordActivity" -> return "修改密码页面"

            "SettingActivity" -> return "设置页面"

            "ScanActivity" -> return "扫码页面"
            "VerifyRelevanceActivity" -> return "品牌绑定页面"
            "ScanRelevanceActivity" -> return "关联与切换页面"

            "LoginActivity" -> return "登录页面"
            "ResetActivity" -> return "重置密码页面"
            "SignAccountActivity" -> return "注册页面"
            "InspectionResultEditActivity" -> return "检查结果编辑页面"
            "ConsultingHistoryFragment" -> return "历史页面"
            "TaskCustomerTraitFragment" -> return "客户特点页面"
            "FollowUpVisitFragment" -> return "后续回访页面"
            "InspectionResultFragment" -> return "检查结果页面"
        }
        // Fallback for every unlisted name, so callers never get an empty result. A new screen
        // must be added above, or it will be reported under this label.
        return "启动页面"
    }
}
