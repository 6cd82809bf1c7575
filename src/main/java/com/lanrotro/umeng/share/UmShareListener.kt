/*
 * Handles share results by running the shareSuccess callback on success and choosing a toast on
 * error from the throwable's message text. A storage-permission message leads to a runtime request
 * for external storage, and granting it retries a QQ image share through UmSharePlug. Start and
 * cancel events do nothing.
 */
package com.lanrotro.umeng.share

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.permission.AndPermission

class UmShareListener(
    private val mContext: Context,
    var shareSuccess: () -> Unit = {}
) : UMShareListener {

    // Both markers are matched with contains, so the SDK message only has to include this text.
    private val SHARE_ERROR_NO_INSTALL_APP = "2008 错误信息：没有安装应用"
    private val SHARE_ERROR_NO_STORAGE_PERMISSION = "[SQ10004]QQ图片存储失败"

    override fun onStart(share_media: SHARE_MEDIA) {

    }


    override fun onResult(share_media: SHARE_MEDIA) {
        Log.e("silas==", "onResult")
        shareSuccess.invoke()
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        Log.e("silas==onError==", "" + throwable.message)
        // A null or empty message gets a generic failure toast and returns before any matching.
        if (TextUtils.isEmpty(throwable.message)) {
            Toast.makeText(mContext,"分享失败",Toast.LENGTH_SHORT).show()
            return
        }
        throwable.message?.let {
            // The not-installed check comes first: QQ or QZONE names QQ, and WEIXIN or
            // WEIXIN_CIRCLE names WeChat; the same error on any other platform falls through to
            // the later branches.
            if (it.contains(SHARE_ERROR_NO_INSTALL_APP) && (TextUtils.equals(share_media.name,
                    SHARE_MEDIA.QQ.name
                ) || TextUtils.equals(share_media.name, SHARE_MEDIA.QZONE.name))
            ) {
                Toast.makeText(mContext,"没有安装QQ，分享失败",Toast.LENGTH_SHORT).show()
            }else if (it.contains(SHARE_ERROR_NO_INSTALL_APP) && (TextUtils.equals(share_media.name,
                    SHARE_MEDIA.WEIXIN.name
                ) || TextUtils.equals(share_media.name, SHARE_MEDIA.WEIXIN_CIRCLE.name))
            ) {
                Toast.makeText(mContext,"没有安装微信，分享失败",Toast.LENGTH_SHORT).show()
            }else if (it.contains(SHARE_ERROR_NO_STORAGE_PERMISSION)) {
                requestPermissionByShareQQ()
            }else {
                Toast.makeText(mContext,"分享失败$it",Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onCancel(share_media: SHARE_MEDIA) {

    }

    private fun requestPermissionByShareQQ() {
        // Casts the context to Activity, so this path needs the listener to be built with an
        // Activity.
        AndPermission.with(mContext as Activity)
            .runtime()
            .permission(
                arrayOf(
                    READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
                )
            )
            .onGranted {
                com.sw.chargingbox.util.share.UmSharePlug.getInstance().shareQQImage(mContext)
            }.onDenied {
                //拒绝
                Toast.makeText(mContext,"QQ分享需要存储权限",Toast.LENGTH_SHORT).show()
            }.start()
    }
}
