package com.sw.chargingbox.core.main.bean

/**
 * Answer of user_exchange/hasTowerPop: the exchange (id) and product (pid) whose ranking the
 * warning dialog opens, the product's name and image, and the user's position in it.
 */
class TowerPopBean {
    var id: Int = 0
    var pid: Int = 0
    var name: String? = null
    var img: String? = null
    var position: Int = 0
}
