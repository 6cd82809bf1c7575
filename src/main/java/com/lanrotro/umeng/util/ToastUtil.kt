/*
 * Shows toasts only when called on the main thread; calls from any other thread are silently
 * dropped.
 */
package com.lanrotro.umeng.util

import android.content.Context
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    const val LENGTH_SHORT = 0

    const val LENGTH_LONG = 1
    @JvmStatic
    fun showToast(context: Context,msg: CharSequence,duration: Int = LENGTH_SHORT) {
        if(Thread.currentThread() != Looper.getMainLooper().thread){
            return
        }
        val toast = Toast.makeText(context, null, duration);
        toast.setText(msg)
        toast.show()
    }

    @JvmStatic
    fun showToast(context: Context,resId: Int,duration: Int = LENGTH_SHORT) {
        // Goes through the text overload, so the main-thread check applies here too.
        val text = context.resources.getString(resId);
        showToast(context, text, duration)
    }
}
