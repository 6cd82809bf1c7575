/*
 * Resolves the app's channel from the UMENG_CHANNEL manifest meta-data and caches it, falling back
 * to "android". getChannel finds its own package through getPackName before it reads the
 * meta-data, while the sub-channel comes from HumeSDK.
 */
package com.lanrotro.advertisement.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK

object ChannelHelper {
	/**
	 * Empty means not yet resolved; a non-empty value is returned without reading the manifest
	 * again.
	 */
	private var CHANNEL = ""

	/**
	 * 获取渠道号
	 */
	@JvmStatic
	fun getChannel(context: Context): String {
		if (TextUtils.isEmpty(CHANNEL)) {
			val appInfo = context.packageManager
				.getApplicationInfo(getPackName(context), PackageManager.GET_META_DATA)
			// A missing meta-data bundle or key gives an empty string, not null.
			CHANNEL = appInfo.metaData?.getString("UMENG_CHANNEL").orEmpty()
		}
		if (TextUtils.isEmpty(CHANNEL)) {
			// The fallback is cached like a real channel.
			CHANNEL = "android"
		}
		return CHANNEL
	}


	@JvmStatic
	fun getSubChannel(context: Context): String = HumeSDK.getChannel(context)


	fun getPackName(context: Context): String {
		var packName = ""
		val pm = context.packageManager
		try {
			val packageInfo = pm.getPackageInfo(context.packageName, 0)
			packName = packageInfo.packageName
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
		}
		return packName
	}
}
