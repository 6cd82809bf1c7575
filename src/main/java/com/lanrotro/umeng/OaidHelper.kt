/*
 * Returns the cached OAID and asks UMConfigure for it only while the cache is empty. The listener
 * fills mOaid, so a call returns whatever mOaid holds at that moment, which may still be empty.
 */
package com.lanrotro.umeng

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

object OaidHelper {
    var mOaid = ""
    @JvmStatic
    fun getOaid(context: Context): String {
        try {
            if (TextUtils.isEmpty(mOaid)) {
                UMConfigure.getOaid(context, OnGetOaidListener { oaid ->
                    if (oaid != null && !TextUtils.isEmpty(oaid)) {
                        mOaid = oaid
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("app==OaidHelper==", "error")
        }
        return mOaid
    }
}
