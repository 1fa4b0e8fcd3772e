/*
 * Shows a popup at the bottom of the screen with a title, cancel and confirm buttons, and a
 * vertical list of ValueBean items to pick one from. Instances come from Builder, which passes the
 * title, the button labels and the listener to the private constructor. The adapter is created and
 * the listeners are wired in onViewCreated, so the adapter-backed methods depend on that having
 * run. A pick reaches OperationListener in one of two ways: a row tap reports and closes at once,
 * while confirm reports the adapter's selected position unless it is -1.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.databinding.DialogNineGridSelectBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.view.popwindow.adapter.SingleLinearSelectAdapter
import com.melbeno.app.utils.ScreenUtil
import java.io.Serializable
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description:在底部显示，
 * 标题和按钮文字通过Builder传入
 */
class SingleLinearLayoutSelectPop private constructor(
    context: Context,
    private val title: String = "", private val confirm: String = "",
    private val cancel: String = "", private var operationListener: OperationListener? = null,
) :
    BasePopupWindow(context) {
    /**
     * Inflated at construction without a parent, so init can set its root as the content view.
     */
    private val binding: DialogNineGridSelectBinding =
        DialogNineGridSelectBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in initViewData; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nineGridAdapter: SingleLinearSelectAdapter

    /**
     * An arbitrary caller value attached with setObj; the popup only stores and returns it.
     */
    private var obj: Any? = null

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Caps the height at four fifths of the window, e.g. a 1600 px window gives 1280 px.
        setMaxHeight(ScreenUtil.getWindowHeight(context) * 4 / 5)
        setOutSideDismiss(false)
        setContentView(binding.root)
    }

    /**
     * Both hooks are empty by default, so callers override only what they need.
     */
    open class OperationListener {
        open fun onSelected(index: Int, valueBean: ValueBean) {
        }

        open fun onDismiss() {
        }
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // A position of -1 means nothing is selected; confirming with no selection just
            // closes.
            nineGridAdapter.getSelectedPosition().let { pos ->
                if (pos != -1) {
                    // A null item skips the callback, but the popup still dismisses below.
                    nineGridAdapter.getItem(pos)?.let { bean ->
                        operationListener?.onSelected(pos, bean)
                    }
                }
            }
            dismiss()
        }
        // A row tap reports the item directly and bypasses the confirm button.
        nineGridAdapter.setListener(object : SingleLinearSelectAdapter.OnItemClickListener {
            override fun onItemClick(index: Int, item: ValueBean) {
                operationListener?.onSelected(index, item)
                dismiss()
            }
        })
    }

    private fun initViewData() {
        binding.run {
            tvTitle.text = title
            btnCancel.text = cancel
            btnConfirm.text = confirm
            // A fresh adapter is created each time this runs, so any earlier data set on an old
            // adapter is lost.
            nineGridAdapter = SingleLinearSelectAdapter()
            recyclerSelect.adapter = nineGridAdapter
            recyclerSelect.layoutManager = LinearLayoutManager(recyclerSelect.context)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        // Must come before initListener, which dereferences nineGridAdapter.
        initViewData()
        initListener()
    }

    /**
     * The selection is set before the new list is applied; the default -1 leaves nothing selected.
     */
    fun setDataList(data: List<ValueBean>, selectIndex: Int = -1) {
        nineGridAdapter.setSelectedPosition(selectIndex)
        nineGridAdapter.setNewData(data)
    }

    fun setSelectedPosition(position: Int) {
        nineGridAdapter.setSelectedPosition(position)
    }

    fun getItem(position: Int) = nineGridAdapter.getItem(position)

    fun getObj(): Any? = obj

    fun setObj(any: Any) {
        obj = any
    }

    /**
     * Replaces any listener given through the Builder and returns this for chaining.
     */
    fun setOperationListener(operationListener: OperationListener): SingleLinearLayoutSelectPop {
        this.operationListener = operationListener
        return this
    }

    companion object {
        /**
         * Lets Java call SingleLinearLayoutSelectPop.builder(context) without going through
         * Companion.
         */
        @JvmStatic
        fun builder(context: Context) = Builder(context = context)
    }

    /**
     * Defaults give an empty title and preset cancel and confirm labels; each setter returns the
     * same Builder.
     */
    data class Builder(
        private var title: String = "",
        private var cancel: String = "取消",
        private var confirm: String = "完成",
        private var operationListener: OperationListener? = null,
        internal var context: Context,
        private var isSingleSelector: Boolean = true,
        private var spanCount: Int = 3
    ) : Serializable {

        /**
         * 标题
         *
         * @param title
         * @return
         */
        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 取消按钮字样
         *
         * @param cancel
         * @return
         */
        fun cancel(cancel: String): Builder {
            this.cancel = cancel
            return this
        }

        /**
         * 确定按钮字样
         *
         * @param confirm
         * @return
         */
        fun confirm(confirm: String): Builder {
            this.confirm = confirm
            return this
        }

        fun onOperationListener(operationListener: OperationListener): Builder {
            this.operationListener = operationListener
            return this
        }

        fun build(): SingleLinearLayoutSelectPop {
            // The arguments follow the constructor's order: title, confirm, cancel, then the
            // listener.
            return SingleLinearLayoutSelectPop(
                context, title,
                confirm, cancel,
                operationListener
            )
        }

    }
}
