package com.sw.chargingbox.util

import android.content.Context
import android.text.TextUtils
import com.lanrotro.advertisement.utils.UuidHelper
import com.lanrotro.utils.SPUtils
import java.util.UUID

/**
 * Device identity for guest accounts and statistics.
 */
object DeviceUtils {

    private const val DEVICE_ID = "device_id"

    /**
     * The Android id (if any) followed by a random part, made once and kept in preferences. Stable
     * for as long as the app's data is kept; a guest made after the data is cleared still begins
     * with the phone's Android id, which app/getLostInfo sends to find the phone's older guests.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = UuidHelper.getAndroidId(context)
        var saved = SPUtils[context, DEVICE_ID, ""] as String
        if (TextUtils.isEmpty(saved)) {
            saved = androidId + UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(context, DEVICE_ID, saved)
        }
        return saved
    }

    /**
     * Random 8-character name for a guest.
     */
    @JvmStatic
    fun genUid(): String = CommonUtil.genUid()
}
