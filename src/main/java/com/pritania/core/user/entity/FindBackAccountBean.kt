package com.pritania.core.user.entity

/**
 * Answer of app/getLostInfo: the guest accounts once used on this device.
 */
class FindBackAccountBean {
    var list: List<Item>? = null

    /**
     * One recoverable account: its identity (wxId, name, imgUrl) and its coins (integral),
     * energy (activity) and exchange count.
     */
    class Item {
        var wxId: String? = null
        var name: String? = null
        var imgUrl: String? = null
        var integral: Int = 0
        var activity: Int = 0
        var exchangeCount: Int = 0
    }
}
