/*
 * Fills a brand row from nameAb. A name matching either keyword is shown as a logo image with the
 * text hidden, and any other name is shown as text with the image hidden.
 */
package com.melbeno.app.ui.login.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 品牌
 */
class SelectBrandListAdapter : BaseQuickAdapter<CutOrganizationData.ContentBean.PractitionersUseBean, BaseViewHolder>(R.layout.login_brand) {

    override fun convert(helper: BaseViewHolder, item: CutOrganizationData.ContentBean.PractitionersUseBean) {
        // A name containing "瑞尔" gets icon_logo_melbeno even if it also contains "瑞泰"; any other
        // name is shown as text.
        if (item.nameAb.contains("瑞尔") || item.nameAb.contains("瑞泰")) {
            // Each branch sets the visibility of both views and clears or sets the text, because
            // view holders are reused across rows.
            helper.setText(R.id.tv_brand_show, "").setGone(R.id.tv_brand_show, false).setGone(R.id.mybrand, true)
            if (item.nameAb.contains("瑞尔")) {
                helper.setImageResource(R.id.mybrand, R.mipmap.icon_logo_melbeno)
            } else {
                helper.setImageResource(R.id.mybrand, R.mipmap.icon_logo_rite_hite)
            }
        } else {
            helper.setGone(R.id.mybrand, false).setGone(R.id.tv_brand_show, true).setText(R.id.tv_brand_show, item.nameAb)
        }
    }
}
