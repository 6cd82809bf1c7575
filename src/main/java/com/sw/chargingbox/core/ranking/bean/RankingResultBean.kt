package com.sw.chargingbox.core.ranking.bean

/**
 * Result of a settled round: the final position, the coins won and whether a rush card came with
 * them.
 */
class RankingResultBean {
    var ranking: Int = 0
    var count: Int = 0
    var hasSpringCard: Boolean = false
}
