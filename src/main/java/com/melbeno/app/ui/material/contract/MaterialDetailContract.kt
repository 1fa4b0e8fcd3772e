/*
 * Declares the presenter and view pair for one material's detail screen. The presenter loads the
 * material or returns it; the view receives label and value rows, return and scan flags and photo
 * URLs, or a return confirmation.
 */
package com.melbeno.app.ui.material.contract

import com.melbeno.app.base.IBasePresenter
import com.melbeno.app.base.IBaseView
import com.melbeno.app.moudle.bean.comm.ValueBean

object MaterialDetailContract {

    interface Presenter : IBasePresenter<View> {
        /**
         * 加载耗材详情信息
         */
        fun loaderMaterialInfo(organizationId: String, materialId: String)

        /**
         * 退还耗材
         */
        fun returnedMaterial(doctorName:String,organizationId: String, materialId: String)

    }

    interface View : IBaseView {
        fun loaderMaterialInfoSuccess(
            dataList: List<ValueBean>,
            isReturn: Int,
            isScan: Int,
            photoDtoList: List<String>
        )
        fun returnedMaterialSuccess( )


    }
}
