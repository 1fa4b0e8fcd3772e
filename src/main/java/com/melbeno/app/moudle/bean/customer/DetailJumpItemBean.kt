/*
 * Bundles a title, hint and drawable resource id, all required, into one serializable item.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class DetailJumpItemBean(
    var title:String,
    var hint :String,
    var drawableResId :Int
) : Serializable
