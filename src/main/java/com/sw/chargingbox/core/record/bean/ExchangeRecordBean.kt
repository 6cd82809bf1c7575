/*
 * Holds record items as plain classes whose mutable fields are filled in one by one; without
 * data-class equality, two items with the same values are not equal.
 */
package com.sw.chargingbox.core.record.bean

class ExchangeRecordBean {
    /**
     * Starts as null rather than empty, so readers must handle a missing list.
     */
    var list: ArrayList<Item>? = null

    /**
     * Anything the server leaves out reads as 0, false or null.
     */
    class Item {
        var id = 0
        var userId = 0
        var pid = 0
        var uid: String? = null
        var status = 0
        var type = 0
        var createDate: String? = null
        var closeDate: String? = null
        var num: String? = null
        var canTakeCount = 0
        var isHasDrawCount = false
        var name: String? = null
        var img: String? = null
        var ranking = 0
        var isCanTake = false
        var usedQueueId: String? = null
        var count = 0
        var countDown: Long = 0
    }
}
