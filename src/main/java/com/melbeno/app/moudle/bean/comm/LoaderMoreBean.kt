/*
 * Adapter row of item type 1 holding a load-more flag and position.
 */
package com.melbeno.app.moudle.bean.comm

import com.chad.library.adapter.base.entity.MultiItemEntity

class LoaderMoreBean(
        var isLoaderMore: Boolean = true,
        var position: Int = -1
) : MultiItemEntity {
    override fun getItemType() = 1
}
