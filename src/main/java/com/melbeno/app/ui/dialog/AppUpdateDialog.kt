package com.melbeno.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogAppUpdateBinding
import com.melbeno.app.gone
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.visible
import androidx.fragment.app.DialogFragment

/**
 * Shown once to offer an update. Text and mode are plain fields read once in onViewCreated, so
 * every setter must be called before the view is created; later calls do not change what is shown.
 */
class AppUpdateDialog : DialogFragment() {

    /**
     * 伴生对象
     */
    companion object {
        fun newInstance(): AppUpdateDialog {
            return AppUpdateDialog().apply {
                // Back press does not close it; the only exit is thirdIcon, which dismisses after
                // jumpNextPage.
                isCancelable = false
            }
        }
    }

    /**
     * ViewBinding
     */
    private lateinit var binding: DialogAppUpdateBinding

    /**
     * 下载 【立即更新】 回调
     */
    private var callback: OnAppUpdateCallback? = null

    /**
     * 控制展示的更新模式
     */
    private var isForceUpdate: Boolean = false
    private var newVersion: String = ""
    private var content: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.MyDialog).apply {
            // Outside taps are blocked as well, so isCancelable alone does not cover the touch
            // case.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Android only accepts a window feature request before content is added, so this must run
        // before the view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ViewBindingUtil.inflateBindingWithParent(DialogAppUpdateBinding::class.java, inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            firstText.text = "新版本$newVersion"
            secondText.text = content

            // layoutOne is the optional layout and layoutTwo the forced one; exactly one of the two is
            // visible.
            if (isForceUpdate) {
                layoutOne.gone()
                layoutTwo.visible()
            } else {
                layoutOne.visible()
                layoutTwo.gone()
            }

            firstIcon.setOnClickListener {
                // firstIcon and secondIcon both trigger onUpdate and leave the dialog open; closing it
                // is up to the callback.
                callback?.onUpdate()
            }

            thirdIcon.setOnClickListener {
                callback?.jumpNextPage()
                dismiss()
            }

            secondIcon.setOnClickListener {
                callback?.onUpdate()
            }
        }
    }

    /**
     * [callback] 更新回调
     */
    fun setCallback(callback: OnAppUpdateCallback): AppUpdateDialog {
        this.callback = callback
        return this
    }

    /**
     * [isForce] 是否为强制更新
     */
    fun setIsForceUpdate(isForce: Boolean): AppUpdateDialog {
        isForceUpdate = isForce
        return this
    }

    /**
     * [newVersion] 新版本号
     * [content] 更新内容
     */
    fun setUpdateContent(newVersion: String, content: String): AppUpdateDialog {
        this.newVersion = newVersion
        this.content = content
        return this
    }

    interface OnAppUpdateCallback {
        /**
         * 立即更新
         */
        fun onUpdate()

        /**
         * 跳转到下一页面
         */
        fun jumpNextPage()
    }
}
