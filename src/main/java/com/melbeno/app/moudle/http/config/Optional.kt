/*
 * Wraps a possibly null value: isEmpty reports null, get() returns it or throws
 * NoSuchElementException, and getIncludeNull() returns it unchecked.
 */
package com.melbeno.app.moudle.http.config

import android.annotation.SuppressLint

import io.reactivex.Observable

import java.util.NoSuchElementException

class Optional<M>(private val optional: M?) {
    val isEmpty: Boolean
        get() = optional == null

    @SuppressLint("CheckResult")
    fun get(): M {
        if (!isEmpty)
            return optional!!
        else {
            Observable.just("").blockingSingle()
            throw NoSuchElementException("No value present")
        }
    }

    /**
     * Null passes through here without throwing, unlike get().
     */
    fun getIncludeNull(): M? {
        return optional
    }
}
