/*
 * Shows one material record. It reads the organization, material and doctor identifiers from the
 * routed bundle, asks the presenter to load the record, and fills a key/value list, a photo grid,
 * a returned stamp and a not-scanned label from the presenter's callback. The bottom button either
 * closes the screen or asks the presenter to return the material, depending on the label that
 * loaderMaterialInfoSuccess gave it. After a successful return, a refresh event is posted and the
 * screen closes.
 */
package com.melbeno.app.ui.material.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityMaterialDetailBinding
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.event.MaterialRegistrationDetailRefreshEvent
import com.melbeno.app.ui.device.adapter.NineGridAdapter
import com.melbeno.app.ui.material.adapter.MaterialDetailAdapter
import com.melbeno.app.ui.material.contract.MaterialDetailContract
import com.melbeno.app.ui.material.presenter.MaterialDetailPresenter
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * 物料详情
 */
@Route(path = "/jump/MaterialDetailActivity")
class MaterialDetailActivity : BaseActivity<MaterialDetailContract.View, MaterialDetailContract.Presenter>(), MaterialDetailContract.View {
    private lateinit var binding: ActivityMaterialDetailBinding
    /**
     * These three ids start empty and are set only from the bundle, so they stay empty when no
     * bundle arrives.
     */
    private var organizationId: String = ""
    private var materialId: String = ""
    private var doctorName: String = ""

    /**
     * Injected by the router under the name "bundle". When it is null, initData sends no load
     * request.
     */
    @JvmField
    @Autowired(name = "bundle")
    var bundle: Bundle? = null

    private val materialInfoAdapter: MaterialDetailAdapter by lazy {
        MaterialDetailAdapter()
    }

    private val imagesAdapter: NineGridAdapter by lazy {
        NineGridAdapter(ArrayList<String>())
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivityMaterialDetailBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        bundle?.let {
            organizationId = it.getString("organizationId", "")
            materialId = it.getString("materialId", "")
            doctorName = it.getString("doctorName", "")
            // The request is made only once the ids are read, so the presenter always gets the
            // values from this bundle.
            presenter?.loaderMaterialInfo(organizationId, materialId)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btnBack.setOnClickListener { this.backActivity() }
    }

    override fun initView() {
        with(binding) {
            gridImages.adapter = imagesAdapter
            recyclerMaterialInfo.layoutManager = ViewUtils.linearLayoutManager(viewContext)
            recyclerMaterialInfo.adapter = materialInfoAdapter
            btnBack.setOnClickListener { this@MaterialDetailActivity.backActivity() }
            btnClose.setOnClickListener {
                // The branch depends on the label's text. loaderMaterialInfoSuccess writes "返回"
                // when isReturn is 1, so a returned record just closes the screen, and any other
                // label sends the return request with the stored doctor name and ids.
                if (btnClose.text.toString() == "返回") {
                    backActivity()
                } else {
                    presenter?.returnedMaterial(doctorName, organizationId, materialId)
                }
            }
        }
    }

    override fun loaderMaterialInfoSuccess(dataList: List<ValueBean>, isReturn: Int, isScan: Int, photoDtoList: List<String>) {
        materialInfoAdapter.setNewData(dataList)
        imagesAdapter.setList(photoDtoList)
        // The stamp shows only for isReturn 1, and the not-scanned label only for isScan 0. Any
        // other value hides them.
        binding.imageReturned.isVisible(isReturn == 1)
        binding.tvNoScan.isVisible(isScan == 0)
        if (isReturn == 1) {
            binding.btnClose.text = "返回"
        } else {
            binding.btnClose.text = "退物料"
        }
    }

    override fun returnedMaterialSuccess() {
        showToast("您已成功退物料")
        // The event is posted before the screen closes, so subscribers to
        // MaterialRegistrationDetailRefreshEvent can reload after the return.
        EventBus.getDefault().post(MaterialRegistrationDetailRefreshEvent())
        backActivity()
    }

    override fun createPresenter(): MaterialDetailContract.Presenter = MaterialDetailPresenter()
}
