package com.sw.chargingbox.core.ranking.bean

/**
 * One ranking round (user_exchange/getNewExchangeById and the calls that build floors). status:
 * 1 running, 2 settled, 3 closed; countDown is in ms; limit is the turns left this round and
 * takeCount the turns granted but not used yet; num is the session number. list holds the
 * entries in rank order, jumpInfo the user's own entry.
 */
class RankingBean {
    var name: String? = null
    var num: String? = null
    var limit: Int = 0
    var status: Int = 0
    var countDown: Long = 0
    var type: Int = 0
    var takeCount: Int = 0
    var list: ArrayList<Item>? = null
    var jumpInfo: JumpInfo? = null

    class Item {
        var img: String? = null
        var position: Int = 0
        var name: String? = null
        var count: Int = 0
        var id: Int = 0

        /**
         * Set on the client only, from the changes between two lists.
         */
        var isOnline: Boolean = false
    }

    class JumpInfo {
        var img: String? = null
        var count: Int = 0
        var position: Int = 0
        var name: String? = null
    }
}
