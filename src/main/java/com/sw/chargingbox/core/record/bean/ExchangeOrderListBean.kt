/*
 * Wraps a list of order items; every item field has a default, so an item can be built with no
 * arguments, and equality compares the items field by field.
 */
package com.sw.chargingbox.core.record.bean

data class ExchangeOrderListBean(
    val list: ArrayList<Item>
) {
    data class Item(
        var id: Int = 0,
        var userId: Int = 0,
        var pid: Int = 0,
        var status: Int = 0,
        var type: Int = 0,
        var createDate: String = "",
        var num: String = "",
        var loginType: Int = 0,
        var gameId: String = "",
        var platform: Int = 0,
        var contact: String = "",
        var remarks: String = "",
        var name: String = "",
        var typeName: String = "",
        var typeId: Int = 0,
        var canSprint: Boolean = true,
        var img: String = "",
    )
}
