/*
 * Callback interface with separate confirm and cancel notifications for two-way choices.
 */
package com.sw.chargingbox.interface_

interface OppositeListener {
    fun onConfirm()
    fun onCancel()
}
