/*
 * Holds nullable date, person and description strings, each initially empty.
 */
package com.melbeno.app.moudle.bean

import java.io.Serializable

class ReturnVisitBean: Serializable {
    var date: String? = ""
    var person: String? = ""
    var desc: String? = ""
}
