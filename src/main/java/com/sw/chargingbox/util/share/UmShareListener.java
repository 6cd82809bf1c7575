/*
 * Umeng share callback that turns failures into user messages. onError matches fragments of the
 * error text. It may report a missing QQ or WeChat app, or ask for storage permission and then
 * retry as a QQ image share. It may also fall back to that image share when the platform refuses
 * plain text. Success and cancel are only logged, and start does nothing. The permission request
 * casts the Context to Activity.
 */
package com.sw.chargingbox.util.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotro.log.KLog;
import com.lanrotro.toast.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;

/**
 * @Description: umeng
 */
public class UmShareListener implements UMShareListener {

    private Context mContext;
    private MaterialDialog mDialog;
    /**
     * These strings are matched as substrings of the SDK's error message; changing them changes
     * which branch onError takes.
     */
    private final String SHARE_ERROR_NO_INSTALL_APP = "2008 错误信息：没有安装应用";
    private final String SHARE_ERROR_NO_STORAGE_PERMISSION = "[SQ10004]QQ图片存储失败";
    private final String SHARE_ERROR_NO_SUPPORT_TEXT = "该平台不支持纯文本分享";

    public UmShareListener(Context context) {
        mContext = context;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        KLog.e("devlog==onResult==");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        KLog.e("devlog==onError==" + throwable.getMessage());
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            String message = throwable.getMessage();
            // A missing-app message becomes the QQ toast only for QQ or QZONE, and the WeChat
            // toast only for WEIXIN or WEIXIN_CIRCLE. For any other platform it falls through to
            // the later checks and usually ends in the generic toast that includes the message.
            if (message.contains(SHARE_ERROR_NO_INSTALL_APP)
                    && (TextUtils.equals(share_media.getName(), SHARE_MEDIA.QQ.getName())
                    || TextUtils.equals(share_media.getName(), SHARE_MEDIA.QZONE.getName()))) {
                ToastUtil.show("没有安装QQ，分享失败");
            } else if (message.contains(SHARE_ERROR_NO_INSTALL_APP)
                    && (TextUtils.equals(share_media.getName(), SHARE_MEDIA.WEIXIN.getName())
                    || TextUtils.equals(share_media.getName(), SHARE_MEDIA.WEIXIN_CIRCLE.getName()))) {
                ToastUtil.show("没有安装微信，分享失败");
            } else if (message.contains(SHARE_ERROR_NO_STORAGE_PERMISSION)) {
                requestPermissionByShareQQ();
            } else if (message.contains(SHARE_ERROR_NO_SUPPORT_TEXT)) {
                // Retries on QQ with the configured image, using the listener that UmSharePlug
                // stored on its last share call.
                UmSharePlug.getInstance().shareQQImage(mContext);
            } else {
                ToastUtil.show("分享失败" + message);
            }
        } else {
            ToastUtil.show("分享失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        KLog.e("devlog==onCancel==");
    }

    private void requestPermissionByShareQQ() {
        // Once both storage permissions are granted, the QQ image share is retried; a denial shows
        // a toast that QQ sharing needs storage permission.
        AndPermission.with((Activity) mContext)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(data -> UmSharePlug.getInstance().shareQQImage(mContext))
                .onDenied(data -> ToastUtil.show("QQ分享需要存储权限"))
                .start();
    }

    private void showLoading() {
        // The progress dialog is built once and reused on later calls.
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(mContext)
                    .progress(true, 0)
                    .content("分享中")
                    .build();
        }
        mDialog.show();
    }

    private void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
