/*
 * Response code strings; CommonSubscriber branches on the two update codes.
 */
package com.melbeno.app.moudle.http.http

/**
 * response错误信息

 */
object ApiCode {
    const val SUCCESS = "OK"
    const val CHECK_UPDATE = "ERR_UPDATA_VERSION"
    const val PLEASE_UPDATA_VERSION = "PLEASE_UPDATA_VERSION"
}
