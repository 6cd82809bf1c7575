/*
 * Shows a consent dialog whose body text holds two tappable links, one for the user agreement and
 * one for the privacy policy, each opening H5Activity. initView builds the styled text and binds
 * the three TextViews. initListener wires the buttons to the OppositeListener stored by
 * setListener: disagree maps to onCancel, agree maps to onConfirm, and both then dismiss.
 * setCanBack and setListener return the dialog so they can be chained, and the values they store
 * are read later through getCanBack and the click handlers.
 */
package com.sw.chargingbox.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.h5.H5Activity
import com.sw.chargingbox.interface_.OppositeListener
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.AppInfoUtils

/**
 * @Description:免责声明弹窗
 */
class DisclaimerDialog : BaseDialogFragment() {

    /**
     * Bound in initView and null before that, which is why initListener uses safe calls on them.
     */
    private var tvContent: TextView? = null
    private var tvDisagree: TextView? = null
    private var tvAgree: TextView? = null

    /**
     * Reported through getCanBack; stays false unless setCanBack(true) is called.
     */
    private var canBack = false
    private var listener: OppositeListener? = null

    override fun setWidth(): Float = 0.85f

    /**
     * With cancelable and touch-outside both false, the dialog closes through its buttons or
     * through whatever getCanBack enables in the base class.
     */
    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = canBack

    override fun getLayout(): Int = R.layout.dialog_disclaimer

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvDisagree = view?.findViewById(R.id.tv_disagree)
        tvAgree = view?.findViewById(R.id.tv_agree)

        // The marker phrases used for the span offsets below must stay in this text, because
        // indexOf returns -1 for a missing phrase and setSpan then throws; trimIndent removes the
        // common leading indentation.
        val contentStr = """
            尊敬的${AppInfoUtils.getAppName(context)}用户:我们尊重并保护您的个人隐私，为保障您的权益，请充分阅读并理解《用户协议》和《隐私政策》以帮助您了解维护自己隐私权的方式，一旦您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击"同意"即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。
            1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如果网络设备硬件地址，日志信息，用于识别设备，账号安全风控，并申请存储权限，用于下载及缓存相关文件。
            2.我们可能会申请位置权限，用于友盟SDK (com.umeng.*),以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。
            3.上诉权限均不会默认或者强制开启收集信息。您有权拒绝开启，拒绝授权不会影响app提供基本功能服务。
            4.为了实现信息分享，综合统计分析等目的，我们可能会调用剪贴板并使用与功能相关的最小必要信息。
            """.trimIndent()
        val ss = SpannableString(contentStr)
        // Covers exactly 《用户协议》: the span ends where "和《隐私政策》" begins, right after the closing
        // bracket, and EXCLUSIVE_EXCLUSIVE treats that end as exclusive.
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5Activity.start(context!!, "http://www.disclaimer-site.example/static/html/mzsm.html")
                }

                // Not calling super keeps the span from applying the default link color and
                // underline, so the color comes from the ForegroundColorSpans below and the
                // underline stays off.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false    //去掉下划线
                }
            },
            contentStr.indexOf("《用户协议》", 0, false),
            contentStr.indexOf(
                "和《隐私政策》",
                0,
                false
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers exactly 《隐私政策》, ending where the phrase that follows it starts; the URL is read
        // from ConfigManager at tap time.
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5Activity.start(
                        context!!,
                        ConfigManager.getInstance().PRIVACY_POLICY_URL
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false    //去掉下划线
                }
            },
            contentStr.indexOf(
                "《隐私政策》",
                0,
                false
            ),
            contentStr.indexOf(
                "以帮助您了解维护自",
                0,
                false
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Base color for the whole text; the two color spans added after it are applied later, so
        // they draw over it in their ranges.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#636163")),
            0,
            contentStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Same range as the first ClickableSpan, so the user-agreement link gets its own color.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#544AF1")),
            contentStr.indexOf("《用户协议》", 0, false),
            contentStr.indexOf(
                "和《隐私政策》",
                0,
                false
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#544AF1")),
            contentStr.indexOf(
                "《隐私政策》",
                0,
                false
            ),
            contentStr.indexOf(
                "以帮助您了解维护自",
                0,
                false
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Both lines require tv_content in the layout, or !! throws; LinkMovementMethod routes
        // taps to the ClickableSpans, and without it onClick never fires.
        tvContent!!.text = ss
        tvContent!!.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
    }

    override fun initListener() {
        // The listener is notified before dismissal; with no listener set, a tap only dismisses.
        tvDisagree?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })

        tvAgree?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Empty: the two button clicks are the only responses handled.
     */
    override fun initResponseListener() {
    }

    fun setCanBack(canBack: Boolean): DisclaimerDialog {
        this.canBack = canBack
        return this
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: OppositeListener): DisclaimerDialog {
        this.listener = listener
        return this
    }

}
