/*
 * Adapter with empty show, click, completion and error handlers, so subclasses override only the
 * events they need.
 */
package com.sw.chargingbox.interface_

import com.lanrotro.advertisement.callback.RewardVideoAdCallBack

abstract class RewardVideoAdCallBackExtend : RewardVideoAdCallBack{

    override fun onAdShow() {

    }

    override fun onAdClicked() {

    }

    override fun onAdComplete() {

    }

    override fun onError(errorMessage: String) {

    }

}
