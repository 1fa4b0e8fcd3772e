/*
 * Declares the presenter and view pair for the material registration home screen, which lists
 * appointment patients. The presenter loads departments, clinics and staff, and searches
 * appointments by date range or by resource. It pages results with load-more and refresh, and
 * turns a scanned string into parameters. Clinic, department and staff lookups answer through
 * callbacks instead of view methods. The view receives the patient list, paging and empty states,
 * and the doctor, department, dates and organization to display.
 */
package com.melbeno.app.ui.material.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.material.MaterialPatientAppointmentInfoBean

/**
 * description ： 耗材登记首页
 */
object MaterialRegisterContract {
    interface Presenter : IBasePresenter<View> {

        /**
         * 加载科室数据
         */
        fun loaderDepartmentListByLoginOrganizationId(
            organizationId: String,
            isDoctor: Boolean,
            doctorUserId: String
        )


        /**
         * 搜索预约患者
         */
        fun searchAppointmentPatientByDate(startDate: String, endDate: String)

        /**
         * 搜索预约患者
         */
        fun searchAppointmentPatientByResourceId( resourceId: String, organizationId: String)
        /**
         * 加载科室信息
         */
        fun loaderDepartmentInfo(organizationId: String, doctorName: String)
        /**
         * 加载科室列表
         */
         fun getDepartmentList( departmentName: String,  block:  (MutableList<ValueBean>) -> Unit)






        /**
         * 加载更多数据
         */
        fun loaderMoreData()

        /**
         * 刷新页面数据
         */
        fun refreshPageData()

        fun getParametersByShortConnection(scanResult: String)


        /**
         * 加载诊所列表
         */
        fun loaderClinicList(organizationName: String, block: (MutableList<ValueBean>) -> Unit)

        /**
         * 加载人员数据
         */
        fun loaderResourceList(
            doctorName: String,
            organizationId: String,
            departmentId: String,
            isShowDept: Boolean,
            block: (MutableList<ValueBean>) -> Unit,
        )
    }

    interface View : IBaseView {

        /**
         * When a caller passes no index, it defaults to -1.
         */
        fun loaderAppointmentPatientListSuccess(
            dataList: MutableList<MaterialPatientAppointmentInfoBean>,
            index: Int = -1
        )

        /**
         * Paging outcomes arrive as separate calls, refreshComplete, loadMoreComplete, endLoadMore
         * and showEmptyView, so the view handles each state on its own instead of reading it from
         * the list.
         */
        fun refreshComplete()
        fun loadMoreComplete()
        fun endLoadMore()
        fun showEmptyView()

        /**
         * deptList may be null. isShowDept arrives in the same call, so the list and its
         * visibility are applied together.
         */
        fun loaderDepartmentInfoSuccess(
            deptList: MutableList<ValueBean>?,
            isShowDept: Boolean
        )

        /**
         * 只展示医生信息
         */
        fun onlyDisplayDoctorInfo(
            doctorName: String,
            doctorUserId: String,
        )

        /**
         * 展示医生and科室信息
         */
        fun displayDepartmentAndDoctor(
            deptName: String,
            deptCode: String,
            doctorName: String,
            doctorUserId: String
        )
        fun displayAppointmentDateAndOrganization(
            startDate: String,
            endDate: String,
            organizationId: String,
            organizationName: String
        )

        fun isVisibleDepartmentView(isVisible: Boolean)

    }
}
