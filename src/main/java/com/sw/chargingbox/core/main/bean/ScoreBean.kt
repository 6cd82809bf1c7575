/*
 * Both counts stay zero until a reply sets them.
 */
package com.sw.chargingbox.core.main.bean

/**
 * 领取金币的结果：integral 为领取后的金币总数，getIntegral 为本次领取到的金币
 */
class ScoreBean {
    var integral: Int = 0

    var getIntegral: Int = 0
}
