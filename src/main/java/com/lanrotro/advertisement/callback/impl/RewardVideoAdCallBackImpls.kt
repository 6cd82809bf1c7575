/*
 * Gives empty bodies for the shown, clicked, error and complete events, so subclasses override
 * only the ones they need.
 */
package com.lanrotro.advertisement.callback.impl

import com.lanrotro.advertisement.callback.RewardVideoAdCallBack

abstract class RewardVideoAdCallBackImpls : RewardVideoAdCallBack {

    override fun onAdShow() {

    }

    override fun onAdClicked() {

    }

    override fun onError(errorMessage: String) {

    }

    override fun onAdComplete() {

    }

}
