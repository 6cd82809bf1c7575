/*
 * Matches the response body; list stays null when the field is absent.
 */
package com.sw.chargingbox.core.welfare.bean

// 用来匹配接口返回的数据结构使用
class TypeListBean {
    var list: List<TypeBean>? = null
}
