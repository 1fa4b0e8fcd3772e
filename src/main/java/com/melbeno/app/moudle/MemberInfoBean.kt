package com.melbeno.app.moudle

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments; sex and age are kept
 * as strings, and Serializable allows Java serialization.
 */
data class MemberInfoBean (
    var id: Int = 0,
    var accountNumber: String = "",
    var photoUrl: String = "",//头像
    var headUrlView: String = "",//头像
    var userName: String = "",//name
    var cardNo: String = "",//身份证
    var sex: String = "",//0 女 1 男
    var age: String = "",//年龄（单位岁）
    var phone: String = "",//手机号
    var email: String = "",//邮箱
    var graduatedFrom: String = "",//毕业院校
    var education: String = "",//文化程度
    var belongOrganization: String = "",//单位
    var intro: String = "",//简介
    var isResource: Int = 0,//		是否是人员信息0否，1是
): Serializable
