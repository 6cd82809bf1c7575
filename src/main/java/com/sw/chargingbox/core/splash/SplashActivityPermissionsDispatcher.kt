/*
 * Gates SplashActivity's init behind four runtime permissions. The check extension calls
 * initWithPermission at once when all of them are held, and otherwise requests them with code 0.
 * The result extension, fed from the activity's callback, then routes the outcome.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.sw.chargingbox.core.splash

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITWITHPERMISSION = 0

private val PERMISSION_INITWITHPERMISSION = arrayOf(
    "android.permission.READ_PHONE_STATE",
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.ACCESS_FINE_LOCATION"
)

fun SplashActivity.initWithPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITWITHPERMISSION)) {
        initWithPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITWITHPERMISSION, REQUEST_INITWITHPERMISSION)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITWITHPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initWithPermission()
            } else {
                // With any grant missing, having no rationale to show is treated as
                // never-ask-again, and otherwise as a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITWITHPERMISSION)) {
                    onPermissionNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
