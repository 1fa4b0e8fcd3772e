/*
 * Shows a sheet at the bottom of the screen that places a call to the given phone number or
 * closes. It slides up from the bottom edge and back down. Back press and outside taps are both
 * turned off, so the close and call buttons are the only ways out.
 */
package com.melbeno.app.ui.device.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogContactManufacturerBinding
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper

class DeviceContactManufacturerPopupWindow(val phone:String,context: Context):BasePopupWindow(context) {

    private lateinit var binding:DialogContactManufacturerBinding

    init {
        setContentView(R.layout.dialog_contact_manufacturer)

        setBackPressEnable(false)
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // binding is lateinit and assigned only here, so nothing may read it before the library
        // creates the content view.
        binding = DialogContactManufacturerBinding.bind(contentView)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnCall.setOnClickListener {
            // An empty phone number shows a toast instead of dialing. In both cases the sheet is
            // dismissed afterwards.
            if(phone.isNotEmpty()){
                DeviceUtil.callPhone(context,phone)
            }else{
                ToastUtil.showShortToast(context,"手机号码为空")
            }
            dismiss()
        }



    }


}
