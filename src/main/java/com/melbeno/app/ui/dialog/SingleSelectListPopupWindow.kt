/*
 * Shows a bottom-anchored popup listing ValueBean entries for picking one entry or several,
 * configured through chained setters that each return the popup. In single-select mode, tapping a
 * row reports its position and bean to the item listener and closes the popup at once. In
 * multi-select mode, taps toggle positions in the adapter's selectPositions, and the confirm
 * button collects those beans for the confirm listener. The inner adapter owns all selection state
 * and seeds it from each bean's selected flag in setNewData. Call singleSelect before setNewData,
 * because the seeding depends on the mode, and call setSelectedPosition after setNewData, because
 * setNewData overwrites the selection.
 */
package com.melbeno.app.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogSingleSelectListBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.utils.DensityUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SingleSelectListPopupWindow(context: Context) :
    BasePopupWindow(context) {

    private val mAdapter by lazy { SingleSelectListAdapter() }
    /**
     * Receives the adapter's own selectPositions list, which is the same instance, and the beans
     * at those positions in the same order.
     */
    private var onConfirmClickListener: ((List<Int>, MutableList<ValueBean>) -> Unit)? =
        null
    private var onItemClickListener: ((Int, ValueBean) -> Unit)? = null
    private lateinit var binding: DialogSingleSelectListBinding

    init {
        // Caps the height at four fifths of the window, so a 2000px window gives at most 1600px.
        setMaxHeight(ScreenUtil.getWindowHeight(context) * 4 / 5)
        // With outside taps and the back key disabled, the popup closes only through the close,
        // cancel or confirm buttons or a single-select row tap.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        popupGravity = Gravity.BOTTOM
        val view = createPopupById(R.layout.dialog_single_select_list)
        binding = DialogSingleSelectListBinding.bind(view)
        setContentView(view)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        binding.recyclerList.adapter = mAdapter
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        // The listener fires only when at least one position is selected, but the popup dismisses
        // either way; every stored position must index into the current data, since the item is
        // forced non-null.
        binding.tvConfirm.setOnClickListener {
            if (mAdapter.selectPositions.isNotEmpty()) {
                val selectedBeans = mutableListOf<ValueBean>()
                for (i in mAdapter.selectPositions) {
                    val item = mAdapter.getItem(i)!!
                    selectedBeans.add(item)
                }
                onConfirmClickListener?.invoke(mAdapter.selectPositions, selectedBeans)
            }
            dismiss()
        }
        // Runs after the adapter has updated its selection, because the adapter's setOnItemClick
        // override calls super last. In multi-select mode this listener does nothing, and the
        // toggle alone takes effect.
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                if (mAdapter.isSingleSelect) {
                    mAdapter.getItem(position)?.let {
                        onItemClickListener?.invoke(position, it)
                    }
                    dismiss()
                }
            }
    }

    fun setNewData(dataList: MutableList<ValueBean>): SingleSelectListPopupWindow {
        mAdapter.setNewData(dataList)
        return this
    }

    fun setOnConfirmClickListener(listener: (List<Int>, MutableList<ValueBean>) -> Unit): SingleSelectListPopupWindow {
        this.onConfirmClickListener = listener
        return this
    }

    fun setOnItemClickListener(listener: (position: Int, ValueBean) -> Unit): SingleSelectListPopupWindow {
        this.onItemClickListener = listener
        return this
    }

    /**
     * 单选使用
     */
    fun setSelectedPosition(index: Int): SingleSelectListPopupWindow {
        // Sets the index without redrawing any row, so call it before the popup is shown.
        mAdapter.selectPosition = index
        return this
    }

    /**
     * 多选使用
     */
    fun setSelectedPosition(indexList: MutableList<Int>): SingleSelectListPopupWindow {
        // Stores the caller's list itself, so later row toggles add to and remove from that same
        // list.
        mAdapter.selectPositions = indexList
        return this
    }

    fun setTitle(title: String): SingleSelectListPopupWindow {
        // An empty title keeps whatever text the layout already shows.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        return this
    }

    fun singleSelect(isSingleSelect: Boolean): SingleSelectListPopupWindow {
        mAdapter.isSingleSelect = isSingleSelect
        // Single mode shows only the close button; multi mode needs cancel and confirm because a
        // row tap does not close the popup.
        if (isSingleSelect) {
            binding.btnClose.visible()
            binding.tvCancel.gone()
            binding.tvConfirm.gone()
            binding.layoutTitle.setBackgroundResource(R.drawable.shape_10_10_0_0)
        } else {
            binding.btnClose.gone()
            binding.tvCancel.visible()
            binding.tvConfirm.visible()
            binding.layoutTitle.setBackgroundResource(R.color.color_f8f7f7)
        }
        return this
    }

    fun isCanCancel(isCanCancel: Boolean): SingleSelectListPopupWindow {
        mAdapter.isCanCancel = isCanCancel
        return this
    }

    fun spanCount(span: Int = 1,
                  horizontalSpacing: Int = DensityUtils.dp2px(context, 15F),
                  verticalSpacing: Int = DensityUtils.dp2px(context, 10F)): SingleSelectListPopupWindow {
        // A span of 2 or more gives a grid with the custom spacing below; a span of 1 or less
        // gives a vertical list with a 0.5 divider.
        if (span > 1) {
            binding.recyclerList.layoutManager = GridLayoutManager(context, span)
            binding.recyclerList.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutManager = parent.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                        val spanSize = layoutParams.spanSize
                        val spanIndex = layoutParams.spanIndex
                        val spanCount = layoutManager.spanCount
                        // Items that fill the whole row get no horizontal inset. Other items
                        // always get right spacing, and left spacing only in column 0. With 3
                        // spans and 15px spacing, column 0 gets 15 on each side, while columns 1
                        // and 2 get 15 on the right only.
                        if (spanSize != spanCount) {
                            if (spanIndex == 0) {
                                //最左边
                                outRect.left = horizontalSpacing
                            }
                            outRect.right = horizontalSpacing
                        }
                        //处理顶部的间距
                        if (parent.getChildAdapterPosition(view) < spanCount) {
                            outRect.top = verticalSpacing
                        }
                        outRect.bottom = verticalSpacing
                    }
                }
            })
        } else {
            binding.recyclerList.layoutManager = LinearLayoutManager(context)
            binding.recyclerList.addItemDecoration(
                ViewUtils.horizontalDivider(
                    context,
                    0.5F,
                    R.color.gray_D9D9D9,
                    15f
                )
            )
        }
        return this
    }

    /**
     * contentGravity text 的对齐方式 默认居左
     */
    fun contentGravity(contentGravity: Int = Gravity.START): SingleSelectListPopupWindow {
        // Any value other than -1 makes convert apply this gravity plus the 15dp side padding.
        mAdapter.contentGravity = contentGravity
        return this
    }

    internal class SingleSelectListAdapter :
        BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.adapter_single_select_list) {
        /**
         * -1 means no row is selected in single mode.
         */
        var selectPosition: Int = -1
        /**
         * Holds multi-select positions in the order they were tapped.
         */
        var selectPositions: MutableList<Int> = mutableListOf()
        var isSingleSelect = true
        var isCanCancel = false
        /**
         * -1 keeps the layout's own gravity and padding.
         */
        var contentGravity: Int = -1//text的gravity
        private var padding: Float = ScreenUtil.dp2px(15f)//text的padding

        /**
         * Rebuilds the selection from the beans' selected flags. If flags are set at 1 and 3,
         * single mode yields selectPosition 1 and an empty list, while multi mode yields [1, 3]
         * and selectPosition -1.
         */
        override fun setNewData(data: MutableList<ValueBean>?) {
            val selectPositions = mutableListOf<Int>()
            selectPosition = -1//不选中任何一项，哪怕之前有选中的项
            if (data != null) {
                for ((index, valueBean) in data.withIndex()) {
                    if (valueBean.selected) {
                        if (isSingleSelect) {
                            selectPosition = index
                            break
                        } else {
                            selectPositions.add(index)
                        }

                    }
                }
            }
            // A fresh list replaces any list passed earlier to setSelectedPosition, so that list
            // stops tracking taps.
            this.selectPositions = selectPositions
            super.setNewData(data)
        }

        override fun setOnItemClick(v: View?, position: Int) {
            //单选规则：可取消。那么若点击的还是原来选中的，则取消选中，去掉背景
            if (isSingleSelect) {
                //改变选中的索引
                if (position != selectPosition) {
                    //之前已经选中的，取消选中，去掉背景
                    val lastSelectedPosition = selectPosition
                    selectPosition = position
                    notifyItemChanged(lastSelectedPosition)
                    notifyItemChanged(position)
                } else {
                    //之前已经选中的，如果可取消，则去掉背景
                    if (isCanCancel) {
                        if (selectPosition > -1) {
                            val lastSelectedPosition = selectPosition
                            selectPosition = -1
                            notifyItemChanged(lastSelectedPosition)
                        }
                    }
                }
            } else {
                if (selectPositions.contains(position)) {
                    // Kotlin's remove here takes the element value, not an index, and returns
                    // whether it was found.
                    selectPositions.remove(position).also {
                        //移除成功才刷新
                        if (it) notifyItemChanged(position)
                    }

                } else {
                    //未选中，加入选中
                    selectPositions.add(position)
                    notifyItemChanged(position)
                }
            }
            // The base class forwards the click to the popup's item listener, after the selection
            // above has changed.
            super.setOnItemClick(v, position)
        }

        override fun convert(helper: BaseViewHolder, item: ValueBean) {
            helper.getView<TextView>(R.id.tv_select_content).run {
                if (contentGravity != -1) {
                    gravity = contentGravity
                    setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
                }
                if (isSingleSelect) {
                    // Each mode uses its own background selector, and isSelected below decides
                    // which state of that selector is drawn.
                    setBackgroundResource(R.drawable.selector_text_bg)
                } else {
                    setBackgroundResource(R.drawable.selector_nine_grid_bg)
                }
                isSelected = if (isSingleSelect) {
                    // Compares the holder's adapter position against the stored selection, so a
                    // row redrawn by notifyItemChanged picks up its new state.
                    helper.adapterPosition == selectPosition
                } else {
                    selectPositions.contains(helper.adapterPosition)
                }
                text = item.value
            }
        }
    }
}
