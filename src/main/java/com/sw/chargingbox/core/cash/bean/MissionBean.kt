/*
 * Holds two boolean mission flags: the first defaults to false, the second to true.
 */
package com.sw.chargingbox.core.cash.bean

class MissionBean {
    var mission2: Boolean = false
    var mission3: Boolean = true
}
