/*
 * Shows the pre-account header, switching between an empty-state layout and a content layout. The
 * patient phone is passed through blurPhone before display.
 */
package com.melbeno.app.ui.customer.helper

import android.content.Context
import com.melbeno.app.gone
import com.melbeno.app.base.BaseViewHelper
import com.melbeno.app.databinding.LayoutCustomerDetailAccountInfoHeaderBinding
import com.melbeno.app.moudle.bean.customer.PreAccountBean
import com.melbeno.app.utils.StringUtils.blurPhone
import com.melbeno.app.utils.StringUtils.formatNotYet
import com.melbeno.app.visible

 class  CustomerDetailAccountInfoHeaderHelper(context: Context) :
    BaseViewHelper<LayoutCustomerDetailAccountInfoHeaderBinding>(context) {

    fun setData(preAccountDto: PreAccountBean?) {
        // A bean that exists but reports isEmpty() is treated the same as null, so the placeholder
        // shows and no fields are written.
        if ((null == preAccountDto || preAccountDto.isEmpty())) {
            binding.layoutNull.visible()
            binding.layoutContent.gone()
        } else {
            binding.layoutNull.gone()
            binding.layoutContent.visible()
            binding.tvId.text = formatNotYet(preAccountDto.patientFileNumber)
            binding.tvName.text = formatNotYet(preAccountDto.patientName)
            binding.tvPhone.text = formatNotYet(blurPhone(preAccountDto.patientPhone))
        }
    }
}
