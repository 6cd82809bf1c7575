package com.sw.chargingbox.core.info.bean

/**
 * Answer of user_exchange/toNewQueueWelfareExchange: id is the new exchange (queue) that
 * RankingActivity opens.
 */
class ExchangeBean {
    var id: Int = 0
}
