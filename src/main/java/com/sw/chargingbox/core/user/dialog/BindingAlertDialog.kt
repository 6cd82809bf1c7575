/*
 * Shows a dialog that offers WeChat as the platform to bind, with an info-flow ad below, and
 * passes the choice to a listener the caller supplies. initView looks up the views, hides the
 * WeChat option when no WeChat app id is configured, and loads the ad. initListener then wires the
 * clicks. Confirm dismisses the dialog and then calls onAuth with "WX"; cancel only dismisses. The
 * three overrides that return false, together with the width factor, set how the base dialog
 * behaves.
 */
package com.sw.chargingbox.core.user.dialog

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.listener.OnFastClickListener

class BindingAlertDialog : BaseDialogFragment() {

    /**
     * Stays null until setListener is called; with no listener, confirm only dismisses.
     */
    private var listener: Listener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_binding_alert
    }

    private var rgBindPlatform: RadioGroup? = null
    private var rbBindWx: RadioButton? = null
    private var ivBindWx: ImageView? = null
    private var tvBindWx: TextView? = null
    private var viewAd: FrameLayout? = null

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    override fun setWidth(): Float {
        return 0.90f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun initView() {

        rgBindPlatform = view?.findViewById(R.id.rg_bind_platform)
        rbBindWx = view?.findViewById(R.id.rb_bind_wx)
        ivBindWx = view?.findViewById(R.id.iv_bind_wx)
        tvBindWx = view?.findViewById(R.id.tv_bind_wx)
        viewAd = view?.findViewById(R.id.view_ad)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        // If the configured WeChat app id is empty, the radio button, icon and label are hidden
        // together.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            rbBindWx?.visibility = View.GONE
            ivBindWx?.visibility = View.GONE
            tvBindWx?.visibility = View.GONE
        }

        // This is the same image the group's change listener sets, so the icon looks the same
        // before and after any selection.
        ivBindWx?.setImageResource(R.mipmap.ic_binding_wx_ing)

        //加载广告
        activity?.let {
            // The ad loads only while the fragment has an activity; otherwise the container stays
            // empty.
            InfoFlowAdHelper.initAd(it, viewAd)
        }
    }

    override fun initListener() {
        // Any check change in the group, whichever button it is, resets the icon to the same
        // image.
        rgBindPlatform?.setOnCheckedChangeListener { _, _ ->
            ivBindWx?.setImageResource(R.mipmap.ic_binding_wx_ing)
        }

        // Tapping the icon or the label checks the WeChat radio button, which also fires the group
        // listener above.
        ivBindWx?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                rbBindWx?.isChecked = true
            }
        })

        tvBindWx?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                rbBindWx?.isChecked = true
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
               dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dismiss is requested before the callback, so the listener runs after the
                // dialog has begun closing.
                dismissAllowingStateLoss()
                listener?.onAuth("WX")
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    fun setListener(listener: Listener): BindingAlertDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onAuth(type: String)
    }
}
