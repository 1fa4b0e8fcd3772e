/*
 * Inflates a list header view and lets the caller set its title text. The caller adds root to the
 * list.
 */
package com.melbeno.app.ui.customer.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melbeno.app.databinding.LayoutRecyclerHeaderBinding

 class RecyclerHeaderViewBuilder(layoutInflater: LayoutInflater) {
    private val headerBinding = LayoutRecyclerHeaderBinding.inflate(layoutInflater)
    private var context: Context = headerBinding.root.context
    val root: View
        get() = headerBinding.root

    fun setTitle(title: String) {
        headerBinding.tvTitle.text = title
    }
}
