/*
 * Day-scoped sign-in bookkeeping in shared preferences. Every key ends with today's yyyyMMdd date,
 * so each calendar day reads fresh defaults without any explicit reset. Video counters and the 6-
 * and 7-day statuses also embed the current user's wxId, keeping users on one device apart. Values
 * are cast with as, so a stored value of another type throws ClassCastException.
 */
package com.sw.chargingbox.core.mine.sign

import android.app.Activity
import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.util.DateUtil
import java.util.Date

object SpSignIn {

    @JvmStatic
    fun isSignIn(activity: Activity): Boolean {
        // The flag is keyed by date only, not by user, and reads false when nothing has been
        // stored today.
        return SPUtils[activity, "signIn" + DateUtil.format("yyyyMMdd", Date()), false] as Boolean
    }

    @JvmStatic
    fun setSignIn(activity: Activity, signIn: Boolean) {
        SPUtils[activity, "signIn" + DateUtil
                .format("yyyyMMdd", Date()), false] as Boolean
        // The write goes under today's key, so a flag set shortly before midnight is not seen
        // after the date changes.
        SPUtils.put(activity, "signIn" + DateUtil
                .format("yyyyMMdd", Date()), signIn)
    }


    @JvmStatic
    val signInVideosTimes: Int get() {
        // Reads 0 until addSignInVideosTimes has run today for this user.
        return SPUtils[
                "videos_sign_in_times" + SpUser.getUserInfo().wxId + DateUtil
                        .format("yyyyMMdd", Date())
        ,
                0
        ] as Int
    }

    @JvmStatic
    fun addSignInVideosTimes() {
        // The key is built once, so the read and the write below use the same date even across
        // midnight.
        val key = "videos_sign_in_times" + SpUser.getUserInfo().wxId + DateUtil
            .format("yyyyMMdd", Date())
        val times = SPUtils[
                key
        ,
                0
        ] as Int
        // This is a read-then-write; the first call of the day reads 0 and stores 1.
        SPUtils.put(key, times + 1)
    }

    /**
     * 获取今日补签观看视频次数
     */
    @JvmStatic
    val supSignInVideosTimes: Int get() {
        // Kept under a separate key prefix, so make-up and normal video counts never share a
        // counter.
        return SPUtils[
                "videos_sup_sign_in_times" + SpUser.getUserInfo().wxId + DateUtil
                        .format("yyyyMMdd", Date())
        ,
                0
        ] as Int
    }

    @JvmStatic
    fun addSupSignInVideosTimes() {
        val key = "videos_sup_sign_in_times" + SpUser.getUserInfo().wxId + DateUtil
            .format("yyyyMMdd", Date())
        // The default of 0 makes the first make-up video of the day store 1.
        val times = SPUtils[
                key
        ,
                0
        ] as Int
        SPUtils.put(key, times + 1)
    }

    @JvmStatic
    val statusReceive7Days: Int get() {
        // Returns 0 when no status has been stored for today.
        return SPUtils["status_receive_7days" + SpUser.getUserInfo().wxId + DateUtil.format("yyyyMMdd", Date())
        ,
                0
        ] as Int
    }

    @JvmStatic
    fun setStatusReceive7Days(status: Int) {
        // Overwrites today's value for this user; stored values from earlier days stay under their
        // own keys.
        SPUtils.put(
                "status_receive_7days" + SpUser.getUserInfo().wxId + DateUtil
                        .format("yyyyMMdd", Date()), status
        )
    }

    @JvmStatic
    val statusReceive6Days: Int get() {
        // Uses the same default and key scheme as statusReceive7Days, only with a different
        // prefix.
        return SPUtils["status_receive_6days" + SpUser.getUserInfo().wxId + DateUtil.format("yyyyMMdd", Date())
        ,
                0
        ] as Int
    }

    @JvmStatic
    fun setStatusReceive6Days(status: Int) {
        SPUtils.put(
                "status_receive_6days" + SpUser.getUserInfo().wxId + DateUtil
                        .format("yyyyMMdd", Date()), status
        )
    }
}
