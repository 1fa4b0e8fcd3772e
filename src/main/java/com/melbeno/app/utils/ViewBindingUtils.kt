/*
 * Each call is forwarded to ViewBindingUtil's inflateBinding or inflateBindingWithParent. inflate
 * and inflateBinding are two names for the same pair of calls.
 */
package com.melbeno.app.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Kotlin entry to [ViewBindingUtil]; the reified form takes the binding class from the type the
 * result is assigned to.
 */
object ViewBindingUtils {

    /**
     * The class argument names the generated binding type, for example
     * ActivityMainBinding::class.java. T is inferred from it, so the call site needs no cast.
     */
    fun <T : ViewBinding> inflate(tClass: Class<T>, inflater: LayoutInflater): T =
        ViewBindingUtil.inflateBinding(tClass, inflater)

    fun <T : ViewBinding> inflate(tClass: Class<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
        ViewBindingUtil.inflateBindingWithParent(tClass, inflater, parent, attachToParent)

    fun <T : ViewBinding> inflateBinding(tClass: Class<T>, inflater: LayoutInflater): T =
        ViewBindingUtil.inflateBinding(tClass, inflater)

    fun <T : ViewBinding> inflateBindingWithParent(tClass: Class<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
        ViewBindingUtil.inflateBindingWithParent(tClass, inflater, parent, attachToParent)

    /**
     * Reified inline functions can't be called from Java, where the overloads that take a Class
     * remain.
     */
    inline fun <reified T : ViewBinding> inflateBindingWithParent(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
        ViewBindingUtil.inflateBindingWithParent(T::class.java, inflater, parent, attachToParent)
}
