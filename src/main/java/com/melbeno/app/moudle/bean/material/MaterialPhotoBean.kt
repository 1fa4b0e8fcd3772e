package com.melbeno.app.moudle.bean.material

import java.io.Serializable

/**
 * 材料相关
 */
data class MaterialPhotoBean(
    /**
     * 材料照片id
     */
    var id: String = "",
    /**
     * 材料Id
     */
    var materialId: String = "",
    /**
     * 照片路径
     */
    var photoUrl: String = "",
    /**
     * 展示的路径
     */
    var photoUrlShow: String = "",
) : Serializable
