/*
 * Supplies tag views for a flow-layout tag container from a list of strings. Each call to getView
 * inflates adapter_full_tv_layout and sets the string on tv_tag. The inflater is built lazily from
 * the constructor's context when it is first needed.
 */
package com.melbeno.app.ui.customer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.melbeno.app.R
import com.melbeno.app.ui.view.flowlayout.FlowLayout
import com.melbeno.app.ui.view.flowlayout.TagAdapter

class PureDisplayFlowAdapter(context: Context, data: MutableList<String> = mutableListOf()) :
    TagAdapter<String>(data) {

    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        // Passing the parent with attachToRoot false applies the parent's layout params and
        // returns the view unattached.
        val itemView = mInflater.inflate(R.layout.adapter_full_tv_layout, parent, false)
        itemView.findViewById<TextView>(R.id.tv_tag).text = data
        return itemView
    }
}
