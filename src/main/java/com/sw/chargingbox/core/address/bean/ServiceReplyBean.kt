package com.sw.chargingbox.core.address.bean

/**
 * customer/replyList: the thread of one service record, newest first. Item type 1 is the service
 * side, type 2 the user.
 */
class ServiceReplyBean {
    var list: ArrayList<Item>? = null

    class Item {
        var createDate = ""
        var type = 0
        var content = ""
    }
}
