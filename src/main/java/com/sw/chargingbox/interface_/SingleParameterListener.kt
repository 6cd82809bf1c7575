/*
 * Generic callback whose onConfirm hands one value of type T to the listener.
 */
package com.sw.chargingbox.interface_

interface SingleParameterListener<T> {
    fun onConfirm(data: T)
}
