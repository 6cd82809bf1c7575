package com.sw.chargingbox.core.piece.bean

/**
 * The user's last queue (round) of a product: its session number and its id for RankingActivity.
 */
class QueueInfoBean {
    var num: String? = null
    var id: Int = 0
}
