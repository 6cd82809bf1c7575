package com.lanrotro.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.lanrotro.toast.style.BlackToastStyle

/**
 * App-wide toast facade: init once with the Application, then show from any thread (calls off
 * the main thread are posted to it). A new toast replaces the one still showing.
 */
object ToastUtil {

    private var application: Application? = null

    private var style: BlackToastStyle? = null

    private var current: Toast? = null

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setStyle(style: BlackToastStyle) {
        this.style = style
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        show(text, null)
    }

    @JvmStatic
    fun showAtCenter(text: CharSequence?) {
        show(text, Gravity.CENTER)
    }

    private fun show(text: CharSequence?, gravity: Int?) {
        val context = application ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(text, gravity) }
            return
        }
        current?.cancel()
        // Long texts stay on screen longer.
        val duration = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = Toast.makeText(context, text, duration)
        style?.let {
            @Suppress("DEPRECATION")
            toast.view = it.createView(context).apply { this.text = text }
            if (gravity == null) {
                toast.setGravity(it.gravity, 0, it.getYOffset(context))
            }
        }
        if (gravity != null) toast.setGravity(gravity, 0, 0)
        current = toast
        toast.show()
    }
}
