/*
 * Serializable record of one referee entry holding an id, a name, a patient id, and a relationship
 * code with its text. Equality, hash and string output cover all five fields.
 */
package com.melbeno.app.moudle.bean.customer

import java.io.Serializable

data class CustomerCircleInfoBean(var id: Int = -1,
                                  var refereeName: String = "",
                                  var refereePatientId: Int = -1,
                                  var refereeRelationship: Int = -1,
                                  var refereeRelationshipStr: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CustomerCircleInfoBean) return false

        if (id != other.id) return false
        if (refereeName != other.refereeName) return false
        if (refereePatientId != other.refereePatientId) return false
        if (refereeRelationship != other.refereeRelationship) return false
        // The code and its text are compared separately, so two entries with the same code but
        // different text are unequal.
        if (refereeRelationshipStr != other.refereeRelationshipStr) return false

        return true
    }

    override fun hashCode(): Int {
        // Int fields enter the hash directly and strings through hashCode, multiplying by 31 at
        // each step and wrapping on overflow. For example, id 2, an empty name (hash 0) and
        // patient id 3 give 2, then 62, then 1925.
        var result = id
        result = 31 * result + refereeName.hashCode()
        result = 31 * result + refereePatientId
        result = 31 * result + refereeRelationship
        result = 31 * result + refereeRelationshipStr.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerCircleInfoBean(id=$id, refereeName=$refereeName, refereePatientId=$refereePatientId, refereeRelationship=$refereeRelationship, refereeRelationshipStr=$refereeRelationshipStr)"
    }
}
