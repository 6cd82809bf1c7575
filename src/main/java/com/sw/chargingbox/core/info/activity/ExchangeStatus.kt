/*
 * Integer codes 0 to 8 for group activity kinds, such as order updates, integral wall, bag-page
 * exchange, seven-day sign-in, ranking prizes and prize draws, exposed as companion constants.
 */
package com.sw.chargingbox.core.info.activity

interface ExchangeStatus {
    companion object {
        const val UPDATE_ORDER = 0//群内订单更新
        const val INTEGRAL_WALL = 1 //群内积分墙
        const val BAG_FRAGMENT = 2//群内福利页点击兑换，属于兑换活动类型
        const val SEVEN_DAY_SIGN_IN = 3//七天签到
        const val CLOCK_IN_TEN_DAYS = 4
        const val CRITICAL_STRIKE = 5
        const val RANKING_20_PRIZE = 6//群内排行榜20名还有奖品剩余
        const val RANKING_ONE_LINE_PRIZE = 7
        const val DRAW_PRIZE = 8//群内福利页点击抽奖

    }
}
