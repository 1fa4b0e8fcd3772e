package com.melbeno.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melbeno.app.utils.ViewBindingUtil
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the subclass's type argument; subclasses fill its views.
 */
abstract class BaseViewHelper<VB : ViewBinding>(context: Context) {

    /**
     * The direct subclass must name a concrete binding class as its type argument. A subclass of a
     * subclass, or a type variable there, makes the cast fail at construction. The binding is
     * inflated before the subclass's own fields are set.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB = ViewBindingUtil.inflateBinding(
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>,
        LayoutInflater.from(context)
    )

    val root: View
        get() = binding.root
}
