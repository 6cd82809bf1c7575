package com.sw.chargingbox.core.user.entity

// 用户积分、活动数量、兑换数量信息
class AccountBean {
    /**
     * 现有积分
     */
    var integral: Int = 0

    /**
     * 参与活动的次数
     */
    var activity: Int =0

    /**
     * 兑换的次数
     */
    var exchangeCount: Int =0
}
