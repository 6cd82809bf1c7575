/*
 * Callback with one confirm hook, which AnimationUtil.btnPress fires when its press animation
 * ends.
 */
package com.sw.chargingbox.interface_

interface SingleListener {
    fun onConfirm()
}
