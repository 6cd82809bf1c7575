/*
 * Mutable holder pairing an integer activity value with a string view tag.
 */
package com.sw.chargingbox.core.main.bean

class ActiveBean {
    var activity: Int = 0

    var viewTag: String = ""
}
