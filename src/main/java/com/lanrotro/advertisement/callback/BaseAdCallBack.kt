/*
 * Events an ad reports to its caller: shown, clicked, or failed with a message.
 */
package com.lanrotro.advertisement.callback

interface BaseAdCallBack {
    fun onAdShow()

    fun onAdClicked()

    fun onError(errorMessage: String)
}
