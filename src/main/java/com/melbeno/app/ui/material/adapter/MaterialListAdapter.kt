/*
 * Binds one material to a list row: names, spec pair, codes, validity, batch, drug type, returned
 * and scanned markers, and a thumbnail loaded with Glide.
 */
package com.melbeno.app.ui.material.adapter

import android.view.View
import android.widget.ImageView
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.material.MaterialListBean
import com.melbeno.app.utils.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @des 物料列表适配器
 */
class MaterialListAdapter : BaseQuickAdapter<MaterialListBean, BaseViewHolder>(R.layout.adapter_material_list) {
    override fun convert(helper: BaseViewHolder, materialListBean: MaterialListBean) {
        // The spec cell joins the specification and child specification with "|", and the quantity
        // cell always shows "1".
        helper.setText(R.id.tv_material_name, materialListBean.tradeName)
                .setText(R.id.tv_material_attr, materialListBean.specification + "|" + materialListBean.childSpecification)
                .setText(R.id.tv_manufacturer_code, StringUtils.formatNotYet(materialListBean.vendorCode))
                .setText(R.id.tv_unique_code, StringUtils.formatNotYet(materialListBean.uniqueCode))
                .setText(R.id.tv_validity_date,
                        when {
                            // The long-term flag "1" wins over any end date. For example,
                            // bolLongTerm "1" with endDate "2030" still shows "长期有效".
                            materialListBean.bolLongTerm == "1" -> "长期有效"
                            // An empty end date shows "暂无", and any other value is shown as it is.
                            materialListBean.endDate.isEmpty() -> "暂无"
                            else -> materialListBean.endDate
                        })
                .setText(R.id.tv_batch_number, StringUtils.formatNotYet(materialListBean.batchNumber))
                .setText(R.id.tv_material_number, "1")
                .setText(R.id.tv_drugs_type, when (materialListBean.drugsType) {
                    "0" -> "器械"
                    "1" -> "药"
                    else -> "暂无"
                })
                .setGone(R.id.layout_returned, materialListBean.isReturn == 1)
                .setGone(R.id.tv_scan_type, materialListBean.isScan == 0)
        // Only the first photo is shown. A null or empty list falls back to the default picture.
        materialListBean.photoDtoList?.let {
            if (it.isNotEmpty()) {
                // Glide skips its memory cache for this load and shows the default picture both
                // while loading and on error.
                Glide.with(mContext).load(it[0].photoUrlShow).skipMemoryCache(true).error(R.mipmap.default_product_pictures).placeholder(R.mipmap.default_product_pictures).into(helper.getView<View>(R.id.image_material) as ImageView)
            } else {
                helper.setImageResource(R.id.image_material, R.mipmap.default_product_pictures)
            }
        } ?: helper.setImageResource(R.id.image_material, R.mipmap.default_product_pictures)
    }
}
