/*
 * Shows GroMore native feed ads inside a FrameLayout and keeps loaded ads in an in-memory list
 * that works as a cache. initAd first takes a cached ad. On a miss it asks AdManage for a new one,
 * and once that renders it re-reads the cache and fills the container after a short delay. fillAd
 * moves the ad's express view into the container and wires the dislike callback, which hides the
 * container and releases through AdManage.
 */
package com.lanrotro.advertisement.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.utils.ScreenUtil
import com.lanrotro.log.KLog

import kotlin.jvm.JvmStatic

object InfoFlowAdHelper {
    private var dialogAdList: ArrayList<InfoFlowAdBean> = arrayListOf()

    /**
     * Before taking an ad, a list of more than two is trimmed by destroying its two oldest
     * entries; then the newest is popped. With four cached, indices 0 and 1 are destroyed and the
     * fourth ad is returned, leaving one.
     */
    fun getInfoFlowAd(): InfoFlowAdBean? {
        if (dialogAdList.size > 2) {
            dialogAdList.removeAt(0).ad.destroy()
            dialogAdList.removeAt(0).ad.destroy()
        }
        return if (dialogAdList.size > 0) {
            dialogAdList.removeAt(dialogAdList.size - 1)
        } else null
    }

    fun addInfoFlowAd(bean: InfoFlowAdBean) {
        dialogAdList.add(bean)
    }

    @JvmStatic
    fun initAd(activity: Activity, flAd: FrameLayout?) {
        if (!AdConfig.OPEN_AD || flAd == null || activity.isFinishing) return
        var infoFlowAdBean: InfoFlowAdBean? = getInfoFlowAd()
        if (infoFlowAdBean?.ad == null) {
            AdManage.getInstance()?.showInfoFlowAd(
                activity,
                //广告监听
                object : InfoFlowAdCallBack {
                    override fun onAdClicked() {}

                    override fun onAdShow() {
                        KLog.e("onAdShow")

                    }

                    override fun onError(errorMessage: String) {
                        KLog.e("onError$errorMessage")
                    }

                    //数据回调
                    override fun onRenderSuccess(view: View) {
                        // Reads the cache again rather than using the rendered view; if nothing
                        // was added by then, nothing is shown.
                        infoFlowAdBean = getInfoFlowAd()
                        flAd.postDelayed({
                            infoFlowAdBean?.run {
                                fillAd(activity, flAd, this)
                            }
                        }, 100)
                    }
                },
                //请求广告宽度，屏幕宽度(dp)的70%
                ScreenUtil.getScreenWidthDp(activity).times(0.7).toInt(),
                //请求广告高度
                0
            )
        } else fillAd(activity, flAd, infoFlowAdBean!!)
    }

    private fun fillAd(
        activity: Activity?,
        flAd: FrameLayout?,
        infoFlowAdBean: InfoFlowAdBean,
    ) {
        if (flAd == null || activity == null || activity.isFinishing) return
        // A View can have only one parent, so the express view is first detached by clearing
        // whatever layout holds it; addView would otherwise throw.
        if (infoFlowAdBean.ad.expressView?.parent != null) {
            (infoFlowAdBean.ad.expressView?.parent as ViewGroup).removeAllViews()
        }
        flAd.removeAllViews()
        flAd.visibility = View.VISIBLE
        flAd.addView(infoFlowAdBean.ad.expressView)
        infoFlowAdBean.ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onSelected(position: Int, value: String?) {
                KLog.e("onSelected")
                flAd.removeAllViews()
                flAd.visibility = View.GONE
                release()
            }

            override fun onCancel() {
                KLog.e("onCancel")
            }

            override fun onRefuse() {
                KLog.e("onRefuse")
            }

            override fun onShow() {
                KLog.e("onShow")
            }
        })
    }

    @JvmStatic
    fun release() {
        AdManage.getInstance()?.releaseInfoFlowAd()
    }
}
