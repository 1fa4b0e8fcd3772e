/*
 * Wraps the manual registration header binding around a nine-grid image adapter. initAdapter
 * attaches the lazily built adapter to the grid, so it must run before images can appear. Images
 * are then added, replaced and read back through that same adapter, and one flag toggles the hints
 * and editing icons.
 */
package com.melbeno.app.ui.material.helper

import android.content.Context

import com.melbeno.app.base.BaseViewHelper
import com.melbeno.app.databinding.LayoutMaterialManualRegistrationHeaderBinding
import com.melbeno.app.isVisible
import com.melbeno.app.ui.device.adapter.NineGridAdapter
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout

/**
 * description ： 耗材手动登记的headerView
 */
class MaterialManualRegistrationHeaderHelper(context: Context) :
    BaseViewHelper<LayoutMaterialManualRegistrationHeaderBinding>(context) {


    /**
     * Built empty on first use. Every image method below reads or writes this one instance.
     */
    private val nineGridAdapter by lazy {
        NineGridAdapter(mutableListOf())
    }

    fun initAdapter() {
        binding.gridImages.setAdapter(nineGridAdapter)

    }


    /**
     * 是否显示提示信息
     */
    fun isVisibleTips(isVisible: Boolean) {
        // A single flag drives both hint texts and the grid's add and remove icons, so passing
        // false hides all four together.
        binding.tvPhotoTips.isVisible(isVisible)
        binding.tvHint.isVisible(isVisible)
        //是否显示添加图标
        binding.gridImages.setDisplayAddView(isVisible)
        //是否显示移除图标
        binding.gridImages.setDisplayRemoveView(isVisible)
    }

    /**
     * 添加图片
     */
    fun addImage(url: String) {
        nineGridAdapter.addItem(url)
    }

    /**
     * 设置点击事件
     */
    fun setOnItemClickListener(listener: NineGridLayout.OnItemClickListener) {
        binding.gridImages.setOnItemClickListener(listener)
    }

    /**
     * 更新数据
     */
    fun setNewData(urlList: MutableList<String>) {
        nineGridAdapter.setList(urlList)
    }

    /**
     * 获取图片地址
     */
    fun getImageUrlList(): MutableList<String> {
        return nineGridAdapter.list
    }

    /**
     * 获取图片地址
     */
    fun getItem(position: Int): String {
        // position indexes the adapter's items in the order they were added or set.
        return nineGridAdapter.getItem(position)
    }
}
