/*
 * Binds each return-visit plan row: the visit time and follower come from the item, and the type
 * label is shared by all rows. The description box writes each edit back into the item's template
 * field. The delete button shows only while the list holds more than one row, and remove rebinds
 * the last remaining row so its button hides.
 */
package com.melbeno.app.ui.customer.adapter

import android.text.Editable
import android.text.TextWatcher

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.ui.view.EditTextLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BuildReturnVisitPlanListAdapter : BaseQuickAdapter<ReviewTypeListBean, BaseViewHolder>(R.layout.adapter_return_visit_list) {

    private var isCanEdit = true
    /**
     * Both this label and isCanEdit are read only in convert, and neither setter refreshes the
     * list, so a change reaches only rows bound afterwards.
     */
    private var returnVisitType = "常规回访"

    fun isCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
    }

    override fun remove(position: Int) {
        super.remove(position)
        // Example: with two rows, removing one leaves size 1, so row 0 is rebound and convert
        // hides its delete button.
        if (mData.size == 1) {
            notifyItemChanged(0)
        }
    }

    fun returnVisitType(returnVisitType: String) {
        this.returnVisitType = returnVisitType
    }


    override fun convert(helper: BaseViewHolder, item: ReviewTypeListBean) {
        helper.setText(R.id.tv_visit_time, item.taskDate)
            .setText(R.id.tv_visit_type, returnVisitType)
            .setText(R.id.tv_follow_person, item.taskDirector)
            .setGone(R.id.btn_delete,mData.size!=1)
            .addOnClickListener(R.id.tv_visit_time)
            .addOnClickListener(R.id.tv_follow_person)
            .addOnClickListener(R.id.btn_delete)
            .getView<EditTextLayout>(R.id.edit_desc)
            .apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Keeps the bean's template in step with the box, so the caller can read
                        // edits from the data list.
                        item.template = s.toString()
                    }

                })
                setEditEnabled(isCanEdit)
                setText(item.template)
            }
    }
}
