/*
 * Loads material details for a scanned code, turns them into editable form rows, and posts the
 * completed form back to the server. The presenter keeps three pieces of state between calls: the
 * unit options, the photo list and the scan mode. loaderMaterialInfo should run before
 * saveManualRegistrationInfo, because it sets isScan, and until then isScan stays 0. isScan
 * decides which photo key is sent and whether the date checks run. Loading, uploadImage and
 * deleteUploadFileUrl all change the same photo list that saving sends and that
 * checkRequiredContent requires to be non-empty.
 */
package com.melbeno.app.ui.material.presenter

import com.melbeno.app.MyApplication
import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.ImgBodyData
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.material.MaterialListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.moudle.http.config.RequestListener
import com.melbeno.app.ui.material.contract.MaterialManualRegistrationContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils

/**
 * 手工登记
 */
class MaterialManualRegistrationPresenter : BasePresenterImpl<MaterialManualRegistrationContract.View>(),
    MaterialManualRegistrationContract.Presenter {

    //单位下拉列表
    private var dictList = mutableListOf<ValueBean>()

    //上传图片路径
    private var uploadFileUrl = mutableListOf<ImgBodyData.ContentBean>()

    //是否扫码添加
    private var isScan = 0

    /**
     * 转换扫描添加时获取的物料信息
     */
    private fun transformationDisplayListData(
        it: MaterialListBean,
        scanBean: ScanBean?
    ): MutableList<ReceptionBean> {
        // Builds eleven rows in fixed display order. When isScan is 0, every text value is blank
        // and the unit is null, so the user fills in everything by hand. Otherwise values come
        // from the server record, except batch number and end date, which prefer the scanned
        // values. For example, scanBean.batchNum "A1" replaces the server batch, while a null
        // batchNum falls back to it. The end date keeps the server value when bolLongTerm is "1".
        // The flag is carried in obj so that saving can send it back.
        return mutableListOf(
            ReceptionBean(
                "商品名称",
                "tradeName",
                null,
                if (it.isScan == 0) "" else it.tradeName,
                editHint = "必填，如 美塔 MET Gutta 牙咬胶",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "物料类型",
                "drugsType",
                null,
                if (it.isScan == 0) "" else it.drugsType,
                itemType = ItemType.ITEM_TYPE_RADIO
            ),//物料类型
            ReceptionBean(
                "规格",
                "specification",
                null,
                if (it.isScan == 0) "" else it.specification,
                editHint = "必填，如 02锥度",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "子规格",
                "childSpecification",
                null,
                if (it.isScan == 0) "" else it.childSpecification,
                editHint = "必填，如 15#",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "单位",
                "unitCode",
                if (it.isScan == 0) null else ValueBean(it.unitName, it.unitCode),
                valueHint = "请选择单位",
                itemType = ItemType.ITEM_TYPE_SELECT
            ),
            ReceptionBean(
                "厂商编码",
                "vendorCode",
                null,
                if (it.isScan == 0) "" else it.vendorCode,
                editHint = "如 META-02-15",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "批号",
                "batchNumber",
                null,
                if (it.isScan == 0) "" else scanBean?.batchNum ?: it.batchNumber,
                editHint = "如 081760346",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "唯一码",
                "uniqueCode",
                null,
                if (it.isScan == 0) "" else it.uniqueCode,
                editHint = "如 ID13798",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
            ReceptionBean(
                "有效期(起)",
                "startDate",
                null,
                if (it.isScan == 0) "" else it.startDate,
                "如 2022-05-12",
                itemType = ItemType.ITEM_TYPE_SELECT_DATE
            ),
            ReceptionBean(
                "有效期(止)",
                "endDate",
                null,
                if (it.isScan == 0) "" else if (it.bolLongTerm == "1") it.endDate else scanBean?.date ?: it.endDate,
                "如 2022-05-12",
                itemType = ItemType.ITEM_TYPE_SELECT_DATE,
                obj = if (it.isScan == 0) null else it.bolLongTerm
            ),
            ReceptionBean(
                "供应商",
                "vendorName",
                null,
                if (it.isScan == 0) "" else it.vendorName,
                editHint = "如 思博安",
                itemType = ItemType.ITEM_TYPE_EDIT
            ),
        )
    }

    /**
     * 检查必填项内容
     */
    override fun checkRequiredContent(data: MutableList<ReceptionBean>): Boolean {
        // Only the four text keys and unitCode are checked, and every other row passes. A text
        // desc fails when it is empty or is "-1", so a radio row holding "-1" counts as unfilled.
        // An empty data list passes this step because all() is true for no elements.
        val isRequired = data.all {
            if (it.key == "tradeName" || it.key == "specification" || it.key == "childSpecification" || it.key == "drugsType") {
                it.desc.isNotEmpty() && it.desc != "-1"
            } else if (it.key == "unitCode") {
                it.value != null
            } else {
                true
            }
        }
        // Even with every field filled, the form counts as incomplete until uploadFileUrl holds at
        // least one photo.
        return if (isRequired) {
            uploadFileUrl.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * 删除上传图片url
     */
    override fun deleteUploadFileUrl(position: Int) {
        if (uploadFileUrl.isEmpty()) return
        // Positions at or past the end are ignored rather than throwing. This keeps a stale index
        // from the view from crashing the screen.
        if (position < uploadFileUrl.size) {
            uploadFileUrl.removeAt(position)
        }
    }

    /**
     * 获取物料信息
     */
    override fun loaderMaterialInfo(scanBean: ScanBean?, appointmentId: String, organizationId: String) {
        // Token values go in map and organizationId goes in params, while the scan fields go in
        // the body. matId is added only when non-empty. The other four fields are always put, so a
        // null scanBean sends four keys with null values.
        val map = RequestParams.getInstance().getTokenParams()
        val params = RequestParams.getInstance().getDefaultParams()
        params["organizationId"] = organizationId
        val body = RequestParams.getInstance().getDefaultParams()
        if (scanBean?.matId?.isNotEmpty() == true) {
            body["matId"] = scanBean.matId
        }
        body["specId"] = scanBean?.specId
        body["batchNum"] = scanBean?.batchNum
        body["date"] = scanBean?.date
        body["skuId"] = scanBean?.skuId
        addSubscribe(ApiClient.getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "resource/appMaterialCheckIn/materialScan",
                map,
                body,
                params,
                object : HttpCallback<MaterialListBean>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    override fun onSuccess(data: MaterialListBean?) {
                        if (data != null) {
                            // Remembered for saving, where 1 switches the photo key to
                            // photoUrlShow and skips the date checks.
                            isScan = data.isScan
                            val newList = transformationDisplayListData(data, scanBean)
                            // In manual mode the unit options are rebuilt from dictList, and the
                            // entry whose code equals vendorCode is pre-selected. If the server
                            // sends no dictList, the earlier options are kept. In scan mode
                            // dictList is left unchanged.
                            if (data.isScan == 0) {
                                //手工登记
                                dictList = data.dictList?.map {
                                    ValueBean(
                                        it.dictionaryName,
                                        it.dictionaryCode,
                                        data.vendorCode == it.dictionaryCode
                                    )
                                }?.toMutableList() ?: dictList
                            }
                            // Server photos are appended to whatever uploadFileUrl already holds.
                            // fileUrl and fileUrlView are filled from photoUrl and photoUrlShow,
                            // which saving later sends back under the same two keys.
                            data.photoDtoList?.forEach {
                                uploadFileUrl.add(
                                    ImgBodyData.ContentBean().apply {
                                        fileUrl = it.photoUrl
                                        fileUrlView = it.photoUrlShow
                                    }
                                )
                            }
                            // The boolean tells the view the form is manual. The URL list covers
                            // every photo held, including any uploaded before this response.
                            mvpView?.loaderMaterialInfoSuccess(
                                newList,
                                data.isScan == 0,
                                uploadFileUrl.map { d -> d.fileUrlView })
                        }
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        when {
                            // A 401 is recognised either by its code or by "HTTP 401" appearing in
                            // the message text.
                            e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                                val activity = MyApplication.mContext.currentActivity
                                // The login dialog needs a live activity. If the current one is
                                // destroyed or finishing, the error is shown as a toast instead.
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    val loginDialogHelper = LoginDialogHelper()
                                    loginDialogHelper.showLoginDialog(activity)
                                } else {
                                    mvpView?.showToast(e.message ?: "")
                                }
                            }
                            else -> {
                                mvpView?.showToast(e.message ?: "")
                            }
                        }
                    }

                }
            ))
    }

    /**
     * 获取单位列表
     */
    override fun loaderUnitList(value: String?, block: (MutableList<ValueBean>) -> Unit) {
        // Exactly the options whose value equals the given one are marked selected, and the rest
        // are cleared. A null value therefore clears every mark unless an option's own value is
        // null. The shared list itself is handed to block, so selection changes made here persist
        // into later calls and into what the caller sees.
        dictList.forEach {
            it.selected = it.value == value
        }
        block(dictList)
    }

    /**
     * 保存手工登记信息
     */
    override fun saveManualRegistrationInfo(
        data: MutableList<ReceptionBean>,
        scanBean: ScanBean?,
        organizationId: String,
        appointmentId: String,
        doctorName: String,
        doctorId: String,
        patientName: String,
        patientNumber: String,
        appointmentDate: String,
        appointmentStart: String
    ) {
        // Fixed appointment, user and patient fields are written first. The form rows are added
        // below, keyed by each row's key.
        val body = hashMapOf<String, Any?>().apply {
            put("appointmentId", appointmentId)
            put("isScan", isScan)//0：手工登记；1：扫码
            put("specId", scanBean?.specId)
            put("skuId", scanBean?.skuId)
            put("updateId", UserUtil.getTenantUserId())
            put("updateName", UserUtil.getTenantUserName())
            put("submitterUser", doctorName)
            put("userCode", doctorId)
            put("patientName", patientName)
            put("fileNumber", patientNumber)
            put("appointmentDate", appointmentDate)
            put("appointmentStart", appointmentStart)
            put(
                "photoList",
                ArrayList<Map<String, String?>>().apply {
                    // Scan mode sends each photo's display URL under photoUrlShow. Manual mode
                    // sends the stored URL under photoUrl. Both read the same list filled by
                    // loading and uploading.
                    if (isScan == 1) {
                        uploadFileUrl.forEach {
                            add(hashMapOf("photoUrlShow" to it.fileUrlView))
                        }
                    } else {
                        uploadFileUrl.forEach {
                            add(hashMapOf("photoUrl" to it.fileUrl))
                        }
                    }
                }
            )
        }
        // Select rows send the chosen ValueBean's code, or null when nothing is chosen. Date, edit
        // and radio rows send their text. The endDate row also sends its obj as bolLongTerm, which
        // is null for rows built in manual mode.
        data.forEach {
            if (it.itemType == ItemType.ITEM_TYPE_SELECT) {
                body[it.key] = it.value?.code
            } else if (it.itemType == ItemType.ITEM_TYPE_SELECT_DATE) {
                body[it.key] = it.desc
                if (it.key == "endDate") {
                    body["bolLongTerm"] = it.obj
                }
            } else {
                body[it.key] = it.desc
            }
        }
        if (isScan == 0) {
            //提交手工登记数据时，开始日期不为空，结束日期为空，则报错提示结束日期不能为空
            //提交手工登记数据时，开始日期为空，结束日期不为空，则报错提示开始日期不能为空
            //提交手工登记数据时，开始日期和结束日期都不为空，并且开始时间大于结束时间，则报错提示结束日期必须大于等于开始日期
            val startDate = body["startDate"].toString()
            // Both dates are read back from the body just built, so they are the text the user
            // left in the two date rows.
            val endDate = body["endDate"].toString()
            // A request is sent only after all three checks pass. Each failure shows its own toast
            // and returns before any network call.
            if (startDate.isEmpty() && endDate.isNotEmpty()) {
                mvpView?.showToast("开始日期不能为空")
                return
            }
            if (endDate.isEmpty() && startDate.isNotEmpty()) {
                mvpView?.showToast("结束日期不能为空")
                return
            }
            // Only a positive comparison blocks the save. For example, start 2022-05-12 and end
            // 2022-05-12 pass, while start 2022-05-13 with end 2022-05-12 shows the error. Scan
            // mode never reaches these checks.
            if (startDate.isNotEmpty() && endDate.isNotEmpty() && Utils.calendarCompareTo(
                    startDate,
                    endDate
                ) > 0
            ) {
                mvpView?.showToast("结束日期必须大于等于开始日期")
                return
            }
        }
        val map = RequestParams.getInstance().getTokenParams()
        val params = RequestParams.getInstance().getDefaultParams()
        params["organizationId"] = organizationId
        addSubscribe(ApiClient.getInstance()
            .switchBaseUrl()
            .postCallbackLogged(
                "resource/appMaterialCheckIn/addMaterialInfo",
                map,
                body,
                params,
                object : HttpCallback<Any>() {
                    override fun onStart() {
                        mvpView?.showProgress()
                    }

                    override fun onCompleted() {
                        mvpView?.hideProgress()
                    }

                    // The response body is ignored, and any non-error reply counts as a saved
                    // record.
                    override fun onSuccess(data: Any?) {
                        mvpView?.saveMaterialInfoSuccess()
                    }

                    override fun onError(e: ApiException) {
                        mvpView?.hideProgress()
                        when {
                            // Same 401 handling as loading: a login dialog on a live activity,
                            // otherwise a toast with the message.
                            e.code == 401 || e.message?.contains("HTTP 401") == true -> {
                                val activity = MyApplication.mContext.currentActivity
                                if (!activity.isDestroyed && !activity.isFinishing) {
                                    val loginDialogHelper = LoginDialogHelper()
                                    loginDialogHelper.showLoginDialog(activity)
                                } else {
                                    mvpView?.showToast(e.message ?: "")
                                }
                            }
                            else -> {
                                mvpView?.showToast(e.message ?: "")
                            }
                        }
                    }

                }
            ))
    }

    /**
     * 上传图片
     */
    override fun uploadImage(photoPath: String, block: (String) -> Unit) {
        // Progress is shown before the request is built, and onCompleted is the only place here
        // that hides it.
        mvpView?.showProgress()
        val apiClient = ApiClient.getInstance()
            .switchBaseUrl();
        val map = RequestParams.getInstance().getTokenParams();
        val params = RequestParams.getInstance().getDefaultParams();
        params["fileType"] = "38"
        // The file at photoPath is posted with the token map and params, and the reply is parsed
        // as a single ContentBean.
        val disposable = apiClient.uploadFileCallback(
            "medical/ossFile/uploadFile",
            map,
            params,
            photoPath,
            object : RequestListener<ImgBodyData.ContentBean>() {
                // A null result is dropped without calling block. Otherwise the photo is stored
                // before block receives its display URL, so the list order matches the order the
                // view adds thumbnails. deleteUploadFileUrl relies on that order for its
                // positions.
                override fun onSuccess(data: ImgBodyData.ContentBean?) {
                    if (data == null) return
                    uploadFileUrl.add(data)
                    block(data.fileUrlView)
                }

                // Errors that carry no message show nothing to the user.
                override fun onError(code: Int, message: String?) {
                    message?.let {
                        mvpView?.showToast(it)
                    }
                }

                override fun onCompleted() {
                    mvpView?.hideProgress()
                }
            }
        )
        // Registered like the other two requests so it is tracked alongside them.
        addSubscribe(disposable);
    }
}
