package com.melbeno.app.moudle.bean

import android.graphics.Bitmap
import java.io.Serializable

/**
 *
 * miniprogramType	number	非必传	
 * 跳转的小程序的类型（0为正式版；1为开发版；2为体验版）
 */
data class WXShareBean(
    /**
     * miniQrImgShowUrl	string	非必传	小程序二维码	
     */
    var miniQrImgShowUrl: String="",
    /**
     * miniprogramType	number		跳转的小程序的类型（0为正式版；1为开发版；2为体验版）
     */
    var miniprogramType: Int=0,
    /**
     * originalId	string	非必传	小程序原始id
     */
    var originalId: String="",
    /**
     * shareMsgImgShowUrl	string	非必传	分享消息的图片地址	
     */
    var shareMsgImgShowUrl: String="",
    /**
     * shareMsgTitle	string	非必传	分享卡片标题
     */
    var shareMsgTitle: String="",
    /**
     *  sharePath	string	非必传	小程序内要跳转的路径	
     */
    var sharePath: String="",

    var imageBitmap: Bitmap?=null

) : Serializable
